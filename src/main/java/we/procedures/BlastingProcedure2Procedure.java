package we.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Breaks the one block at x, y, z with its drops, leaving air. An unbreakable block, whose destroy
 * speed is below 0 as bedrock's is, stays.
 */
public class BlastingProcedure2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60800_(world, BlockPos.m_274561_(x, y, z)) >= 0)
			world.m_46961_(BlockPos.m_274561_(x, y, z), true);
	}
}
