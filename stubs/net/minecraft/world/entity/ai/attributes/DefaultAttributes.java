// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.DefaultAttributes (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.attributes;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
// SUPPLIERS is filled by the host when it fires EntityAttributeCreationEvent.
public class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); }
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }
}
