// Working replacement for org.reaper.skulllib's SoundBuilder, written from this mod's calls.
package org.reaper.skulllib.server.builder;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.reaper.skulllib.io.ModResources;

/** Registers variable-range sound events named MODID:NAME. */
public final class SoundBuilder {
    private final DeferredRegister<SoundEvent> register; private final ModResources resources;
    public SoundBuilder(DeferredRegister<SoundEvent> register, ModResources resources) { this.register = register; this.resources = resources; }
    public Entry withName(String name) { return new Entry(name); }
    public final class Entry {
        private final String name;
        Entry(String name) { this.name = name; }
        public RegistryObject<SoundEvent> build() { return register.register(name, () -> SoundEvent.createVariableRangeEvent(resources.modLoc(name))); }
    }
}
