// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.gameevent.DynamicGameEventListener (host; the level keeps these per entity).
package net.minecraft.world.level.gameevent;

public class DynamicGameEventListener<T extends GameEventListener> {
    public final T listener;
    public DynamicGameEventListener(T listener) { this.listener = listener; }
}
