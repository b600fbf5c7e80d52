/*
 * Plays a sound bound to a mud turtle for as long as its SPIN flag holds. On each tick it scales
 * the volume by distance to the local player and stops itself once the mob is removed or stops
 * spinning. m_7769_ reports the current volume times 1.2, so that value drops with distance as
 * well.
 */
package github.mono.dirtymonster.client.sound;

import github.mono.dirtymonster.server.entity.content.mob.MudTurtle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public final class SpinSoundInstance extends EntityBoundSoundInstance {
	public SpinSoundInstance(@NotNull MudTurtle mob, @NotNull SoundEvent sound) {
		// The seed comes from the mob's own random source, and the initial volume of 1.0 is
		// overwritten on the first tick.
		super(sound, mob.m_5720_(), 1.0F, 1.8F, mob, mob.m_217043_().m_188505_());
		this.f_119578_ = true;
		this.f_119579_ = 0;
	}

	@Override
	public void m_7788_() {
		super.m_7788_();
		Minecraft mc = Minecraft.m_91087_();
		// Checked after super's tick; once either condition fails, m_119609_ ends the sound for
		// good rather than muting it.
		if (!f_119675_.m_213877_() && MudTurtle.SPIN.get(f_119675_)) {
			// Volume falls off with the player's distance over 16 blocks
			f_119573_ = mc.f_91074_ != null ? Mth.m_144920_(1.0F, 0.0F, f_119675_.m_20270_(mc.f_91074_) / 16.0F) : 1.0F;
		} else m_119609_();
	}

	@Contract(pure = true)
	public float m_7769_() {
		return f_119573_ * 1.2F;
	}
}
