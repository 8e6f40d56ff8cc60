// Stands in for the Bukkit server: it loads the plugin that plugin.yml names, enables it, then takes
// console lines from standard input until "stop" or the end of input, and disables it:
//   join <name>                  a player comes online
//   op <name>                    that player gets every permission
//   give <name> <MATERIAL>[:<n>] puts the item, with data value n, in that player's first empty slot
//   <name> /<command> [args...]  the player runs a command; "/<command> [args...]" the console
//   <name> click <slot>          the player clicks that slot of the inventory that it has open, or
//                                from its size on, of its own inventory
// It prints what a player would see, each line as [<name>] <text>.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, "UTF-8"));
	}

	// Runs the server in the folder root: the plugin's data folder is root/plugins/<name>/.
	@SuppressWarnings("unchecked")
	public static void run(File root, BufferedReader in, PrintStream out) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		ClassLoader loader = Server.class.getClassLoader();
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			commands.put(command.getKey(), new PluginCommand((String) command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(commands, new File(root, "plugins/" + description.get("name")));
		plugin.onEnable();
		CommandSender console = new CommandSender("console", out);
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join") && words.length == 2) {
				server.players.put(words[1], new Player(words[1], out));
				continue;
			}
			boolean byConsole = words[0].startsWith("/");
			boolean op = words[0].equals("op") && words.length == 2;
			boolean give = words[0].equals("give") && words.length == 3;
			String name = op || give ? words[1] : words[0];
			CommandSender sender = byConsole ? console : server.players.get(name);
			if (sender == null) {
				if (!name.isEmpty()) {
					console.sendMessage("No player " + name + " is online.");
				}
				continue;
			}
			try {
				if (op) {
					((Player) sender).setOp(true);
				} else if (give) {
					String[] item = words[2].split(":");
					ItemStack stack = new ItemStack(Material.valueOf(item[0]));
					stack.setDurability(item.length > 1 ? Short.parseShort(item[1]) : 0);
					Inventory inventory = ((Player) sender).getInventory();
					int slot = 0;
					while (inventory.getItem(slot) != null) {
						slot++;
					}
					inventory.setItem(slot, stack);
				} else if (words.length > 1 && words[1].startsWith("/") || byConsole) {
					int at = byConsole ? 0 : 1;
					String label = words[at].substring(1);
					PluginCommand command = commands.get(label.toLowerCase());
					if (command == null) {
						sender.sendMessage("Unknown command.");
					} else {
						command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
					}
				} else if (words.length == 3 && words[1].equals("click")) {
					Inventory inventory = ((Player) sender).getOpenInventory();
					InventoryClickEvent event = new InventoryClickEvent(inventory, (Player) sender, Integer.parseInt(words[2]));
					server.pluginManager.callEvent(event);
					ItemStack item = event.getCurrentItem();
					if (!event.isCancelled() && item != null) {
						event.getClickedInventory().setItem(event.getSlot(), null);
						sender.sendMessage("took " + item);
					}
				} else {
					console.sendMessage("Unknown line: " + line);
				}
			} catch (Exception e) {
				sender.sendMessage("An internal error occurred.");
				System.err.println(e.getCause() != null ? e.getCause() : e);
			}
		}
		plugin.onDisable();
	}
}
