package github.mono.dirtymonster.core.init;

import net.minecraft.world.item.ArmorMaterial;

/**
 * Armor materials of the mod's armor items; the shell's durability comes from its item properties.
 */
public enum DMArmorMaterials implements ArmorMaterial {
    SHELL
}
