// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer (host; a client-side player with the default skin).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    private static final ResourceLocation STEVE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
    public final ClientLevel f_108545_;
    public AbstractClientPlayer(ClientLevel level) { super(level); f_108545_ = level; }
    /**
     * Always one skin here; Minecraft takes it from the player's profile.
     */
    public ResourceLocation m_108560_() { return STEVE; }
    public String m_108564_() { return "default"; }
}
