/*
 * Shell crack stages chosen from remaining health as a fraction of maximum. The highest threshold
 * not above that fraction wins, and a fraction below every threshold falls to LARGE. Resolvers
 * accept float health or an item stack's durability. Each stage builds its texture paths from its
 * serialized name.
 */
package github.mono.dirtymonster;

import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ShellCrack implements StringRepresentable {
    NONE(1F, "none"),
    SMALL(.8F, "small"),
    MEDIUM(.5f, "medium"),
    LARGE(.2f, "large");

    private static final ShellCrack[] VALUES = ShellCrack.values();

    /**
     * Sorted by threshold so floorEntry finds the largest threshold at or below a ratio; if two
     * stages shared a threshold the first would be kept.
     */
    private static NavigableMap<Float, ShellCrack> BY_THRESHOLD =
            Stream.of(ShellCrack.VALUES).collect(Collectors.toMap(ShellCrack::getThreshold, state -> state,
                    (existing, replacement) -> existing,  TreeMap::new));
    
    /**
     * For example, 30 of 50 is 0.6 and floors to 0.5, giving MEDIUM. 5 of 50 is 0.1, which is
     * under 0.2, so LARGE is returned.
     */
    private static BiFunction<Integer,Integer,ShellCrack> stageResolver = (health, maxHealth) ->
            Optional.ofNullable(BY_THRESHOLD.floorEntry((float) health/maxHealth)).map(Map.Entry::getValue).orElse(LARGE);

    /**
     * Both values are cut to int first, so 49.9 of 50.0 becomes 49/50 = 0.98, which gives SMALL.
     */
    public static BiFunction<Float, Float, ShellCrack> FLOAT_RESOLVER = (health, maxHealth) -> stageResolver.apply(health.intValue(), maxHealth.intValue());
    public static Function<ItemStack, ShellCrack> STACK_RESOLVER = (stack) -> {
        // A stack that cannot take damage counts as whole. Otherwise the remaining fraction is
        // scaled to 0 to 100, so damage 30 of max 100 gives 70 and then MEDIUM.
        float ratio = stack.m_41763_() ? 1-(float)stack.m_41773_()/stack.m_41776_() : 1;
        return stageResolver.apply((int)(ratio*100), 100);
    };
    @Nullable
    public ResourceLocation getEntityTexture(){
        return DMConstants.RESOURCE.entity("turtle/mud_turtle_shell_crack_" + this.name);
    }
    @Nullable
    public String getArmorTexture(){
        return DMConstants.RESOURCE.png("models/armor/shell_armor_crack_" + this.name).toString();
    }
    @Nullable
    public ResourceLocation getShellTexture(){
        return DMConstants.RESOURCE.png("misc/shell_crack_" + this.name);
    }
    /**
     * Serialized name for StringRepresentable: the lowercase name passed to each constant.
     */
    @Contract(pure = true)
    @Override
    public @NotNull String m_7912_() {
        return this.name;
    }

    private final float threshold;
    private final String name;
    ShellCrack(float threshold, String name) {
        this.threshold = threshold;
        this.name = name;
    }

    public float getThreshold() {
        return threshold;
    }

    public String getName() {
        return name;
    }
    public String toString() {
        return "ShellCrack." + this.name();
    }
}
