/*
 * Rare enchantment for digging tools, held in the main hand; all other behaviour comes from the
 * Enchantment base class.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BlastingEnchantmentEnchantment extends Enchantment {
	public BlastingEnchantmentEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
