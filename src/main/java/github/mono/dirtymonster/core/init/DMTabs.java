/*
 * Places the mod's spawn egg and items into three existing creative tabs, each right after a
 * chosen vanilla item. This is done in a static block that runs when the class loads.
 */
package github.mono.dirtymonster.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.DeferredRegister;

import org.reaper.skulllib.server.builder.EntityBuilder;
import org.reaper.skulllib.server.builder.TabBuilder;

public final class DMTabs {
  private DMTabs() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
      DeferredRegister.create(Registries.f_279569_, "dirtymonster");

  private static final TabBuilder BUILDER = new TabBuilder(CREATIVE_MODE_TABS);

  static {BUILDER
      .modify(CreativeModeTabs.f_256731_, out ->
          out.after(Items.f_42611_, EntityBuilder.getEgg(DMEntities.MUD_TURTLE).get()))
      .modify(CreativeModeTabs.f_256968_, out -> {
        out.after(Items.f_42355_, DMItems.GRITSHELL_SCUTE);
        // Anchored on the scute added just above, so the core lands directly after it, and these
        // two calls must stay in this order.
        out.after(DMItems.GRITSHELL_SCUTE, DMItems.MORNING_STAR_CORE);
      })
      .modify(CreativeModeTabs.f_256797_, out -> {
        out.after(Items.f_42713_, DMItems.MORNING_STAR);
        out.after(Items.f_42354_, DMItems.SHELL);
      });
  }
}
