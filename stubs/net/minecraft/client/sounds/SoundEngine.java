// Stand-in for Minecraft 1.20.1's net.minecraft.client.sounds.SoundEngine (host; plain channels and volumes, no OpenAL; records what was played).
package net.minecraft.client.sounds;

import com.mojang.blaze3d.audio.Channel;
import com.mojang.blaze3d.audio.Library;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Options;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import org.reaper.skulllib.client.sound.inst.FilterableSound;

public class SoundEngine {
    private final SoundManager soundManager;
    private final Options options;
    private final Library f_120220_ = new Library();
    private final ChannelAccess channelAccess = new ChannelAccess(f_120220_);
    public final Map<SoundInstance, ChannelAccess.ChannelHandle> instanceToChannel = new LinkedHashMap<>();
    private final List<TickableSoundInstance> tickingSounds = new ArrayList<>();
    public final List<SoundInstance> played = new ArrayList<>();
    public int tickCount;
    public SoundEngine(SoundManager soundManager, Options options) { this.soundManager = soundManager; this.options = options; }
    public Library library() { return f_120220_; }
    public void m_120302_(boolean paused) { if (!paused) m_120407_(); channelAccess.scheduleTick(); }
    private void m_120407_() {
        tickTickables();
        Iterator<Map.Entry<SoundInstance, ChannelAccess.ChannelHandle>> iterator = instanceToChannel.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<SoundInstance, ChannelAccess.ChannelHandle> entry = iterator.next();
            ChannelAccess.ChannelHandle handle = entry.getValue();
            SoundInstance inst = entry.getKey();
            float volume = options.m_92147_(inst.m_8070_());
            if (volume <= 0.0F || handle.isStopped()) {
                handle.m_120154_(Channel::stop);
                iterator.remove();
                tickingSounds.remove(inst);
            }
        }
    }
    private void tickTickables() {
        tickCount++;
        for (TickableSoundInstance t : new ArrayList<>(tickingSounds)) {
            t.m_7788_();
            if (t.m_7801_()) { m_120399_(t); continue; }
            ChannelAccess.ChannelHandle h = instanceToChannel.get(t);
            if (h != null) h.m_120154_(c -> { c.setVolume(t.m_7769_() * options.m_92147_(t.m_8070_())); c.setPitch(t.m_7783_()); c.setSelfPosition(t.m_7772_(), t.m_7780_(), t.m_7778_()); });
        }
    }
    /**
     * Posts no Forge PlaySoundEvent and resolves no sound, so silent or missing sounds still get a
     * channel, unlike Minecraft.
     */
    public void m_120312_(SoundInstance s) {
        if (instanceToChannel.containsKey(s)) return;
        // Left unclamped; Minecraft clamps volume to 0..1 and pitch to 0.5..2 before use.
        float volume = s.m_7769_() * options.m_92147_(s.m_8070_());
        ChannelAccess.ChannelHandle h = channelAccess.createHandle();
        h.m_120154_(c -> { c.setVolume(volume); c.setPitch(s.m_7783_()); c.setSelfPosition(s.m_7772_(), s.m_7780_(), s.m_7778_()); c.setLooping(s.m_7775_()); c.play();
            if (s instanceof FilterableSound f) f_120220_.getEffectManager().applyFilters(c.getEffectSystem(), f); }); // skulllib's hook at the start
        instanceToChannel.put(s, h);
        if (s instanceof TickableSoundInstance t) tickingSounds.add(t);
        played.add(s);
    }
    public void m_120399_(SoundInstance s) {
        ChannelAccess.ChannelHandle h = instanceToChannel.remove(s);
        if (h != null) h.m_120154_(Channel::stop);
        tickingSounds.remove(s);
    }
    public boolean isActive(SoundInstance s) { return instanceToChannel.containsKey(s); }
}
