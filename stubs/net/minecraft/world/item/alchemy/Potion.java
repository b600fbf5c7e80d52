// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.alchemy.Potion (host; a named potion, no effects).
package net.minecraft.world.item.alchemy;
public class Potion {
    public final String name;
    public Potion(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
