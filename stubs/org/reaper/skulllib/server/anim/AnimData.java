// Working replacement for org.reaper.skulllib's AnimData, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import java.util.function.Supplier;
import net.minecraft.world.entity.AnimationState;

/** An AnimationState that also names its keyframe definition lazily (the definition is a client class). */
public class AnimData extends AnimationState {
    private final Supplier<?> definition;
    public AnimData(Supplier<?> definition) { this.definition = definition; }
    public Object getDefinition() { return definition == null ? null : definition.get(); }
}
