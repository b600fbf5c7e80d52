// Working replacement for org.reaper.skulllib's ScreenShakePacket, written from this mod's calls.
package org.reaper.skulllib.io.network.packet;

import net.minecraft.world.phys.Vec3;
import org.reaper.skulllib.client.camera.ShakeData;
import org.reaper.skulllib.client.camera.ShakeType;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.Side;

/** Server -> client: starts a camera shake (added to ShakeData.ACTIVE). */
@PacketSide(side = Side.CLIENT)
public class ScreenShakePacket extends AbstractNetworkPacket<ScreenShakePacket> {
    private ShakeData data;
    public ScreenShakePacket() {}
    public ScreenShakePacket(ShakeData data) { this.data = data; }
    public ShakeData getData() { return data; }
    protected void write(ExtendedFriendlyByteBuf b) {
        b.writeVarInt(data.type.ordinal()); b.writeBoolean(data.origin != null);
        if (data.origin != null) b.writeVec3(data.origin);
        b.writeFloat(data.radius); b.writeFloat(data.intensity); b.writeFloat(data.fadeOut); b.writeFloat(data.frequency); b.writeInt(data.ticks);
    }
    protected void read(ExtendedFriendlyByteBuf b) {
        data = new ShakeData(ShakeType.values()[b.readVarInt()]);
        Vec3 origin = b.readBoolean() ? b.readVec3() : null;
        data.setOrigin(origin, b.readFloat()).setIntensity(b.readFloat()).setFadeOut(b.readFloat()).setFrequency(b.readFloat()).setTicks(b.readInt());
    }
    protected void executeClient(ClientPacketContext ctx) { ShakeData.ACTIVE.add(data); }
}
