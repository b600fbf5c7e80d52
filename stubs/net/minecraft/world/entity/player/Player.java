// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
public abstract class Player extends LivingEntity implements org.reaper.skulllib.server.anim.IAnimateable<Player> {
    public static final EntityDimensions f_36088_ = EntityDimensions.m_20395_(0.6F, 1.8F);
    static { DefaultAttributes.SUPPLIERS.putIfAbsent(EntityType.f_20532_, m_36340_().m_22265_()); }
    private final Inventory inventory = new Inventory(this);
    protected FoodData f_36097_ = new FoodData();
    public final InventoryMenu f_36095_ = new InventoryMenu(inventory);
    public AbstractContainerMenu f_36096_ = f_36095_;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    protected int f_36093_;
    public Player(Level level, BlockPos pos, float yRot) { super(EntityType.f_20532_, level); m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F); }
    public Player(Level level) { super(EntityType.f_20532_, level); }
    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_); }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return f_36097_; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    /**
     * Creative and spectator checks always give false here; in vanilla they are abstract and
     * answered from the game mode.
     */
    public boolean m_7500_() { return false; }
    @Override public boolean m_5833_() { return false; }
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    public void m_36334_() { f_36093_ = 0; }
    public float m_36403_(float pt) { return Math.min(1.0F, (f_36093_ + pt) * (float) m_21133_(Attributes.f_22283_) / 20.0F); }
    public void m_36246_(Stat<?> stat) {}
    public boolean m_36356_(ItemStack s) { return inventory.m_36054_(s); }
    @Override public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) { case MAINHAND -> inventory.m_36056_(); case OFFHAND -> inventory.f_35976_.get(0); default -> inventory.f_35975_.get(slot.m_20749_()); };
    }
    @Override protected void setSlotRaw(EquipmentSlot slot, ItemStack s) {
        switch (slot) { case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, s); case OFFHAND -> inventory.f_35976_.set(0, s); default -> inventory.f_35975_.set(slot.m_20749_(), s); }
    }
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        ItemStack stack = m_21205_();
        // Deals the plain attack damage attribute whatever the attack charge; vanilla scales it by
        // the charge and adds critical, sweep, knockback and enchantment effects.
        if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_))) {
            if (target instanceof LivingEntity le && !stack.m_41619_()) stack.m_41720_().m_7579_(stack, le, this);
            m_21335_(target);
        }
        m_36334_();
    }
    @Override public EntityDimensions m_6972_(Pose p) {
        return switch (p) { case CROUCHING -> EntityDimensions.m_20395_(0.6F, 1.5F); case SWIMMING, FALL_FLYING, SPIN_ATTACK -> EntityDimensions.m_20395_(0.6F, 0.6F);
            case SLEEPING, DYING -> EntityDimensions.m_20398_(0.2F, 0.2F); default -> f_36088_; };
    }
    @Override protected float m_6431_(Pose p, EntityDimensions d) {
        return switch (p) { case SWIMMING, FALL_FLYING, SPIN_ATTACK -> 0.4F; case CROUCHING -> 1.27F; case SLEEPING, DYING -> 0.2F; default -> 1.62F; };
    }
    @Override protected void m_6135_() { super.m_6135_(); }
    @Override protected void m_6140_() { super.m_6140_(); f_20885_ = m_146908_(); } // the head follows the turned body in the AI step
    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        cooldowns.tick(); f_36093_++;
        // Passes the combined index 0-40, whereas vanilla passes each index within its own main,
        // armor or offhand list.
        for (int i = 0; i < 41; i++) { ItemStack s = inventory.m_8020_(i); if (!s.m_41619_()) s.m_41720_().m_6883_(s, f_19853_, this, i, i == inventory.f_35977_); }
        if (f_19853_ != null && !f_19853_.f_46443_) f_36097_.m_38710_(this);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
    /**
     * Only the selected slot and food level are saved; vanilla also stores the inventory,
     * saturation and much more.
     */
    @Override protected void m_7380_(CompoundTag tag) { super.m_7380_(tag); tag.m_128405_("SelectedItemSlot", inventory.f_35977_); tag.m_128405_("foodLevel", f_36097_.m_38702_()); }
    @Override protected void m_7378_(CompoundTag tag) { super.m_7378_(tag); inventory.f_35977_ = tag.m_128451_("SelectedItemSlot"); if (tag.m_128441_("foodLevel")) f_36097_.m_38705_(tag.m_128451_("foodLevel")); }
}
