/*
 * Very rare enchantment for boots, with the feet as its single slot; the Enchantment base class
 * supplies everything else.
 */
package we.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CurseOfZeroGravityEnchantmentEnchantment extends Enchantment {
	public CurseOfZeroGravityEnchantmentEnchantment() {
		super(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET});
	}
}
