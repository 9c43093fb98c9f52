// Stand-in for Forge 1.20.1 (not the real Forge): marks a mod's start class, and the classes
// whose static @SubscribeEvent methods go on MinecraftForge.EVENT_BUS.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	// The mod id, as mods.toml lists it
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
	}
}
