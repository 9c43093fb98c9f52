package we;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/**
 * The host's part for the tests: the mod is loaded through the stand-in's loader, and each test
 * plays on its own small stand-in world.
 */
abstract class HostTest {
	final ServerLevel level = new ServerLevel();
	final Block stone = block(1.5f);

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	static Block block(float destroyTime) {
		return new Block(BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, destroyTime));
	}

	// A tool with each enchantment at level 1
	static ItemStack tool(Enchantment... enchantments) {
		ItemStack stack = new ItemStack(new Item());
		for (Enchantment enchantment : enchantments)
			stack.m_41663_(enchantment, 1);
		return stack;
	}

	// A player standing at x, y, z with that rotation and the stack in its main hand
	ServerPlayer player(double x, double y, double z, float yaw, float pitch, ItemStack held) {
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "player"));
		player.setPos(x, y, z);
		player.setRot(yaw, pitch);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		level.m_7967_(player);
		return player;
	}

	void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	// The positions within r of the origin that hold air
	Set<BlockPos> air(int r) {
		Set<BlockPos> air = new HashSet<>();
		for (int x = -r; x <= r; x++)
			for (int y = -r; y <= r; y++)
				for (int z = -r; z <= r; z++)
					if (level.m_8055_(new BlockPos(x, y, z)).m_60795_())
						air.add(new BlockPos(x, y, z));
		return air;
	}

	long onGround() {
		return level.entities.stream().filter(e -> e instanceof ItemEntity).count();
	}
}
