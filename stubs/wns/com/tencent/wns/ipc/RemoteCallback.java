// Stand-in for the WNS SDK's callbacks (com.tencent.wns.ipc.RemoteCallback; Tencent's, served by
// no registry): the client calls them on its callback thread.
package com.tencent.wns.ipc;

public class RemoteCallback {

    public abstract static class TransferCallback extends RemoteCallback {
        public abstract void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result);
    }

    public abstract static class ReportLogCallback extends RemoteCallback {
        public abstract void onReportLogFinished(RemoteData.ReportLogArgs args, RemoteData.TransferResult result);

        /** A report that timed out, or was refused, finishes with this WNS code. */
        public void onTimeout(RemoteData.ReportLogArgs args, int wnsCode) {
            onReportLogFinished(args, new RemoteData.TransferResult(wnsCode, 0, null, null));
        }
    }

    public abstract static class AuthCallback extends RemoteCallback {
        public abstract void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result);
    }

    public abstract static class OAuthLocalCallback extends RemoteCallback {
        public abstract void onAuthFinished(RemoteData.AuthArgs args, RemoteData.OAuthResult result);
    }

    public abstract static class LoginCallback extends RemoteCallback {
        public abstract void onLoginFinished(RemoteData.LoginArgs args, RemoteData.LoginResult result);
    }

    public abstract static class LogoutCallback extends RemoteCallback {
        public abstract void onLogoutFinished(RemoteData.LogoutArgs args, RemoteData.LogoutResult result);
    }
}
