/*
 * Checks Bounty Hunter's head drop when a mob dies through ModLoader.die with a damage source
 * naming the killer. killer builds a player holding a sword at the chosen level, and dropped lists
 * the item entities in the level, so any other drop would also show up in the counts.
 */
package we;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import we.init.WeModEnchantments;

class BountyHunterTest extends HostTest {
	// 1.5 % a level: at 67 the head is certain
	LivingEntity killer(int bountyHunter) {
		ItemStack sword = new ItemStack(new Item());
		sword.m_41663_(WeModEnchantments.BOUNTY_HUNTER_ENCHANTMENT.get(), bountyHunter);
		return player(0, 0, 0, 0, 0, sword);
	}

	List<ItemEntity> dropped() {
		return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
	}

	@Test
	void aKillWithBountyHunterDropsTheMobsHeadWhereItDied() {
		Zombie zombie = new Zombie(level);
		zombie.setPos(4, 5, 6);
		// The zombie dies at (4, 5, 6) while the killer stands at the origin.
		ModLoader.die(zombie, new DamageSource(killer(67)));
		assertEquals(1, dropped().size());
		assertEquals(Blocks.f_50314_.asItem(), dropped().get(0).m_32055_().m_41720_());
		// The head appears where the mob died, not near the killer.
		assertEquals(List.of(4.0, 5.0, 6.0), List.of(dropped().get(0).m_20185_(), dropped().get(0).m_20186_(), dropped().get(0).m_20189_()));
	}

	@Test
	void aWitherSkeletonDropsOnlyItsOwnSkull() {
		ModLoader.die(new WitherSkeleton(level), new DamageSource(killer(67)));
		// The list must hold a single item, so no second head comes alongside the mob's own skull.
		assertEquals(List.of(Blocks.f_50312_.asItem()), dropped().stream().map(item -> item.m_32055_().m_41720_()).toList());
	}

	@Test
	void noHeadWithoutAKillerOrWithoutTheEnchantment() {
		// No killer at all.
		ModLoader.die(new Zombie(level), new DamageSource(null));
		// Level 0 gives a 0 % chance.
		ModLoader.die(new Zombie(level), new DamageSource(killer(0)));
		assertEquals(List.of(), dropped());
	}
}
