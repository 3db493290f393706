/*
 * Cancels hits on players listed in RegionListener.guarded when the attacker is a player or the
 * damage comes from a projectile, and sends the configured hit-message with %player% set to the
 * victim's name.
 */
package hu.evledex.spawnguard;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerListener implements Listener {

    private SpawnGuard plugin;

    public PlayerListener(SpawnGuard plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerDamage(EntityDamageByEntityEvent evt) {
        if(evt.getEntity() instanceof Player && (evt.getDamager() instanceof Player || evt.getCause().equals(EntityDamageEvent.DamageCause.PROJECTILE))) {
            // For a projectile shot by a player the message goes to the shooter; otherwise it goes
            // to the damager entity itself.
            if(RegionListener.guarded.contains(evt.getEntity().getName())) {
                (evt.getDamager() instanceof Projectile projectile && projectile.getShooter() instanceof Player shooter ? shooter : evt.getDamager()).sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("hit-message")).replace("%player%", evt.getEntity().getName()));
                evt.setCancelled(true);
            }
        }
    }
}
