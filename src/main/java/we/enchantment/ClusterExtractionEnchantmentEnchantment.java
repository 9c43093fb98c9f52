/*
 * Rare enchantment for digging tools in the main hand; nothing is set here beyond these three
 * values passed to the Enchantment base class.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ClusterExtractionEnchantmentEnchantment extends Enchantment {
	public ClusterExtractionEnchantmentEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
