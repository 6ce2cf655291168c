// Stand-in for Forge's Event (host class).
package net.minecraftforge.eventbus.api;

/**
 * Empty, unlike Forge's Event, which supports cancelling and results.
 */
public class Event {
}
