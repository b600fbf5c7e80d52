/*
 * Registers the mod's four items through a shared builder bound to the ITEMS register. Two of them
 * wrap their own item classes, one is a plain item, and one is a block item for the morning star
 * core block.
 */
package github.mono.dirtymonster.core.init;

import github.mono.dirtymonster.server.item.MorningStarItem;
import github.mono.dirtymonster.server.item.ShellItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.reaper.skulllib.server.builder.ItemBuilder;

public final class DMItems {
  private DMItems() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dirtymonster");

  /**
   * Declared after ITEMS because static fields initialize in text order and the builder needs the
   * register it wraps.
   */
  private static final ItemBuilder BUILDER = new ItemBuilder(ITEMS);

  public static final RegistryObject<Item> MORNING_STAR = BUILDER.custom(
      "morning_star", () -> new MorningStarItem(new Item.Properties())).build();

  public static final RegistryObject<Item> SHELL = BUILDER.custom("shell", () -> new ShellItem(
      DMArmorMaterials.SHELL,
      ArmorItem.Type.CHESTPLATE,
      new Item.Properties().m_41487_(1).m_41503_(100))).build();

  public static final RegistryObject<Item> GRITSHELL_SCUTE = BUILDER.simple("gritshell_scute").build();

  /**
   * DMBlocks.MORNING_STAR_CORE.get() sits inside the supplier, so the block is resolved only when
   * the item is registered, not when this class loads.
   */
  public static final RegistryObject<Item> MORNING_STAR_CORE = BUILDER.custom(
      "morning_star_core", () -> new BlockItem(DMBlocks.MORNING_STAR_CORE.get(), new Item.Properties())).build();
}
