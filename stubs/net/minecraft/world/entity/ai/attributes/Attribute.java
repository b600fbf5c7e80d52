// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.Attribute (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.attributes;
public class Attribute {
    private final String descriptionId; private final double defaultValue; private boolean syncable;
    protected Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }
    public double m_22082_() { return defaultValue; }
    public double m_6740_(double v) { return v; }
    public String m_22087_() { return descriptionId; }
    public boolean m_22086_() { return syncable; }
    public Attribute m_22084_(boolean s) { syncable = s; return this; }
    @Override public String toString() { return descriptionId; }
}
