// Stand-in for the Bukkit 1.8 API: materials with their 1.8 item ids.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), CHEST(54), BEACON(138), STAINED_GLASS_PANE(160), BOW(261), ARROW(262), DIAMOND(264),
	WOOD_SWORD(268), STONE_SWORD(272), LEATHER_CHESTPLATE(299), COMPASS(345);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
