/*
 * Client-bound packet with no payload. Its arrival alone makes the client add a temporary "mud"
 * texture overlay through SkullLib's OverlayManager, with an animation that fades in and out.
 */
package github.mono.dirtymonster.io.network.packet;

import github.mono.dirtymonster.DMConstants;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.gui.overlay.OverlayAnimation;
import org.reaper.skulllib.client.gui.overlay.OverlayInstance;
import org.reaper.skulllib.client.gui.overlay.OverlayManager;
import org.reaper.skulllib.client.gui.overlay.OverlayType;
import org.reaper.skulllib.client.gui.overlay.RemainingTicksCondition;
import org.reaper.skulllib.client.gui.overlay.TextureOverlayRenderer;
import org.reaper.skulllib.io.network.AbstractNetworkPacket;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.ExtendedFriendlyByteBuf;
import org.reaper.skulllib.io.network.PacketSide;
import org.reaper.skulllib.io.network.Side;

@PacketSide(side = Side.CLIENT)
public final class MudOverlayShowPacket extends AbstractNetworkPacket<MudOverlayShowPacket> {

    /**
     * Nothing is serialized. Both directions stay empty so the encoding stays symmetric.
     */
    @Contract(pure = true)
    @Override
    protected void read(@NotNull ExtendedFriendlyByteBuf buf) {

    }

    @Contract(pure = true)
    @Override
    protected void write(@NotNull ExtendedFriendlyByteBuf buf) {

    }

    @Override
    protected void executeClient(@NotNull ClientPacketContext context) {
        // Trace: the overlay lasts 200 ticks and fades in over the first 10. The out-condition
        // fires at 20 remaining ticks, and that matches outTicks(20), so the fade-out starts at
        // tick 180 and fills the last 20 ticks. A priority of 10 and a zLevel of 500 place it
        // relative to other overlays, and isRenderPre(false) picks the later render pass.
        OverlayManager.addOverlay(OverlayInstance.builder().id("mud")
            .type(OverlayType.TEMPORARY)
            .remainingTicks(200)
            .priority(10)
            .zLevel(500)
            .renderer(new TextureOverlayRenderer(DMConstants.MUD_OUTLINE_LOCATION))
            .isRenderPre(false)
            .animation(
                OverlayAnimation.builder()
                .inTicks(10)
                .outTicks(20)
                .conditionOut(new RemainingTicksCondition(20))
                .build()
            )
            .build());
    }
}
