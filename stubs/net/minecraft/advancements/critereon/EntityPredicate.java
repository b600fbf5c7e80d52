// Stand-in for Minecraft 1.20.1's net.minecraft.advancements.critereon.EntityPredicate (host; only the NBT check this mod builds).
package net.minecraft.advancements.critereon;
import com.google.gson.JsonObject;
import net.minecraft.world.entity.Entity;
public class EntityPredicate {
    public final NbtPredicate nbt;
    EntityPredicate(NbtPredicate nbt) { this.nbt = nbt; }
    /**
     * Checks only NBT, with no player or level argument as vanilla's matches takes.
     */
    public boolean matches(Entity e) { return e != null && (nbt == null || nbt.matches(e)); }
    public JsonObject serializeToJson() { JsonObject o = new JsonObject(); if (nbt != null) o.addProperty("nbt", nbt.toString()); return o; }
    public static class Builder {
        private NbtPredicate nbt;
        public static Builder m_36633_() { return new Builder(); }
        public Builder m_36654_(NbtPredicate nbt) { this.nbt = nbt; return this; }
        public EntityPredicate build() { return new EntityPredicate(nbt); }
    }
}
