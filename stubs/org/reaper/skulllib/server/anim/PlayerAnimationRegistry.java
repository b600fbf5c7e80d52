// Working replacement for org.reaper.skulllib's PlayerAnimationRegistry, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class PlayerAnimationRegistry {
    private PlayerAnimationRegistry() {}
    public static final List<Consumer<PlayerAnimator>> INITIALIZERS = new CopyOnWriteArrayList<>();
    public static void registerInitializer(Consumer<PlayerAnimator> initializer) { INITIALIZERS.add(initializer); }
}
