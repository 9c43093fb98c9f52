/*
 * Walks a block volume around a target position and hands each position to
 * BlastingProcedure2Procedure.execute. The volume's size comes from two enchantment levels on the
 * stack that m_21205_ returns for the entity: L for BLASTING and E for BLASTING_EXPANSION. The one
 * method picks a single direction from m_146909_ or m_6350_, then covers E+1 layers, each a square
 * of (2L+1) by (2L+1) positions that must pass a tier check. After the layers, the stack may have
 * ENDER_HOPPER without TELEKINESIS while the entity is not in GameType.CREATIVE. In that case a
 * scan is queued through WeMod.queueServerWork that gives copies of nearby item entities to a
 * player and calls m_146870_ on the originals. The six direction branches repeat the same steps
 * and differ only in the axis and sign of the offsets.
 */
package we.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.items.ItemHandlerHelper;

import we.WeMod;
import we.init.WeModEnchantments;

/**
 * Holds only the static execute, and no state carries over between calls, because every counter is
 * a local of that method.
 */
public class BlastingProcedure3Procedure {
	/**
	 * The x, y and z values are the centre of the first layer, and entity supplies the direction
	 * and the enchanted stack. A null entity returns before anything is read. Results are side
	 * effects only: calls to BlastingProcedure2Procedure.execute and, when the gate below passes,
	 * one queued item scan.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// layer is set to zero once and never reset. This works because the branches below are
		// mutually exclusive, so exactly one loop nest runs per call.
		double layer = 0;
		// row counts along the second axis of a face, and col counts along the first. Both are
		// doubles so they can be added straight into the double coordinates.
		double row = 0;
		double col = 0;
		double levelPlusOne = 0;
		double level = 0;
		// For a living entity, L is read from the stack given by m_21205_; for any other entity it
		// comes from ItemStack.f_41583_. level is assigned twice, so it is not effectively final
		// and the queued lambdas cannot capture it; they read the enchantment from the stack again
		// instead.
		level = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get());
		// levelPlusOne is L+1, so the face loops run L + levelPlusOne = 2L+1 times. For example,
		// L=2 gives a 5-wide face covering offsets -2 to +2.
		levelPlusOne = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + 1;
		// Looking steeply down or up blasts vertically; otherwise the blast follows the horizontal facing
		if (entity.m_146909_() > 40 || entity.m_146909_() < -40) {
			// Pitch above 40 takes the downward branch: each new layer is one block lower (y -
			// layer).
			if (entity.m_146909_() > 40) {
				// This loop runs E+1 times, once per layer, so E=0 still gives one layer at the
				// target's own y. The bound calls getEnchantmentLevel again on every pass rather
				// than using a stored value.
				for (int index0 = 0; index0
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index0++) {
					row = 0;
					// row and col restart at 0 for each layer and row. x - level +
					// col and z + level - row therefore sweep from -L to +L around the
					// target.
					for (int index1 = 0;
							index1 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index1++) {
						// col must be cleared for each row; without it the second row would start
						// at x+L+1 and drift outside the face.
						col = 0;
						// The cast bound is (int)(L + levelPlusOne) = 2L+1. L=0 gives a single
						// position per layer, and L=1 gives 3 per row and 9 per layer. With E=2
						// that makes 27 positions in total.
						for (int index2 = 0;
								index2 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index2++) {
							// getHarvestLevel goes through TierSortingRegistry.getSortedTiers() in
							// order. It takes the first tier that has a non-null tag which the
							// state matches through m_204336_, maps that tier with Tier::m_6604_,
							// and falls back to 0. The check accepts results from 0 to 7
							// inclusive, so a state that matches no tier tag scores 0 and is
							// accepted. When a state carries several tier tags, the registry order
							// decides which value counts.
							if (new Object() {
								public int getHarvestLevel(BlockState blockstate) {
									return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
								}
							}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x - level + col, y - layer, z + level - row))) >= 0 && new Object() {
								public int getHarvestLevel(BlockState blockstate) {
									return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
								}
							}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x - level + col, y - layer, z + level - row))) <= 7) {
								// The same position expression appears in both checks and in this
								// call. Changing the offset formula means editing all three, or
								// the tier check and the position handed on would disagree.
								BlastingProcedure2Procedure.execute(world, x - level + col, y - layer, z + level - row, entity);
							}
							// The column step moves x up by one. For L=1, col values 0, 1 and 2
							// give x-1, x and x+1.
							col = col + 1;
						}
						// The row step moves z down, so each row covers z+L, z+L-1 and onward to
						// z-L.
						row = row + 1;
					}
					// layer advances only after a full face. In this branch, E=2 visits y, y-1 and
					// y-2 in that order.
					layer = layer + 1;
				}
				// The item scan is gated on the whole volume having been walked. m_44843_ must
				// report a TELEKINESIS level of 0 on the same stack, and an ENDER_HOPPER level
				// other than 0, checked next.
				if (EnchantmentHelper
								.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
										entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						== 0) {
					if (EnchantmentHelper
									.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
											entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							!= 0) {
						// checkGamemode handles three cases. For a ServerPlayer it compares
						// f_8941_.m_9290_() with GameType.CREATIVE. For a Player whose level
						// reports true from m_5776_, it looks up the entry for m_36316_().getId()
						// through Minecraft.m_91087_().m_91403_() and null-checks it before
						// reading m_105325_. Every other entity yields false. The negation means
						// the scan runs only when this returns false.
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity)) {
							// The lambda captures world, x, y, z and entity. Each enchantment
							// level inside it is read when the lambda runs, not when it is queued,
							// so a stack change in between alters the box.
							WeMod.queueServerWork(1, () -> {
								// The centre sits E blocks below the target, on the same y as the
								// deepest layer. For E=2 it is (x, y-2, z).
								Vec3 _center = new Vec3(x,
										y - (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()),
										z);
								// The value passed to m_82400_ is (2 + 4L) / 2: L=0 gives 1.0, L=1
								// gives 3.0 and L=2 gives 5.0. The predicate e -> true accepts
								// every entity, so the type filter happens in the loop. Sorting by
								// m_20238_ to the centre hands over the nearest items first.
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(
														(double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
												e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Any entity that is not an ItemEntity is skipped, so mobs and
									// players inside the box are left alone.
									if (!(entityiterator instanceof ItemEntity)) {
										continue;
									}
									// Only a Player caller receives stacks; for other living
									// entities this block is skipped.
									if (entity instanceof Player _player) {
										// The stack from m_32055_ is copied with m_41777_, and
										// m_41764_ then sets the copy's count to the original's
										// m_41613_. The Player receives this separate stack
										// through ItemHandlerHelper.giveItemToPlayer.
										ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									// This call sits outside the Player check and is guarded only
									// by the item's own level returning false from m_5776_.
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							});
						}
					}
				}
			}
			// Mirror of the downward branch for pitch below -40: layers climb with y + layer,
			// and the drop box is centred E blocks up. Pitch exactly 40 or -40 falls to the
			// horizontal branches instead.
			if (entity.m_146909_() < -40) {
				// The loop has the same bounds as the downward branch, and the face coordinates
				// match too except for the sign on layer.
				for (int index3 = 0; index3
						< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index3++) {
					row = 0;
					for (int index4 = 0;
							index4 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index4++) {
						col = 0;
						for (int index5 = 0;
								index5 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index5++) {
							if (new Object() {
								public int getHarvestLevel(BlockState blockstate) {
									return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
								}
							}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x - level + col, y + layer, z + level - row))) >= 0 && new Object() {
								public int getHarvestLevel(BlockState blockstate) {
									return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
								}
							}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x - level + col, y + layer, z + level - row))) <= 7) {
								// For L=1 and E=1, the call receives two layers of nine positions:
								// one at y and one at y+1.
								BlastingProcedure2Procedure.execute(world, x - level + col, y + layer, z + level - row, entity);
							}
							col = col + 1;
						}
						row = row + 1;
					}
					// Here layer drives y + layer, so it climbs from y up to y+E.
					layer = layer + 1;
				}
				// The gate is the same as in the downward branch: no TELEKINESIS, a non-zero
				// ENDER_HOPPER, and checkGamemode false.
				if (EnchantmentHelper
								.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
										entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
						== 0) {
					if (EnchantmentHelper
									.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
											entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							!= 0) {
						if (!new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity)) {
							// The lambda re-reads E and L from the entity's stack when it runs, in
							// the same way as the downward branch.
							WeMod.queueServerWork(1, () -> {
								// The centre is E blocks above the target, level with the highest
								// layer.
								Vec3 _center = new Vec3(x,
										y + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()),
										z);
								// The box size follows the same (2 + 4L) / 2 rule, so the vertical
								// direction does not change its extent.
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(
														(double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
												e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ItemEntity)) {
										continue;
									}
									if (entity instanceof Player _player) {
										ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
										_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
									if (!entityiterator.m_9236_().m_5776_())
										entityiterator.m_146870_();
								}
							});
						}
					}
				}
			}
		} else {
			// Horizontal blasts follow the facing from m_6350_. Within each pair, exactly one case
			// can match, which keeps the single layer counter valid.
			if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
				// The WEST and EAST tests below can never both hold, so at most one of their loop
				// nests touches layer.
				if (entity.m_6350_() == Direction.WEST) {
					// West: layers step toward -x (x - layer).
					for (int index6 = 0; index6
							< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index6++) {
						// row restarts for each layer and walks z from z+L to z-L.
						row = 0;
						for (int index7 = 0;
								index7 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index7++) {
							// col restarts for each row and walks y from y+L down to y-L.
							col = 0;
							for (int index8 = 0;
									index8 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index8++) {
								// Horizontally the face lies in the y-z plane. y + level -
								// col runs from y+L down to y-L, and z + level - row
								// from z+L down to z-L.
								if (new Object() {
									public int getHarvestLevel(BlockState blockstate) {
										return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
									}
								}.getHarvestLevel(
										world.m_8055_(BlockPos.m_274561_(x - layer, y + level - col, z + level - row))) >= 0
										&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
														.orElse(0);
											}
										}.getHarvestLevel(
												world.m_8055_(BlockPos.m_274561_(x - layer, y + level - col, z + level - row))) <= 7) {
									// With L=1 and E=0, facing west, the calls cover x only, with
									// y and z each from +1 to -1: nine positions.
									BlastingProcedure2Procedure.execute(world, x - layer, y + level - col, z + level - row, entity);
								}
								col = col + 1;
							}
							row = row + 1;
						}
						// The step moves the next face one block further along -x.
						layer = layer + 1;
					}
					// After the last west layer, the item scan uses the same gate as the vertical
					// branches.
					if (EnchantmentHelper
									.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
											entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							== 0) {
						if (EnchantmentHelper
										.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
												entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								!= 0) {
							if (!new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity)) {
								WeMod.queueServerWork(1, () -> {
									// The centre is shifted E blocks along -x to the last west
									// layer, with y and z unchanged.
									Vec3 _center = new Vec3(x - (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()), y, z);
									List<Entity> _entfound = world
											.m_6443_(Entity.class,
													new AABB(_center, _center).m_82400_(
															(double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(
																	WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									// Items are handed over in ascending distance from the shifted
									// centre.
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity)) {
											continue;
										}
										if (entity instanceof Player _player) {
											ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
											_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								});
							}
						}
					}
				}
				// For EAST the face is built exactly as for WEST, but layers step toward +x
				// through x + layer.
				if (entity.m_6350_() == Direction.EAST) {
					for (int index9 = 0; index9
							< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index9++) {
						// row is cleared for each east layer; without that the next face would
						// start past z-L.
						row = 0;
						for (int index10 = 0;
								index10 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index10++) {
							col = 0;
							for (int index11 = 0;
									index11 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index11++) {
								if (new Object() {
									public int getHarvestLevel(BlockState blockstate) {
										return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
									}
								}.getHarvestLevel(
										world.m_8055_(BlockPos.m_274561_(x + layer, y + level - col, z + level - row))) >= 0
										&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
														.orElse(0);
											}
										}.getHarvestLevel(
												world.m_8055_(BlockPos.m_274561_(x + layer, y + level - col, z + level - row))) <= 7) {
									// With L=1 and E=1, the calls cover x and x+1, each with a 3
									// by 3 face in y and z.
									BlastingProcedure2Procedure.execute(world, x + layer, y + level - col, z + level - row, entity);
								}
								col = col + 1;
							}
							row = row + 1;
						}
						// layer continues from 0 because the WEST branch did not run on this call.
						layer = layer + 1;
					}
					// The gate is the same: TELEKINESIS must be 0 and ENDER_HOPPER non-zero.
					if (EnchantmentHelper
									.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
											entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
							== 0) {
						if (EnchantmentHelper
										.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
												entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								!= 0) {
							if (!new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity)) {
								WeMod.queueServerWork(1, () -> {
									// The centre moves E blocks along +x, matching the farthest
									// east layer.
									Vec3 _center = new Vec3(x + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()), y, z);
									List<Entity> _entfound = world
											.m_6443_(Entity.class,
													new AABB(_center, _center).m_82400_(
															(double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel(
																	WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									// Item handling is the same as in the other branches: copy,
									// give to a Player, then call m_146870_ where m_5776_ is
									// false.
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity)) {
											continue;
										}
										if (entity instanceof Player _player) {
											ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
											_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								});
							}
						}
					}
				}
			} else {
				// If m_6350_ returns none of WEST, EAST, NORTH or SOUTH, no branch matches and the
				// call does nothing after reading the levels.
				if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
					// North: layers step toward -z (z - layer). The face lies in the x-y
					// plane, from x+L, y+L down to x-L, y-L.
					if (entity.m_6350_() == Direction.NORTH) {
						for (int index12 = 0; index12
								< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index12++) {
							// row steps y from y+L down to y-L in north-facing faces.
							row = 0;
							for (int index13 = 0;
									index13 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index13++) {
								// col steps x from x+L down to x-L, so with L=1 the first position
								// is (x+1, y+1) and the last is (x-1, y-1).
								col = 0;
								for (int index14 = 0;
										index14 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index14++) {
									if (new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
													.orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x + level - col, y + level - row, z - layer))) >= 0 && new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
													.orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x + level - col, y + level - row, z - layer))) <= 7) {
										// With E=2, faces are visited at z, z-1 and z-2.
										BlastingProcedure2Procedure.execute(world, x + level - col, y + level - row, z - layer, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							// layer grows only here on a north-facing call, since every earlier
							// branch was skipped.
							layer = layer + 1;
						}
						// The TELEKINESIS and ENDER_HOPPER checks read the same stack as the
						// loops.
						if (EnchantmentHelper
										.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
												entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								== 0) {
							if (EnchantmentHelper
											.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
													entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									!= 0) {
								if (!new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity)) {
									WeMod.queueServerWork(1, () -> {
										// The centre is E blocks along -z, level with the last
										// north face.
										Vec3 _center = new Vec3(x, y,
												z - (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()));
										// The box size is again (2 + 4L) / 2 around that centre;
										// L=2 gives 5.0.
										List<Entity> _entfound = world
												.m_6443_(Entity.class,
														new AABB(_center, _center).m_82400_((double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										for (Entity entityiterator : _entfound) {
											if (!(entityiterator instanceof ItemEntity)) {
												continue;
											}
											if (entity instanceof Player _player) {
												ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									});
								}
							}
						}
					}
					// For SOUTH, layers step toward +z, and the face coordinates are identical to
					// NORTH.
					if (entity.m_6350_() == Direction.SOUTH) {
						for (int index15 = 0; index15
								< (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()) + 1; index15++) {
							// row is cleared at the start of each south layer.
							row = 0;
							for (int index16 = 0;
									index16 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index16++) {
								// col is cleared for each row, as in every other branch.
								col = 0;
								for (int index17 = 0;
										index17 < (int) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
												.getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get()) + levelPlusOne); index17++) {
									if (new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
														.orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x + level - col, y + level - row, z + layer))) >= 0
											&& new Object() {
												public int getHarvestLevel(BlockState blockstate) {
													return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst()
															.orElse(0);
												}
											}.getHarvestLevel(world.m_8055_(BlockPos.m_274561_(x + level - col, y + level - row, z + layer))) <= 7) {
										// With L=0 and E=3, this runs four times, at z, z+1, z+2
										// and z+3, each time with x and y unchanged.
										BlastingProcedure2Procedure.execute(world, x + level - col, y + level - row, z + layer, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							// layer is the only value that differs between successive south faces.
							layer = layer + 1;
						}
						// The gate is the same as in the five other branches.
						if (EnchantmentHelper
										.m_44843_(WeModEnchantments.TELEKINESIS_ENCHANTMENT.get(),
												entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
								== 0) {
							if (EnchantmentHelper
											.m_44843_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(),
													entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
									!= 0) {
								// A creative-mode caller skips the queued scan entirely, so nearby
								// items are left where they are.
								if (!new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity)) {
									WeMod.queueServerWork(1, () -> {
										// The centre is E blocks along +z, level with the farthest
										// south face.
										Vec3 _center = new Vec3(x, y,
												z + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_)
														.getEnchantmentLevel(WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()));
										List<Entity> _entfound = world
												.m_6443_(Entity.class,
														new AABB(_center, _center).m_82400_((double) (2 + 4 * (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_()
																: ItemStack.f_41583_).getEnchantmentLevel(WeModEnchantments.BLASTING_ENCHANTMENT.get())) / 2d),
														e -> true)
												.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
										// Nearest items are visited first; each non-item entity is
										// skipped before any stack is read.
										for (Entity entityiterator : _entfound) {
											if (!(entityiterator instanceof ItemEntity)) {
												continue;
											}
											if (entity instanceof Player _player) {
												ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_());
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											// As elsewhere, this runs for every ItemEntity in the
											// box, whether or not the caller is a Player.
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									});
								}
							}
						}
					}
				}
			}
		}
	}
}
