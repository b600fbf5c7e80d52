// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.HierarchicalModel (host; renders its root, keyframe animation is real).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f CACHE = new Vector3f();
    public HierarchicalModel() { this(RenderType::m_110458_); }
    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }
    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { m_142109_().m_104306_(ps, vc, light, overlay, r, g, b, a); }
    public abstract ModelPart m_142109_();
    public Optional<ModelPart> m_233393_(String name) {
        return name.equals("root") ? Optional.of(m_142109_()) : m_142109_().m_171331_().filter(p -> p.children.containsKey(name)).findFirst().map(p -> p.m_171324_(name));
    }
    protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) { m_233385_(state, def, ageInTicks, 1.0F); }
    protected void m_233385_(AnimationState state, AnimationDefinition def, float ageInTicks, float speed) {
        state.updateTime(ageInTicks, speed);
        state.m_216979_(s -> KeyframeAnimations.animate(this, def, s.m_216981_(), 1.0F, CACHE));
    }
}
