/*
 * Installs the process-wide default EventBus once, with a logger that sends EventBus messages to
 * the app Logger under the tag "ra.eventbus". Subscriber-exception and no-subscriber events are
 * disabled, and strict method verification is off.
 */
package com.tencent.rapidapp.application.init;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;

import app.base.lib.util.init.Initializer;
import app.log.Logger;

public class InitEventBus extends Initializer {

    /**
     * Static, so the guard holds across Initializer instances. It is needed because
     * installDefaultEventBus throws if a default instance already exists. The flag is set only
     * after a successful install, so if the install throws, a later call tries again.
     */
    static private volatile boolean initialized = false;

    @Override
    public void doStep() {
        if (!initialized) {
            Logger.debugRaw("ra.eventbus", "InitEventBus doStep called");
            EventBus.builder().logger(new org.greenrobot.eventbus.Logger() {
                @Override
                public void log(Level level, String s) {
                    // OFF messages are dropped, SEVERE goes to error, WARNING to warn and INFO to
                    // info. CONFIG, FINE and every other level, such as FINER or FINEST, go to
                    // debug.
                    if (level.equals(Level.OFF)) {
                        return;
                    } else if (level.equals(Level.CONFIG)) {
                        Logger.debugRaw("ra.eventbus", s);
                    } else if (level.equals(Level.FINE)) {
                        Logger.debugRaw("ra.eventbus", s);
                    } else if (level.equals(Level.INFO)) {
                        Logger.infoRaw("ra.eventbus", s);
                    } else if (level.equals(Level.SEVERE)) {
                        Logger.errorRaw("ra.eventbus", s);
                    } else if (level.equals(Level.WARNING)) {
                        Logger.warnRaw("ra.eventbus", s);
                    } else {
                        Logger.debugRaw("ra.eventbus", s);
                    }
                }

                @Override
                public void log(Level level, String s, Throwable throwable) {
                    // The throwable is appended through string concatenation, so only its toString
                    // is logged, not its stack trace. A null throwable appends "null".
                    this.log(level, s + throwable);
                }
            }).sendSubscriberExceptionEvent(false)
                    .sendNoSubscriberEvent(false)
                    .strictMethodVerification(false)
                    .installDefaultEventBus();
            initialized = true;
        }
    }
}
