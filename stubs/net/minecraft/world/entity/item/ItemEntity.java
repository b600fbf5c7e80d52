// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.item.ItemEntity (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.item;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY; private int pickupDelay;
    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
    }
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level); m_6034_(x, y, z); m_20334_(dx, dy, dz); item = stack;
    }
    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack s) { item = s; }
    public void m_32010_(int d) { pickupDelay = d; }
    public void m_32060_() { pickupDelay = 10; }
    /**
     * No synced item data is defined, unlike vanilla, which syncs the stack to clients.
     */
    @Override protected void m_8097_() {}
    /**
     * Only the pickup delay is saved and loaded; vanilla also stores the stack, age and health.
     */
    @Override protected void m_7378_(CompoundTag tag) { pickupDelay = tag.m_128451_("PickupDelay"); }
    @Override protected void m_7380_(CompoundTag tag) { tag.m_128405_("PickupDelay", pickupDelay); }
    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 d = m_20184_(); if (!m_20068_()) d = d.m_82520_(0, -0.04, 0);
        m_6478_(MoverType.SELF, d);
        float f = m_20096_() ? 0.588F : 0.98F; d = m_20184_(); m_20334_(d.f_82479_ * f, d.f_82480_ * 0.98, d.f_82481_ * f);
        if (pickupDelay > 0) pickupDelay--;
        if (item.m_41619_()) { m_146870_(); return; }
        if (!f_19853_.f_46443_ && pickupDelay == 0) for (Player p : f_19853_.m_6443_(Player.class, m_20191_().m_82377_(1.0, 0.5, 1.0), p -> p.m_6084_())) m_6123_(p);
    }
    public void m_6123_(Player p) {
        if (pickupDelay > 0 || item.m_41619_() || m_213877_()) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(p, this))) return;
        if (p.m_150109_().m_36054_(item)) m_146870_();
    }
}
