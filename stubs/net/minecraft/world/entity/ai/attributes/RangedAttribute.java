// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.RangedAttribute (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.attributes;
/**
 * Unlike the public class, inconsistent min, default and max values are accepted.
 */
public class RangedAttribute extends Attribute {
    private final double min, max;
    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { super(descriptionId, defaultValue); this.min = min; this.max = max; }
    @Override public double m_6740_(double v) { return Double.isNaN(v) ? min : Math.max(min, Math.min(max, v)); }
    public double m_147362_() { return min; }
    public double m_147365_() { return max; }
}
