// Stand-in for Forge 1.20.1 (not the real Forge): a living entity is hurt.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingAttackEvent extends LivingEvent {
	public LivingAttackEvent(LivingEntity entity) {
		super(entity);
	}
}
