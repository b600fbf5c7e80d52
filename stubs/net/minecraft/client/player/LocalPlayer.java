// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer (host; the client's copy of the server player, reads its Input and fires MovementInputUpdateEvent each tick).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends AbstractClientPlayer {
    protected final Minecraft f_108619_;
    public Input f_108618_ = new Input();
    public LocalPlayer(Minecraft mc, ClientLevel level) { super(level); f_108619_ = mc; }
    @Override public boolean m_21515_() { return true; } // its AI step runs on the client
    @Override
    public void m_8119_() {
        f_108618_.tick();
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
        m_20260_(f_108618_.f_108573_);
        super.m_8119_();
    }
}
