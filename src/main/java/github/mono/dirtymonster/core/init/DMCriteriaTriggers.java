/*
 * Creates the EQUIP_SHELL advancement trigger under the mod location "equip_shell" and registers
 * it with vanilla CriteriaTriggers during static initialisation of this class.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DMConstants;
import github.mono.dirtymonster.server.advancement.EquipShellTrigger;

import java.util.function.Function;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "dirtymonster")
public final class DMCriteriaTriggers {

	public static final EquipShellTrigger EQUIP_SHELL = reg("equip_shell", EquipShellTrigger::new);

	@NotNull
	private static <T extends CriterionTrigger<?>> T reg(@NotNull String name,
	                                                     @NotNull Function<ResourceLocation, T> factory) {
		// The factory receives the mod location. The trigger passed to m_10595_ is what gets
		// returned and stored, cast to the factory's type T.
		return CriteriaTriggers.m_10595_(factory.apply(DMConstants.RESOURCE.modLoc(name)));
	}

	private DMCriteriaTriggers() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
