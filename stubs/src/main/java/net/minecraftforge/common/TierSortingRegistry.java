// Stand-in for Forge 1.20.1 (not the real Forge): the vanilla tool tiers, lowest first.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
	public static List<Tier> getSortedTiers() {
		return List.of(Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE);
	}
}
