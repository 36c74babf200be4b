/*
 * Provides a process-wide singleton that asks the server for the user's invite code. getInviteCode
 * encodes an empty request and sends it through the communication module's network logic. It
 * decodes the reply into GetInviteCodeRsp before handing it to the caller's callback.
 */
package com.tencent.rapidapp.business.invite;

import ixnovio.GetInviteCodeReq;
import ixnovio.GetInviteCodeRsp;

import androidx.annotation.NonNull;

import app.account.db.BillAccountRepository;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class InviteRepository {
    public static final String TAG = "InviteRepository";

    @NonNull
    public static InviteRepository getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (instance == null) {
            synchronized (BillAccountRepository.class) {
                if (instance == null) {
                    instance = new InviteRepository();
                }
            }
        }
        return instance;
    }

    private static volatile InviteRepository instance;

    public void getInviteCode(@NotNull Function1<GetInviteCodeRsp, Unit> callback) {
        Logger.infoRaw(TAG, "getInviteCode called");
        GetInviteCodeReq req = new GetInviteCodeReq();
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        // The callback runs only when a reply arrives and decodes. On a decode failure or a
        // network error the failure is only logged and the callback never runs, so callers must
        // not wait on it to finish.
        communicationModule.getNetworkLogic().sendPackage("VoiceChat.GetInviteCode", GetInviteCodeReq.ADAPTER.encode(req), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetInviteCodeRsp getInviteCodeRsp = GetInviteCodeRsp.ADAPTER.decode(bytes);
                    callback.invoke(getInviteCodeRsp);

                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.infoRaw(TAG, "GetInviteCodeRsp decode error:" + e.toString());
                }

            }

            @Override
            public void onError(long l, String s, RANetworkError ranetworkError) {
                Logger.infoRaw(TAG, "VoiceChat.GetInviteCode request error:" + ranetworkError.toString());
            }
        });
    }
}
