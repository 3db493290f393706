/*
 * Plugin entry point: on enable it writes the default config if none exists and registers the
 * region and damage listeners. Its two commands then edit the spawn-regions list that
 * RegionListener checks on every region exit.
 */
package hu.evledex.spawnguard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnGuard extends JavaPlugin {

    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new RegionListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
    }

    /**
     * Commands are told apart by the typed label, not the command name, and every path returns
     * true, so Bukkit never shows its own usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if("addspawnregion".equalsIgnoreCase(commandLabel)) {
            if(args.length == 1) {
                List<String> list = getConfig().getStringList("spawn-regions");

                if(list == null || !(list instanceof List)) {
                    list = new ArrayList<>();
                }

                // The name is appended without a duplicate check, and saveConfig writes the change
                // to disk right away.
                list.add(args[0]);
                getConfig().set("spawn-regions", list);
                saveConfig();
                sender.sendMessage("[SpawnGuard] Spawn region added: " + args[0]);
            } else {
                sender.sendMessage("[SpawnGuard] Invalid format! Usage: /addspawnregion <regionName>");
            }
        } else if("removespawnregion".equalsIgnoreCase(commandLabel)) {
            if(args.length == 1) {
                List<String> list = getConfig().getStringList("spawn-regions");

                if(list == null || !(list instanceof List)) {
                    sender.sendMessage("[SpawnGuard] Region removed!");
                    return true;
                }

                // Only the first matching entry is removed; an absent name leaves the list
                // unchanged but still reports success.
                list.remove(args[0]);
                getConfig().set("spawn-regions", list);
                saveConfig();

                sender.sendMessage("[SpawnGuard] Region removed!");
            } else {
                sender.sendMessage("[SpawnGuard] Invalid format! Usage: /removespawnregion <regionName>");
            }
        }
        return true;
    }
}
