// Stand-in for Minecraft 1.20.1 and Forge (not the real game): a tool tier, its level and the
// block tag that needs it.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public interface Tier {
	int m_6604_();

	@Nullable
	TagKey<Block> getTag();
}
