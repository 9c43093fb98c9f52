/*
 * Very rare enchantment for breakable items in the main hand; the constructor fixes rarity,
 * category and slot, nothing more.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UnaffordableEnchantmentEnchantment extends Enchantment {
	public UnaffordableEnchantmentEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
