/*
 * Rare weapon enchantment for the main hand; its constructor passes rarity, category and slot, and
 * the base class does the rest.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SummoningEnchantmentEnchantment extends Enchantment {
	public SummoningEnchantmentEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
