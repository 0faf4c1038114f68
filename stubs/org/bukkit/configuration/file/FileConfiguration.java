// Stand-in for Bukkit 1.8's FileConfiguration: flat values over defaults, saved to a file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	final Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();
	final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() { return options; }

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public String getString(String path) {
		// "a.b" is one flat key here; Bukkit treats it as nested sections.
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	public abstract void save(File file) throws IOException;
}
