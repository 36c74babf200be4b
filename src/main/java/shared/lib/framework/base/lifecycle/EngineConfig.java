package shared.lib.framework.base.lifecycle;

/**
 * What an AppLifecycleHandler gives its LifecycleEngine to run.
 */
public class EngineConfig {
}
