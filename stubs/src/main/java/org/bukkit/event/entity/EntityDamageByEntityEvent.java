// Stand-in for Bukkit's entity-by-entity damage event.
package org.bukkit.event.entity;

import org.bukkit.command.CommandSender;

public record EntityDamageByEntityEvent(CommandSender getDamager, CommandSender getEntity, EntityDamageEvent.DamageCause getCause, boolean[] cancelled) {

    /**
     * There is no isCancelled here, unlike Bukkit; read the cancelled array instead.
     */
    public void setCancelled(boolean cancel) { cancelled[0] = cancel; }
}
