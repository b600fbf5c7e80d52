// Working replacement for org.reaper.skulllib's PlayerAnimator, written from this mod's calls.
package org.reaper.skulllib.server.anim;

import net.minecraft.world.entity.player.Player;

/** A player's animator; on first use it runs every PlayerAnimationRegistry initializer once. */
public class PlayerAnimator extends MobAnimator<Player> {
    public PlayerAnimator(Player player) { super(player); }
    @Override protected void init() { super.init(); PlayerAnimationRegistry.INITIALIZERS.forEach(i -> i.accept(this)); }
}
