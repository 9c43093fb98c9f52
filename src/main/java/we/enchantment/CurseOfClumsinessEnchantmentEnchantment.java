/*
 * Very rare enchantment for breakable items, listed for both hands and all four armour slots;
 * CurseOfClumsinessTest puts it on a sword, shield, boots, helmet and leggings.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfClumsinessEnchantmentEnchantment extends Enchantment {
	public CurseOfClumsinessEnchantmentEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD});
	}
}
