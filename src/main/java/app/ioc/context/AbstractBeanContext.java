/*
 * Tracks a context's lifecycle with active and closed flags. Construction activates the context,
 * and shutdown runs onClose at most once before deactivating it. Both close and the optional JVM
 * shutdown hook reach shutdown while holding the same lock.
 */
package app.ioc.context;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractBeanContext implements BeanContext {
    private final AtomicBoolean active = new AtomicBoolean();
    private final AtomicBoolean closed = new AtomicBoolean();
    @Nullable
    private Thread shutdownHook;
    private final Object lock = new Object();

    public AbstractBeanContext() {
        this.activate();
    }

    protected void assertActive() {
        if (!this.active.get()) {
            if (this.closed.get()) {
                throw new IllegalStateException("context has been closed already");
            } else {
                throw new IllegalStateException("context has not been refreshed yet");
            }
        }
    }

    protected void shutdown() {
        // compareAndSet lets only the first caller run onClose. Active is cleared only after
        // onClose returns, so subclass cleanup still sees an active context.
        if (this.active.get() && this.closed.compareAndSet(false, true)) {
            this.onClose();
            this.active.set(false);
        }
    }

    @Override
    public void close() {
        synchronized(this.lock) {
            this.shutdown();
            if (this.shutdownHook != null) {
                try {
                    // removeShutdownHook throws IllegalStateException once the JVM is already
                    // shutting down, and that case is ignored.
                    Runtime.getRuntime().removeShutdownHook(this.shutdownHook);
                } catch (IllegalStateException ignored) {
                    // no-op
                }
            }

        }
    }

    protected void onClose() {
    }

    protected void activate() {
        this.closed.set(false);
        this.active.set(true);
    }

    @Override
    public boolean isActive() {
        return this.active.get();
    }

    @Override
    public void registerShutdownHook() {
        // At most one hook is registered, and repeated calls do nothing. The hook takes the same
        // lock as close, so the two never run shutdown at once.
        if (this.shutdownHook == null) {
            this.shutdownHook = new Thread() {
                @Override
                public void run() {
                    synchronized (lock) {
                        shutdown();
                    }
                }
            };
            Runtime.getRuntime().addShutdownHook(this.shutdownHook);
        }

    }
}
