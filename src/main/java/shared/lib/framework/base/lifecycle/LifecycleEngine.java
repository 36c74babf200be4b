package shared.lib.framework.base.lifecycle;

/**
 * Runs the app's lifecycle for AppLifecycleHandler: it is given a config, then the states
 * 0 (start), 1 (resume) and 2 (an event, set just before).
 */
public interface LifecycleEngine {
    class Event {
    }

    void setConfig(EngineConfig config);

    void dispatchState(int state);

    void setEvent(Event event);

    void release();
}
