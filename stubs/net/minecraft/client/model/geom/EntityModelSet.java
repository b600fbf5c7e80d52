// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.EntityModelSet (host; layer definitions filled by EntityRenderersEvent.RegisterLayerDefinitions).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    /**
     * Public and mutable here; the real map is replaced on each resource reload.
     */
    public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
    public ModelPart m_171103_(ModelLayerLocation loc) {
        LayerDefinition def = roots.get(loc);
        if (def == null) throw new IllegalArgumentException("No model for layer " + loc);
        return def.m_171564_();
    }
}
