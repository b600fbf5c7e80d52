// Working replacement for org.reaper.skulllib's SoundPack, written from this mod's calls.
package org.reaper.skulllib.server.registry;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;

public final class SoundPack {
    private SoundPack() {}
    /** Groups the mod's sound events; the mod only creates it. */
    public static final class Manager {
        public final DeferredRegister<SoundEvent> register; public final String modId;
        public Manager(DeferredRegister<SoundEvent> register, String modId) { this.register = register; this.modId = modId; }
    }
}
