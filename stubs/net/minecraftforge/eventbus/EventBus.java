// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: a small working bus (priorities, cancel, @SubscribeEvent scan).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<Event> call, Map<Class<?>, Boolean> fits) {
        Listener(Object o, EventPriority p, boolean r, Class<?> t, Consumer<Event> c) { this(o, p, r, t, c, new ConcurrentHashMap<>()); }
    }
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private synchronized void add(Listener l) {
        int i = 0;
        while (i < listeners.size() && listeners.get(i).priority.ordinal() <= l.priority.ordinal()) i++;
        listeners.add(i, l);
    }

    @Override public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> c = statics ? (Class<?>) target : target.getClass();
        for (Method m : c.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            m.setAccessible(true);
            Object inst = statics ? null : target;
            add(new Listener(target, sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], e -> invoke(m, inst, e)));
        }
    }

    private static void invoke(Method m, Object inst, Event e) {
        try { m.invoke(inst, e); }
        catch (InvocationTargetException x) {
            if (x.getCause() instanceof RuntimeException r) throw r;
            if (x.getCause() instanceof Error r) throw r;
            throw new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) { throw new RuntimeException(x); }
    }

    @Override public void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }
    @Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, false, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { addListener(priority, false, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        // Forge resolves a lambda's event type from its generic signature and fails when it
        // cannot. Here such a listener keeps a null type and is sorted out at post time.
        addListener(priority, receiveCancelled, typeOf(consumer), consumer);
    }
    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(consumer, priority, receiveCancelled, eventType, (Consumer<Event>) consumer));
    }

    /** Event type from a Consumer's generic interface; null for lambdas (dispatched by trying the cast). */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeOf(Consumer<?> consumer) {
        for (Class<?> c = consumer.getClass(); c != null; c = c.getSuperclass())
            for (Type t : c.getGenericInterfaces())
                if (t instanceof ParameterizedType p && p.getRawType() == Consumer.class && p.getActualTypeArguments()[0] instanceof Class<?> k) return (Class<T>) k;
        return null;
    }

    @Override public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type != null && !l.type.isInstance(event)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) { l.call.accept(event); continue; }
            // A listener without a type is tried on each new event class. A ClassCastException
            // from its own cast marks that class unfit in fits, and a call that returns marks it
            // fit, so later posts skip it or call it directly.
            Boolean fits = l.fits.get(event.getClass());
            if (fits == Boolean.FALSE) continue;
            try { l.call.accept(event); l.fits.put(event.getClass(), true); }
            catch (ClassCastException x) { if (fits != null || !wrongType(x)) throw x; l.fits.put(event.getClass(), false); }
        }
        return event.isCanceled();
    }

    // A lambda's own checkcast fails in its (hidden) proxy frame, right below post; anything deeper came from the listener body.
    private static boolean wrongType(ClassCastException x) {
        StackTraceElement[] st = x.getStackTrace();
        int i = st.length > 0 && st[0].getClassName().contains("$$Lambda") ? 1 : 0;
        return st.length > i && st[i].getClassName().equals(EventBus.class.getName()) && st[i].getMethodName().equals("post");
    }
}
