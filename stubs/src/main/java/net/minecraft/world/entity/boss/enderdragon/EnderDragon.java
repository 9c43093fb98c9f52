// Stand-in for Minecraft 1.20.1 (not the real game): the dragon.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class EnderDragon extends LivingEntity {
	public EnderDragon(Level level) {
		super(level);
	}
}
