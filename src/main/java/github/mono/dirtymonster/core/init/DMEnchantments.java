/*
 * Enumerates the mod's enchantments, each constant pairing an id with a builder configuration.
 * register creates one deferred entry per constant and attaches the register to the event bus. get
 * and byId then resolve the registered Enchantment.
 */
package github.mono.dirtymonster.core.init;

import java.util.Arrays;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.server.enchantment.SLIBEnchantment;

public enum DMEnchantments {
	/**
	 * Configured as RARE with a maximum level of 3; the other builder values stay at what
	 * Data.setup() gives.
	 */
	SCARING( "scaring",
		data -> data
			.rarity(Enchantment.Rarity.RARE)
			.maxLevel(3)
	);

	public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "dirtymonster");
	/**
	 * Built during enum initialisation from every constant's id. A duplicate id would make
	 * Collectors.toMap throw.
	 */
	static final Map<String, DMEnchantments> MAP = Arrays.stream(values()).collect(Collectors.toMap(e -> e.id, e -> e));

	public static void register(@NotNull IEventBus bus) {
		// The supplier runs only when the registry fires, and each run builds fresh Data from
		// setup() through the constant's config.
		Arrays.stream(values()).forEach(e -> e.regObject = ENCHANTMENTS.register(e.id,
				() -> new SLIBEnchantment(e.config.apply(SLIBEnchantment.Data.setup()).build())));
		ENCHANTMENTS.register(bus);
	}

	@NotNull
	public Enchantment get() {
		// regObject is null until register has run, so calling get before that throws.
		return regObject.get();
	}

	@Nullable
	public static Enchantment byId(String id) {
		// An unknown id returns null. A known id still needs register to have run and the registry
		// to be populated.
		return MAP.containsKey(id) ? MAP.get(id).get() : null;
	}

	private final String id;
	private final UnaryOperator<SLIBEnchantment.Data.DataBuilder> config;
	/**
	 * Not final because register assigns it after enum construction.
	 */
	private RegistryObject<Enchantment> regObject;

	public String id() {
		return id;
	}

	public UnaryOperator<SLIBEnchantment.Data.DataBuilder> config() {
		return config;
	}

	public RegistryObject<Enchantment> regObject() {
		return regObject;
	}

	DMEnchantments(String id, UnaryOperator<SLIBEnchantment.Data.DataBuilder> config) {
		this.id = id;
		this.config = config;
	}
}
