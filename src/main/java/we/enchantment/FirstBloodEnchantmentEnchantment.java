/*
 * Uncommon weapon enchantment for the main hand; apart from these three settings it keeps the
 * Enchantment base class behaviour.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FirstBloodEnchantmentEnchantment extends Enchantment {
	public FirstBloodEnchantmentEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
