/*
 * Client-bound packet that carries an entity id and an NBT compound from the server and applies it
 * to that entity's mod data on the client. read and write handle the fields in the same order, an
 * int and then the tag. The client handler finds the entity in the current level and folds the tag
 * into the entity's mod data tag when the entity implements IEntityData.
 */
package github.mono.dirtymonster.io.network.packet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.Side;
import org.reaper.skulllib.server.tag.IEntityData;

@PacketSide(side = Side.CLIENT)
public final class CompoundTagSyncPacket extends AbstractNetworkPacket<CompoundTagSyncPacket> {

    private int entityId;
    private CompoundTag tag;

    @Override
    protected void read(@NotNull ExtendedFriendlyByteBuf buf) {
        // Must mirror write: the id first, then the compound. Changing the order on only one side
        // corrupts decoding.
        this.entityId = buf.readInt();
        this.tag = buf.m_130260_();
    }

    @Override
    protected void write(@NotNull ExtendedFriendlyByteBuf buf) {
        buf.writeInt(entityId);
        buf.m_130079_(this.tag);
    }

    @Override
    protected void executeClient(@NotNull ClientPacketContext ctx) {
        // With no client level loaded, the packet is dropped.
        if (ctx.level != null) {
            Entity entity = ctx.level.m_6815_(this.entityId);
            // A null lookup result or an entity without mod data fails the pattern check, so
            // unknown ids are ignored.
            if (entity instanceof IEntityData dataHolder) {
                CompoundTag entityTag = dataHolder.getModEntityData();
                // Updates the holder's own tag in place, so keys that are absent from the packet
                // stay on the entity.
                entityTag.m_128391_(this.tag);
            }
        }
    }

    public CompoundTagSyncPacket(int entityId, CompoundTag tag) {
        this.entityId = entityId;
        this.tag = tag;
    }

    /**
     * Used for decoding: the fields stay unset until read runs.
     */
    public CompoundTagSyncPacket() {
    }
}
