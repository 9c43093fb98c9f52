/*
 * Checks that hurting an entity through ModLoader.hurt drops every equipped stack that carries
 * Curse of Clumsiness and leaves the others in place. dropped gathers the stacks inside the
 * level's item entities into a set, which is compared with the exact stacks that were equipped.
 */
package we;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import we.init.WeModEnchantments;

class CurseOfClumsinessTest extends HostTest {
	Set<ItemStack> dropped() {
		return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).collect(Collectors.toSet());
	}

	@Test
	void aHurtPlayerDropsEveryCursedPieceAndKeepsTheRest() {
		ItemStack sword = tool(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get());
		ItemStack shield = tool(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get());
		ItemStack boots = tool(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get());
		ItemStack helmet = tool(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get());
		// No enchantment, so it has to stay equipped.
		ItemStack chestplate = tool();
		// The sword goes into the main hand.
		ServerPlayer player = player(0, 0, 0, 0, 0, sword);
		player.m_8061_(EquipmentSlot.OFFHAND, shield);
		player.m_8061_(EquipmentSlot.FEET, boots);
		player.m_8061_(EquipmentSlot.HEAD, helmet);
		player.m_8061_(EquipmentSlot.CHEST, chestplate);
		ModLoader.hurt(player);
		// The four cursed stacks from the main hand, off hand, feet and head, and nothing else.
		assertEquals(Set.of(sword, shield, boots, helmet), dropped());
		for (EquipmentSlot slot : List.of(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.HEAD))
			assertTrue(player.m_6844_(slot).isEmpty(), slot.name());
		// The same object, not merely an equal one, stays in the chest slot.
		assertSame(chestplate, player.m_6844_(EquipmentSlot.CHEST));
	}

	@Test
	void aHurtMobDropsItsCursedArmour() {
		// A mob, not a player, to show that the curse acts on any living entity's equipment.
		LivingEntity zombie = new Zombie(level);
		ItemStack leggings = tool(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get());
		zombie.m_8061_(EquipmentSlot.LEGS, leggings);
		ModLoader.hurt(zombie);
		assertEquals(Set.of(leggings), dropped());
		assertTrue(zombie.m_6844_(EquipmentSlot.LEGS).isEmpty());
	}
}
