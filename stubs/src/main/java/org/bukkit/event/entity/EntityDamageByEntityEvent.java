// Stand-in for Bukkit's entity-by-entity damage event.
package org.bukkit.event.entity;

import java.util.concurrent.atomic.AtomicBoolean;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public record EntityDamageByEntityEvent(CommandSender getDamager, CommandSender getEntity, DamageCause getCause, AtomicBoolean cancelled) {

    public void setCancelled(boolean cancel) { cancelled.set(cancel); }
}
