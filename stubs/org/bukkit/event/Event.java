// Stand-in for the Bukkit 1.8 API: an event.
package org.bukkit.event;

public abstract class Event {
}
