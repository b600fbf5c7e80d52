// Working replacement for org.reaper.skulllib's IBakableModel: bakes the model's own static createLayer() into a ModelPart tree.
package org.reaper.skulllib.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public interface IBakableModel {
    default ModelPart bake(String modid) {
        try {
            return ((LayerDefinition) getClass().getMethod("createLayer").invoke(null)).m_171564_();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bake " + modid + ":" + getClass().getSimpleName() + ", it needs a public static createLayer()", e);
        }
    }
}
