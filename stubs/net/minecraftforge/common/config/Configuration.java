// Stand-in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, String> saved = new HashMap<>();
	private final List<String> lines = new ArrayList<>();

	public Configuration(File file) {
		this.file = file;
		try {
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : lines) {
				line = line.trim();
				// Keys ignore categories and only S: entries are read, unlike Forge.
				if (line.startsWith("S:")) { saved.put(line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1)); }
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * The category is ignored here.
	 */
	public void addCustomCategoryComment(String category, String comment) { lines.add("# " + comment); }

	public String getString(String name, String category, String defaultValue, String comment) {
		String value = saved.getOrDefault(name, defaultValue);
		lines.add(category + " {\n\t# " + comment + "\n\tS:" + name + "=" + value + "\n}");
		return value;
	}

	public void save() {
		try {
			// Writes only what was requested since construction.
			Files.write(file.toPath(), lines);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
