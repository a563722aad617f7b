// Stand-in for the Bukkit 1.8 API: sounds.
package org.bukkit;

public enum Sound {
	ENDERMAN_TELEPORT, LEVEL_UP, ZOMBIE_WOODBREAK
}
