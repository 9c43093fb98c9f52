/*
 * Makes a cursed item fall out of the slot it occupies whenever its holder is attacked. On each
 * LivingAttackEvent, the attacked entity's main hand, off hand, feet, legs, chest and head are
 * checked in that order. Each slot whose item has Curse of Clumsiness is filled with a new stack
 * of Blocks.f_50016_, and the previous stack is spawned as an item entity at the entity's
 * position. The six checks are independent, so several slots can drop on one attack.
 */
package we.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import we.init.WeModEnchantments;

@Mod.EventBusSubscriber
public class CurseOfClumsinessProcedureProcedure {
	/**
	 * Runs for any living entity that is attacked, not only players. The entity's level and
	 * coordinates become the drop position.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Public entry that runs the same logic with no event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Shared by all six slot blocks. Each block overwrites it before use, so no value carries
		// over between slots.
		ItemStack itemstack = ItemStack.f_41583_;
		// Main-hand check, read through the same empty-stack fallback for non-living entities.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Captured before the slot is replaced, so the spawned item entity carries the
			// original stack.
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if (entity instanceof LivingEntity _entity) {
				// The replacement is a copy with its count set to 1 before it goes into the hand.
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// Spawning happens only on a ServerLevel, while the slot replacement above runs
			// regardless. The drop is given m_32010_(20) before it is added.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Off hand, handled the same way as the main hand but through OFF_HAND.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) != 0) {
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Armour slots take two routes. Players are written through the inventory and non-players
		// through m_8061_ with the matching slot.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)) != 0) {
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				// In the player's armour list f_35975_, index 0 is feet, 1 legs, 2 chest and 3
				// head, matching the slot read just above each write.
				_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _setter)
					_setter.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Legs, same pattern as feet, with list index 1.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)) != 0) {
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _setter)
					_setter.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Chest, list index 2.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)) != 0) {
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _setter)
					_setter.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Head, list index 3. It is the last slot checked.
		if (EnchantmentHelper.m_44843_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(),
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)) != 0) {
			itemstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else {
				if (entity instanceof LivingEntity _setter)
					_setter.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, itemstack);
				entityToSpawn.m_32010_(20);
				_level.m_7967_(entityToSpawn);
			}
		}
	}
}
