// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.loot.LootContext (host; plain, no vanilla gameplay).
package net.minecraft.world.level.storage.loot;

import java.util.Locale;

public class LootContext {
    public enum EntityTarget {
        THIS, KILLER, DIRECT_KILLER, KILLER_PLAYER;
        public String getName() { return name().toLowerCase(Locale.ROOT); }
    }
}
