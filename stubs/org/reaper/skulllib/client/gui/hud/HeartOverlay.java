// Working replacement for org.reaper.skulllib's HeartOverlay: a heart style with a priority (higher wins).
package org.reaper.skulllib.client.gui.hud;

import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class HeartOverlay {
    private final int priority;
    private final Supplier<IHeartStyle> factory;
    private IHeartStyle style;
    public HeartOverlay(int priority, Supplier<IHeartStyle> style) { this.priority = priority; this.factory = style; HeartManager.add(this);
        if (FMLEnvironment.dist == Dist.CLIENT) HeartHud.hook();
    }
    public int getPriority() { return priority; }
    public synchronized IHeartStyle getStyle() { if (style == null) style = factory.get(); return style; }
}
