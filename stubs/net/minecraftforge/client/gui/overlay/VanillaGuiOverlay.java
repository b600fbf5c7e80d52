// Stand-in for Forge's net.minecraftforge.client.gui.overlay.VanillaGuiOverlay (host; the HUD layers in drawing order).
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;
import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    /**
     * Forge's enum has more layers, such as SPYGLASS and PORTAL.
     */
    VIGNETTE, HELMET, CROSSHAIR, HOTBAR, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, AIR_LEVEL, EXPERIENCE_BAR, CHAT_PANEL;
    private final NamedGuiOverlay type = new NamedGuiOverlay(new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT)));
    public ResourceLocation id() { return type.id(); }
    public NamedGuiOverlay type() { return type; }
}
