// Stand-in for Minecraft 1.20.1 (not the real game): a server-side level.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	@Override
	public boolean m_5776_() {
		return false;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}
}
