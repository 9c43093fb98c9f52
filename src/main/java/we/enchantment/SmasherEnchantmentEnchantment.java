/*
 * Uncommon weapon enchantment for the main hand; the class adds nothing beyond the three settings
 * given to the Enchantment constructor.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SmasherEnchantmentEnchantment extends Enchantment {
	public SmasherEnchantmentEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
