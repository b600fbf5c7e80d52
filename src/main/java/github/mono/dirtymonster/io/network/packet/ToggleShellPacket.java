/*
 * Server-bound packet that carries one boolean from the client. It stores that boolean on the
 * sending player's mod data under the key "DMIsHidingInShell". read and write each handle that
 * single boolean.
 */
package github.mono.dirtymonster.io.network.packet;

import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.ServerPacketContext;
import org.reaper.skulllib.io.network.Side;
import org.reaper.skulllib.server.tag.IEntityData;

@PacketSide(side = Side.SERVER)
public final class ToggleShellPacket extends AbstractNetworkPacket<ToggleShellPacket> {

    /**
     * The value chosen by the client. The server stores it as sent.
     */
    private boolean toggle;

    @Contract(pure = true)
    @Override
    protected void read(@NotNull ExtendedFriendlyByteBuf buf) {
        this.toggle = buf.readBoolean();
    }

    @Contract(pure = true)
    @Override
    protected void write(@NotNull ExtendedFriendlyByteBuf buf) {
        buf.writeBoolean(this.toggle);
    }

    @Override
    protected void executeServer(@NotNull ServerPacketContext ctx) {
        ServerPlayer player = ctx.player;
        // If no sending player is attached to the context, nothing is changed.
        if (player != null) {
            IEntityData entityData = (IEntityData) player;
            // Both true and false are written, so the packet sets the flag rather than flipping
            // it.
            entityData.modifyDirty(tag -> tag.m_128379_("DMIsHidingInShell", this.toggle));
        }
    }

    public ToggleShellPacket(boolean toggle) {
        this.toggle = toggle;
    }

    /**
     * Used for decoding: toggle keeps its default of false until read fills it.
     */
    public ToggleShellPacket() {
    }
}
