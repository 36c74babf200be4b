/*
 * Lazily creates one LoginModuleWrapper around the login logic of the communication module
 * registered in the service locator. Double-checked locking on a volatile field lets concurrent
 * callers share that single instance.
 */
package com.tencent.melonteam.framework.login;

import androidx.annotation.NonNull;

import app.ioc.ServiceLocator;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;

public class LoginModuleProvider {
    private volatile ILoginModule loginModule;

    public LoginModuleProvider() {}

    @NonNull
    public ILoginModule getLoginModule() {
        if (loginModule == null) {
            synchronized(this) {
                if (loginModule == null) {
                    IRACommunicationModule raCommunicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                    if (raCommunicationModule != null) {
                        IRALoginLogic loginLogic = raCommunicationModule.getLoginLogic();
                        if (loginLogic != null) {
                            loginModule = new LoginModuleWrapper(loginLogic);
                        }
                    }

                }
            }
        }

        // If the module or its login logic is not registered yet, nothing is cached, so each call
        // retries the lookup before throwing.
        if (loginModule == null) {
            throw new RuntimeException("can not get login module, do you has initialized RAF ?");
        }

        return loginModule;
    }
}
