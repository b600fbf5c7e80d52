/*
 * Generates the particle description files that tell the client which textures each mod particle
 * type draws. addDescriptions registers six types as numbered sprite sets through regSet, whose
 * three-argument form passes reverse as false. reg and regMultiple cover a single texture or an
 * explicit list of names, and every helper returns this so calls can be chained.
 */
package github.mono.dirtymonster.io.gen.client;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.core.init.DMParticles;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.common.data.ParticleDescriptionProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class DMParticleProvider extends ParticleDescriptionProvider {

	public DMParticleProvider(@NotNull GatherDataEvent event) {
		super(event.getGenerator().getPackOutput(), event.getExistingFileHelper());
	}

	@Override
	protected void addDescriptions() {
		// A count of n yields textures suffixed _0 to _n-1. For example, mud with 6 lists mud_0
		// through mud_5, and reverse true would list mud_5 first.
		this.regSet(DMParticles.MUD,               "mud",        6);
		this.regSet(DMParticles.MUD_SHARD,         "mud_shard",  4);
		this.regSet(DMParticles.DRY_DUST_SMOKE,    "dry_dust_smoke", 5);
		this.regSet(DMParticles.SLIMY_SMOKE,       "slimy_smoke", 5);
		this.regSet(DMParticles.MUD_SPLASH,        "mud_splash", 5);
		this.regSet(DMParticles.SHELL_SHARD,       "shell_shard", 4);
	}

	/*
		* Utility
	 */

	@Contract("_, _ -> this")
	public <T extends ParticleType<?>> @NotNull DMParticleProvider reg(@NotNull RegistryObject<T> type, String name) {
		this.sprite(type.get(), DMConstants.RESOURCE.modLoc(name));
		return this;
	}

	@Contract("_, _, _, _ -> this")
	public <T extends ParticleType<?>> @NotNull DMParticleProvider regSet(
		@NotNull RegistryObject<T> type,
		String baseName,
		int count,
		boolean reverse
	) {
		this.spriteSet(
			type.get(),
			DMConstants.RESOURCE.modLoc(baseName),
			count,
			reverse
		);
		return this;
	}

	@Contract("_, _, _ -> this")
	public <T extends ParticleType<?>> @NotNull DMParticleProvider regSet(
		@NotNull RegistryObject<T> type,
		String baseName,
		int count
	) {
		return this.regSet(type, baseName, count, false);
	}

	@Contract("_, _, _ -> this")
	public <T extends ParticleType<?>> @NotNull DMParticleProvider regMultiple(@NotNull RegistryObject<T> type, String firstName, String... moreNames) {
		// firstName goes in ahead of the varargs, so at least one texture is always listed, and
		// the given order is kept.
		ArrayList<String> names = new ArrayList<>();
		names.add(firstName);
		names.addAll(Arrays.asList(moreNames));

		this.spriteSet(
			type.get(),
			names.stream().map(DMConstants.RESOURCE::modLoc).toList()
		);
		return this;
	}

}
