// Stand-in for Forge's net.minecraftforge.client.gui.overlay.NamedGuiOverlay (host; plain).
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {}
