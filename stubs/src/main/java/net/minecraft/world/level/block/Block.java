// Stand-in for Minecraft 1.20.1 (not the real game): a block, with one state and one item form.
// AIR's item form is Item.AIR, so its stack is empty.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockBehaviour.Properties properties;
	private final BlockState defaultBlockState = new BlockState(this);
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		this.properties = properties;
	}

	public BlockState m_49966_() {
		return defaultBlockState;
	}

	public BlockBehaviour.Properties properties() {
		return properties;
	}

	@Override
	public synchronized Item asItem() {
		if (item == null)
			item = this == Blocks.f_50016_ ? Item.AIR : new BlockItem(this);
		return item;
	}
}
