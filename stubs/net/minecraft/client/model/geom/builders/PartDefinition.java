// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.builders.PartDefinition (host; a tree of cube lists that bakes into ModelParts).
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    PartDefinition(List<CubeDefinition> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
    public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
        PartDefinition d = new PartDefinition(builder.m_171557_(), pose);
        children.put(name, d);
        return d;
    }
    public ModelPart m_171583_(int texW, int texH) {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((n, d) -> parts.put(n, d.m_171583_(texW, texH)));
        // Cubes bake without texW and texH here; Minecraft passes both to each cube to scale its
        // UVs.
        ModelPart p = new ModelPart(cubes.stream().map(CubeDefinition::bake).toList(), parts);
        p.m_233560_(pose);
        p.m_171322_(pose);
        return p;
    }
}
