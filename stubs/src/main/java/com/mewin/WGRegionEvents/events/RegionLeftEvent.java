// Stand-in for WGRegionEvents' region-left event.
package com.mewin.WGRegionEvents.events;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import org.bukkit.entity.Player;

public record RegionLeftEvent(ProtectedRegion getRegion, Player getPlayer) {
}
