/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package de.QUANOLOR.CTF.Commands;

public class Compass {
}
