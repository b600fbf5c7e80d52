/*
 * Throwable mud projectile whose hit effects run on the server and reach clients through two named
 * events registered in the static block. A damaging entity hit also marks a player as muddy,
 * contaminates three of their slots and syncs their data. A block hit in a ServerLevel spawns one
 * MudSplashData facing away from the struck face. m_6532_ plays the sound on both sides but sends
 * splash and calls m_146870_ only when f_46443_ is false.
 */
package github.mono.dirtymonster.server.entity.content.projectile;

import github.mono.dirtymonster.DirtyMonster;
import github.mono.dirtymonster.MuddySlotsManager;
import github.mono.dirtymonster.core.init.DMDamageTypes;
import github.mono.dirtymonster.core.init.DMEntities;
import github.mono.dirtymonster.core.init.DMParticles;
import github.mono.dirtymonster.core.init.DMSounds;
import github.mono.dirtymonster.io.network.packet.MudOverlayShowPacket;
import github.mono.dirtymonster.server.particle.MudSplashData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.reaper.skulllib.client.sound.SoundPlayer;
import org.reaper.skulllib.io.network.INetworkEntity;
import org.reaper.skulllib.server.tag.IEntityData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Mud extends ThrowableProjectile implements INetworkEntity {
    private static final Logger log = LoggerFactory.getLogger(Mud.class);

    static {
        // Client handler for the splash event sent by m_6532_. It makes eight particle calls, each
        // offsetting x, y and z by (r - 0.5) * 0.3 with a fresh r from f_19796_, so r = 0.9 gives
        // +0.12. Horizontal velocity uses (r - 0.2) * 0.9, so r = 0.9 gives 0.63.
        INetworkEntity.register(Mud.class, "splash", (mud, ctx) -> {
            if (ctx.isClient())
                for (int i = 0; i < 8; i++)
                    mud.f_19853_.m_7106_(DMParticles.MUD.get(),
                            mud.m_20185_() + (mud.f_19796_.m_188501_() - 0.5f) * 0.3f,
                            mud.m_20186_() + (mud.f_19796_.m_188501_() - 0.5f) * 0.3f,
                            mud.m_20189_() + (mud.f_19796_.m_188501_() - 0.5f) * 0.3f,
                            (mud.f_19796_.m_188501_() - 0.2f) * 0.9f,
                            mud.f_19796_.m_188501_() * 0.8f,
                            (mud.f_19796_.m_188501_() - 0.2f) * 0.9f
                    );
        });

        // Reads the int id and then the tag, in the order m_5790_ writes them. The tag is merged
        // only when the id resolves to an IEntityData entity; otherwise nothing happens.
        INetworkEntity.register(Mud.class, "sync_mud", (mud, ctx) -> {
            if (ctx.isClient()) {
                int targetId = ctx.buf().readInt();
                CompoundTag tag = ctx.buf().m_130260_();
                Entity target = mud.f_19853_.m_6815_(targetId);
                if (target instanceof IEntityData data) {
                    data.getModEntityData().m_128391_(tag);
                }
            }
        });
    }

    public Mud(@NotNull EntityType<? extends Mud> type, @NotNull Level level) {
        super(type, level);
    }

    public Mud(@NotNull Level level, @NotNull LivingEntity shooter) {
        super(DMEntities.MUD.get(), shooter, level);
    }

    @Override
    @Contract(pure = true)
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 delta = m_20184_();

        if (f_19853_.f_46443_) {
            // Only runs when f_46443_ is set, m_20096_ is false and f_19797_ is even. It emits at
            // i = 0 and i = 1, the second a quarter of the motion vector ahead, with velocity
            // opposite the motion plus 0.2 on y.
            if (!m_20096_() && (f_19797_ % 2) == 0) {
                for (int i = 0; i < 2; i++) {
                    f_19853_.m_7106_(DMParticles.MUD.get(),
                            m_20185_() + delta.f_82479_ * i / 4.0,
                            m_20186_() + delta.f_82480_ * i / 4.0,
                            m_20189_() + delta.f_82481_ * i / 4.0,
                            -delta.f_82479_,
                            -delta.f_82480_ + 0.2f,
                            -delta.f_82481_
                    );
                }
            }
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = m_19749_();

        // Damage is skipped for the owner itself (m_7306_) and when m_7307_ holds in either
        // direction. An ownerless projectile hits anything.
        if (owner == null || !entity.m_7306_(owner) && !entity.m_7307_(owner) && !owner.m_7307_(entity)) {
            Registry<DamageType> registry = f_19853_.m_9598_().m_175515_(Registries.f_268580_);
            DamageSource source = new DamageSource(registry.m_246971_(DMDamageTypes.MUD.key()), this, owner);

            // Player effects follow only when m_6469_ accepts the 3.0 damage.
            if (entity.m_6469_(source, 3.0f)) {
                if (entity instanceof Player player) {
                    IEntityData.get(player).m_128405_("DMMuddyTicks", 200);
                    MuddySlotsManager.INSTANCE.contaminateRandomSlots(player, 3, 200);
                    // Sent after DMMuddyTicks is written, so the serialized tag carries the new
                    // 200.
                    sendEvent("sync_mud", buf -> {
                        buf.writeInt(player.m_19879_());
                        buf.m_130079_(IEntityData.get(player));
                    });
                    DirtyMonster.NETWORK.sendToClient(player, new MudOverlayShowPacket());
                }
            }
        }
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult result) {
        if (f_19853_ instanceof ServerLevel serverLevel) {
            BlockPos pos = result.m_82425_();
            Direction dir = result.m_82434_();

            // Pitch is -90 for UP, 90 for DOWN and 0 otherwise. Yaw uses m_122435_ only when the
            // face axis passes m_122479_.
            float xRot = dir == Direction.UP ? -90.0f : (dir == Direction.DOWN ? 90.0f : 0.0f);
            float yRot = dir.m_122434_().m_122479_() ? dir.m_122435_() : 0.0f;

            // Spawn the splash just outside the hit face of the block
            serverLevel.m_8767_(new MudSplashData(xRot, yRot),
                    pos.m_123341_() + 0.5f + dir.m_122429_() * 0.51f,
                    pos.m_123342_() + 0.5f + dir.m_122430_() * 0.51f,
                    pos.m_123343_() + 0.5f + dir.m_122431_() * 0.51f,
                    1, 0.0, 0.0, 0.0, 0.0);

            // Removal here is limited to the ServerLevel branch, matching the server-only removal
            // in m_6532_.
            m_146870_();
        }
    }

    @Override
    protected void m_6532_(@NotNull HitResult result) {
        super.m_6532_(result);
        SoundPlayer.at(this).source(SoundSource.HOSTILE).pitch(0.9f, 1.1f).play(DMSounds.MUD);

        if (!f_19853_.f_46443_) {
            sendEvent("splash");
            m_146870_();
        }
    }

    @Override
    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        // Builds the spawn packet through Forge NetworkHooks so clients can create this modded
        // entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
