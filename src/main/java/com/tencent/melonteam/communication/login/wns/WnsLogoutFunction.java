/*
 * Logs one uid out of wns as an async step: call passes the uid and the tellServer flag to
 * WnsClient.logout and waits for its callback. A zero result code emits the same LogoutArgs as the
 * result, so later steps still see the uid and flags. Any other code becomes a WnsAuthError with
 * that code and no message.
 */
package com.tencent.melonteam.communication.login.wns;

import com.tencent.wns.client.WnsClient;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import lib.flow.core.func.AsyncFunction;

public class WnsLogoutFunction extends AsyncFunction<WnsLogoutFunction.LogoutArgs, WnsLogoutFunction.LogoutArgs> {
    @Override
    protected void call(final LogoutArgs request) {
        request.wnsClient.logout(request.uid, request.tellServer, false, new RemoteCallback.LogoutCallback() {
            @Override
            public void onLogoutFinished(RemoteData.LogoutArgs logoutArgs, RemoteData.LogoutResult logoutResult) {
                int errCode = logoutResult.getResultCode();
                if (errCode == 0) {
                    notifyResult(request);
                } else {
                    notifyError(new WnsAuthError(errCode, null));
                }
            }
        });
    }

    /**
     * Immutable logout request that also carries the client to use, so the function itself holds
     * no state and one instance can serve different clients.
     */
    public static class LogoutArgs {
        public final String uid;
        public final boolean removeAccount;
        public final boolean tellServer;
        public final WnsClient wnsClient;

        public LogoutArgs(String uid, boolean removeAccount, boolean tellServer, WnsClient wnsClient) {
            this.uid = uid;
            this.removeAccount = removeAccount;
            this.tellServer = tellServer;
            this.wnsClient = wnsClient;
        }

        @Override
        public String toString() {
            return "LogoutArgs[" +
                    "uid=" + uid +
                    ", removeAccount=" + removeAccount +
                    ", tellServer=" + tellServer +
                    ']';
        }
    }
}
