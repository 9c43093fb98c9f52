// Stand-in for Forge 1.20.1 (not the real Forge): the registries that the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
	// In the order the registry events fire
	public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ENCHANTMENTS);
}
