// Stand-in for Forge's net.minecraftforge.client.event.ContainerScreenEvent (host; plain).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public abstract class ContainerScreenEvent extends Event {
    /**
     * Only the graphics here, while Forge's also carries the screen and mouse position.
     */
    public abstract static class Render extends ContainerScreenEvent {
        private final GuiGraphics guiGraphics;
        protected Render(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
        public static class Foreground extends Render { public Foreground(GuiGraphics g) { super(g); } }
    }
}
