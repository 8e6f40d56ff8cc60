// Stands in for the Bukkit server: a YAML configuration whose dotted paths are nested maps, read
// from its values and then from its defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads dotted paths from the loaded YAML values, falling back to the defaults, and writes the
 * values back as block-style YAML.
 */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private boolean copyDefaults;

	public class Options {
		// With true, save writes the defaults that the values lack too.
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public FileConfiguration(InputStream values, InputStream defaults) throws IOException {
		this.values = load(values);
		this.defaults = load(defaults);
	}

	public Options options() {
		return new Options();
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object entry : (List<?>) value) {
				list.add(String.valueOf(entry));
			}
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> map = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = map.get(keys[i]);
			if (!(child instanceof Map)) {
				map.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) child;
		}
		// A null value is stored here as a null entry, which save then writes out. Bukkit instead
		// removes the key at that path.
		map.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			merge(defaults, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}

	private Object get(String path) {
		Object value = get(values, path);
		return value != null ? value : get(defaults, path);
	}

	private static Object get(Object map, String path) {
		for (String key : path.split("\\.")) {
			map = map instanceof Map ? ((Map<?, ?>) map).get(key) : null;
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	private static void merge(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object value = into.get(entry.getKey());
			if (value == null) {
				into.put(entry.getKey(), entry.getValue());
			} else if (value instanceof Map && entry.getValue() instanceof Map) {
				merge((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
			}
		}
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		if (in == null) {
			return new LinkedHashMap<String, Object>();
		}
		try (InputStream stream = in) {
			Map<String, Object> map = new Yaml().load(stream);
			return map == null ? new LinkedHashMap<String, Object>() : map;
		}
	}
}
