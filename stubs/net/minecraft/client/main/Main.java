// Stand-in for Minecraft 1.20.1's client start net.minecraft.client.main.Main (host; loads the mod on the client, runs an integrated server in the same process, no window).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.ModLoader;
import org.reaper.skulllib.io.network.ClientPacketContext;
import org.reaper.skulllib.io.network.NetworkCreator;

public class Main {
    public static void main(String[] args) {
        // Only --frames and --fps are read here, with a run capped at 200 frames by default;
        // Minecraft's Main parses its launch options, such as --width, --height and --username,
        // with jopt-simple and has no frame cap.
        int frames = 200, fps = 20;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--frames")) frames = Integer.parseInt(args[++i]);
            else if (args[i].equals("--fps")) fps = Integer.parseInt(args[++i]);
        }
        FMLEnvironment.dist = Dist.CLIENT;
        // The size is fixed at 854 by 480 here; Minecraft's Main takes it from --width and
        // --height, whose defaults are those same numbers.
        Minecraft mc = new Minecraft(854, 480);
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        server.prepareLevels(args);
        setupClient(mc);
        ServerPlayer sp = join(mc, server);
        System.out.println("Client started with an integrated server, mods " + ModLoader.modIds() + " loaded on both sides. Type commands, key <code>, attack, use, inventory, camera <first|back|front>, or \"stop\".");
        ConcurrentLinkedQueue<String> input = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) input.add(line.trim());
            } catch (Exception ignored) {}
        }, "Client console");
        reader.setDaemon(true);
        reader.start();
        long next = System.nanoTime(), frameNanos = fps > 0 ? 1_000_000_000L / fps : 0;
        int frame = 0;
        boolean stop = false;
        // The loop ends after the frame budget or on stop; Minecraft's loop runs until the game
        // itself is told to stop.
        while (!stop && (frames <= 0 || frame < frames)) {
            String line = input.poll(); // one console line a frame, so each command is followed by a frame
            if (line != null) {
                try { stop = handle(mc, server, line); } catch (RuntimeException e) { System.out.println("Bad input \"" + line + "\": " + e); }
            }
            if (stop) break;
            runFrame(mc, server, sp);
            frame++;
            if (frameNanos > 0) { next += frameNanos; LockSupport.parkNanos(next - System.nanoTime()); }
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(sp));
        System.out.printf("Client stopped after %d frames: %d entities rendered, %d vertices, %d cubes, %d particles, %d sounds%n", frame,
                mc.m_91290_().rendered, mc.m_91269_().totalVertices, ModelPart.cubesDrawn, mc.f_91061_.created, mc.m_91106_().engine.played.size());
        if (mc.m_91268_().glContext) System.out.println("Light pass frames: " + org.reaper.skulllib.client.render.gl.framebuffer.GBuffer.frames + ", GL errors: " + glErrors);
        System.exit(0);
    }

    // client setup events, in the order the game runs them at start and on its first resource reload
    public static void setupClient(Minecraft mc) {
        ModLoader.postModEvent(new RegisterParticleProvidersEvent(mc.f_91061_));
        List<PreparableReloadListener> listeners = new ArrayList<>();
        ModLoader.postModEvent(new RegisterClientReloadListenersEvent(listeners));
        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        layers.forEach((k, v) -> mc.m_167973_().roots.put(k, v.get()));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterRenderers(providers));
        mc.m_91290_().createRenderers(providers, new EntityRendererProvider.Context(mc.m_91290_(), mc.m_167973_()));
        ModLoader.postModEvent(new EntityRenderersEvent.AddLayers(mc.m_91290_(), mc.m_167973_()));
        if (!mc.m_91268_().glContext) { System.out.println("No GL context: " + listeners.size() + " reload listener(s) and the light pass skipped"); return; }
        // Each listener runs at once with an empty resource manager here; Minecraft reloads them
        // with the loaded packs, preparing off the render thread and applying on it.
        for (PreparableReloadListener l : listeners) mc.f_91063_.safely("reload listener " + l.getClass().getName(), () -> l.reload(ResourceManager.EMPTY));
    }

    public static ServerPlayer join(Minecraft mc, MinecraftServer server) {
        ServerLevel level = server.m_129783_();
        ServerPlayer sp = new ServerPlayer(server, level);
        sp.m_6034_(0.5, level.floorY, 0.5);
        server.players.add(sp);
        level.m_7967_(sp);
        ClientLevel cl = new ClientLevel(mc);
        mc.f_91073_ = cl;
        mc.f_91061_.level = cl;
        LocalPlayer lp = new LocalPlayer(mc, cl);
        lp.m_20234_(sp.m_19879_());
        lp.m_20084_(sp.m_20148_());
        lp.m_6034_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_());
        cl.m_7967_(lp);
        mc.f_91074_ = lp;
        NetworkCreator.clientSink = h -> h.accept(new ClientPacketContext(mc.f_91073_, mc.f_91074_));
        level.particlesToClients = p -> cl.m_7106_(viaBytes(p.type()), p.x(), p.y(), p.z(), p.dx(), p.dy(), p.dz());
        level.soundsToClients = s -> { if (s.except() != sp) mc.m_91106_().m_120367_(new SimpleSoundInstance(s.sound(), s.source(), s.volume(), s.pitch(), cl.f_46441_, s.x(), s.y(), s.z())); };
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(sp));
        mirror(server.m_129783_(), cl, sp, lp);
        return sp;
    }

    public static boolean handle(Minecraft mc, MinecraftServer server, String line) {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "" -> {}
            case "stop", "/stop" -> { return true; }
            case "key" -> {
                int code = w.length > 1 ? Integer.parseInt(w[1]) : InputConstants.KEY_LSHIFT;
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, InputConstants.PRESS, 0));
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key(code, 0, InputConstants.RELEASE, 0));
            }
            case "attack", "use", "pick" -> {
                int button = w[0].equals("attack") ? 0 : w[0].equals("use") ? 1 : 2;
                InputEvent.InteractionKeyMappingTriggered e = new InputEvent.InteractionKeyMappingTriggered(button, new KeyMapping("key." + w[0], -1, "key.categories.gameplay"), InteractionHand.MAIN_HAND);
                boolean cancelled = MinecraftForge.EVENT_BUS.post(e);
                System.out.println(w[0] + (cancelled ? " cancelled" : " passed") + (e.shouldSwingHand() ? ", hand swings" : ", no swing"));
            }
            case "inventory" -> mc.f_91080_ = mc.f_91080_ != null ? null : new Screen(Component.literal("Inventory")) {};
            case "camera" -> mc.f_91066_.m_92157_(w.length > 1 && w[1].equals("back") ? CameraType.THIRD_PERSON_BACK : w.length > 1 && w[1].equals("front") ? CameraType.THIRD_PERSON_FRONT : CameraType.FIRST_PERSON);
            default -> server.pendingCommands.add(line);
        }
        return false;
    }

    public static void runFrame(Minecraft mc, MinecraftServer server, ServerPlayer sp) {
        LocalPlayer lp = mc.f_91074_;
        sp.m_146922_(lp.m_146908_()); sp.m_146926_(lp.m_146909_()); sp.m_5616_(lp.f_20885_); sp.m_20260_(lp.m_6144_());
        // The server ticks on this thread, once per frame; Minecraft runs the integrated server on
        // its own thread at 20 ticks a second.
        server.tickServer();
        mirror(server.m_129783_(), mc.f_91073_, sp, lp);
        mc.tick();
        // The partial tick is always 1 here; Minecraft's timer gives the fraction of a tick
        // elapsed at each frame.
        mc.partialTick = 1.0F;
        mc.f_91063_.render(1.0F);
        if (com.mojang.blaze3d.systems.RenderSystem.gl) for (int e; (e = org.lwjgl.opengl.GL11.glGetError()) != 0; glErrors++) System.out.println("GL error " + e);
    }
    public static int glErrors;

    // the server's view reaches the client copies as the game's packets would: spawn, position, synched data, equipment, removal
    public static void mirror(ServerLevel server, ClientLevel client, ServerPlayer sp, LocalPlayer lp) {
        client.time = server.time;
        client.floorY = server.floorY;
        client.blocks.keySet().retainAll(server.blocks.keySet());
        client.blocks.putAll(server.blocks);
        Set<Integer> alive = new HashSet<>();
        for (Entity s : server.entities) {
            alive.add(s.m_19879_());
            Entity c = client.m_6815_(s.m_19879_());
            boolean fresh = c == null;
            if (fresh && (c = spawn(s, client)) == null) continue;
            List<SynchedEntityData.DataValue<?>> data = fresh ? s.m_20088_().getAll() : s.m_20088_().packDirty();
            if (!data.isEmpty()) {
                FriendlyByteBuf buf = new FriendlyByteBuf();
                SynchedEntityData.DataValue.writeAll(data, buf);
                c.m_20088_().assignValues(SynchedEntityData.DataValue.readAll(new FriendlyByteBuf(buf.array())));
            }
            c.m_6034_(s.m_20185_(), s.m_20186_(), s.m_20189_());
            c.m_20256_(s.m_20184_());
            c.m_20124_(s.m_20089_());
            c.m_6842_(s.m_20145_());
            if (c != lp) { c.m_146922_(s.m_146908_()); c.m_146926_(s.m_146909_()); }
            if (c instanceof Player cp && s instanceof Player ps) {
                for (int i = 0; i < ps.m_150109_().m_6643_(); i++) sync(ps.m_150109_().m_8020_(i), cp.m_150109_().m_8020_(i), i, cp);
                cp.m_150109_().f_35977_ = ps.m_150109_().f_35977_;
            } else if (c instanceof LivingEntity cl && s instanceof LivingEntity sl) {
                if (c != lp) { cl.f_20883_ = sl.f_20883_; cl.f_20885_ = sl.f_20885_; }
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    ItemStack want = sl.m_6844_(slot), have = cl.m_6844_(slot);
                    if (!same(want, have)) cl.m_8061_(slot, copy(want));
                }
            }
        }
        for (Entity c : client.entities) if (!alive.contains(c.m_19879_())) c.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    private static void sync(ItemStack want, ItemStack have, int slot, Player client) {
        if (same(want, have)) return;
        if (!want.m_41619_() && want.m_41720_() == have.m_41720_()) { have.setCount(want.getCount()); have.setTag(want.getTag() == null ? null : want.getTag().copy()); }
        else client.m_150109_().m_6836_(slot, copy(want));
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ParticleOptions viaBytes(ParticleOptions o) {
        ParticleType type = o.m_6012_();
        if (type.deserializer() == null) return o;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        o.m_7711_(buf);
        return type.deserializer().m_6507_(type, new FriendlyByteBuf(buf.array()));
    }
    private static boolean same(ItemStack a, ItemStack b) { return a.save(new CompoundTag()).equals(b.save(new CompoundTag())); }
    private static ItemStack copy(ItemStack s) { return s.m_41619_() ? ItemStack.EMPTY : ItemStack.of(s.save(new CompoundTag())); }

    private static Entity spawn(Entity s, ClientLevel client) {
        // Players are never spawned on the client here; Minecraft sends other players to the
        // client with their own add-player packet.
        if (s instanceof ServerPlayer) return null;
        Entity c = s.m_6095_().m_20615_(client);
        if (c == null) return null;
        Packet<?> p = s.m_5654_();
        ClientboundAddEntityPacket add = p instanceof ClientboundAddEntityPacket a ? a : new ClientboundAddEntityPacket(s);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        add.write(buf);
        c.m_141965_(new ClientboundAddEntityPacket(new FriendlyByteBuf(buf.array())));
        c.m_20234_(s.m_19879_());
        c.m_20084_(s.m_20148_());
        c.f_19854_ = s.m_20185_(); c.f_19855_ = s.m_20186_(); c.f_19856_ = s.m_20189_();
        client.m_7967_(c);
        return c;
    }
}
