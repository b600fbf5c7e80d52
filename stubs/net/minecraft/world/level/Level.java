// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.Level (host; a map of block states plus an ordered entity list, with records of what the code emits).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    public record Sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {}
    public record GameEventRecord(GameEvent event, Vec3 pos, Entity source) {}
    public record EntityEvent(Entity e, byte id) {}

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    /** Missing positions read as stone below {@link #floorY} and air above (Integer.MIN_VALUE: no floor). */
    public final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    public int floorY = 64;
    private int maxY = Integer.MIN_VALUE;
    public final List<Entity> entities = new CopyOnWriteArrayList<>();
    public final Map<Entity, List<DynamicGameEventListener<?>>> listeners = new ConcurrentHashMap<>();
    public long time;
    public final List<Sound> sounds = new CopyOnWriteArrayList<>();
    public final List<Particle> particles = new CopyOnWriteArrayList<>();
    public final List<GameEventRecord> gameEvents = new CopyOnWriteArrayList<>();
    public final List<EntityEvent> entityEvents = new CopyOnWriteArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public void tick() {
        time++;
        for (Entity e : entities) if (!e.m_213877_()) e.m_8119_();
        entities.removeIf(Entity::m_213877_);
        listeners.keySet().removeIf(Entity::m_213877_);
    }

    /**
     * Heights are fixed at -64 to 319, and an x or z of exactly -30,000,000 fails here though
     * Minecraft's horizontal bound accepts it.
     */
    public static boolean m_46741_(BlockPos p) { return p.m_123342_() >= -64 && p.m_123342_() < 320 && Math.abs(p.m_123341_()) < 30_000_000 && Math.abs(p.m_123343_()) < 30_000_000; }
    public boolean m_46739_(BlockPos p) { return m_46741_(p); }
    public long m_46467_() { return time; }
    @Override public RegistryAccess m_9598_() { return RegistryAccess.HOST; }

    @Override public BlockState m_8055_(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : pos.m_123342_() < floorY ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_(); }
    @Override public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }
    /**
     * Flags are ignored, no neighbour or block updates run, and true comes back even outside the
     * build height, where Minecraft refuses the change and returns false.
     */
    @Override public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos.m_7949_(), state); if (!state.m_60795_()) maxY = Math.max(maxY, pos.m_123342_()); return true; }
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
    /** Host: removes a block as a breaker would, emitting the block_destroy game event. */
    public boolean destroyBlock(BlockPos pos, Entity breaker) {
        BlockState old = m_8055_(pos);
        if (old.m_60795_()) return false;
        // Always writes air, where Minecraft writes back the block's own fluid state; no drops or
        // break effect follow.
        m_46597_(pos, Blocks.f_50016_.m_49966_());
        gameEvent(GameEvent.f_157794_, Vec3.m_82512_(pos), GameEvent.Context.m_223719_(breaker, old));
        return true;
    }
    @Override public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored: any non-air state, fluids included, counts as the
        // surface.
        for (int y = Math.max(maxY, floorY); y >= -64; y--) if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return new BlockPos(pos.m_123341_(), y + 1, pos.m_123343_());
        return new BlockPos(pos.m_123341_(), -64, pos.m_123343_());
    }
    @Override public boolean m_45786_(Entity entity) {
        AABB b = entity.m_20191_();
        // Whole cells whose state blocks motion count as collisions; shapes, other entities and
        // the world border are not checked as in Minecraft.
        for (int x = (int) Math.floor(b.f_82288_); x < b.f_82291_; x++) for (int y = (int) Math.floor(b.f_82289_); y < b.f_82292_; y++) for (int z = (int) Math.floor(b.f_82290_); z < b.f_82293_; z++)
            if (m_8055_(new BlockPos(x, y, z)).m_280296_()) return false;
        return true;
    }
    @Override public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    @Override public boolean m_7967_(Entity e) {
        if (e.f_19853_ != this) e.m_284535_(this);
        if (!entities.contains(e)) entities.add(e);
        if (this instanceof ServerLevel sl) e.m_213651_((l, lvl) -> listeners.computeIfAbsent(e, k -> new CopyOnWriteArrayList<>()).add(l));
        return true;
    }
    public Entity m_6815_(int id) { for (Entity e : entities) if (e.m_19879_() == id) return e; return null; }
    @Override public Player m_46003_(UUID id) { for (Entity e : entities) if (e instanceof Player p && e.m_20148_().equals(id)) return p; return null; }
    @Override public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> l = new ArrayList<>();
        for (Entity e : entities) if (e != except && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(e)) l.add(e);
        return l;
    }
    @Override public <T extends Entity> List<T> m_6443_(Class<T> cls, AABB box, Predicate<? super T> filter) {
        List<T> l = new ArrayList<>();
        for (Entity e : entities) if (cls.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(cls.cast(e))) l.add(cls.cast(e));
        return l;
    }

    @Override public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch); }
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch)); }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) { m_6263_(null, x, y, z, sound, source, volume, pitch); }
    /**
     * Recorded on server levels too, where Minecraft's base Level draws no particle.
     */
    @Override public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Particle(type, x, y, z, dx, dy, dz)); }
    public void m_7605_(Entity e, byte id) { entityEvents.add(new EntityEvent(e, id)); }
    public void m_220400_(Entity source, GameEvent event, Vec3 pos) { gameEvent(event, pos, GameEvent.Context.m_223717_(source)); }
    /** Host: records the game event and, on a server level, hands it to every registered listener in range. */
    public void gameEvent(GameEvent event, Vec3 pos, GameEvent.Context ctx) {
        gameEvents.add(new GameEventRecord(event, pos, ctx.f_223711_()));
        if (!(this instanceof ServerLevel sl)) return;
        for (List<DynamicGameEventListener<?>> ls : listeners.values()) for (DynamicGameEventListener<?> d : ls) {
            GameEventListener l = d.listener;
            l.m_142460_().m_142502_(this).filter(p -> p.m_82557_(pos) <= (double) l.m_142078_() * l.m_142078_()).ifPresent(p -> l.m_214068_(sl, event, ctx, pos));
        }
    }
    /** Host: fluid ticks scheduled (m_186469_), recorded. */
    public final List<BlockPos> fluidTicks = new ArrayList<>();
    /**
     * Only recorded; the delay is ignored and no fluid update ever runs.
     */
    @Override public void m_186469_(BlockPos pos, net.minecraft.world.level.material.Fluid fluid, int delay) { fluidTicks.add(pos); }
}
