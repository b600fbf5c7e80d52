// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientboundAddEntityPacket (host; plain spawn data as bytes).
package net.minecraft.network.protocol.game;
import java.util.UUID;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
/**
 * The type goes out as its key string, and velocity and angles keep full double and float
 * precision. The game's packet sends a numeric type id, velocity as scaled shorts, angles as
 * bytes, and also a head rotation.
 */
public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    public final int id, data; public final UUID uuid; public final EntityType<?> type;
    public final double x, y, z, xa, ya, za; public final float xRot, yRot;
    public ClientboundAddEntityPacket(Entity e) { this(e, 0); }
    public ClientboundAddEntityPacket(Entity e, int data) {
        Vec3 d = e.m_20184_();
        id = e.m_19879_(); uuid = UUID.fromString(e.m_20149_()); type = e.m_6095_(); this.data = data;
        x = e.m_20185_(); y = e.m_20186_(); z = e.m_20189_(); xa = d.f_82479_; ya = d.f_82480_; za = d.f_82481_; xRot = e.m_146909_(); yRot = e.m_146908_();
    }
    public ClientboundAddEntityPacket(FriendlyByteBuf b) {
        id = b.readVarInt(); uuid = b.readUUID(); type = ForgeRegistries.ENTITY_TYPES.getValue(b.readResourceLocation());
        x = b.readDouble(); y = b.readDouble(); z = b.readDouble(); xa = b.readDouble(); ya = b.readDouble(); za = b.readDouble();
        xRot = b.readFloat(); yRot = b.readFloat(); data = b.readVarInt();
    }
    public void write(FriendlyByteBuf b) {
        b.writeVarInt(id); b.writeUUID(uuid); b.writeResourceLocation(ForgeRegistries.ENTITY_TYPES.getKey(type));
        b.writeDouble(x); b.writeDouble(y); b.writeDouble(z); b.writeDouble(xa); b.writeDouble(ya); b.writeDouble(za);
        b.writeFloat(xRot); b.writeFloat(yRot); b.writeVarInt(data);
    }
    public int m_131509_() { return data; }
}
