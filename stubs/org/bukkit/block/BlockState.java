// Stand-in for the Bukkit 1.8 API: the state of a block.
package org.bukkit.block;

public interface BlockState {
}
