// Stand-in for Forge's net.minecraftforge.client.event.InputEvent (host; fired by the client start for typed input).
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        /**
         * Forge's Key event has getScanCode; this stub stores the scan code without a getter.
         */
        private final int key, scanCode, action, modifiers;
        public Key(int key, int scanCode, int action, int modifiers) { this.key = key; this.scanCode = scanCode; this.action = action; this.modifiers = modifiers; }
        public int getKey() { return key; }
        public int getAction() { return action; }
        public int getModifiers() { return modifiers; }
    }
    @Cancelable
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final int button;
        /**
         * Forge has getKeyMapping; here it is stored without a getter.
         */
        private final KeyMapping keyMapping;
        private final InteractionHand hand;
        private boolean swingHand = true;
        public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) { this.button = button; this.keyMapping = keyMapping; this.hand = hand; }
        public boolean isAttack() { return button == 0; }
        public boolean isUseItem() { return button == 1; }
        public boolean isPickBlock() { return button == 2; }
        public InteractionHand getHand() { return hand; }
        public boolean shouldSwingHand() { return swingHand; }
        public void setSwingHand(boolean value) { swingHand = value; }
    }
}
