// Stand-in for Minecraft 1.20.1 (not the real game): a player, whose hands and armour are its
// inventory's slots.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final GameProfile gameProfile;

	protected Player(Level level, GameProfile gameProfile) {
		super(level);
		this.gameProfile = gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			// Reads slot selected without a hotbar check, unlike the game, where the main hand is
			// an empty stack when selected is outside 0 to 8.
			case MAINHAND -> inventory.items.get(inventory.selected);
			case OFFHAND -> inventory.offhand.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - EquipmentSlot.FEET.ordinal());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.items.set(inventory.selected, stack);
			case OFFHAND -> inventory.offhand.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - EquipmentSlot.FEET.ordinal(), stack);
		}
	}
}
