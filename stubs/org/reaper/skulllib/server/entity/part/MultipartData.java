// Working replacement for org.reaper.skulllib's MultipartData, written from this mod's calls.
package org.reaper.skulllib.server.entity.part;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.entity.PartEntity;

/** The parts of a multipart entity; part i has entity id parent id + 1 + i on both sides. */
public class MultipartData<T extends Entity> {
    private final T parent; private final List<MultipartPart<T>> parts = new ArrayList<>();
    public MultipartData(T parent) { this.parent = parent; }
    public MultipartPart<T> addPart(float width, float height) { MultipartPart<T> p = new MultipartPart<>(parent, width, height); parts.add(p); return p; }
    public MultipartPart<T> get(int index) { return parts.get(index); }
    public List<MultipartPart<T>> getParts() { return parts; }
    public void bindIds() { for (int i = 0; i < parts.size(); i++) parts.get(i).m_20234_(parent.m_19879_() + 1 + i); }
    /** Client side, after the parent took its id from the spawn packet. */
    public void syncIds(ClientboundAddEntityPacket packet) { bindIds(); }
    /** Places the part at the parent's position plus its relative offset turned by yaw, and sets its rotation. */
    public void updatePart(int index, float yaw, float pitch) { parts.get(index).follow(yaw, pitch); }
    public PartEntity<?>[] toArray() { return parts.toArray(new PartEntity<?>[0]); }
}
