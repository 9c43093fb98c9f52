/*
 * Loads the mod, prints each id it registered under the "we" namespace, then builds one small
 * level and drives four events through ModLoader: a block break with a Blasting and Ender Hopper
 * pickaxe, one server tick, a hurt zombie wearing a cursed helmet, and a kill with Bounty Hunter
 * 67. Each step prints what changed, counted from the level's blocks and item entities. All the
 * steps share one level, player and zombie, so their order matters: the tick must follow the
 * break, and the kill counts against a total taken just before it.
 */
package example;

import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import we.init.WeModEnchantments;

/**
 * The host's part, for a person trying the mod: loads it through the stand-in's loader, prints
 * what it registered, then plays each event that it listens to once on a small stand-in world.
 */
public class Example {
	public static void main(String[] args) {
		// Loading comes first because the registry keys printed next and every WeModEnchantments
		// get call below read what the mod registered.
		ModLoader.load();
		// Blocks and enchantments are read from the same two registries that hold other entries,
		// so only ids in the "we" namespace are printed.
		Stream.concat(ForgeRegistries.BLOCKS.getKeys().stream(), ForgeRegistries.ENCHANTMENTS.getKeys().stream())
				.filter(id -> id.namespace().equals("we")).forEach(id -> System.out.println("registered " + id));

		ServerLevel level = new ServerLevel();
		Block stone = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 6f));
		// A 5 by 5 wall in the plane z = 0, x from -2 to 2 and y from 0 to 4, making 25 positions;
		// count walks the same ranges.
		for (int x = -2; x <= 2; x++)
			for (int y = 0; y <= 4; y++)
				level.m_7731_(new BlockPos(x, y, 0), stone.m_49966_(), 3);
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "player"));
		level.m_7967_(player);
		// Two and a half blocks south of the wall; yaw 180 with pitch 0 faces north, towards it.
		player.setPos(0.5, 1, 2.5);
		player.setRot(180, 0);
		ItemStack pickaxe = new ItemStack(new Item());
		pickaxe.m_41663_(WeModEnchantments.BLASTING_ENCHANTMENT.get(), 1);
		pickaxe.m_41663_(WeModEnchantments.ENDER_HOPPER_ENCHANTMENT.get(), 1);
		player.m_21008_(InteractionHand.MAIN_HAND, pickaxe);

		// The wall's centre; BlastingTest expects the 3x3 square across the view axis to go, so
		// the print should read 9 of 25.
		ModLoader.breakBlock(player, new BlockPos(0, 2, 0));
		System.out.println("break with Blasting 1 and Ender Hopper, facing north: " + (25 - count(level, stone)) + " of 25 stone broken, "
+ items(level) + " items dropped");
		// BlastingTest shows the Ender Hopper drops still lie on the ground after the break and
		// move to the player only once this tick runs.
		ModLoader.tick();
		// Stone may be spread over several inventory stacks, so their counts are summed.
		System.out.println("after one server tick: " + player.m_150109_().items.stream().filter(s -> s.m_41720_() == stone.asItem()).mapToInt(ItemStack::m_41613_).sum()
				+ " stone in the player's inventory, " + items(level) + " items left on the ground");

		Zombie zombie = new Zombie(level);
		level.m_7967_(zombie);
		ItemStack helmet = new ItemStack(new Item());
		helmet.m_41663_(WeModEnchantments.CURSE_OF_CLUMSINESS_ENCHANTMENT.get(), 1);
		zombie.m_8061_(EquipmentSlot.HEAD, helmet);
		ModLoader.hurt(zombie);
		// "kept" only when the very same stack object is still in the head slot; the ground count
		// likewise matches item entities holding that object.
		System.out.println("zombie with a Curse of Clumsiness helmet hurt: helmet " + (zombie.m_6844_(EquipmentSlot.HEAD) == helmet ? "kept" : "dropped") + ", "
				+ level.entities.stream().filter(e -> e instanceof ItemEntity item && item.m_32055_() == helmet).count() + " on the ground");

		// Each level of Bounty Hunter gives a 1.5 % chance of a head; at 67 it is certain
		ItemStack sword = new ItemStack(new Item());
		// 67 levels give 100.5 %, while 66 would give only 99 %.
		sword.m_41663_(WeModEnchantments.BOUNTY_HUNTER_ENCHANTMENT.get(), 67);
		player.m_21008_(InteractionHand.MAIN_HAND, sword);
		// Stone and helmet drops from the earlier steps may still be in the level, so the head is
		// counted as the difference from this total.
		long before = items(level);
		ModLoader.die(zombie, new DamageSource(player));
		System.out.println("zombie killed with Bounty Hunter 67: " + (items(level) - before) + " head dropped");
	}

	/**
	 * Every item entity counts, whatever it holds.
	 */
	private static long items(ServerLevel level) {
		return level.entities.stream().filter(e -> e instanceof ItemEntity).count();
	}

	/**
	 * The same 25 positions as the wall; 25 minus this result is the number broken.
	 */
	private static long count(ServerLevel level, Block block) {
		long n = 0;
		for (int x = -2; x <= 2; x++)
			for (int y = 0; y <= 4; y++)
				if (level.m_8055_(new BlockPos(x, y, 0)).m_60734_() == block)
					n++;
		return n;
	}
}
