// Stand-in for Minecraft 1.20.1 (not the real game): the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50310_ = head();
	public static final Block f_50312_ = head();
	public static final Block f_50314_ = head();
	public static final Block f_50318_ = head();
	public static final Block f_50320_ = head();

	private static Block head() {
		return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 1f));
	}
}
