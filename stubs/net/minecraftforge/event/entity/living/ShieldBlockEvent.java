// Stand-in for Forge's net.minecraftforge.event.entity.living.ShieldBlockEvent (host; plain).
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ShieldBlockEvent extends LivingEvent {
    private final DamageSource source; private final float original; private float blocked; private boolean shieldDamage = true;
    public ShieldBlockEvent(LivingEntity blocker, DamageSource source, float blocked) { super(blocker); this.source = source; this.original = blocked; this.blocked = blocked; }
    public DamageSource getDamageSource() { return source; }
    public float getOriginalBlockedDamage() { return original; }
    public float getBlockedDamage() { return blocked; }
    /**
     * Stores the value as given, while Forge clamps it to between zero and the original blocked
     * damage.
     */
    public void setBlockedDamage(float blocked) { this.blocked = blocked; }
    public boolean shieldTakesDamage() { return shieldDamage; }
    public void setShieldTakesDamage(boolean value) { shieldDamage = value; }
}
