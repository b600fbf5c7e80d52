/*
 * Tracks mud on player inventory slots as an int array of tick counts, one per slot, under the
 * muddy-slots tag in the player's mod data. Contaminating a slot adds ticks, and any positive
 * entry marks that slot muddy. Server handlers at top priority cancel use, interaction and attack
 * when the hand's slot is muddy. The end-of-tick check resets every entry. On the client, muddy
 * slots get a fading overlay in container screens and on the hotbar.
 */
package github.mono.dirtymonster;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.BiConsumer;
import java.util.stream.IntStream;

import lombok.NonNull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ContainerScreenEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.render.BlendMode;
import org.reaper.skulllib.client.render.RenderChain;
import org.reaper.skulllib.math.interpolation.Interpolation;
import org.reaper.skulllib.server.tag.IEntityData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MuddySlotsManager {
    private static final Logger log = LoggerFactory.getLogger(MuddySlotsManager.class);
    public static final boolean DEBUG = false;
    public static final MuddySlotsManager INSTANCE = new MuddySlotsManager();
    /**
     * Indices 0 to 35 are the hotbar and main storage; contaminateSlot and isSlotMuddy reject any
     * index at or above this.
     */
    public static final int EQUIPMENT_SLOTS_START = 36;
    /**
     * Used by the four interaction handlers. The main hand maps to the selected index and the
     * other hand to 40, and the event is cancelled only when isSlotMuddy accepts that index.
     */
    public static final BiConsumer<PlayerInteractEvent, InteractionHand> CANCEL_INTERACTION = (event, hand) -> {
        Player player = event.getEntity();
        if(INSTANCE.isSlotMuddy(player,
                hand == InteractionHand.MAIN_HAND? player.m_150109_().f_35977_ : 40)) event.setCanceled(true);
    };
    /**
     * Adds durationTicks to one slot inside modifyDirty and returns the slot's new total, or 0
     * when the index is outside 0 to 35 and nothing is written.
     */
    public int contaminateSlot(@NonNull Player player, int slotIndex, int durationTicks){
        int totalTicks = 0;
        if(slotIndex >= 0 && slotIndex < EQUIPMENT_SLOTS_START) {
            // A one-element array lets the lambda pass its result out, because captured locals
            // must be effectively final.
            int[] updatedValue = new int[1];
            ((IEntityData)player).modifyDirty(tag -> {
                int[] current = tag.m_128465_(DMConstants.MUDDY_SLOTS_MASK_TAG);

                // The stored array is reused only if its length matches the inventory size. A
                // missing tag (empty array) or a size mismatch starts from all zeros and drops the
                // old timers. Edits go to a copy that is then put back.
                int[] newTimers = current.length == player.m_150109_().m_6643_()? current.clone() : new int[player.m_150109_().m_6643_()];
                // Durations add up: contaminating slot 3 with 40 ticks twice leaves 80.
                newTimers[slotIndex] += durationTicks;
                tag.m_128385_(DMConstants.MUDDY_SLOTS_MASK_TAG, newTimers);

                updatedValue[0] = newTimers[slotIndex];
            });
            totalTicks = updatedValue[0];
        }
        return totalTicks;
    }
    /**
     * Rolls count slots uniformly over the whole inventory, repeats allowed, and returns every
     * roll. contaminateSlot writes only rolls below 36. An empty inventory returns an empty array.
     */
    public int[] contaminateRandomSlots(@NonNull Player player, int count, int durationTicks){
        int[] contaminatedSlots = new int[0];
        if(player.m_150109_().m_6643_() > 0) {
            contaminatedSlots = new int[count];
            for(int i = 0; i < count; i++) {
                int rolledSlot = player.m_217043_().m_188503_(player.m_150109_().m_6643_());
                contaminateSlot(player, rolledSlot, durationTicks);
                contaminatedSlots[i] = rolledSlot;
            }
        } return contaminatedSlots;
    }
    /**
     * A missing tag reads as an empty array, so no slot is muddy until contaminateSlot has written
     * one.
     */
    public boolean isSlotMuddy(@NonNull Player player, int slotIndex){
        return slotIndex >= 0 && slotIndex < EQUIPMENT_SLOTS_START &&
                slotIndex < IEntityData.get(player).m_128465_(DMConstants.MUDDY_SLOTS_MASK_TAG).length &&
                IEntityData.get(player).m_128465_(DMConstants.MUDDY_SLOTS_MASK_TAG)[slotIndex] > 0;
    }
    /**
     * Overwrites all timers with zeros sized to the inventory, going through IEntityData.get
     * instead of modifyDirty.
     */
    public void clearMud(@NonNull Player player){
        IEntityData.get(player).m_128385_(DMConstants.MUDDY_SLOTS_MASK_TAG, new int[player.m_150109_().m_6643_()]);
    }
    @OnlyIn(Dist.CLIENT)
    public float getSlotAlpha(@NotNull Player player, int slotIndex, float partialTick){
        float alpha = 0F;
        int[] timers = IEntityData.get(player).m_128465_(DMConstants.MUDDY_SLOTS_MASK_TAG);
        if(slotIndex >= 0 && slotIndex < timers.length){
            if(timers[slotIndex] > 20)
                alpha = 1F;
            else if(timers[slotIndex] > 0)
                alpha = Interpolation.SMOOTH.interpolate(0F, 1F, timers[slotIndex] / 20F);
        }
        return alpha;
    }
    private MuddySlotsManager(){}

    /**
     * Subscribed on the Forge bus at HIGHEST priority, so muddy-hand cancels happen before
     * normal-priority listeners run.
     */
    @Mod.EventBusSubscriber(modid = DirtyMonster.ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    private static final class ServerEvents {
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onRightClickItem(PlayerInteractEvent.@NotNull RightClickItem event) {
            CANCEL_INTERACTION.accept(event, event.getHand());
        }
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onRightClickBlock(PlayerInteractEvent.@NotNull RightClickBlock event) {
            CANCEL_INTERACTION.accept(event, event.getHand());
        }
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onEntityInteract(PlayerInteractEvent.@NotNull EntityInteract event) {
            CANCEL_INTERACTION.accept(event, event.getHand());
        }
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onPlayerInteractSpecific(PlayerInteractEvent.@NotNull EntityInteractSpecific event) {
            CANCEL_INTERACTION.accept(event, event.getHand());
        }
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onEntityAttack(@NotNull AttackEntityEvent event){
            Player player = event.getEntity();
            // Attacks are cancelled only when the selected hotbar slot is muddy.
            if(INSTANCE.isSlotMuddy(player, player.m_150109_().f_35977_))
                event.setCanceled(true);
        }
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.@NotNull PlayerTickEvent event){
            // Runs once per tick in the END phase; when the check passes, every slot's timer is
            // reset to zero.
            if(event.phase == TickEvent.Phase.END && event.player.m_20069_()){
                INSTANCE.clearMud(event.player);
            }
        }
        private ServerEvents(MuddySlotsManager manager){
            this.owner = manager;
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }

        final MuddySlotsManager owner;
    }
    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = DirtyMonster.ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    private static final class ClientEvents {
        /**
         * Client instance, fetched once when the class loads.
         */
        final static Minecraft mc = Minecraft.m_91087_();

        @SubscribeEvent(priority = EventPriority.HIGH)
        public static void onContainerScreenRenderForeground(ContainerScreenEvent.Render.@NotNull Foreground event){
            final Player player = mc.f_91074_;
            if(player == null) return;

            GuiGraphics graphics = event.getGuiGraphics();

            final MuddySlotsManager manager = MuddySlotsManager.INSTANCE;
            player.f_36096_.f_38839_.forEach(slot -> {
                // The creative screen wraps slots. Unwrapping reaches the real slot to check its
                // container and index, while the wrapper's own position is still used for drawing.
                Slot invSlot = slot instanceof CreativeModeInventoryScreen.SlotWrapper wrapper? wrapper.f_98655_ : slot;
                // Only slots backed by an Inventory count, and the check uses the slot's index in
                // that container, not its menu slot number.
                if(invSlot.f_40218_ instanceof Inventory && manager.isSlotMuddy(player, invSlot.m_150661_())){
                    float alpha = manager.getSlotAlpha(player, invSlot.m_150661_(), mc.getPartialTick());
                    if(alpha > 0F){

                        RenderChain.builder().blendMode(BlendMode.ALPHA).depthTest(false).cull(false).render(() -> {
                            PoseStack pose = graphics.m_280168_();
                            pose.m_85836_();
                            // The pose is pushed before the z offset and popped after, and the
                            // colour is reset to opaque white, so later GUI drawing is unaffected.
                            pose.m_252880_(0, 0, 300);
                            graphics.m_280246_(1F,1F,1F, alpha);
                            graphics.m_280163_(DMConstants.MUDDY_SLOT_CONTAINER_LOCATION, slot.f_40220_ - 1, slot.f_40221_ - 1, 0, 0, 17, 17, 17, 17);
                            graphics.m_280246_(1F,1F,1F, 1F);
                            pose.m_85849_();
                        });

                    }
                }
            });
        }
        @SubscribeEvent(priority = EventPriority.HIGH)
        public static void onRenderGuiOverlayPost(RenderGuiOverlayEvent.@NotNull Post event){
            if(event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())){
                final Player player = mc.f_91074_;
                if(player == null) return;
                RenderChain.builder().blendMode(BlendMode.ALPHA).depthTest(false).cull(false).render(() -> {
                    Window window = event.getWindow();
                    GuiGraphics graphics = event.getGuiGraphics();
                    int width = window.m_85445_();
                    int height = window.m_85446_();

                    final MuddySlotsManager manager = MuddySlotsManager.INSTANCE;
                    PoseStack pose = graphics.m_280168_();
                    IntStream.range(0, 9).forEach(i -> {
                        if (manager.isSlotMuddy(player, i)) {
                            float alpha = manager.getSlotAlpha(player, i, mc.getPartialTick());
                            if (alpha > 0F) {
                                // Slots step 20 pixels from 91 left of centre. On a 320-wide
                                // scaled window, slot 2 lands at 160 - 90 - 1 + 40 = 109, and the
                                // texture's top is 22 above the bottom.
                                final int targetSlotX = (width / 2) - 90 - 1 + i * 20;
                                pose.m_85836_();
                                pose.m_252880_(0, 0, 175);
                                graphics.m_280246_(1f, 1f, 1f, alpha);

                                graphics.m_280411_(DMConstants.MUDDY_SLOT_HUD_LOCATION,
                                        targetSlotX, height - 22,
                                        22, 22, 0, 0, 22, 22, 22, 22);

                                graphics.m_280246_(1f, 1f, 1f, 1f);
                                pose.m_85849_();
                            }
                        }
                    });
                });
            }
        }

        private ClientEvents(MuddySlotsManager manager){
            this.owner = manager;
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }

        final MuddySlotsManager owner;
    }
}
