// Stand-in for Forge 1.20.1 (not the real Forge): hands items to a player.
package net.minecraftforge.items;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	// Into the inventory; what does not fit is dropped at the player
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!player.m_150109_().add(stack) && player.m_9236_() instanceof ServerLevel level)
			level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack));
	}
}
