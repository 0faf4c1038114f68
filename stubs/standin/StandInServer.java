// Stand-in for a Bukkit 1.8 server, not Bukkit's code: it loads plugin.yml and its main class from the class path,
// runs their scheduler at 20 ticks a second, and reads players' joins, chat, commands, deaths and quits on its console.
// Every line that reaches the console or a player, and every sound, is printed as "[whom] ...".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, HelpMap {

	public final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) { out.println("[Console] " + message); }
		public String getName() { return "Console"; }
		public boolean hasPermission(String name) { return true; }
		public boolean isOp() { return true; }
	};
	public final Map<String, Online> players = new LinkedHashMap<>();
	public final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final PrintStream out;
	private final String main;
	private final Set<String> names;
	private JavaPlugin plugin;
	private long tick;

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().forEach(lines::add);
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (long next = System.nanoTime(); server.plugin != null; ) {
			String line = lines.poll(next - System.nanoTime(), TimeUnit.NANOSECONDS);
			try {
				if (line != null)
					server.line(line);
				else {
					server.tick();
					next += 50_000_000;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("unchecked")
	public StandInServer(PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		new File("plugins").mkdir();
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		main = (String) description.get("main");
		names = ((Map<String, Object>) description.get("commands")).keySet();
		enable();
	}

	private void enable() throws Exception {
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		for (String name : names)
			commands.put(name, new PluginCommand());
		plugin.onEnable();
	}

	private void disable() {
		plugin.onDisable();
		plugin = null;
		listeners.clear();
		tasks.clear();
		commands.clear();
	}

	/**
	 * Only this plug-in is disabled and enabled again, with players left online; Bukkit's reload
	 * reloads every plug-in and the server's own configuration.
	 */
	public void reload() {
		disable();
		try {
			enable();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** One console line: stop, join NAME [op], NAME: TEXT, kill NAME [KILLER], quit NAME or /COMMAND, run by the console. */
	public void line(String line) {
		String[] word = line.split(" ");
		if (line.equals("stop")) {
			disable();
		} else if (word[0].equals("join")) {
			Online p = new Online(word[1], word.length > 2 && word[2].equals("op"));
			players.put(p.name, p);
			broadcast(call(new PlayerJoinEvent(p, "§e" + p.name + " joined the game")).getJoinMessage());
		} else if (word[0].equals("kill")) {
			Online p = players.get(word[1]);
			p.killer = word.length > 2 ? players.get(word[2]) : null;
			String message = p.name + (p.killer == null ? " died" : " was slain by " + p.killer.getName());
			broadcast(call(new PlayerDeathEvent(p, message)).getDeathMessage());
		} else if (word[0].equals("quit")) {
			Online p = players.remove(word[1]);
			broadcast(call(new PlayerQuitEvent(p, "§e" + p.name + " left the game")).getQuitMessage());
		} else if (line.startsWith("/")) {
			command(console, line);
		} else if (line.contains(": ")) {
			Online p = players.get(line.substring(0, line.indexOf(": ")));
			String text = line.substring(line.indexOf(": ") + 2);
			if (text.startsWith("/")) {
				if (!call(new PlayerCommandPreprocessEvent(p, text)).isCancelled())
					command(p, text);
			} else if (!call(new AsyncPlayerChatEvent(p, text)).isCancelled()) {
				// The AsyncPlayerChatEvent above was fired on this thread; Bukkit fires it for
				// players off the main thread.
				broadcastMessage("<" + p.name + "> " + text);
			}
		} else {
			out.println("[Console] Unknown line: " + line);
		}
	}

	/**
	 * Labels match exactly, with no aliases, and an unknown label is dropped silently; Bukkit
	 * lowercases the label and tells the sender the command is unknown.
	 */
	private void command(CommandSender sender, String text) {
		String[] part = text.substring(1).split(" ");
		PluginCommand command = commands.get(part[0]);
		// A false result is ignored; Bukkit's PluginCommand then sends the command's usage.
		if (command != null)
			command.execute(sender, part[0], Arrays.copyOfRange(part, 1, part.length));
	}

	/** Advances the scheduler by one tick, running the tasks that are due. */
	public void tick() {
		for (Task task : new ArrayList<>(tasks))
			if (task.next <= tick) {
				task.next += task.period;
				task.run.run();
			}
		tick++;
	}

	/**
	 * Handlers run in listener registration order; Bukkit orders them by EventPriority.
	 */
	private <E> E call(E event) {
		for (Listener listener : new ArrayList<>(listeners))
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
		return event;
	}

	private void broadcast(String message) {
		if (message != null)
			broadcastMessage(message);
	}

	@Override
	public int broadcastMessage(String message) {
		for (Online p : players.values())
			p.sendMessage(message);
		console.sendMessage(message);
		return players.size() + 1;
	}

	@Override
	public PluginManager getPluginManager() { return this; }

	@Override
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable run, long delay, long period) {
		Task task = new Task(run, tick + delay, period);
		tasks.add(task);
		return task;
	}

	@Override
	public HelpTopic getHelpTopic(String topicName) {
		// Only plugin.yml commands, /reload and /rl have topics; Bukkit's help map also covers
		// built-in commands such as /help and /plugins.
		boolean known = commands.containsKey(topicName.substring(1)) || topicName.equals("/reload") || topicName.equals("/rl");
		return known ? new HelpTopic() { } : null;
	}

	private static final class Task implements BukkitTask {

		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}

	/** A player on the server; an operator holds every permission, other players none. */
	public final class Online implements Player {

		final String name;
		final boolean op;
		Player killer;

		Online(String name, boolean op) {
			this.name = name;
			this.op = op;
		}

		@Override
		public void sendMessage(String message) { out.println("[" + name + "] " + message); }

		@Override
		public String getName() { return name; }

		@Override
		public boolean hasPermission(String permission) { return op; }

		@Override
		public boolean isOp() { return op; }

		@Override
		public Location getLocation() { return new Location(); }

		@Override
		public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

		@Override
		public Player getKiller() { return killer; }

		@Override
		public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }

		@Override
		public void setAllowFlight(boolean flight) { sendMessage("allow flight " + flight); }

		@Override
		public void setFlying(boolean value) { sendMessage("flying " + value); }

		@Override
		public void setGameMode(GameMode mode) { sendMessage("game mode " + mode); }
	}
}
