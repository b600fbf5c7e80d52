// Stand-in for Forge's net.minecraftforge.fluids.FluidType (host; identity only).
package net.minecraftforge.fluids;

public class FluidType {
    private final String descriptionId;
    /**
     * Forge builds a FluidType from Properties, but this keeps only a description id.
     */
    public FluidType(String descriptionId) { this.descriptionId = descriptionId; }
    public String getDescriptionId() { return descriptionId; }
    @Override public String toString() { return descriptionId; }
}
