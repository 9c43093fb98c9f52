/*
 * Declares the mod's block entries in a deferred Forge registry under the "we" namespace: three
 * obsidian-style blocks whose instances the supplier lambdas build only when REGISTRY fires during
 * registration.
 */
package we.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import we.block.LavaWalkerMagmaticObsidian2Block;
import we.block.LavaWalkerMagmaticObsidian3Block;
import we.block.LavaWalkerMagmaticObsidianBlock;

public class WeModBlocks {
	/**
	 * Entries exist only after REGISTRY is attached to the mod event bus; calling get() on a field
	 * before then fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "we");
	public static final RegistryObject<Block> LAVA_WALKER_MAGMATIC_OBSIDIAN = REGISTRY.register("lava_walker_magmatic_obsidian", () -> new LavaWalkerMagmaticObsidianBlock());
	public static final RegistryObject<Block> LAVA_WALKER_MAGMATIC_OBSIDIAN_2 = REGISTRY.register("lava_walker_magmatic_obsidian_2", () -> new LavaWalkerMagmaticObsidian2Block());
	public static final RegistryObject<Block> LAVA_WALKER_MAGMATIC_OBSIDIAN_3 = REGISTRY.register("lava_walker_magmatic_obsidian_3", () -> new LavaWalkerMagmaticObsidian3Block());
}
