package we;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import we.block.LavaWalkerMagmaticObsidian3Block;
import we.enchantment.ExperienceConverterEnchantment;
import we.init.WeModBlocks;
import we.init.WeModEnchantments;

class WeModTest extends HostTest {
	@Test
	void theLoaderRegistersEveryEntryUnderItsId() throws IllegalAccessException {
		// Two known ids must resolve to the mod's own classes before the bulk check runs.
		assertInstanceOf(ExperienceConverterEnchantment.class, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("we:experience_converter")));
		assertInstanceOf(LavaWalkerMagmaticObsidian3Block.class, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("we:lava_walker_magmatic_obsidian_3")));
		int entries = 0;
		for (Class<?> registry : List.of(WeModBlocks.class, WeModEnchantments.class)) {
			for (Field field : registry.getFields()) {
				// Public fields holding a RegistryObject are checked and counted; other fields are
				// skipped.
				if (field.get(null) instanceof RegistryObject<?> entry) {
					Object registered = registry == WeModBlocks.class ? ForgeRegistries.BLOCKS.getValue(entry.getId()) : ForgeRegistries.ENCHANTMENTS.getValue(entry.getId());
					// The id is the failure message, so a mismatch names its entry.
					assertSame(registered, entry.get(), entry.getId().toString());
					entries++;
				}
			}
		}
		// This is the total over both holders, so adding or removing a block or enchantment means
		// changing this number.
		assertEquals(26, entries);
	}

	@Test
	void workQueuedForOneTickRunsAtTheEndOfTheNextTick() {
		List<String> ran = new ArrayList<>();
		WeMod.queueServerWork(1, () -> ran.add("work"));
		// With a delay of one tick, START leaves the work queued, the first END runs it, and a
		// second END finds nothing left to run.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertEquals(List.of(), ran);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertEquals(List.of("work"), ran);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertEquals(List.of("work"), ran);
	}
}
