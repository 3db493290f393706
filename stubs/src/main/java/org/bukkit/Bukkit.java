// Stand-in for the Minecraft server: loads a plug-in jar and drives it from console lines.
package org.bukkit;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;

import com.mewin.WGRegionEvents.events.RegionLeftEvent;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    public static Bukkit server;
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new HashMap<>();
    private long tick;

    public static Bukkit getScheduler() { return server; }

    public Bukkit getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Tasks are keyed by the Runnable, so scheduling the same instance twice replaces its due
     * tick, where Bukkit would run it twice.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

    private void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Every annotated method whose first parameter matches is called in registration
                // order, ignoring priority and ignoreCancelled, unlike Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Bukkit.class.getClassLoader());
        Map<String, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(jar.getParentFile(), (String) description.get("name"));
        server = new Bukkit();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] words = line.split(" ");
            String label = line.startsWith("/") ? words[0].substring(1) : "";
            if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
                plugin.onCommand(() -> "CONSOLE", new Command(), label, Arrays.copyOfRange(words, 1, words.length));
            } else if (line.matches("leave \\S+ \\S+")) {
                server.fire(new RegionLeftEvent(new ProtectedRegion(words[2]), new Player(words[1])));
            } else if (line.matches("(hit|shoot) \\S+ \\S+")) {
                boolean arrow = words[0].equals("shoot");
                var event = new EntityDamageByEntityEvent(arrow ? new Projectile("arrow", new Player(words[1])) : new Player(words[1]), new Player(words[2]), arrow ? PROJECTILE : ENTITY_ATTACK, new boolean[1]);
                server.fire(event);
                System.out.println(event.cancelled()[0] ? "Hit cancelled" : "Hit taken");
            } else if (line.matches("wait \\d+")) {
                // Time jumps at once by 20 ticks per second, rather than passing in real time as
                // on a server.
                server.tick += 20 * Long.parseLong(words[1]);
                server.tasks.forEach((task, due) -> { if (due <= server.tick) task.run(); });
                server.tasks.values().removeIf(due -> due <= server.tick);
            }
        }
    }
}
