// Host's FML part (stand-in for Forge's mod loading): reads mods.toml, scans with ASM, builds mods, fires registry and setup events.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ModLoader {
    private static final Logger LOG = LoggerFactory.getLogger("FML");
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;", EBS = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static boolean loaded;

    private record Found(String name, String modId, String modid, String bus, List<String> dists) {}

    private ModLoader() {}

    public static synchronized void load(Dist dist) {
        if (loaded) return;
        loaded = true;
        FMLEnvironment.dist = dist;
        ClassLoader cl = Optional.ofNullable(Thread.currentThread().getContextClassLoader()).orElse(ModLoader.class.getClassLoader());
        List<String> tomlIds = new ArrayList<>();
        List<Found> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) {
                String toml;
                try (InputStream in = url.openStream()) { toml = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                // Forge parses mods.toml as TOML. Here each modId = "..." is picked out by pattern
                // in file order, and the first one becomes the default mod id for event
                // subscribers found under that jar or folder.
                Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
                List<String> ids = new ArrayList<>();
                while (m.find()) ids.add(m.group(1));
                if (ids.isEmpty()) continue;
                tomlIds.addAll(ids);
                scan(url, ids.get(0), found);
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }

        // Library mods (an @Mod class not named in a mods.toml) first, then the mods.toml ones, in order.
        List<Found> mods = new ArrayList<>(found.stream().filter(f -> f.modId != null && !tomlIds.contains(f.modId)).toList());
        tomlIds.forEach(id -> found.stream().filter(f -> id.equals(f.modId)).forEach(mods::add));
        tomlIds.forEach(ModLoader::modBus);
        for (Found f : mods) {
            // Forge keeps the active mod's context per thread. Here one static context is set
            // before each constructor runs, and afterwards it stays on the last mod's.
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus(f.modId)));
            try { MODS.put(f.modId, Class.forName(f.name, true, cl).getDeclaredConstructor().newInstance()); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException("Failed to construct mod " + f.modId, e); }
        }
        for (Found f : found) {
            if (f.bus == null || !f.dists.contains(dist.name())) continue;
            Class<?> c;
            try { c = Class.forName(f.name, true, cl); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
            ("MOD".equals(f.bus) ? modBus(f.modid) : MinecraftForge.EVENT_BUS).register(c);
        }
        List<ForgeRegistry<?>> regs = ForgeRegistry.all();
        regs.sort(Comparator.comparingInt(r -> r.getRegistryName().toString().equals("minecraft:block") ? 0 : r.getRegistryName().toString().equals("minecraft:item") ? 1 : 2));
        regs.forEach(r -> postModEvent(new RegisterEvent(r)));
        // Forge hands setup events to mods in parallel on worker threads. Here each mod bus gets
        // them in turn on the calling thread.
        postModEvent(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) postModEvent(new FMLClientSetupEvent());
        MODS.keySet().forEach(id -> LOG.info("Loaded mod {}", id));
    }

    private static void scan(URL toml, String defaultId, List<Found> out) throws IOException {
        String s = toml.toString();
        if (s.startsWith("jar:")) {
            try (JarFile jar = new JarFile(new File(URI.create(s.substring(4, s.indexOf("!/")))))) {
                for (JarEntry e : Collections.list(jar.entries()))
                    if (e.getName().endsWith(".class")) try (InputStream in = jar.getInputStream(e)) { read(in.readAllBytes(), defaultId, out); }
            }
        } else {
            Path root;
            try { root = Paths.get(toml.toURI()).getParent().getParent(); } catch (URISyntaxException e) { throw new IOException(e); }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) read(Files.readAllBytes(p), defaultId, out);
            }
        }
    }

    private static void read(byte[] bytes, String defaultId, List<Found> out) {
        String[] name = new String[1], modId = new String[1], modid = {defaultId}, bus = new String[1];
        List<String> dists = new ArrayList<>(List.of("CLIENT", "DEDICATED_SERVER"));
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public void visit(int v, int a, String n, String sig, String sup, String[] itf) { name[0] = n.replace('/', '.'); }
            @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if (MOD.equals(desc)) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String n, Object v) { if ("value".equals(n)) modId[0] = (String) v; }
                };
                if (!EBS.equals(desc)) return null;
                bus[0] = "FORGE";
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String n, Object v) { if ("modid".equals(n) && !((String) v).isEmpty()) modid[0] = (String) v; }
                    @Override public void visitEnum(String n, String d, String v) { if ("bus".equals(n)) bus[0] = v; }
                    @Override public AnnotationVisitor visitArray(String n) {
                        if (!"value".equals(n)) return null;
                        dists.clear();
                        return new AnnotationVisitor(Opcodes.ASM9) { @Override public void visitEnum(String n2, String d, String v) { dists.add(v); } };
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (modId[0] != null || bus[0] != null) out.add(new Found(name[0], modId[0], modid[0], bus[0], dists));
    }

    /** Posts an event on every mod bus (registry, setup and data events). */
    public static synchronized void postModEvent(Event event) { new ArrayList<>(BUSES.values()).forEach(b -> b.post(event)); }
    public static synchronized IEventBus modBus(String modid) { return BUSES.computeIfAbsent(modid, k -> new EventBus()); }
    public static synchronized Object mod(String modid) { return MODS.get(modid); }
    public static synchronized Set<String> modIds() { return Collections.unmodifiableSet(MODS.keySet()); }
    public static synchronized boolean isLoaded() { return loaded; }
}
