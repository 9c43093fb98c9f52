// Stand-in for Minecraft 1.20.1 (not the real game): a block's state, one per block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(block);
	}

	public int getLightEmission(BlockGetter level, BlockPos pos) {
		return block.properties().lightEmission;
	}

	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	// Below 0: unbreakable, as bedrock
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.properties().destroyTime;
	}
}
