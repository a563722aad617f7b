// Stand-in for the Bukkit 1.8 API: options of a configuration; it has no defaults to copy.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
