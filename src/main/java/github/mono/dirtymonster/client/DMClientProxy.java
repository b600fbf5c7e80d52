/*
 * Holds client-only state as public statics that other client code reads and writes, including one
 * shared shell animator created when the class loads. Its two init hooks do nothing.
 */
package github.mono.dirtymonster.client;

import github.mono.dirtymonster.client.anim.ShellAnimator;

import net.minecraft.client.CameraType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.Nullable;
import org.reaper.skulllib.IModProxy;

@OnlyIn(Dist.CLIENT)
public final class DMClientProxy implements IModProxy {
    
    /**
     * Null means no camera type is currently stored.
     */
    @Nullable
    public static CameraType savedCameraType=null;
    public static int blockInputTicks=0;
    
    // 在类被加载时就完成所有初始化
    public static final ShellAnimator SHELL_ANIMATOR = new ShellAnimator();
    
    public static long lastShiftPressTime = 0;

    /**
     * Both lifecycle hooks are empty, so all setup happens in the static initialisers above.
     */
    @Override
    @Contract(pure = true)
    public void commonInit() {
    }

    @Override
    @Contract(pure = true)
    public void clientInit() {
    }
    
}
