/*
 * Collects the mod's custom enchantments into one deferred Forge registry under the "we"
 * namespace, exposing each as a static RegistryObject that other code reads through get(), as the
 * bounty hunter procedure does. Nothing is constructed while the class loads: each supplier runs
 * once when REGISTRY fires its registration event, so the class only needs loading and REGISTRY
 * attaching to the mod event bus before registries are built.
 */
package we.init;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import we.enchantment.BlastingEnchantmentEnchantment;
import we.enchantment.BlastingExpansionEnchantmentEnchantment;
import we.enchantment.BountyHunterEnchantmentEnchantment;
import we.enchantment.ClusterExtractionEnchantmentEnchantment;
import we.enchantment.CurseOfClumsinessEnchantmentEnchantment;
import we.enchantment.CurseOfHydrophobiaEnchantmentEnchantment;
import we.enchantment.CurseOfMysteryEnchantmentEnchantment;
import we.enchantment.CurseOfVampireEnchantmentEnchantment;
import we.enchantment.CurseOfZeroGravityEnchantmentEnchantment;
import we.enchantment.EnderHopperEnchantmentEnchantment;
import we.enchantment.ExperienceConverterEnchantment;
import we.enchantment.FirstBloodEnchantmentEnchantment;
import we.enchantment.HealthThiefEnchantmentEnchantment;
import we.enchantment.LavaWalkerEnchantmentEnchantment;
import we.enchantment.LiquidAbsorptionEnchantmentEnchantment;
import we.enchantment.SavingEnchantmentEnchantment;
import we.enchantment.SmasherEnchantmentEnchantment;
import we.enchantment.SmeltingEnchantmentEnchantment;
import we.enchantment.SteadfastnessEnchantmentEnchantment;
import we.enchantment.SummoningEnchantmentEnchantment;
import we.enchantment.TelekinesisEnchantmentEnchantment;
import we.enchantment.TorchbearerEnchantmentEnchantment;
import we.enchantment.UnaffordableEnchantmentEnchantment;

public class WeModEnchantments {
	/**
	 * Every register call below adds an entry keyed "we:<name>"; registering the same name twice
	 * throws, so each string must stay unique across all 23 entries.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "we");
	/**
	 * The string is the identifier saved for the enchantment on item stacks, so renaming it
	 * orphans the enchantment on items in existing worlds, while the Java field name can change
	 * freely.
	 */
	public static final RegistryObject<Enchantment> ENDER_HOPPER_ENCHANTMENT = REGISTRY.register("ender_hopper_enchantment", () -> new EnderHopperEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SMELTING_ENCHANTMENT = REGISTRY.register("smelting_enchantment", () -> new SmeltingEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> BLASTING_ENCHANTMENT = REGISTRY.register("blasting_enchantment", () -> new BlastingEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> BLASTING_EXPANSION_ENCHANTMENT = REGISTRY.register("blasting_expansion_enchantment", () -> new BlastingExpansionEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> HEALTH_THIEF_ENCHANTMENT = REGISTRY.register("health_thief_enchantment", () -> new HealthThiefEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SAVING_ENCHANTMENT = REGISTRY.register("saving_enchantment", () -> new SavingEnchantmentEnchantment());
	/**
	 * Read by BountyHunterProcedureProcedure on each living death, where its level on the killer's
	 * stack scales the drop chance by 0.015 per level.
	 */
	public static final RegistryObject<Enchantment> BOUNTY_HUNTER_ENCHANTMENT = REGISTRY.register("bounty_hunter_enchantment", () -> new BountyHunterEnchantmentEnchantment());
	/**
	 * Unlike its neighbours this id and field lack the _enchantment suffix, so lookups by name
	 * must use "we:experience_converter" exactly.
	 */
	public static final RegistryObject<Enchantment> EXPERIENCE_CONVERTER = REGISTRY.register("experience_converter", () -> new ExperienceConverterEnchantment());
	public static final RegistryObject<Enchantment> STEADFASTNESS_ENCHANTMENT = REGISTRY.register("steadfastness_enchantment", () -> new SteadfastnessEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> UNAFFORDABLE_ENCHANTMENT = REGISTRY.register("unaffordable_enchantment", () -> new UnaffordableEnchantmentEnchantment());
	/**
	 * The curse entries follow the same pattern; whether they behave as curses depends on their
	 * own classes, not on these names or the registry.
	 */
	public static final RegistryObject<Enchantment> CURSE_OF_MYSTERY_ENCHANTMENT = REGISTRY.register("curse_of_mystery_enchantment", () -> new CurseOfMysteryEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_ZERO_GRAVITY_ENCHANTMENT = REGISTRY.register("curse_of_zero_gravity_enchantment", () -> new CurseOfZeroGravityEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_HYDROPHOBIA_ENCHANTMENT = REGISTRY.register("curse_of_hydrophobia_enchantment", () -> new CurseOfHydrophobiaEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SUMMONING_ENCHANTMENT = REGISTRY.register("summoning_enchantment", () -> new SummoningEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CURSE_OF_CLUMSINESS_ENCHANTMENT = REGISTRY.register("curse_of_clumsiness_enchantment", () -> new CurseOfClumsinessEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> LIQUID_ABSORPTION_ENCHANTMENT = REGISTRY.register("liquid_absorption_enchantment", () -> new LiquidAbsorptionEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> TELEKINESIS_ENCHANTMENT = REGISTRY.register("telekinesis_enchantment", () -> new TelekinesisEnchantmentEnchantment());
	/**
	 * The lava walker enchantment and the three lava walker blocks in WeModBlocks live in separate
	 * registries under the same namespace, so each registry must be attached to the bus for both
	 * to exist.
	 */
	public static final RegistryObject<Enchantment> LAVA_WALKER_ENCHANTMENT = REGISTRY.register("lava_walker_enchantment", () -> new LavaWalkerEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> FIRST_BLOOD_ENCHANTMENT = REGISTRY.register("first_blood_enchantment", () -> new FirstBloodEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> CLUSTER_EXTRACTION_ENCHANTMENT = REGISTRY.register("cluster_extraction_enchantment", () -> new ClusterExtractionEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> SMASHER_ENCHANTMENT = REGISTRY.register("smasher_enchantment", () -> new SmasherEnchantmentEnchantment());
	public static final RegistryObject<Enchantment> TORCHBEARER_ENCHANTMENT = REGISTRY.register("torchbearer_enchantment", () -> new TorchbearerEnchantmentEnchantment());
	/**
	 * New enchantments go after this line as further register calls; the RegistryObject type stays
	 * Enchantment so callers can pass get() to EnchantmentHelper without a cast.
	 */
	public static final RegistryObject<Enchantment> CURSE_OF_VAMPIRE_ENCHANTMENT = REGISTRY.register("curse_of_vampire_enchantment", () -> new CurseOfVampireEnchantmentEnchantment());
}
