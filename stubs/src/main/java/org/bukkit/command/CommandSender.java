// Stand-in for Bukkit's command sender and entity.
package org.bukkit.command;

public interface CommandSender {

    String getName();

    default void sendMessage(String message) {
        System.out.println("[to " + getName() + "] " + message);
    }
}
