package shared.lib.framework.base.lifecycle;

/**
 * The engine an AppLifecycleHandler uses when it creates none: it keeps the config, the last
 * state and the last event.
 */
public class DefaultLifecycleEngine implements LifecycleEngine {
    private EngineConfig config;
    private int state = -1;
    private Event event;

    @Override
    public void setConfig(EngineConfig config) {
        this.config = config;
    }

    @Override
    public void dispatchState(int state) {
        this.state = state;
    }

    @Override
    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public void release() {
        config = null;
        event = null;
    }
}
