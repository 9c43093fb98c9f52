/*
 * Very rare enchantment for armour, listed for the feet, legs, chest and head slots; the
 * Enchantment base class supplies all other behaviour.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfHydrophobiaEnchantmentEnchantment extends Enchantment {
	public CurseOfHydrophobiaEnchantmentEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD});
	}
}
