// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
/**
 * m_22250_ builds an instance at the attribute's default even for attributes this supplier lacks,
 * where the public class gives null.
 */
public class AttributeSupplier {
    private final Map<Attribute, Double> values;
    public AttributeSupplier(Map<Attribute, Double> values) { this.values = Map.copyOf(values); }
    public boolean m_22258_(Attribute a) { return values.containsKey(a); }
    public double m_22245_(Attribute a) { Double v = values.get(a); if (v == null) throw new IllegalArgumentException("Can't find attribute " + a); return v; }
    public AttributeInstance m_22250_(Attribute a) { AttributeInstance i = new AttributeInstance(a); Double v = values.get(a); if (v != null) i.m_22100_(v); return i; }
    public Map<Attribute, Double> values() { return values; }
    public static Builder m_22244_() { return new Builder(); }
    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        public Builder() {}
        public Builder(AttributeSupplier s) { values.putAll(s.values); }
        public Builder m_22266_(Attribute a) { values.put(a, a.m_22082_()); return this; }
        public Builder m_22268_(Attribute a, double v) { values.put(a, v); return this; }
        public boolean hasAttribute(Attribute a) { return values.containsKey(a); }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
