// Stand-in for Bukkit's JavaPlugin and FileConfiguration; config.yml goes through SnakeYAML.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public File dataFolder;
    private Configuration config;

    public void onEnable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public Bukkit getServer() { return Bukkit.server; }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        if (!Files.exists(file())) {
            io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file()));
        }
    }

    public Configuration getConfig() {
        return config != null ? config : (config = io(() -> new Yaml().loadAs(Files.readString(file()), Configuration.class)));
    }

    public void saveConfig() { io(() -> Files.writeString(file(), new Yaml().dumpAsMap(getConfig()))); }

    private Path file() { return dataFolder.toPath().resolve("config.yml"); }

    private static <T> T io(Callable<T> action) {
        try {
            return action.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Configuration extends LinkedHashMap<String, Object> {

        /**
         * A missing key gives the string "null" here, where Bukkit gives null, and dotted paths
         * are not split into sections.
         */
        public String getString(String path) { return String.valueOf(get(path)); }

        public List<String> getStringList(String path) { return (List<String>) get(path); }

        /**
         * A missing key throws here, where Bukkit returns 0.
         */
        public long getLong(String path) { return ((Number) get(path)).longValue(); }

        public void set(String path, Object value) { put(path, value); }
    }
}
