/*
 * Checks which blocks Cluster Extraction breaks along with the one a player mines: the same ore
 * within a cube, a log column, bright blocks, and liquid cleared with Liquid Absorption. place
 * sets one block at each position given, and tagged makes a new block of destroy time 2 added to
 * each named block tag, which is what marks it as an ore or a log. Each test then compares air
 * positions and drop counts against the blocks it placed.
 */
package we;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import we.init.WeModEnchantments;

class ClusterExtractionTest extends HostTest {
	void place(Block block, BlockPos... positions) {
		for (BlockPos pos : positions)
			level.m_7731_(pos, block.m_49966_(), 3);
	}

	static Block tagged(String... tags) {
		// A new block each call, so two blocks in the same tag are still different blocks.
		Block block = block(2f);
		for (String tag : tags)
			BlockTags.create(new ResourceLocation(tag)).add(block);
		return block;
	}

	@Test
	void anOreBreaksTheSameOreWithinTwoBlocksAndLeavesTheRest() {
		Block ore = tagged("forge:ores");
		// Same tag as ore but a different block, to show that only the mined block itself spreads.
		Block otherOre = tagged("forge:ores");
		fill(stone, -3, -3, -3, 3, 3, 3);
		// (1, 0, 0) is next to the origin and (-2, 2, -2) is two away on each axis, both within
		// reach, while (3, 0, 0) is three away and outside it.
		place(ore, new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(-2, 2, -2), new BlockPos(3, 0, 0));
		place(otherOre, new BlockPos(0, 1, 0));
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())), new BlockPos(0, 0, 0));
		assertEquals(Set.of(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(-2, 2, -2)), air(3));
		assertEquals(ore, level.m_8055_(new BlockPos(3, 0, 0)).m_60734_());
		assertEquals(otherOre, level.m_8055_(new BlockPos(0, 1, 0)).m_60734_());
		// The mined ore plus the two it reached.
		assertEquals(3, onGround());
	}

	@Test
	void aLogBreaksTheTreeFromOneBelowTo14AboveWithinOneBlockAcross() {
		Block log = tagged("minecraft:logs", "minecraft:mineable/axe");
		// A column from y -2 to 16 beneath and above the mined log at y 0.
		fill(log, 0, -2, 0, 0, 16, 0);
		// (1, 5, 1) is one block across diagonally; (2, 5, 0) is two across.
		place(log, new BlockPos(1, 5, 1), new BlockPos(2, 5, 0));
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())), new BlockPos(0, 0, 0));
		for (int y = -2; y <= 16; y++)
			assertEquals(y >= -1 && y <= 14, level.m_8055_(new BlockPos(0, y, 0)).m_60795_(), "y " + y);
		assertEquals(true, level.m_8055_(new BlockPos(1, 5, 1)).m_60795_());
		assertEquals(log, level.m_8055_(new BlockPos(2, 5, 0)).m_60734_());
		// 16 column positions, y -1 to 14, plus the diagonal log.
		assertEquals(17, onGround());
	}

	@Test
	void aBlockGivingALightOf14OrMoreIsAClusterBlock() {
		for (int light : new int[]{14, 13}) {
			// A new lamp each round, placed again over both positions, so the light-14 round
			// leaves nothing behind for the light-13 round.
			Block lamp = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 1f).lightLevel(light));
			place(lamp, new BlockPos(0, 0, 0), new BlockPos(2, 0, 0));
			ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())), new BlockPos(0, 0, 0));
			assertEquals(light >= 14, level.m_8055_(new BlockPos(2, 0, 0)).m_60795_(), "light " + light);
		}
	}

	@Test
	void liquidAbsorptionClearsTheLiquidInTheOresCube() {
		Block ore = tagged("forge:ores");
		Block water = new LiquidBlock(BlockBehaviour.Properties.m_284310_().m_60913_(100f, 100f));
		place(ore, new BlockPos(0, 0, 0));
		// (2, 0, 0) lies inside the ore's cube, while (0, 0, 3) lies three away, outside it.
		place(water, new BlockPos(2, 0, 0), new BlockPos(0, 0, 3));
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())), new BlockPos(0, 0, 0));
		// Without Liquid Absorption the water stays.
		assertEquals(water, level.m_8055_(new BlockPos(2, 0, 0)).m_60734_());

		// The ore is placed again because the first break removed it.
		place(ore, new BlockPos(0, 0, 0));
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get(), WeModEnchantments.LIQUID_ABSORPTION_ENCHANTMENT.get())),
				new BlockPos(0, 0, 0));
		assertEquals(true, level.m_8055_(new BlockPos(2, 0, 0)).m_60795_());
		// Water outside the cube stays even with Liquid Absorption.
		assertEquals(water, level.m_8055_(new BlockPos(0, 0, 3)).m_60734_());
	}
}
