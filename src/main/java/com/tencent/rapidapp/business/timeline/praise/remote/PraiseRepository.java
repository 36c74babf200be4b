/*
 * Sends a praise with a count for a feed and reports the outcome through PraiseCallback. doPraise
 * first checks locally that an account is logged in and that the feed is not that account's own,
 * and fails synchronously if either check fails. Otherwise it builds a PraiseFeedReq from the
 * feed, adds the session key for LOGINTYPE_WEIXIN logins, and sends it as VoiceChat.PraiseFeed;
 * the reply is handled later by an anonymous IRASendPackageCallback.
 */
package com.tencent.rapidapp.business.timeline.praise.remote;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.media.upload.DeviceLocationHelper;

import welratro.PraiseFeedReq;
import welratro.PraiseFeedRsp;

public class PraiseRepository {
    public static final String TAG = "Timeline.Praise";
    private static PraiseRepository instance;

    private PraiseRepository() {
    }

    public static PraiseRepository getInstance() {
        if (instance == null) {
            instance = new PraiseRepository();
        }
        return instance;
    }

    /**
     * Shortcut for a count of 1, with the same return value and callbacks as doPraise.
     */
    public boolean praise(Feed feed, PraiseCallback callback) {
        return doPraise(feed, 1, callback);
    }

    /**
     * Returns false when a local check fails, after onFailure has already been called on the
     * calling thread. True means only that the request was sent; the outcome arrives later through
     * callback.
     */
    public boolean doPraise(Feed feed, int num, PraiseCallback callback) {
        Logger.debugRaw(TAG, "doPraise feedId = " + feed.feedId + " num = " + num);

        RAAccountInfo accountInfo = DeviceLocationHelper.getLoginAccount();
        if (accountInfo == null) {
            Logger.debugRaw(TAG, "praise failed! not login! feedId = " + feed.feedId);
            callback.onFailure(-1, "no login!", feed, num);
            return false;
        }
        // Requires the logged-in account to have a non-null uid. A feed owned by that same uid is
        // rejected before any network work, and a toast is shown to the user.
        if (accountInfo.uid.equals(feed.uid)) {
            Logger.debugRaw(TAG, "praise failed! cannot praise self!");
            AppToast.makeText(AppGlobals.getAppContext(), 1, "不能赞赏自己", 1).show();
            callback.onFailure(-1, "cannot praise self!", feed, num);
            return false;
        }

        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = communicationModule.getNetworkLogic();
        IRASendPackageCallback sendPackageCallback = new IRASendPackageCallback() {
            @Override
            public void onSuccess(final long seq, final String cmd, final byte[] buffer) {
                try {
                    Logger.debugRaw(TAG, "praise success! num = " + num);
                    // Success depends only on whether the buffer decodes as PraiseFeedRsp; the
                    // callback receives the feed and num that were sent, not fields from the
                    // reply.
                    PraiseFeedRsp rsp = PraiseFeedRsp.ADAPTER.decode(buffer);
                    callback.onSuccess(feed, num);
                } catch (Exception e) {
                    // On a decode failure a log entry is written and the callback receives
                    // onFailure.
                    Logger.errorWithStackTrace(TAG, "doPraise failed! decode failed!", e);
                    callback.onFailure(-1, "decode failed!", feed, num);
                }
            }

            @Override
            public void onError(final long seq, final String cmd, final RANetworkError error) {
                Logger.errorRaw(TAG, "praise failed! code = " + error.getErrorCode() + " errMsg = " + error.getErrorMsg());
                // Passes the transport's code and message through, unlike the -1 used for local
                // and decode failures.
                callback.onFailure(error.getErrorCode(), error.getErrorMsg(), feed, num);
            }

        };
        // feed.videos must hold at least one entry, because the first video's cover URL becomes
        // picUrl; the receiver is the feed's owner.
        PraiseFeedReq.Builder builder = new PraiseFeedReq.Builder()
                .feedId(feed.feedId)
                .num(num)
                .receiver(feed.uid)
                .picUrl(feed.videos.get(0).coverUrl);
        IRALoginLogic loginLogic = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic();
        RALoginType loginType = loginLogic.getLoginType();
        RAAccountInfo loginInfo = loginLogic.getAccountInfo();
        // Only the LOGINTYPE_WEIXIN login type adds an access token, taken from the session key of
        // loginLogic's account info.
        if (loginType == RALoginType.LOGINTYPE_WEIXIN) {
            builder.accessToken(loginInfo.sessionKey);
        }
        PraiseFeedReq req = builder.build();
        networkLogic.sendPackage("VoiceChat.PraiseFeed", req.encode(), 5000, sendPackageCallback);

        return true;
    }

    public interface PraiseCallback {
        void onSuccess(Feed feed, int num);

        void onFailure(long code, String errorMsg, Feed feed, int num);
    }

}
