// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.Potions (host; the empty potion plus lookup by name).
package net.minecraft.world.item.alchemy;
import java.util.LinkedHashMap;
import java.util.Map;
public final class Potions {
    static final Map<String, Potion> BY_NAME = new LinkedHashMap<>();
    public static final Potion f_43598_ = reg(new Potion("empty"));
    public static Potion reg(Potion p) { BY_NAME.put(p.name, p); return p; }
    public static Potion byName(String name) { return BY_NAME.getOrDefault(name.startsWith("minecraft:") ? name.substring(10) : name, f_43598_); }
    private Potions() {}
}
