// Stand-in for Minecraft 1.20.1 (not the real game): an entity in a level, with a position, a
// rotation and a sneaking flag that the host sets.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static final Direction[] BY_YAW = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
	private final Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown;

	public Entity(Level level) {
		this.level = level;
	}

	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public float m_146909_() {
		return xRot;
	}

	// The horizontal facing from the yaw: 0 south, 90 west, 180 north, 270 east
	public Direction m_6350_() {
		return BY_YAW[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
	}

	public double m_20238_(Vec3 pos) {
		return (x - pos.x()) * (x - pos.x()) + (y - pos.y()) * (y - pos.y()) + (z - pos.z()) * (z - pos.z());
	}

	public void m_146870_() {
		level.entities.remove(this);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// yRot is the yaw, xRot the pitch in degrees (positive = looking down)
	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}
}
