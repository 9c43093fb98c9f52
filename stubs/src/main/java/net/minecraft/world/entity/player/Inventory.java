// Stand-in for Minecraft 1.20.1 (not the real game): a player's 36 slots (the first 9 the
// hotbar), 4 armour slots (0 feet, 1 legs, 2 chest, 3 head) and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	private static final int MAX_STACK_SIZE = 64;
	public final List<ItemStack> items = Arrays.asList(Collections.nCopies(36, ItemStack.f_41583_).toArray(new ItemStack[0]));
	public final List<ItemStack> f_35975_ = Arrays.asList(Collections.nCopies(4, ItemStack.f_41583_).toArray(new ItemStack[0]));
	public final List<ItemStack> offhand = Arrays.asList(ItemStack.f_41583_);
	public int selected;
	public int timesChanged;

	public void m_6596_() {
		timesChanged++;
	}

	// Puts the stack into matching stacks, then into empty slots; true when all of it fits. What
	// does not fit stays in the stack.
	public boolean add(ItemStack stack) {
		for (ItemStack slot : items) {
			if (!slot.isEmpty() && slot.isSameItemSameTags(stack)) {
				int moved = Math.min(stack.m_41613_(), MAX_STACK_SIZE - slot.m_41613_());
				slot.m_41764_(slot.m_41613_() + moved);
				stack.m_41764_(stack.m_41613_() - moved);
			}
		}
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.isEmpty();
	}
}
