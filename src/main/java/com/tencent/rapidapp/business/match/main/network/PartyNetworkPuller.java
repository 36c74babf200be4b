/*
 * Pages through recommended party groups from the server, carrying an opaque cookie from each
 * reply into the next request. request is ignored while a request is in flight or after the server
 * has said there is no more. Otherwise it sends VoiceChat.GetRecommendGroup, and on reply it turns
 * every RecommendGroupItem into a PartyMatchItemModel. The listener gets the page with first-page
 * and end flags, or an error code. reset returns the cookie and flags to their start, so the next
 * request fetches the first page again.
 */
package com.tencent.rapidapp.business.match.main.network;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.match.main.item.PartyMatchItemModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import party.GetRecommendGroupReq;
import party.GetRecommendGroupRsp;
import party.RecommendGroupItem;

public class PartyNetworkPuller implements DataPuller {
    public static final String TAG = "ra.match.PartyNetworkPuller";
    private static final String GET_RECOMMEND_CMD = "VoiceChat.GetRecommendGroup";
    /**
     * Reported through onError when the reply bytes cannot be decoded.
     */
    public static final long DECODE_ERROR_CODE = 1000; // client constant , self defined error code

    /**
     * Paging token sent with each request. Empty asks for the first page, and each successful
     * reply replaces it.
     */
    private String cookie = "";
    private boolean isFirstPage = true;
    /**
     * Set from the reply's hasMore. Once true, request does nothing until reset.
     */
    private boolean isEnd = false;
    /**
     * Guards against overlapping requests. It is set before sending and cleared in both reply
     * paths.
     */
    private boolean isPulling = false;
    private PullListener listener;

    /**
     * Wall-clock time in milliseconds of the last sent request, exposed through
     * getLastRequestTime.
     */
    private long lastRequestTime = 0;

    @Override
    public void request() {
        if (isPulling) {
            Logger.debugRaw(TAG,"data is pulling , no need to request again");
            return;
        }
        if (isEnd) {
            Logger.debugRaw(TAG,"data is end ,no need to pull again");
            return;
        }
        Logger.debugRaw(TAG,"request , cookie = " + cookie);
        isPulling = true;
        lastRequestTime = System.currentTimeMillis();
        sendRequest(GET_RECOMMEND_CMD,
                new GetRecommendGroupReq.Builder().cookie(cookie)
                        .build().encode(),
                new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] data) {
                // Cleared before decoding, so a decode failure still lets the next request go out.
                isPulling = false;
                GetRecommendGroupRsp resp;
                try {
                    resp = GetRecommendGroupRsp.ADAPTER.decode(data);
                } catch (IOException e) {
                    Logger.warnRaw(TAG,"decode resp error :" + e);
                    if (listener != null) {
                        listener.onError(DECODE_ERROR_CODE, "decode resp error");
                    }
                    return;
                }

                List<RecommendGroupItem> groupItems = resp.recGroupItems;
                List<PartyMatchItemModel> list = new ArrayList<>();
                for (int i = 0; i < groupItems.size(); i++) {
                    PartyMatchItemModel model = new PartyMatchItemModel();
                    RecommendGroupItem item = groupItems.get(i);
                    model.bind(item);
                    Logger.debugRaw(TAG,String.format(Locale.getDefault(),
                            "resp[%d] %s",i,item.toString()));
                    list.add(model);
                }
                // A missing cookie is stored as empty, so the next request is sent with an empty
                // cookie, as on the first page.
                cookie = resp.cookie == null ? "" : resp.cookie;
                // A reply without hasMore leaves isEnd as it was. hasMore false ends paging, and
                // hasMore true reopens it.
                if (resp.hasMore != null) {
                    isEnd = !resp.hasMore;
                }
                Logger.debugRaw(TAG,"resp success , size = " + list.size() + " ,cookie = " + cookie);

                if (listener != null) {
                    // The extra argument is always null here. isFirstPage is read before it is
                    // cleared below, so only the first successful reply after creation or reset is
                    // flagged as first; errors do not clear it.
                    listener.onResult(isFirstPage, isEnd, list, null);
                }
                isFirstPage = false;
            }

            @Override
            public void onError(long l, String s, RANetworkError raNetworkError) {
                Logger.warnRaw(TAG,"resp error :" + raNetworkError);
                isPulling = false;
                if (listener != null) {
                    listener.onError(raNetworkError.errorCode, raNetworkError.errorMsg);
                }
            }
        });
    }

    /**
     * Throws IllegalStateException when the communication module is not registered.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule service = ServiceLocator.lookup("IRACommunicationModule");
        if (service == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return service.getNetworkLogic();
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    @Override
    public void setListener(PullListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        cookie = "";
        isFirstPage = true;
        isEnd = false;
        Logger.debugRaw(TAG,"reset");
    }

    private void sendRequest(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic service = getNetworkLogic();
        service.sendPackage(cmd,data,5000,callback);
    }
}
