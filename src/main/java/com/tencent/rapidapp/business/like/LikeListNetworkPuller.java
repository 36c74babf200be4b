/*
 * Pages through the list of mutual-like messages from the server on behalf of a PullListener. Each
 * request() sends the saved cookie as the page offset. The reply updates the cookie and the end
 * flag, and is handed to the listener together with whether it is the first page. The isPulling
 * and hasEnded flags make extra request() calls do nothing while a request is in flight or after
 * the last page. reset() starts paging again from an empty cookie.
 */
package com.tencent.rapidapp.business.like;

import android.text.TextUtils;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.match.main.network.DataPuller;
import com.tencent.rapidapp.business.match.main.network.PullListener;

import java.io.IOException;
import java.util.List;

import page_info.PageInfo;

import pelsaria.GetBothLikeMsgListReq;
import pelsaria.GetBothLikeMsgListRsp;

public class LikeListNetworkPuller implements DataPuller<GetBothLikeMsgListRsp.BothLikeMsg> {
    private static final String TAG = "ra.like.LikeListNetworkPuller";
    private static final String GET_BOTH_LIKE_MSG_LIST_METHOD = "VoiceChat.GetBothLikeMsgList";
    /**
     * Also passed to onError as the code when a reply cannot be decoded. The send itself uses the
     * separate 5000 value in sendPackage.
     */
    public static final long TIMEOUT_MS = 1000L;

    private PullListener<GetBothLikeMsgListRsp.BothLikeMsg> listener;
    /**
     * Offset for the next page, where empty means start from the beginning. It is replaced by each
     * decoded reply that carries page info.
     */
    private String cookie = "";
    /**
     * Stays true until a reply returns a non-empty cookie, so the listener is told a page is the
     * first one until paging has actually advanced.
     */
    private boolean firstPage = true;
    private boolean hasEnded = false;
    private boolean isPulling = false;
    /**
     * Wall-clock time in milliseconds when the last request was started, not when its reply
     * arrived.
     */
    private long lastRequestTime = 0L;

    @Override
    public void request() {
        if (isPulling) {
            Logger.debugRaw(TAG, "data is pulling , no need to request again");
            return;
        }
        if (hasEnded) {
            Logger.debugRaw(TAG, "data is end ,no need to pull again");
            return;
        }
        // Set before sending and cleared in every callback path, including a decode failure, so a
        // later request() can go out.
        isPulling = true;
        Logger.debugRaw(TAG, "request , cookie = " + cookie);
        lastRequestTime = System.currentTimeMillis();
        PageInfo pageInfo = new PageInfo.Builder()
                .offset(cookie)
                .isRefresh(true)
                .build();
        byte[] reqBuffer = new GetBothLikeMsgListReq.Builder()
                .pageInfo(pageInfo)
                .build()
                .encode();
        sendPackage(GET_BOTH_LIKE_MSG_LIST_METHOD, reqBuffer, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long id, String method, byte[] data) {
                GetBothLikeMsgListRsp resp;
                try {
                    resp = GetBothLikeMsgListRsp.ADAPTER.decode(data);
                } catch (IOException e) {
                    Logger.warnRaw(TAG, "decode resp error :" + e);
                    if (listener != null) {
                        listener.onError(TIMEOUT_MS, "decode resp error");
                    }
                    isPulling = false;
                    return;
                }
                List<GetBothLikeMsgListRsp.BothLikeMsg> itemList = resp.bothLikeMsgList;
                PageInfo respPageInfo = resp.pageInfo;
                // Example: offset "abc" with hasMore true sets cookie to "abc" and hasEnded to
                // false. A null hasMore counts as no more pages. With no page info at all, cookie
                // and hasEnded keep their old values.
                if (respPageInfo != null) {
                    cookie = respPageInfo.offset == null ? "" : respPageInfo.offset;
                    hasEnded = resp.pageInfo.hasMore == null ||
                            !resp.pageInfo.hasMore;
                }
                Logger.debugRaw(TAG, "resp success , size = " + itemList.size() + " ,cookie = " + cookie);
                if (listener != null) {
                    listener.onResult(firstPage, hasEnded, itemList, resp.unReadCount);
                }
                // firstPage is cleared after the listener call, so the page just delivered is
                // still reported as the first one.
                if (!TextUtils.isEmpty(cookie)) {
                    firstPage = false;
                }
                isPulling = false;
            }

            @Override
            public void onError(long id, String method, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG, "resp error :" + raNetworkError);
                if (listener != null) {
                    listener.onError(raNetworkError.errorCode, raNetworkError.errorMessage);
                }
                isPulling = false;
            }
        });
    }

    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator
                .lookup("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return communicationService.getNetworkLogic();
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    @Override
    public void setListener(PullListener<GetBothLikeMsgListRsp.BothLikeMsg> listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        cookie = "";
        firstPage = true;
        hasEnded = false;
        Logger.debugRaw(TAG, "reset");
    }

    private void sendPackage(String method, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic networkLogic = getNetworkLogic();
        networkLogic.sendPackage(method,
                data,
                5000,
                callback);
    }
}
