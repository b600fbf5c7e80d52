// Working replacement for org.reaper.skulllib's OverlayInstance: one screen overlay with its lifetime and fade state.
package org.reaper.skulllib.client.gui.overlay;

import net.minecraft.client.gui.GuiGraphics;

public final class OverlayInstance {
    private String id;
    private OverlayType type = OverlayType.TEMPORARY;
    private int remainingTicks, priority, zLevel, age, outStart = -1;
    private IOverlayRenderer renderer;
    private boolean renderPre;
    private OverlayAnimation animation;
    private OverlayInstance() {}
    public static Builder builder() { return new Builder(); }
    public String getId() { return id; }
    public OverlayType getType() { return type; }
    public int getRemainingTicks() { return remainingTicks; }
    public int getPriority() { return priority; }
    public int getZLevel() { return zLevel; }
    public int getAge() { return age; }
    public boolean isRenderPre() { return renderPre; }
    public IOverlayRenderer getRenderer() { return renderer; }
    public OverlayAnimation getAnimation() { return animation; }
    public void tick() {
        age++;
        if (type == OverlayType.TEMPORARY) remainingTicks--;
        if (animation != null && outStart < 0 && animation.getConditionOut() != null && animation.getConditionOut().test(this)) outStart = age;
    }
    public boolean isExpired() { return type == OverlayType.TEMPORARY && remainingTicks <= 0; }
    public float getAlpha(float partialTick) {
        if (animation == null) return 1F;
        return animation.alpha(age + partialTick, outStart < 0 ? -1F : outStart);
    }
    public void render(GuiGraphics g, int width, int height, float partialTick) {
        float alpha = getAlpha(partialTick);
        if (alpha <= 0F || renderer == null) return;
        g.m_280168_().m_85836_();
        g.m_280168_().m_252880_(0, 0, zLevel);
        renderer.render(g, width, height, alpha);
        g.m_280168_().m_85849_();
    }
    public static final class Builder {
        private final OverlayInstance o = new OverlayInstance();
        public Builder id(String id) { o.id = id; return this; }
        public Builder type(OverlayType t) { o.type = t; return this; }
        public Builder remainingTicks(int t) { o.remainingTicks = t; return this; }
        public Builder priority(int p) { o.priority = p; return this; }
        public Builder zLevel(int z) { o.zLevel = z; return this; }
        public Builder renderer(IOverlayRenderer r) { o.renderer = r; return this; }
        public Builder isRenderPre(boolean pre) { o.renderPre = pre; return this; }
        public Builder animation(OverlayAnimation a) { o.animation = a; return this; }
        public OverlayInstance build() { return o; }
    }
}
