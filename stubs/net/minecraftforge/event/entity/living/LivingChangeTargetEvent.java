// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingChangeTargetEvent (host; fired when a mob's target is set).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
    private final LivingEntity original; private LivingEntity target;
    /**
     * Forge's event also records which kind of targeting set the target.
     */
    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) { super(entity); this.original = target; this.target = target; }
    public LivingEntity getOriginalTarget() { return original; }
    public LivingEntity getNewTarget() { return target; }
    public void setNewTarget(LivingEntity target) { this.target = target; }
}
