/*
 * Shared constants: NBT tag keys, the hitbox used while hiding, shell and item-use limits, a fixed
 * movement modifier for muddy players, GUI texture locations, and an event handler tied to the
 * hiding check.
 */
package github.mono.dirtymonster;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.eventbus.api.Event;

import org.reaper.skulllib.io.ModResources;

public interface DMConstants {
    boolean DEBUG = false;
    EntityDimensions HIDING_DIMENSION = EntityDimensions.m_20398_(1.85f, 1.2f);
    ModResources RESOURCE = new ModResources(DirtyMonster.ID);
    int MAX_SHELL_HEALTH = 50;
    String FEAR_TICKS_TAG = "DMFearTicks";
    String FEAR_SOURCE_UUID = "DMFearSourceUUID";
    String ITEM_USE_DISABLE_TICKS_TAG = "DMItemUseDisableTicks";
    String MUDDY_TICKS_TAG = "DMMuddyTicks";
    String MUDDY_SLOTS_MASK_TAG = "DMMuddySlotsMask";
    String HIDING_TAG = "DMIsHidingInShell";
    /**
     * nameUUIDFromBytes gives a name-based UUID, so the same text always yields the same id on
     * every run and on both sides.
     */
    UUID MUDDY_SPEED_MODIFIER_UUID = UUID.nameUUIDFromBytes("muddy-speed-modifier".getBytes(StandardCharsets.UTF_8));
    /**
     * MULTIPLY_TOTAL with -0.15 multiplies the final value by 0.85, so a speed of 0.1 becomes
     * 0.085.
     */
    AttributeModifier MUDDY_SPEED_MODIFIER = new AttributeModifier(MUDDY_SPEED_MODIFIER_UUID, "dirtymonster:muddy_slow", -0.15d, AttributeModifier.Operation.MULTIPLY_TOTAL);
    int MAX_ITEM_USE_DISABLE_TICKS = 80;
    ResourceLocation MUDDY_SLOT_HUD_LOCATION = RESOURCE.gui("hud/muddy_slot");
    ResourceLocation MUDDY_SLOT_CONTAINER_LOCATION = RESOURCE.gui("container/muddy_slot");
    ResourceLocation MUD_OUTLINE_LOCATION = RESOURCE.gui("overlay/mud_outline");
    /**
     * The hiding check's result is passed straight to setCanceled. A hiding player cancels the
     * event, and any other entity sets it to not cancelled.
     */
    BiConsumer<Entity, Event> CANCEL_EVENT = (entity, event) -> event.setCanceled(DMUtils.isHiding(entity));
}
