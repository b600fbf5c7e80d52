// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.AnimationState (host; plain start tick and accumulated milliseconds).
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE, accumulatedTime;
    public void m_216977_(int tick) { lastTime = tick * 1000L / 20L; accumulatedTime = 0; }
    public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); }
    public void m_246184_(boolean cond, int tick) { if (cond) m_216982_(tick); else m_216973_(); }
    public void m_216973_() { lastTime = Long.MAX_VALUE; }
    public void m_216979_(Consumer<AnimationState> c) { if (m_216984_()) c.accept(this); }
    public void updateTime(float ageInTicks, float speed) {
        if (!m_216984_()) return;
        long t = (long) Math.floor(ageInTicks * 1000F / 20F);
        accumulatedTime += (long) ((t - lastTime) * speed);
        lastTime = t;
    }
    public long m_216981_() { return accumulatedTime; }
    public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
}
