/*
 * Drives a LifecycleEngine through numbered states: start builds and configures the engine, then
 * dispatches 0; resume dispatches 1; handleEvent sets the event, then dispatches 2; and destroy
 * releases the engine. Subclasses override createConfig and, optionally, createEngine.
 */
package com.tencent.melonteam.util.app;

import shared.lib.framework.base.lifecycle.DefaultLifecycleEngine;
import shared.lib.framework.base.lifecycle.EngineConfig;
import shared.lib.framework.base.lifecycle.LifecycleEngine;

public class AppLifecycleHandler implements AppLifecycle {

    private LifecycleEngine engine = null;

    public void start() {
        EngineConfig config = createConfig();
        // With the default null config no engine is built, so resume, handleEvent and destroy have
        // nothing to act on.
        if (config != null) {
            engine = createEngine();
            if (engine == null) {
                engine = new DefaultLifecycleEngine();
            }
            engine.setConfig(config);
        }
        if (engine != null) {
            engine.dispatchState(0);
        }
    }

    public EngineConfig createConfig() {
        return null;
    }

    public LifecycleEngine createEngine() {
        return null;
    }

    public void resume() {
        if (engine != null) {
            engine.dispatchState(1);
        }
    }

    public void destroy() {
        if (engine != null) {
            engine.release();
            engine = null;
        }
    }

    public void handleEvent(LifecycleEngine.Event event) {
        if (engine != null) {
            engine.setEvent(event);
            engine.dispatchState(2);
        }
    }
}
