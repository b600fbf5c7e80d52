// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.builders.CubeDefinition (host; plain cube data baked into ModelPart.Cube).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record CubeDefinition(int texU, int texV, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
    public ModelPart.Cube bake() {
        return new ModelPart.Cube(x - grow.growX, y - grow.growY, z - grow.growZ, x + w + grow.growX, y + h + grow.growY, z + d + grow.growZ, mirror);
    }
}
