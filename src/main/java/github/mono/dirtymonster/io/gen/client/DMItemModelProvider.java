/*
 * Generates item model files for the mud turtle spawn egg and for three plain items. The spawn egg
 * is built through the library's builder with the spawn-egg parent. The other items use the
 * generated type, which gives a flat texture-based model.
 */
package github.mono.dirtymonster.io.gen.client;

import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMItems;

import net.minecraftforge.data.event.GatherDataEvent;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.gen.client.item.ItemModelType;
import org.reaper.skulllib.io.gen.client.item.ItemParent;
import org.reaper.skulllib.io.gen.client.item.SLIBItemModelProvider;
import org.reaper.skulllib.server.builder.EntityBuilder;

public final class DMItemModelProvider extends SLIBItemModelProvider {

    public DMItemModelProvider(final @NotNull GatherDataEvent event) {
        super(event, "dirtymonster");
    }

    @Override
    protected void registerModels() {
        // The spawn egg has no texture of its own, so its model only names the spawn-egg parent,
        // which supplies the shape and colours.
        tools.builder(EntityBuilder.getEgg(DMEntities.MUD_TURTLE).get())
                .parent(ItemParent.SPAWN_EGG)
                .build();
        create(DMItems.GRITSHELL_SCUTE, ItemModelType.GENERATED);
        create(DMItems.MORNING_STAR_CORE, ItemModelType.GENERATED);
        create(DMItems.SHELL, ItemModelType.GENERATED);
    }
}
