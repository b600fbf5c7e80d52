// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemCooldowns (host; a cooldown per item counted in ticks; the owner calls tick()).
package net.minecraft.world.item;
import java.util.HashMap;
import java.util.Map;
public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;
    public boolean m_41519_(Item item) { return getCooldownPercent(item, 0F) > 0F; }
    public float getCooldownPercent(Item item, float partialTick) {
        int[] c = cooldowns.get(item); if (c == null) return 0F;
        float left = c[1] - (tickCount + partialTick); return left <= 0 ? 0F : Math.min(1F, left / (c[1] - c[0]));
    }
    /**
     * Zero or fewer ticks removes the cooldown at once here; Minecraft stores the entry until the
     * next tick().
     */
    public void m_41524_(Item item, int ticks) { if (ticks <= 0) cooldowns.remove(item); else cooldowns.put(item, new int[]{tickCount, tickCount + ticks}); }
    public void removeCooldown(Item item) { cooldowns.remove(item); }
    public void tick() { tickCount++; cooldowns.values().removeIf(c -> c[1] <= tickCount); }
}
