/*
 * Lazily builds one shared EventBus and returns it from getDefault; its subscribers also receive
 * subclass events, and exceptions thrown by subscribers are rethrown.
 */
package com.tencent.rapidapp.flutter;

import org.greenrobot.eventbus.EventBus;

public class EventBusProvider {

    private static volatile EventBus instance;

    private static EventBus buildEventBus(){
        return EventBus.builder()
                .sendNoSubscriberEvent(true)
                .sendSubscriberExceptionEvent(true)
                .eventInheritance(true)
                .throwSubscriberException(true)
                .strictMethodVerification(true)
                .build();
    }

    public static EventBus getDefault() {
        // Double-checked locking: the volatile field makes sure other threads see a fully built
        // bus.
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
