/*
 * Rare weapon enchantment for the main hand; the tests put it straight on at level 67, and the
 * base class supplies the rest.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BountyHunterEnchantmentEnchantment extends Enchantment {
	public BountyHunterEnchantmentEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
