// Stand-in for Forge's net.minecraftforge.common.ForgeMod (host; the Forge attributes and fluid types the code reads).
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    private static final IForgeRegistry<Attribute> ATTRIBUTES = ForgeRegistry.of(new ResourceLocation("attribute"));
    private static final IForgeRegistry<FluidType> FLUID_TYPES = ForgeRegistry.of(new ResourceLocation("forge", "fluid_type"));
    public static final RegistryObject<Attribute> ENTITY_REACH = put(ATTRIBUTES, "entity_reach", new RangedAttribute("forge.entity_reach", 3.0, 0.0, 1024.0).m_22084_(true));
    public static final RegistryObject<FluidType> WATER_TYPE = put(FLUID_TYPES, "water", new FluidType("block.minecraft.water"));

    private static <T> RegistryObject<T> put(IForgeRegistry<T> reg, String name, T value) {
        ResourceLocation id = new ResourceLocation("forge", name);
        reg.register(id, value);
        return RegistryObject.create(id, reg);
    }
}
