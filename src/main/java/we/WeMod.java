package we;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import we.init.WeModBlocks;
import we.init.WeModEnchantments;

/**
 * The mod's start, constructed by Forge. It attaches the registries to the mod event bus and runs
 * work queued for later server ticks.
 */
@Mod("we")
public class WeMod {
	// Each action with the server ticks still to wait before it runs
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	public WeMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WeModBlocks.REGISTRY.register(bus);
		WeModEnchantments.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action on the server once, at the end of the tick-th server tick from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		workQueue.forEach(work -> work.setValue(work.getValue() - 1));
		// Taken off the queue before running, so work queued while they run waits its own ticks
		List<Map.Entry<Runnable, Integer>> due = workQueue.stream().filter(work -> work.getValue() <= 0).toList();
		workQueue.removeAll(due);
		due.forEach(work -> work.getKey().run());
	}
}
