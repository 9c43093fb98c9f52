/*
 * Uncommon enchantment for breakable items in the main hand; the class sets only rarity, category
 * and slot for the base class.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExperienceConverterEnchantment extends Enchantment {
	public ExperienceConverterEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
