/*
 * A plain block whose properties take 50 and 1200, the first being the destroy time as HostTest's
 * block helper names it.
 */
package we.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LavaWalkerMagmaticObsidianBlock extends Block {
	public LavaWalkerMagmaticObsidianBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(50f, 1200f));
	}
}
