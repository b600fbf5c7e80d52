// Stand-in for the part Forge's mod launcher plays for Mixin: a Java agent that boots sponge-mixin and mixes classes as the app class loader loads them.
package net.minecraftforge.fml.loading.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.ISyntheticClassInfo;

/** Side: agent argument (-javaagent:...-agent.jar=CLIENT), else -Dfml.dist, else CLIENT when the main class is net.minecraft.client.main.Main, else DEDICATED_SERVER. The choice is published as -Dfml.dist. */
public final class MixinAgent implements ClassFileTransformer {
    public static final String CONFIG = "dirtymonster.mixins.json";
    /** Mixin failures seen while loading classes (the class then fails to load, as a required mixin crashes the game). */
    public static final List<String> ERRORS = Collections.synchronizedList(new ArrayList<>());
    static final ClassLoader APP = ClassLoader.getSystemClassLoader();
    static final Set<String> LOADED = Collections.synchronizedSet(new HashSet<>());
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "org/slf4j/", "com/google/",
        "org/junit/", "org/opentest4j/", "org/apiguardian/", "org/apache/maven/", "it/unimi/", "org/lwjgl/", "org/joml/", "lombok/", "net/minecraftforge/fml/loading/mixin/"};
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private static Instrumentation inst;
    private static Method define;
    private static boolean active;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        inst = instrumentation;
        System.setProperty("fml.dist", dist(args));
        FMLEnvironment.dist.name(); // loaded before the transformer reads it
        System.setProperty("mixin.service", DMMixinService.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration(CONFIG);
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        go.setAccessible(true);
        go.invoke(null, MixinEnvironment.Phase.INIT);
        go.invoke(null, MixinEnvironment.Phase.DEFAULT);
        DMMixinService.transformer();
        active = true;
        inst.addTransformer(new MixinAgent());
    }

    /** The dist this JVM mixes for: "CLIENT" or "DEDICATED_SERVER". */
    public static String dist(String args) {
        String d = args != null && !args.isBlank() ? args : System.getProperty("fml.dist");
        if (d == null || d.isBlank()) d = String.valueOf(System.getProperty("sun.java.command")).startsWith("net.minecraft.client.main.Main") ? "CLIENT" : "DEDICATED_SERVER";
        return d.trim().equalsIgnoreCase("CLIENT") ? "CLIENT" : "DEDICATED_SERVER";
    }

    public static boolean isActive() { return active; }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        // The mod launcher mixes classes inside its own transforming class loader. This agent
        // handles only classes that the app class loader defines for the first time, and BUSY
        // stops classes loaded during mixing from being mixed themselves.
        if (loader != APP || name == null || redefined != null || BUSY.get()) return null;
        for (String p : SKIP) if (name.startsWith(p)) return null;
        String dotted = name.replace('/', '.');
        // Only the dedicated server is cleaned here, while FML's dist cleaner also strips
        // DEDICATED_SERVER-only members on the client.
        byte[] in = FMLEnvironment.dist == Dist.DEDICATED_SERVER ? stripClient(dotted, bytes) : bytes, out;
        if (in == null) return new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
        LOADED.add(dotted);
        BUSY.set(true);
        try {
            out = DMMixinService.transformer().transformClassBytes(dotted, dotted, in);
        } catch (Throwable t) {
            ERRORS.add(dotted + ": " + t);
            DMMixinService.LOG.error("Mixin failed on {}; the class will not load", dotted, t);
            return new byte[] {(byte) 0xCA, (byte) 0xFE, (byte) 0xBA, (byte) 0xBE};
        } finally { BUSY.set(false); }
        if (out == null || out == bytes) return null;
        DMMixinService.LOG.info("Applied {} mixins to {}", CONFIG, dotted);
        defineSynthetics(out);
        return out;
    }

    /** Dedicated server: drops @OnlyIn(CLIENT) members; null refuses an @OnlyIn(CLIENT) class. */
    static byte[] stripClient(String name, byte[] bytes) {
        ClassNode n = new ClassNode();
        new ClassReader(bytes).accept(n, 0);
        if (client(n.invisibleAnnotations)) { DMMixinService.LOG.error("Attempted to load class {} for invalid dist DEDICATED_SERVER", name); return null; }
        // FML's dist cleaner also removes interfaces marked through @OnlyIn's _interface, but here
        // only methods and fields are dropped.
        if (!(n.methods.removeIf(m -> client(m.invisibleAnnotations)) | n.fields.removeIf(f -> client(f.invisibleAnnotations)))) return bytes;
        ClassWriter w = new ClassWriter(0); n.accept(w); return w.toByteArray();
    }

    private static boolean client(List<AnnotationNode> as) {
        if (as != null) for (AnnotationNode a : as) if (a.desc.endsWith("distmarker/OnlyIn;") && a.values.get(1) instanceof String[] e && e[1].equals("CLIENT")) return true;
        return false;
    }

    /** Mixin may generate classes (copies of a mixin's inner classes) that the transformed class refers to; a launcher's class loader would ask for them, here they are defined up front. */
    private static void defineSynthetics(byte[] out) {
        IMixinTransformer tf = DMMixinService.transformer();
        ClassReader cr = new ClassReader(out);
        char[] buf = new char[cr.getMaxStringLength()];
        for (int i = 1; i < cr.getItemCount(); i++) {
            int off = cr.getItem(i);
            if (off <= 0 || out[off - 1] != 7) continue; // CONSTANT_Class
            String ref = cr.readUTF8(off, buf);
            ISyntheticClassInfo info = tf.getExtensions().getSyntheticClassRegistry().findSyntheticClass(ref);
            if (info == null || info.isLoaded() || APP.getResource(ref + ".class") != null) continue;
            String cn = ref.replace('/', '.');
            byte[] gen = tf.generateClass(MixinEnvironment.getCurrentEnvironment(), cn);
            if (gen != null) define(cn, gen);
        }
    }

    private static void define(String name, byte[] b) {
        try {
            if (define == null) {
                inst.redefineModule(ClassLoader.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
                define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
                define.setAccessible(true);
            }
            define.invoke(APP, name, b, 0, b.length, null);
            DMMixinService.LOG.debug("Defined synthetic class {}", name);
        } catch (Exception e) {
            ERRORS.add(name + ": " + e);
            DMMixinService.LOG.error("Could not define synthetic class {}", name, e);
        }
    }
}
