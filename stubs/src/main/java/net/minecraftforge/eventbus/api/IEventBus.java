// Stand-in for Forge 1.20.1 (not the real Forge): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// A Class registers its static @SubscribeEvent methods, any other object its instance ones
	void register(Object target);

	void post(Event event);
}
