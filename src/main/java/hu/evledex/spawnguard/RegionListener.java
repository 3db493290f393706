/*
 * Grants a timed guard when a player leaves a region named in the spawn-regions config. The name
 * joins the shared guarded list, which PlayerListener reads, and a scheduled task removes it after
 * guard-duration seconds.
 */
package hu.evledex.spawnguard;

import com.mewin.WGRegionEvents.events.RegionLeftEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class RegionListener implements Listener {

    public static ArrayList<String> guarded = new ArrayList<>();
    private SpawnGuard plugin;

    public RegionListener(SpawnGuard plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onRegionLeft(RegionLeftEvent evt) {
        // Skipping names already guarded means a second exit during the guard neither resets it
        // nor starts another removal task.
        if(plugin.getConfig().getStringList("spawn-regions").contains(evt.getRegion().getId()) && !guarded.contains(evt.getPlayer().getName())) {
            guarded.add(evt.getPlayer().getName());
            evt.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("leave-message")).replace("%time%", plugin.getConfig().getString("guard-duration")));
            startTask(evt.getPlayer().getName());
        }
    }

    /**
     * A guard-duration of 10 gives a 200-tick delay before the name is removed; names are matched
     * as plain strings.
     */
    public void startTask(String name) {
        // guard-duration is in seconds; the scheduler counts 20 ticks per second
        Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                guarded.remove(name);
            }
        }, 20L * plugin.getConfig().getLong("guard-duration"));
    }
}
