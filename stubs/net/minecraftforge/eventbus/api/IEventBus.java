// Forge stand-in.
package net.minecraftforge.eventbus.api;

public class IEventBus extends java.util.LinkedHashSet<Object> {
    public void register(Object target) { add(target); }
    /**
     * Ignores priority and cancellation, both of which Forge's bus honours.
     */
    public void post(Event event) {
        for (Object target : this) for (var method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
            try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        }
    }
}
