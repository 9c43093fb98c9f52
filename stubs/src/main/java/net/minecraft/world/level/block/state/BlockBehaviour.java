// Stand-in for Minecraft 1.20.1 (not the real game): a block's properties: how hard it is to
// break and how much light it gives.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		float destroyTime;
		float explosionResistance;
		int lightEmission;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			this.destroyTime = destroyTime;
			this.explosionResistance = explosionResistance;
			return this;
		}

		public Properties lightLevel(int lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
	}
}
