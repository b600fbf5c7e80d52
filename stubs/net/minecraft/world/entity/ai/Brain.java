// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.Brain (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
/**
 * Any memory type can be stored and read here, with no expiry; the public class ignores writes to
 * memory types it was not built with and throws when reading them.
 */
public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
    public <U> void m_21879_(MemoryModuleType<U> type, U value) { if (value == null) memories.remove(type); else memories.put(type, value); }
    @SuppressWarnings("unchecked") public <U> Optional<U> m_21952_(MemoryModuleType<U> type) { return Optional.ofNullable((U) memories.get(type)); }
    public boolean m_21874_(MemoryModuleType<?> type) { return memories.containsKey(type); }
    public <U> void m_21936_(MemoryModuleType<U> type) { memories.remove(type); }
}
