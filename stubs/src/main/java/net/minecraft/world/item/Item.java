// Stand-in for Minecraft 1.20.1 (not the real game): an item. AIR is the item of an empty stack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public static final Item AIR = new Item();

	@Override
	public Item asItem() {
		return this;
	}
}
