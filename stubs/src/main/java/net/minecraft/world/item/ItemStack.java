// Stand-in for Minecraft 1.20.1 (not the real game): a count of one item, with its enchantment
// levels. A stack of AIR, of no item or of no count is empty.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private final Item item;
	private int count = 1;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.asItem();
	}

	public boolean isEmpty() {
		return item == null || item == Item.AIR || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Item.AIR : item;
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public ItemStack m_41777_() {
		if (isEmpty())
			return f_41583_;
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return isEmpty() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}

	public boolean isSameItemSameTags(ItemStack other) {
		return item == other.item && enchantments.equals(other.enchantments);
	}
}
