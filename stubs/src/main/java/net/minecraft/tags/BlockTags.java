// Stand-in for Minecraft 1.20.1 (not the real game): block tags, one key per id.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	private static final Map<ResourceLocation, TagKey<Block>> TAGS = new HashMap<>();

	public static synchronized TagKey<Block> create(ResourceLocation id) {
		return TAGS.computeIfAbsent(id, key -> new TagKey<>());
	}
}
