/*
 * Rare enchantment for boots, with the feet as its one slot; all other behaviour is left to the
 * Enchantment base class.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class LavaWalkerEnchantmentEnchantment extends Enchantment {
	public LavaWalkerEnchantmentEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
	}
}
