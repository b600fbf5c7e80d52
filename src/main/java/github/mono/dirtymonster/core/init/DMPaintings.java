/*
 * Registers painting variants whose pixel dimensions come from the Size enum.
 */
package github.mono.dirtymonster.core.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public final class DMPaintings {
  public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
      DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "dirtymonster");

  /**
   * W4H3 hands PaintingVariant a width of 64 and a height of 48.
   */
  public static final RegistryObject<PaintingVariant> LEGACY_TURTLE = reg("legacy_turtle", Size.W4H3);

  private static @NotNull RegistryObject<PaintingVariant> reg(final String name, final @NotNull Size size) {
    return PAINTING_VARIANTS.register(name, () -> new PaintingVariant(size.getWidth(), size.getHeight()));
  }

  private DMPaintings() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Each constant's numbers are 16 times the digits after W and H. For example, W2H1 gives 32 by
   * 16 and W4H3 gives 64 by 48.
   */
  public enum Size {
    W1H1(16, 16),
    W2H1(32, 16),
    W1H2(16, 32),
    W2H2(32, 32),
    W4H2(64, 32),
    W4H3(64, 48),
    W4H4(64, 64);

    private final int width;
    private final int height;

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }

    Size(final int width, final int height) {
      this.width = width;
      this.height = height;
    }
  }
}
