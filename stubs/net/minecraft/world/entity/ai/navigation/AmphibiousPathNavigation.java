// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation (host; plain, no vanilla gameplay).
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(Mob mob, Level level) { super(mob, level); }
}
