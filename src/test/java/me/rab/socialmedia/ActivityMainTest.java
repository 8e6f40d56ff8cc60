package me.rab.socialmedia;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class ActivityMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	//Runs the stand-in server in root with the console lines and gives what it printed
	public static String run(File root, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.run(root, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	//The config.yml that the plugin saved in root
	public static Map<String, Object> config(File root) throws Exception {
		try (InputStream in = new FileInputStream(new File(root, "plugins/SocialMedia/config.yml"))) {
			return new Yaml().load(in);
		}
	}

	//The UUID of a player who was online in the last run
	public static String uuid(String name) {
		return Bukkit.getPlayerExact(name).getUniqueId().toString();
	}

	@Test
	public void enableWritesTheDefaultsAndStopSavesTheLists() throws Exception {
		run(folder.getRoot());
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), config(folder.getRoot()));
		
		run(folder.getRoot(), "join Alice", "op Alice", "Alice /th add Alice");
		assertEquals(Arrays.asList(uuid("Alice")), config(folder.getRoot()).get("Twitchers"));
	}
}
