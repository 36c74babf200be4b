package com.tencent.rapidapp.flutter;

import org.greenrobot.eventbus.EventBus;

public class EventBusProvider {

    private static volatile EventBus instance;

    private static EventBus buildEventBus(){
        return EventBus.d()
                .d(true)
                .c(true)
                .f(true)
                .e(true)
                .h(true)
                .a();
    }

    /**
     * Double-checked lazy init. volatile makes other threads see the fully built bus, and every
     * caller shares one instance.
     */
    public static EventBus getDefault() {
        if (instance == null) {
            synchronized (EventBusProvider.class) {
                if (instance == null) {
                    instance = buildEventBus();
                }
            }
        }
        return instance;
    }
}
