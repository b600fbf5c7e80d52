// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeMap (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
// Instances are created on first request; values the supplier names start at its base value, others at the attribute default.
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>(); private final AttributeSupplier supplier;
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance m_22146_(Attribute a) { return a == null ? null : instances.computeIfAbsent(a, supplier::m_22250_); }
    public boolean m_22171_(Attribute a) { return a != null; }
    public double m_22181_(Attribute a) { return m_22146_(a).m_22135_(); }
    public double m_22185_(Attribute a) { return m_22146_(a).m_22115_(); }
    public Collection<AttributeInstance> all() { return instances.values(); }
}
