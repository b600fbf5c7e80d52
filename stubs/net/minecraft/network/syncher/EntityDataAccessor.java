// Stand-in for Minecraft 1.20.1's net.minecraft.network.syncher.EntityDataAccessor (host; id + serializer).
package net.minecraft.network.syncher;
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
    public int getId() { return id; }
    public EntityDataSerializer<T> getSerializer() { return serializer; }
}
