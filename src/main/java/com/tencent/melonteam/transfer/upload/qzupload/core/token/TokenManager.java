/*
 * Resolves the communication module from ServiceLocator on every call, so the tickets belong to
 * whichever account is signed in at that moment. A missing module, login logic or account all give
 * null.
 */
package com.tencent.melonteam.transfer.upload.qzupload.core.token;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.transfer.upload.qzupload.core.model.TokenData;

import java.nio.charset.Charset;

import app.ioc.ServiceLocator;

/**
 * Gives uploads the signed-in account's tickets: its token as A2 and its session key as B2.
 */
public class TokenManager {
    /**
     * Eager singleton that holds no state; each call reads the tickets afresh.
     */
    private static final TokenManager INSTANCE = new TokenManager();

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    /** Null when no account is signed in. */
    public TokenData getTokenData() {
        IRACommunicationModule module = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRALoginLogic login = module == null ? null : module.getLoginLogic();
        RAAccountInfo account = login == null ? null : login.getAccountInfo();
        if (account == null) {
            return null;
        }
        return new TokenData(bytes(account.token), bytes(account.sessionKey));
    }

    private static byte[] bytes(String s) {
        // Uses the platform default charset. A null token or session key stays null inside
        // TokenData.
        return s == null ? null : s.getBytes(Charset.defaultCharset());
    }
}
