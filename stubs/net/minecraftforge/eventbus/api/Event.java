// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (host; plain cancel/result flags).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
    public @interface HasResult {}
    private boolean canceled;
    private Result result = Result.DEFAULT;
    public Event() {}
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    /**
     * Forge throws here for an event not marked cancelable, but this stub sets the flag
     * regardless.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
    public boolean hasResult() { return getClass().isAnnotationPresent(HasResult.class); }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
