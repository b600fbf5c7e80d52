/*
 * Supplies a single armor material, SHELL. Its durability, defense, enchantability, toughness and
 * knockback resistance are all zero; only the equip sound and the name carry values.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.DirtyMonster;

import java.util.Locale;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials of the mod's armor items; the shell's durability comes from its item properties.
 */
public enum DMArmorMaterials implements ArmorMaterial {
    SHELL;

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return 0;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return 0;
    }

    @Override
    public int m_6646_() {
        return 0;
    }

    @Override
    public SoundEvent m_7344_() {
        // Resolves the registered sound on each call, so it can only be used once DMSounds has
        // registered it.
        return DMSounds.SHELL_EQUIP.get();
    }

    @Override
    public Ingredient m_6230_() {
        // The empty ingredient matches no item, so nothing can repair the shell in an anvil.
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        // The mod ID joined to the constant name, lowercased with Locale.ROOT so the result does
        // not depend on the system locale.
        return DirtyMonster.ID + ":" + name().toLowerCase(Locale.ROOT);
    }

    @Override
    public float m_6651_() {
        return 0;
    }

    @Override
    public float m_6649_() {
        return 0;
    }
}
