/*
 * Very rare enchantment for digging tools in the main hand; BlastingTest pairs it with Blasting,
 * and the base class supplies the rest.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastingExpansionEnchantmentEnchantment extends Enchantment {
	public BlastingExpansionEnchantmentEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
