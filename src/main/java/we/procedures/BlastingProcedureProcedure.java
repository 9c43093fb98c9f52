/*
 * Handles each block-break event by reading blasting enchantments from the breaking entity's
 * m_21205_ stack and, when they apply, handing a grid of positions around the broken block to
 * BlastingProcedure2Procedure.execute one at a time. The m_146909_ value decides whether the grid
 * is a vertical face stacked along the m_6350_ Direction or a horizontal face stacked down or up
 * along y. The blasting level sets the face size and the expansion level sets how many layers are
 * stacked. When the ender hopper rule holds, a task queued through WeMod.queueServerWork
 * afterwards gathers nearby item entities and gives copies of their stacks to the player.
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
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

import we.WeMod;
import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class BlastingProcedureProcedure {
	/**
	 * Forwards the broken position and the event's player to execute; the event itself is neither
	 * cancelled nor altered here.
	 */
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The block coordinates are ints widened to double, so x, y and z are whole numbers and
		// every offset added below stays on block boundaries.
		execute(event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Walks the chosen grid in layer, row, column order and calls
	 * BlastingProcedure2Procedure.execute for each position that passes the harvest-level check;
	 * it keeps no state between calls and returns nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no stack to read levels from, so nothing is blasted or
		// collected.
		if (entity == null)
			return;
		// n is the blasting level plus one; the face loops run to (int)(B + n), which is 2B + 1,
		// so level 2 gives a 5 by 5 face.
		double n = 0;
		// col and row are double copies of the two inner loop indices, used in the coordinate
		// arithmetic; col restarts for each row and row restarts for each layer.
		double col = 0;
		double row = 0;
		// layer is never reset, which only works because at most one direction branch runs per
		// call, so it always counts up from 0.
		double layer = 0;
		// ex holds the blasting level B; adding ex and then subtracting col or row sweeps a face
		// axis from +B down to -B, which centers the face on the broken block.
		double ex = 0;
		// Entry rule: blasting expansion or blasting has a non-zero m_44843_ level, m_6144_ is
		// false, and cluster extraction is absent. Example: expansion 2 with blasting 0 passes and
		// yields a 1 by 1 face three layers deep, a straight line of three positions.
		if ((EnchantmentHelper.m_44843_((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get()),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0
				|| EnchantmentHelper.m_44843_((WeModEnchantments.BLASTING_ENCHANTMENT.get()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0)
				&& !entity.m_6144_() && EnchantmentHelper.m_44843_((WeModEnchantments.CLUSTER_EXTRACTION_ENCHANTMENT.get()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0) {
			// the blasted face is (2 * blasting level + 1) blocks wide, and expansion level + 1 layers deep
			ex = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get()));
			// Reads the same level as ex, so n equals ex + 1 throughout this block.
			n = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + 1;
			// Values from -40 to 40 inclusive select a vertical face stacked along m_6350_;
			// anything outside that band goes to the else branch, which builds a horizontal face
			// stacked along y.
			if (!(entity.m_146909_() > 40) && !(entity.m_146909_() < -40)) {
				// A Direction other than the four horizontal ones matches neither this test nor
				// the NORTH/SOUTH test, so nothing is blasted in that case.
				if (entity.m_6350_() == Direction.WEST || entity.m_6350_() == Direction.EAST) {
					// WEST: layers advance toward smaller x, while the face spans y (by col) and z
					// (by row).
					if (entity.m_6350_() == Direction.WEST) {
						{
							// The layer loop runs expansion level + 1 times; layer 0 contains the
							// broken block itself.
							for (int index6 = 0; index6 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index6++) {
								row = 0;
								// Both face loops are bounded by (int)(B + n) = 2B + 1; the bound
								// is re-read on every pass but cannot change during the call.
								for (int index7 = 0; index7 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index7++) {
									col = 0;
									for (int index8 = 0; index8 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index8++) {
										// Harvest gate: the first tier in TierSortingRegistry
										// order whose non-null tag the block state matches via
										// m_204336_ is mapped to m_6604_, with 0 when no tier tag
										// matches; the position passes when that value lies
										// between 0 and 7 inclusive. A block in no tier tag
										// therefore yields 0 and is blasted.
										if (new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x - layer, y + ex - col, z + ex - row))) >= 0
												&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x - layer, y + ex - col, z + ex - row))) <= 7) {
											// Worked case B = 1, E = 0 facing WEST: row 0, col 0
											// gives (x, y + 1, z + 1), row 2, col 2 gives (x, y -
											// 1, z - 1), nine positions in all.
											BlastingProcedure2Procedure.execute(world, x - layer, y + ex - col, z + ex - row, entity);
										}
										col = col + 1;
									}
									row = row + 1;
								}
								// Advancing layer after the whole face moves the next face one
								// block further along the facing axis.
								layer = layer + 1;
							}
						}
						// ender hopper: move the dropped items around the blasted area into the player's inventory
						if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
									// Returns true only for a creative game type: a ServerPlayer
									// is read from f_8941_.m_9290_(); otherwise, when the entity's
									// level reports m_5776_ true and it is a Player, its entry is
									// looked up by m_36316_ id through
									// Minecraft.m_91087_().m_91403_(), and a missing entry counts
									// as not creative.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										// Any other entity counts as not creative, so the
										// collection can still run for it.
										return false;
									}
								}.checkGamemode(entity)))) {
							// Reached only when telekinesis is absent, ender hopper is present and
							// checkGamemode is false. The collection is passed to
							// WeMod.queueServerWork with 1 rather than run now; the lambda
							// captures world, entity and the coordinates and re-reads the
							// enchantment levels when it runs.
							WeMod.queueServerWork(1, () -> {
								{
									// The center sits E blocks toward smaller x, on the farthest
									// layer rather than mid-volume; with E = 2 it is at x - 2.
									Vec3 _center = new Vec3(x - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())), y, z);
									// A zero-size box at the center is grown by m_82400_ with (2 +
									// 4B) / 2d, so B = 1 gives 3.0 and B = 0 gives 1.0; the radius
									// ignores E. The predicate keeps every entity, and sorting by
									// m_20238_ to the center hands closer drops over first.
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center)
													.m_82400_((2 + 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
															/ 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Non-item entities caught by the box are skipped.
										if (entityiterator instanceof ItemEntity) {
											if (entity instanceof Player _player) {
												// A copy of the item entity's stack, with its count
												// set explicitly from the original's m_41613_, is
												// what the player receives.
												ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
												// ItemHandlerHelper.giveItemToPlayer inserts into
												// the player's inventory and drops whatever does not
												// fit near the player.
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											// The item entity goes to m_146870_ only when its
											// level's m_5776_ is false, and this happens even when
											// the breaker is not a Player and received nothing.
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							});
						}
					}
					// EAST mirrors WEST with layers toward larger x; the face coordinates are the
					// same.
					if (entity.m_6350_() == Direction.EAST) {
						{
							for (int index9 = 0; index9 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index9++) {
								row = 0;
								for (int index10 = 0; index10 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index10++) {
									col = 0;
									for (int index11 = 0; index11 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index11++) {
										// Same 0 to 7 harvest-level gate as in the WEST branch.
										if (new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + layer, y + ex - col, z + ex - row))) >= 0
												&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + layer, y + ex - col, z + ex - row))) <= 7) {
											// With E = 1, layer 1 places the second face at x + 1.
											BlastingProcedure2Procedure.execute(world, x + layer, y + ex - col, z + ex - row, entity);
										}
										col = col + 1;
									}
									row = row + 1;
								}
								layer = layer + 1;
							}
						}
						// Same ender hopper rule as the WEST branch, checked only after every EAST
						// position has been processed.
						if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity)))) {
							WeMod.queueServerWork(1, () -> {
								{
									// The center is E blocks toward larger x, on the farthest
									// layer.
									Vec3 _center = new Vec3(x + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())), y, z);
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center)
													.m_82400_((2 + 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
															/ 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof ItemEntity) {
											if (entity instanceof Player _player) {
												ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							});
						}
					}
				} else if (entity.m_6350_() == Direction.NORTH || entity.m_6350_() == Direction.SOUTH) {
					// NORTH: layers advance toward smaller z; col moves x down from x + B and row
					// moves y down from y + B.
					if (entity.m_6350_() == Direction.NORTH) {
						{
							for (int index12 = 0; index12 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index12++) {
								row = 0;
								for (int index13 = 0; index13 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index13++) {
									col = 0;
									for (int index14 = 0; index14 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index14++) {
										if (new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + ex - col, y + ex - row, z - layer))) >= 0
												&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + ex - col, y + ex - row, z - layer))) <= 7) {
											// Worked case B = 1, E = 1: two 3 by 3 faces at z and
											// z - 1, eighteen positions in all.
											BlastingProcedure2Procedure.execute(world, x + ex - col, y + ex - row, z - layer, entity);
										}
										col = col + 1;
									}
									row = row + 1;
								}
								layer = layer + 1;
							}
						}
						if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity)))) {
							// Collection queued with the same rule and delay argument as the other
							// horizontal branches.
							WeMod.queueServerWork(1, () -> {
								{
									// The center is E blocks toward smaller z.
									Vec3 _center = new Vec3(x, y, z - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())));
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center)
													.m_82400_((2 + 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
															/ 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof ItemEntity) {
											if (entity instanceof Player _player) {
												ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							});
						}
					}
					// SOUTH: layers advance toward larger z, with the same x/y face as NORTH.
					if (entity.m_6350_() == Direction.SOUTH) {
						{
							for (int index15 = 0; index15 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index15++) {
								row = 0;
								for (int index16 = 0; index16 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index16++) {
									col = 0;
									for (int index17 = 0; index17 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index17++) {
										if (new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + ex - col, y + ex - row, z + layer))) >= 0
												&& new Object() {
											public int getHarvestLevel(BlockState blockstate) {
												return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
														.map(Tier::m_6604_).findFirst().orElse(0);
											}
										}.getHarvestLevel(world.m_8055_(
												BlockPos.m_274561_(x + ex - col, y + ex - row, z + layer))) <= 7) {
											// With E = 2, the faces sit at z, z + 1 and z + 2.
											BlastingProcedure2Procedure.execute(world, x + ex - col, y + ex - row, z + layer, entity);
										}
										col = col + 1;
									}
									row = row + 1;
								}
								layer = layer + 1;
							}
						}
						if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
										(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										return false;
									}
								}.checkGamemode(entity)))) {
							WeMod.queueServerWork(1, () -> {
								{
									// The center is E blocks toward larger z.
									Vec3 _center = new Vec3(x, y, z + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
											.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())));
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center)
													.m_82400_((2 + 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
															.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
															/ 2d),
													e -> true)
											.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof ItemEntity) {
											if (entity instanceof Player _player) {
												ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
												_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
												ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
											}
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							});
						}
					}
				}
			} else {
				// Above 40, layers go downward in y and the face lies flat, spanning x and z.
				if (entity.m_146909_() > 40) {
					{
						for (int index0 = 0; index0 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index0++) {
							row = 0;
							for (int index1 = 0; index1 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index1++) {
								col = 0;
								for (int index2 = 0; index2 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index2++) {
									if (new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
													.map(Tier::m_6604_).findFirst().orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(
											BlockPos.m_274561_(x - ex + col, y - layer, z + ex - row))) >= 0
											&& new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
													.map(Tier::m_6604_).findFirst().orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(
											BlockPos.m_274561_(x - ex + col, y - layer, z + ex - row))) <= 7) {
										// Here col raises x upward from x - B while row lowers z
										// from z + B; with B = 1, row 0, col 0 is (x - 1, y, z +
										// 1).
										BlastingProcedure2Procedure.execute(world, x - ex + col, y - layer, z + ex - row, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							layer = layer + 1;
						}
					}
					if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)))) {
						// Collection runs under the same ender hopper and game-type rule as the
						// horizontal branches.
						WeMod.queueServerWork(1, () -> {
							{
								// The center is E blocks below the broken block.
								Vec3 _center = new Vec3(x, y - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())), z);
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_((2
														+ 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
														/ 2d),
												e -> true)
										.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ItemEntity) {
										if (entity instanceof Player _player) {
											ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
											_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							}
						});
					}
				}
				// Below -40, layers go upward in y; this test and the one above are mutually
				// exclusive, so only one runs.
				if (entity.m_146909_() < -40) {
					{
						for (int index3 = 0; index3 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())) + 1; index3++) {
							row = 0;
							for (int index4 = 0; index4 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
									.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index4++) {
								col = 0;
								for (int index5 = 0; index5 < (int) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())) + n); index5++) {
									if (new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
													.map(Tier::m_6604_).findFirst().orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(
											BlockPos.m_274561_(x - ex + col, y + layer, z + ex - row))) >= 0
											&& new Object() {
										public int getHarvestLevel(BlockState blockstate) {
											return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockstate.m_204336_(t.getTag()))
													.map(Tier::m_6604_).findFirst().orElse(0);
										}
									}.getHarvestLevel(world.m_8055_(
											BlockPos.m_274561_(x - ex + col, y + layer, z + ex - row))) <= 7) {
										// With E = 1, the second flat face is at y + 1.
										BlastingProcedure2Procedure.execute(world, x - ex + col, y + layer, z + ex - row, entity);
									}
									col = col + 1;
								}
								row = row + 1;
							}
							layer = layer + 1;
						}
					}
					if ((EnchantmentHelper.m_44843_((WeModEnchantments.TELEKINESIS_ENCHANTMENT.get()),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0 && (EnchantmentHelper.m_44843_((WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get()),
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0 && !new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)))) {
						WeMod.queueServerWork(1, () -> {
							{
								// The center is E blocks above the broken block.
								Vec3 _center = new Vec3(x, y + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
										.getEnchantmentLevel((WeModEnchantments.BLASTING_EXPANSION_ENCHANTMENT.get())), z);
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_((2
														+ 4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
																.getEnchantmentLevel((WeModEnchantments.BLASTING_ENCHANTMENT.get())))
														/ 2d),
												e -> true)
										.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
								// Each item entity in range is copied to the player and then
								// passed to m_146870_, as in the other branches.
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ItemEntity) {
										if (entity instanceof Player _player) {
											ItemStack _setstack = (entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41777_();
											_setstack.m_41764_((entityiterator instanceof ItemEntity _entAccess ? _entAccess.m_32055_() : ItemStack.f_41583_).m_41613_());
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
										if (!entityiterator.m_9236_().m_5776_())
											entityiterator.m_146870_();
									}
								}
							}
						});
					}
				}
			}
		}
	}
}
