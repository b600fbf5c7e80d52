// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodData (host; plain, no vanilla gameplay).
package net.minecraft.world.food;
import net.minecraft.world.entity.player.Player;
// tick keeps the regen timers (10 and 80 ticks) as literals so the mod's @ModifyConstant can change them.
public class FoodData {
    private int f_38696_ = 20; private float f_38697_ = 5.0F, f_38698_; private int f_38699_;
    public void m_38707_(int food, float saturation) { f_38696_ = Math.min(food + f_38696_, 20); f_38697_ = Math.min(f_38697_ + food * saturation * 2.0F, f_38696_); }
    /**
     * There is no starvation damage at zero food and no difficulty or natural-regeneration rule
     * check, unlike vanilla.
     */
    public void m_38710_(Player player) {
        if (f_38698_ > 4.0F) { f_38698_ -= 4.0F; if (f_38697_ > 0.0F) f_38697_ = Math.max(f_38697_ - 1.0F, 0.0F); else f_38696_ = Math.max(f_38696_ - 1, 0); }
        boolean hurt = player.m_21223_() > 0.0F && player.m_21223_() < player.m_21233_();
        if (f_38697_ > 0.0F && hurt && f_38696_ >= 20) {
            if (++f_38699_ >= 10) { float f = Math.min(f_38697_, 6.0F); player.m_5634_(f / 6.0F); m_38703_(f); f_38699_ = 0; }
        } else if (f_38696_ >= 18 && hurt) {
            if (++f_38699_ >= 80) { player.m_5634_(1.0F); m_38703_(6.0F); f_38699_ = 0; }
        } else f_38699_ = 0;
    }
    public int m_38702_() { return f_38696_; }
    public void m_38705_(int food) { f_38696_ = food; }
    public float m_38722_() { return f_38697_; }
    public void m_38717_(float s) { f_38697_ = s; }
    public void m_38703_(float e) { f_38698_ = Math.min(f_38698_ + e, 40.0F); }
    public float getExhaustionLevel() { return f_38698_; }
    public int getTickTimer() { return f_38699_; }
    public boolean m_38721_() { return f_38696_ < 20; }
}
