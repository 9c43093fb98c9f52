/*
 * Uncommon armour enchantment, listed for the feet, legs, chest and head slots; the class sets
 * only these and leaves the rest to Enchantment.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SteadfastnessEnchantmentEnchantment extends Enchantment {
	public SteadfastnessEnchantmentEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, new EquipmentSlot[]{EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD});
	}
}
