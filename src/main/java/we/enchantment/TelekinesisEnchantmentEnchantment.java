/*
 * Uncommon digging-tool enchantment for the main hand; BlastingTest expects Ender Hopper to leave
 * the drops on the ground when this is also present.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TelekinesisEnchantmentEnchantment extends Enchantment {
	public TelekinesisEnchantmentEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
