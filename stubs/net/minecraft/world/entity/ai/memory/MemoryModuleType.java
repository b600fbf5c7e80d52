// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.memory.MemoryModuleType (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.memory;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
public class MemoryModuleType<U> {
    /**
     * Unlike vanilla, these types are not registered; each only holds a name.
     */
    public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target");
    public static final MemoryModuleType<UUID> f_26334_ = new MemoryModuleType<>("angry_at");
    public static final MemoryModuleType<Object> f_26370_ = new MemoryModuleType<>("walk_target");
    public static final MemoryModuleType<Object> f_26326_ = new MemoryModuleType<>("look_target");
    private final String name;
    public MemoryModuleType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
