// Stand-in for Minecraft 1.20.1's net.minecraft.client.sounds.ChannelAccess (host; channel handles run their commands at once, no audio thread).
package net.minecraft.client.sounds;

import com.mojang.blaze3d.audio.Channel;
import com.mojang.blaze3d.audio.Library;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public class ChannelAccess {
    private final Library library;
    private final Set<ChannelHandle> channels = new LinkedHashSet<>();
    public ChannelAccess(Library library) { this.library = library; }
    /**
     * Returns the handle directly, not as a future, and takes no pool.
     */
    public ChannelHandle createHandle() { ChannelHandle h = new ChannelHandle(library.acquireChannel()); channels.add(h); return h; }
    public void scheduleTick() {
        channels.forEach(h -> h.m_120154_(Channel::tick));
        channels.removeIf(h -> { if (h.isStopped()) { h.release(); return true; } return false; });
    }
    public void clear() { channels.forEach(ChannelHandle::release); channels.clear(); }

    public class ChannelHandle {
        private Channel channel;
        ChannelHandle(Channel channel) { this.channel = channel; }
        /**
         * Also counts as stopped when its channel stops, not only after release.
         */
        public boolean isStopped() { return channel == null || channel.stopped(); }
        public void m_120154_(Consumer<Channel> task) { if (channel != null) task.accept(channel); }
        public void release() { if (channel != null) { library.releaseChannel(channel); channel = null; } }
    }
}
