// Stand-in for Bukkit's projectile.
package org.bukkit.entity;

public record Projectile(String getName, Object getShooter) implements org.bukkit.command.CommandSender {
}
