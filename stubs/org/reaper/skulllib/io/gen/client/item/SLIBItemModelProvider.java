// Working replacement for org.reaper.skulllib's SLIBItemModelProvider: writes assets/<modid>/models/item/<name>.json.
package org.reaper.skulllib.io.gen.client.item;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.RegistryObject;
import org.reaper.skulllib.io.gen.SLIBDataProvider;

public abstract class SLIBItemModelProvider extends SLIBDataProvider {
    protected final Tools tools = new Tools();
    protected SLIBItemModelProvider(GatherDataEvent event, String modid) { super(event, modid); }
    protected abstract void registerModels();
    @Override protected void generate() { registerModels(); }
    @Override public String m_6055_() { return "Item Models: " + modid; }

    /** A model with the type's parent and the item's texture item/<name> as layer0. */
    protected void create(RegistryObject<?> item, ItemModelType type) {
        ResourceLocation id = item.getId();
        tools.builder(item).parent(type.getParent()).texture("layer0", id.m_135827_() + ":item/" + id.m_135815_()).build();
    }

    public final class Tools {
        public Builder builder(RegistryObject<?> item) { return new Builder(item.getId()); }
    }

    public final class Builder {
        private final ResourceLocation id;
        private final JsonObject json = new JsonObject();
        private final JsonObject textures = new JsonObject();
        Builder(ResourceLocation id) { this.id = id; }
        public Builder parent(ItemParent parent) { return parent(parent.getPath()); }
        public Builder parent(String parent) { json.addProperty("parent", parent); return this; }
        public Builder texture(String key, String texture) { textures.addProperty(key, texture); return this; }
        public void build() {
            if (textures.size() > 0) json.add("textures", textures);
            addFile("assets/" + id.m_135827_() + "/models/item/" + id.m_135815_() + ".json", json);
        }
    }
}
