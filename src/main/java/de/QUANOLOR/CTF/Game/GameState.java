/*
 * Lists the phases a round can be in, from LOBBY through GAME.
 */
package de.QUANOLOR.CTF.Game;

public enum GameState{

	LOBBY,
	WARMUP,
	INGAME,
	GAME;
	
}
