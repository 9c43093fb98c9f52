/*
 * Checks what breaking a block does with Blasting, Blasting Expansion and Ender Hopper, on a 5x5x5
 * stone cube around the origin. Each test fills the cube, breaks a block through ModLoader with a
 * player placed and turned to face it, then compares the air positions reported by air against a
 * square built by face, and counts item entities as the drops. The Ender Hopper tests also tick
 * the server once, because the drops only move after that tick.
 */
package we;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import we.init.WeModEnchantments;

class BlastingTest extends HostTest {
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	// The 3x3 square across the axis of (dx, dy, dz), at those steps along it from the origin
	static Set<BlockPos> face(int dx, int dy, int dz, int... steps) {
		Set<BlockPos> face = new HashSet<>();
		for (int step : steps)
			for (int a = -1; a <= 1; a++)
				for (int b = -1; b <= 1; b++)
					face.add(dx != 0 ? new BlockPos(step * dx, a, b) : dy != 0 ? new BlockPos(a, step * dy, b) : new BlockPos(a, b, step * dz));
		return face;
	}

	@Test
	void blastingBreaksTheFaceAroundTheBrokenBlock() {
		fill(stone, -2, -2, -2, 2, 2, 2);
		// The player stands south of the origin with yaw 180, looking north along -z, so the
		// square lies in the plane z = 0.
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.BLASTING_ENCHANTMENT.get())), ORIGIN);
		assertEquals(face(0, 0, -1, 0), air(2));
		// One drop for each of the 9 broken positions.
		assertEquals(9, onGround());
	}

	// Blasting 1 with Blasting Expansion 1: two layers away from the player, by the procedure of
	// the blasting tool and by the fallback of a Cluster Extraction tool on a non-cluster block
	@ParameterizedTest
	@CsvSource({"180, 0, 0, 0, -1", "0, 0, 0, 0, 1", "90, 0, -1, 0, 0", "270, 0, 1, 0, 0", "180, 40, 0, 0, -1", "180, 60, 0, -1, 0", "0, -60, 0, 1, 0"})
	void blastingExpansionAddsALayerAwayFromThePlayer(float yaw, float pitch, int dx, int dy, int dz) {
		// The same break runs without and with Cluster Extraction, and both rounds must give the
		// same 18 positions.
		for (boolean cluster : new boolean[]{false, true}) {
			fill(stone, -2, -2, -2, 2, 2, 2);
			// Cleared each round so that 18 counts only this round's drops.
			level.entities.clear();
			ItemStack pickaxe = tool(WeModEnchantments.BLASTING_ENCHANTMENT.get(), WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get());
			if (cluster)
				pickaxe.m_41663_(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get(), 1);
			ModLoader.breakBlock(player(0.5, 0.5, 0.5, yaw, pitch, pickaxe), ORIGIN);
			// The second layer lies one step along the look axis: yaw 0 gives z +1, 90 gives x -1,
			// 270 gives x +1; pitch 40 still counts as level, while 60 turns the axis down and -60
			// up.
			assertEquals(face(dx, dy, dz, 0, 1), air(2), "cluster " + cluster);
			assertEquals(18, onGround(), "cluster " + cluster);
		}
	}

	@Test
	void sneakingBreaksOnlyTheOneBlockAndBedrockInTheFaceStays() {
		fill(stone, -2, -2, -2, 2, 2, 2);
		ServerPlayer player = player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.BLASTING_ENCHANTMENT.get()));
		// With sneak held only the mined block itself breaks.
		player.setShiftKeyDown(true);
		ModLoader.breakBlock(player, ORIGIN);
		assertEquals(Set.of(ORIGIN), air(2));

		// A destroy time of -1, below zero, which the break skips.
		Block bedrock = block(-1f);
		// This position lies inside the 3x3 face of the next break at z -1.
		level.m_7731_(new BlockPos(1, 1, -1), bedrock.m_49966_(), 3);
		player.setShiftKeyDown(false);
		ModLoader.breakBlock(player, new BlockPos(0, 0, -1));
		assertEquals(bedrock, level.m_8055_(new BlockPos(1, 1, -1)).m_60734_());
		// 1 drop from the sneaking break plus 8 from the second, whose ninth position is the block
		// that stayed.
		assertEquals(1 + 8, onGround());
	}

	@Test
	void enderHopperGivesTheDropsToThePlayerOneServerTickLater() {
		fill(stone, -2, -2, -2, 2, 2, 2);
		ServerPlayer player = player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.BLASTING_ENCHANTMENT.get(), WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()));
		ModLoader.breakBlock(player, ORIGIN);
		// Right after the break the drops are still on the ground.
		assertEquals(9, onGround());
		ModLoader.tick();
		assertEquals(0, onGround());
		// Stone may fill more than one inventory stack, so the counts are summed.
		assertEquals(9, player.m_150109_().items.stream().filter(stack -> stack.m_41720_() == stone.asItem()).mapToInt(ItemStack::m_41613_).sum());
	}

	@Test
	void enderHopperLeavesTheDropsForACreativePlayerOrWithTelekinesis() {
		fill(stone, -2, -2, -2, 2, 2, 2);
		ServerPlayer creative = player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.BLASTING_ENCHANTMENT.get(), WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()));
		// A creative player keeps the Ender Hopper drops on the ground even after the tick.
		creative.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
		ModLoader.breakBlock(creative, ORIGIN);
		ModLoader.tick();
		assertEquals(9, onGround());

		// The second break sits one block further north, so it finds a full face of stone again.
		ModLoader.breakBlock(player(0.5, 0, 3.5, 180, 0, tool(WeModEnchantments.BLASTING_ENCHANTMENT.get(), WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
				WeModEnchantments.TELEKINESIS_ENCHANTMENT.get())), new BlockPos(0, 0, -1));
		ModLoader.tick();
		// 9 drops left from the creative break plus 9 from this one.
		assertEquals(18, onGround());
	}
}
