// Stand-in for a Bukkit 1.8 world on the stand-in server: blocks by place, air until set.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.inventory.Inventory;

class SWorld implements World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	SWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Always 0, 64, 0 in this stub, unlike Bukkit, which returns the world's stored spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new SBlock());
	}

	private static class SBlock implements Block {
		private final Inventory chest = new SInventory(27, "Chest");
		private Material type = Material.AIR;

		public Material getType() {
			return type;
		}

		public void setType(Material type) {
			this.type = type;
		}

		public BlockState getState() {
			return type == Material.CHEST ? (Chest) () -> chest : new BlockState() {
			};
		}
	}
}
