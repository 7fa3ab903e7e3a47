// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level keys, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		if (file.exists()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				values.putAll(new Yaml().<Map<String, Object>>load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * Only top-level keys are found here; Bukkit splits a dotted path into nested sections.
	 */
	public Object get(String path) {
		return values.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return values.containsKey(path) ? new ArrayList<>((List<String>) values.get(path)) : new ArrayList<>();
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/** No defaults are shipped, so there is nothing to copy. */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	public void save(File file) {
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
