// Stand-in for Forge 1.20.1 and the game (not the real ones): loads the mods as Forge does, then
// plays the game's part when the host asks for it.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
	private static boolean loaded;

	private ModLoader() {
	}

	/**
	 * Forge's part, once: in each class folder with a javafml META-INF/mods.toml, constructs every
	 * @Mod class whose id the file lists, on its own mod bus, and registers every
	 * @Mod.EventBusSubscriber class on MinecraftForge.EVENT_BUS. Then fires the registry events on
	 * the mod buses.
	 */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String text;
				try (InputStream in = toml.openStream()) {
					text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				if (!text.matches("(?s).*modLoader\\s*=\\s*\"javafml\".*"))
					continue;
				Set<String> modIds = MOD_ID.matcher(text).results().map(m -> m.group(1)).collect(Collectors.toSet());
				List<Class<?>> classes = classesUnder(Path.of(toml.toURI()).getParent().getParent());
				for (Class<?> type : classes) {
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && modIds.contains(mod.value())) {
						IEventBus modBus = new EventBus();
						MOD_BUSES.add(modBus);
						FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
						type.getConstructor().newInstance();
					}
				}
				FMLJavaModLoadingContext.current = null;
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
						MinecraftForge.EVENT_BUS.register(type);
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("loading the mods failed", e);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			for (IEventBus modBus : MOD_BUSES)
				modBus.post(new RegisterEvent(registry));
	}

	private static List<Class<?>> classesUnder(Path root) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}

	// A server tick: START, then END
	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// A player breaks a block: the event first, then, if the block is still there, it breaks
	public static void breakBlock(Player player, BlockPos pos) {
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, player));
		if (level.m_8055_(pos) == state)
			level.m_46961_(pos, true);
	}

	public static void hurt(LivingEntity entity) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity));
	}

	public static void die(LivingEntity entity, DamageSource source) {
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
	}
}
