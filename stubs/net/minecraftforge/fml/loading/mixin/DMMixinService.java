// Stand-in for the mod launcher's Mixin service: classes and bytecode come from the app class loader, the side from the chosen FML dist.
package net.minecraftforge.fml.loading.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

public class DMMixinService implements IMixinService, IClassProvider, IClassBytecodeProvider, IClassTracker {
    static final ILogger LOG = new Log("mixin");
    private static final Map<String, ILogger> LOGGERS = new HashMap<>();
    private static IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private final ReEntranceLock lock = new ReEntranceLock(1);
    private final Set<String> invalid = Collections.synchronizedSet(new HashSet<>());

    static synchronized IMixinTransformer transformer() {
        if (transformer == null) transformer = factory.createTransformer();
        return transformer;
    }

    @Override public String getName() { return "DirtyMonster/FML agent"; }
    @Override public boolean isValid() { return true; }
    @Override public void prepare() {}
    @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.PREINIT; }
    @Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
    @Override public void init() {}
    @Override public void beginPhase() {}
    @Override public void checkEnv(Object bootSource) {}
    @Override public ReEntranceLock getReEntranceLock() { return lock; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return this; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("dirtymonster"); }
    @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
    @Override public InputStream getResourceAsStream(String name) { return MixinAgent.APP.getResourceAsStream(name); }
    @Override public String getSideName() { return "CLIENT".equals(MixinAgent.dist(null)) ? "CLIENT" : "SERVER"; }
    @Override public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_8; }
    @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
    @Override public synchronized ILogger getLogger(String name) { return LOGGERS.computeIfAbsent(name, Log::new); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, MixinAgent.APP); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, MixinAgent.APP); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, MixinAgent.APP); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored: the node always comes from the class file that the app class
     * loader finds, before any transformer runs. A launcher's service can instead hand back
     * transformed bytes.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        String path = name.replace('.', '/') + ".class";
        try (InputStream in = MixinAgent.APP.getResourceAsStream(path)) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in.readAllBytes()).accept(node, flags);
            return node;
        }
    }

    @Override public void registerInvalidClass(String name) { invalid.add(name); }
    @Override public boolean isClassLoaded(String name) { return MixinAgent.LOADED.contains(name.replace('/', '.')); }
    @Override public String getClassRestrictions(String name) { return ""; }

    /** Global properties (the launcher's blackboard): a plain map. */
    public static class Properties implements IGlobalPropertyService {
        /**
         * Keys are equal by name, so two resolveKey calls for one name reach the same entry, while
         * the launcher's blackboard uses typed keys.
         */
        record Key(String name) implements IPropertyKey {}
        private final Map<IPropertyKey, Object> map = new HashMap<>();
        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
        @Override public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
        @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
        @Override public String getPropertyString(IPropertyKey key, String def) { Object v = map.get(key); return v == null ? def : v.toString(); }
    }

    /** Bootstraps nothing; names this service for Mixin's service lookup. */
    public static class Bootstrap implements IMixinServiceBootstrap {
        @Override public String getName() { return "DirtyMonster/FML agent"; }
        @Override public String getServiceClassName() { return DMMixinService.class.getName(); }
        @Override public void bootstrap() {}
    }

    /** Mixin's log lines, through slf4j. */
    static final class Log extends LoggerAdapterAbstract {
        private final org.slf4j.Logger log;
        Log(String id) { super(id); log = org.slf4j.LoggerFactory.getLogger(id); }
        @Override public String getType() { return "slf4j"; }
        @Override public void catching(Level level, Throwable t) { log(level, "Catching " + t, t); }
        @Override public void log(Level level, String msg, Object... params) {
            switch (level) {
                case FATAL, ERROR -> log.error(msg, params);
                case WARN -> log.warn(msg, params);
                case INFO -> log.info(msg, params);
                case DEBUG -> log.debug(msg, params);
                default -> log.trace(msg, params);
            }
        }
        @Override public void log(Level level, String msg, Throwable t) { log(level, msg, new Object[] {t}); }
        @Override public <T extends Throwable> T throwing(T t) { log.warn("Throwing", t); return t; }
    }
}
