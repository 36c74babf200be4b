/*
 * Lazily builds one shared INetworkModule by looking up the communication module in the service
 * locator and wrapping its network logic. Later calls return the same wrapper.
 */
package com.tencent.melonteam.framework.network;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import app.ioc.ServiceLocator;

public class NetworkModuleProvider {
    private static volatile INetworkModule instance = null;
    @NonNull
    public static INetworkModule getNetworkModule() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // wrapper. The lock is taken on the INetworkModule class object.
        if (instance == null) {
            synchronized (INetworkModule.class) {
                if (instance == null) {
                    // If the service is not registered, instance stays null, an exception is thrown, and
                    // a later call repeats the lookup.
                    IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                    if (communicationModule != null) {
                        // A registered module with no network logic fails the same way as a
                        // missing module, and nothing is cached.
                        if (communicationModule.getNetworkLogic() == null) {
                            throw new RuntimeException("can not get network module, do you has initialized RAF ?");
                        }
                        // getNetworkLogic is called a second time here, and that result is the one
                        // wrapped.
                        instance = new NetworkModuleWrapper(communicationModule.getNetworkLogic());
                    } else {
                        throw new RuntimeException("can not get network module, do you has initialized RAF ?");
                    }
                }
            }
        }
        return instance;
    }
}
