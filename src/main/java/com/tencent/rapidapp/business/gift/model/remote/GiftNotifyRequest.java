/*
 * Fetches a page of praise notifications, either from the server or from a locally built list, and
 * hands each page to a Callback as a PraiseListResult. requestPraiseList encodes a
 * GetPraiseListReq and sends it through the communication module's network logic. On success it
 * decodes the reply; network errors and decode errors both end in callback.onFailed.
 * loadPraiseList never touches the network: it keeps a static cachedPraises list that grows by 20
 * items per call until a refresh clears it, and it reports hasMore from that list's size.
 */
package com.tencent.rapidapp.business.gift.model.remote;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import gift.GetPraiseListReq;
import gift.GetPraiseListRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.gift.notify.model.GiftNotify;
import app.gift.notify.model.PraiseListResult;
import app.im.Callback;
import app.ioc.ServiceLocator;
import app.log.Logger;

import page_info.PageInfo;

public class GiftNotifyRequest {

    public static final String TAG = "PelsaVan.gift.Notify.GiftNotifyRequest";
    private static final String CMD_GIFT_LIST = "VoiceChat.GetPraiseList";

    /**
     * Sends a praise-list request for the given page. The callback hears the decoded response or
     * a network or decode failure.
     */
    public static final void requestPraiseList(PageInfo pageInfo, final Callback<PraiseListResult> callback) {

        // Looks up the communication module by name in the service locator on every call; the cast
        // assumes that name is registered to an IRACommunicationModule.
        IRANetworkLogic getNetworkLogic = ((IRACommunicationModule) ServiceLocator
                .lookup("IRACommunicationModule")).getNetworkLogic();
        IRASendPackageCallback sendPackageCallback = new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String command, byte[] response) {
                // Anything thrown by the decode, by fromResponse or by the caller's onSuccess is
                // caught here, so the callback can see onSuccess followed by onFailed(-1, ...).
                try {
                    GetPraiseListRsp praiseListRsp = GetPraiseListRsp.ADAPTER.decode(response);
                    callback.onSuccess(PraiseListResult.fromResponse(praiseListRsp));
                } catch (Exception e) {
                    Logger.errorRaw(TAG, "Get notify decode failed! e = " + e.toString());
                    Logger.errorWithStackTrace(TAG, "GetNotify decode failed! ", e);
                    callback.onFailed(-1, e.toString());
                }
            }

            @Override
            public void onError(long seq, String command, RANetworkError error) {
                Logger.debugRaw(TAG, "Get notify failed! error = " + error.toString());
                // The long error code is narrowed to int for the callback.
                callback.onFailed((int) error.errorCode, error.errorMsg);
            }
        };

        GetPraiseListReq praiseListReq = new GetPraiseListReq(pageInfo);

        getNetworkLogic.sendPackage(
                CMD_GIFT_LIST,
                praiseListReq.encode(),
                5000,
                sendPackageCallback);
    }

    /**
     * Static, so every caller shares one growing page history; after each page it is replaced by a
     * new list rather than changed in place.
     */
    private static List<GiftNotify> cachedPraises = new ArrayList<>();

    // Builds 20 local placeholder items per page instead of querying the server
    public static final void loadPraiseList(PageInfo pageInfo, final Callback<PraiseListResult> callback) {
        if (pageInfo.isRefresh != null && pageInfo.isRefresh == true) {
            cachedPraises.clear();
        }

        List<GiftNotify> notifyList = new ArrayList<>();
        // The bound is read on each pass, but the cache is not touched inside the loop, so exactly
        // 20 items are made; with 20 already cached they get ids "20" to "39".
        for (int i = cachedPraises.size(); i < cachedPraises.size() + 20; i++) {
            GiftNotify giftNotify = new GiftNotify();
            giftNotify.id = ""+i;
            giftNotify.praiserUid = "10042";
            giftNotify.createTime = System.currentTimeMillis();
            giftNotify.text = "赞了你的任务 " + i;
            giftNotify.thumbUrl = "https://cdn.example/img/demo.jpg?max_age=31536000";
            // nextInt may be negative, but any even value leaves remainder 0, so about half the
            // items start out read.
            giftNotify.hasRead = (new Random().nextInt()) % 2 == 0;
            // thumbType falls in 1..3.
            giftNotify.thumbType = new Random().nextInt(3) + 1;
            notifyList.add(giftNotify);
        }


        List<GiftNotify> totalList = new ArrayList<>(cachedPraises);
        totalList.addAll(notifyList);
        cachedPraises = totalList;

        PraiseListResult result = new PraiseListResult();
        // Only the new page is returned while the cache keeps every page; after the tenth call
        // since a refresh the cache reaches 200 and hasMore becomes false.
        result.items = notifyList;
        result.pageInfo = new PageInfo.Builder()
                .totalNum(200)
                .hasMore(cachedPraises.size() < 200)
                .offset("offset")
                .build();
        callback.onSuccess(result);

    }

}
