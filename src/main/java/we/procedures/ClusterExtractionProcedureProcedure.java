/*
 * Gives a tool with the Cluster Extraction enchantment (level L) area mining when its holder
 * breaks a block. If the target is not in one of the listed tags and emits light below 14, execute
 * hands the break to BlastingProcedure3Procedure, but only when the tool also has a blasting
 * enchantment. Otherwise the target's block type is kept and a box around it is scanned for blocks
 * of exactly that type. Blocks not mineable with an axe get a cube, and each match goes to
 * BlastingProcedure2Procedure. Axe-mineable blocks get a tall column, and each match goes to
 * ClusterExtractionProcedure2Procedure.
 */
package we.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class ClusterExtractionProcedureProcedure {
	/**
	 * Registered through the class annotation, so it runs for every block break, and it only acts
	 * when the breaking player's main-hand item has a nonzero Cluster Extraction level. The
	 * integer block position is passed as doubles.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Only a Cluster Extraction tool; any other break is BlastingProcedureProcedure's
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get(), event.getPlayer().m_21205_()) != 0)
			execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * A null entity does nothing. A non-living entity is read as holding the empty stack, so every
	 * enchantment level it reports is 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// This starting value is only replaced on the cluster branch, which is the only branch
		// that reads it.
		Block block = Blocks.f_50016_;
		// xx, yy and zz are running offsets. Each is reset to 0 before its loop and raised by 1
		// per pass, so it tracks that loop's index.
		double yy = 0;
		double xx = 0;
		double zz = 0;
		// The target is a cluster block if it is in any of the seven tags or its light emission is
		// 14 or more. For example, a block emitting 15 with no tags takes the cluster branch,
		// while one emitting 13 with no tags falls through to the blasting check.
		if (!world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:replaceable_plants")))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:tall_flowers")))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
				&& world.m_8055_(BlockPos.m_274561_(x, y, z)).getLightEmission(world, BlockPos.m_274561_(x, y, z)) < 14
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("forge:crops")))
				&& !world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:underwater_bonemeals")))) {
			// Not a cluster block: fall back to blasting if the tool has it
			if (EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_ENCHANTMENT.get(),
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
					|| EnchantmentHelper.m_44843_(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get(),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				// Either of the two blasting enchantments is enough. With neither, the break gets
				// no extra handling here.
				BlastingProcedure3Procedure.execute(world, x, y, z, entity);
			}
		} else {
			// The target's own block is kept, so a wall variant or a block with no item form
			// compares as itself.
			block = world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_();
			// Non-axe blocks: cube around the target
			if (!block.m_49966_().m_204336_(BlockTags.create(new ResourceLocation("minecraft:mineable/axe")))) {
				// The cube has side 4L+1 and spans offsets -2L..+2L on each axis. At L=1 that is
				// 5×5×5 (-2..+2), and at L=2 it is 9×9×9 (-4..+4, 729 positions).
				yy = 0;
				// The loop bounds and every offset re-read the held item's level on each pass, so
				// they stay consistent only while the main-hand item is unchanged.
				for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get()) * 4 + 1; index0++) {
					zz = 0;
					for (int index1 = 0; index1 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
							* 4 + 1; index1++) {
						xx = 0;
						for (int index2 = 0; index2 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
								* 4 + 1; index2++) {
							// Blocks are compared by identity, so only the exact same block type
							// matches, not other members of the same tag. At xx=yy=zz=2L the
							// position is the target itself, so the target is compared and passed
							// on as well.
							if ((world.m_8055_(BlockPos.m_274561_(x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
									* 2 + xx, y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
											* 2 + yy, z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
													.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
													* 2 + zz))).m_60734_() == block) {
								BlastingProcedure2Procedure
										.execute(world,
												x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 2 + xx,
												y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 2 + yy,
												z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 2 + zz,
												entity);
							}
							// The block is read again after the call above, so this check sees
							// whatever that call left at the position. Liquids are removed only if
							// the tool has Liquid Absorption.
							if ((world.m_8055_(BlockPos.m_274561_(x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
									* 2 + xx, y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
											* 2 + yy, z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
													.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
													* 2 + zz))).m_60734_() instanceof LiquidBlock
									&& (EnchantmentHelper.m_44843_(WeModEnchantments.LIQUID_ABSORPTION_ENCHANTMENT.get(),
											(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)) {
								// The liquid is replaced with the default state of the same block
								// that `block` starts with, using flag 3.
								world.m_7731_(BlockPos.m_274561_(
										x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
												* 2 + xx,
										y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
												* 2 + yy,
										z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
												* 2 + zz),
										Blocks.f_50016_.m_49966_(), 3);
							}
							// Each offset advances once per pass of its own loop, which gives the
							// -2L..+2L sweep on that axis.
							xx = xx + 1;
						}
						zz = zz + 1;
					}
					yy = yy + 1;
				}
			} else {
				// Axe blocks: tall column reaching up from below the target
				yy = 0;
				// The column is 2L+1 wide on x and z and 15L+1 tall, starting L below the target.
				// At L=1 it is 3 wide (-1..+1) and 16 tall (y-1..y+14). At L=2 it is 5 wide and 31
				// tall (y-2..y+28).
				for (int index3 = 0; index3 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get()) * 15 + 1; index3++) {
					zz = 0;
					for (int index4 = 0; index4 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
							* 2 + 1; index4++) {
						xx = 0;
						for (int index5 = 0; index5 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(
								WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get()) * 2 + 1; index5++) {
							// Here the offsets are scaled by 1, not 2, which narrows the
							// horizontal radius to L and lowers the column's start to L below the
							// target.
							if ((world.m_8055_(BlockPos.m_274561_(x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
									* 1 + xx, y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
											* 1 + yy, z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
													.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
													* 1 + zz))).m_60734_() == block) {
								// Axe matches go to a different procedure than cube matches, and
								// this branch has no liquid step.
								ClusterExtractionProcedure2Procedure
										.execute(world,
												x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 1 + xx,
												y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 1 + yy,
												z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get())
														* 1 + zz,
												entity);
							}
							xx = xx + 1;
						}
						zz = zz + 1;
					}
					yy = yy + 1;
				}
			}
		}
	}
}
