package we.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Breaks one block of an axe column, the same way as one blasted position.
 */
public class ClusterExtractionProcedure2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		BlastingProcedure2Procedure.execute(world, x, y, z, entity);
	}
}
