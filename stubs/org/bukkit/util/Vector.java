// Stand-in for the Bukkit 1.8 API: a velocity.
package org.bukkit.util;

public class Vector {
	/**
	 * Each new Vector is random here; in Bukkit new Vector() is zero.
	 */
	private final double x = Math.random(), y = Math.random(), z = Math.random();

	public static Vector getRandom() {
		return new Vector();
	}
}
