/*
 * Implements FeedsApi as request/response calls to a server, each sent under a command name
 * through the communication module's network logic with a fixed timeout. Each public method
 * encodes a request message, passes it to sendRequest with an anonymous callback, then decodes the
 * response bytes in that callback and reports to the caller's Callback as an integer code plus a
 * value. The two list fetches check uid and network first and report code 2 without sending
 * anything. Decode failures and transport errors each map to a code of their own, and these codes
 * differ between methods. No state is shared between calls.
 */
package com.tencent.rapidapp.business.timeline.feeds.network;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.media.upload.NetworkUtils;
import app.log.Logger;
import app.ioc.ServiceLocator;

import page_info.PageInfo;

import welratro.BatchGetFeedReq;
import welratro.BatchGetFeedRsp;
import welratro.DelFeedReq;
import welratro.DelFeedRsp;
import welratro.FeedInfo;
import welratro.GetFeedListReq;
import welratro.GetFeedListRsp;
import welratro.GetFeedListSceneType;

public class FeedsNetworkApi implements FeedsApi {

    /**
     * Command names pick the server handler: GET_FEED_LIST_CMD serves both list fetches, and
     * BATCH_GET_FEED_CMD serves both single-feed fetches.
     */
    private static final String GET_FEED_LIST_CMD = "VoiceChat.GetFeedList";
    private static final String BATCH_GET_FEED_CMD = "VoiceChat.BatchGetFeed";
    private static final String DEL_FEED_CMD = "VoiceChat.DelFeed";
    /**
     * Milliseconds, passed by sendRequest to every sendPackage call.
     */
    private static final int TIMEOUT_MS = 5000;
    private String TAG = "FeedsNetworkApi";

    @Override
    public void fetchFeedList(String uid, PageInfo pageInfo, GetFeedListSceneType sceneType, Callback<PageResult<Feed>> callback) {
        // A null uid is rejected with code 2 and a null result, and no request goes out.
        if (uid == null) {
            Logger.errorRaw(TAG, "uid should not be null");
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }

        // With no network the caller gets the same code 2 and null result as for a null uid, so
        // the two cases look alike to the caller.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.errorRaw(TAG, "net work failed");
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }

        // pageInfo and sceneType are passed into the request exactly as given.
        GetFeedListReq req = new GetFeedListReq(pageInfo, uid, sceneType);
        sendRequest(GET_FEED_LIST_CMD, GetFeedListReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String account, byte[] mBody) {
                Logger.debugRaw(TAG, "request success:" + account);
                // pageResult is built before decoding, so this path always hands the callback a
                // non-null PageResult, even when decoding fails or feedInfos is null.
                PageResult<Feed> pageResult = new PageResult<>();
                boolean success = true;
                // size stays 0 unless feedInfos is non-null. It is only used in the success log.
                int size = 0;
                try {
                    GetFeedListRsp rsp = GetFeedListRsp.ADAPTER.decode(mBody);
                    List<FeedInfo> feedInfos = rsp.feedInfos;
                    // A null feedInfos is still a success. The caller gets code 0 with items and
                    // pageInfo left at their defaults.
                    if (feedInfos != null) {
                        size = feedInfos.size();
                        List<Feed> list = new ArrayList<>();
                        for (FeedInfo feedInfo : feedInfos) {
                            Feed feed = new Feed();
                            // Each FeedInfo becomes a new Feed, and the list keeps the server's
                            // order.
                            feed.fillFrom(feedInfo);
                            list.add(feed);
                        }
                        // items is assigned only after the whole loop, so a conversion failure
                        // partway through leaves items unset.
                        pageResult.items = list;
                        pageResult.pageInfo = rsp.pageInfo;

                    }
                } catch (Exception e) {
                    // Any exception from decoding or conversion clears success. The callback still
                    // runs afterwards with code 1.
                    Logger.errorRaw(TAG, "requestFeeds succeed but decode fail");
                    success = false;
                }
                if (success) {
                    Logger.debugRaw(TAG, "get feed list succeed and list size is:" + size);
                }
                if (callback != null) {
                    // Codes on this path are 0 for a good decode and 1 for a failed one. Code 2
                    // means rejected before sending, and the onError path below also uses 1.
                    callback.onResult(success ? 0 : 1, pageResult);
                }
            }

            @Override
            public void onError(long requestId, String account, RANetworkError error) {
                Logger.errorRaw(TAG, "request fail:" + account + "," + error.getErrorMessage() + ", " + error.getErrorCode());
                if (callback != null) {
                    // On a transport error only the log sees the error's own code. The caller gets
                    // a plain 1 and a null result.
                    callback.onResult(1, null);
                }
            }
        });
    }

    @Override
    public void fetchCount(String feedId, Callback<Integer> callback) {
        // Sends a DelFeedReq for feedId under DEL_FEED_CMD. The Integer value mirrors the code:
        // (0, 0) when the response's placeHold is TRUE, and (1, 1) in every other case.
        DelFeedReq req = new DelFeedReq(feedId);
        sendRequest(DEL_FEED_CMD, DelFeedReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String account, byte[] mBody) {
                try {
                    // The response is decoded only when there is a callback, so without one the
                    // body is never examined.
                    if (callback != null) {
                        DelFeedRsp rsp = DelFeedRsp.ADAPTER.decode(mBody);
                        // placeHold is a boxed Boolean. The null check prevents an unboxing
                        // NullPointerException, and null and false both lead to (1, 1).
                        if (rsp.placeHold != null && rsp.placeHold) {
                            callback.onResult(0, 0);
                        } else {
                            callback.onResult(1, 1);
                        }
                    }
                } catch (Exception ex) {
                    Logger.errorRaw(TAG, ex.getMessage());
                    if (callback != null) {
                        // A decode failure gives the same (1, 1) as a false placeHold, so the
                        // caller cannot tell the two apart.
                        callback.onResult(1, 1);
                    }
                }
            }

            @Override
            public void onError(long requestId, String account, RANetworkError error) {
                if (callback != null) {
                    Logger.errorRaw(TAG, "delFeed failed:" + error.getErrorMessage());
                    // Here the transport error's own code, narrowed from long to int, is used as
                    // the result code, with value 1.
                    callback.onResult((int) error.getErrorCode(), 1);
                }
            }
        });
    }

    @Override
    public void fetchDynamicList(String uid, PageInfo pageInfo, GetFeedListSceneType sceneType, FeedsApi.Callback<PageResult<FeedItem>> callback) {
        if (uid == null) {
            Logger.errorRaw(TAG, "uid should not be null");
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.errorRaw(TAG, "net work failed");
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }

        // Uses the same guards and request as fetchFeedList. It differs only in converting the
        // list through FeedItem.createList instead of per-item Feed objects.
        GetFeedListReq req = new GetFeedListReq(pageInfo, uid, sceneType);
        sendRequest(GET_FEED_LIST_CMD, GetFeedListReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String account, byte[] mBody) {
                Logger.debugRaw(TAG, "request success:" + account);
                PageResult<FeedItem> pageResult = new PageResult<>();
                boolean success = true;
                int size = 0;
                try {
                    GetFeedListRsp rsp = GetFeedListRsp.ADAPTER.decode(mBody);
                    List<FeedInfo> feedInfos = rsp.feedInfos;
                    if (feedInfos != null) {
                        // pageInfo is copied only together with the items, so a response without
                        // feedInfos also yields no pageInfo.
                        pageResult.items = FeedItem.createList(feedInfos);
                        pageResult.pageInfo = rsp.pageInfo;

                    }
                } catch (Exception e) {
                    // Unlike fetchFeedList, this path logs the full stack trace of the decode
                    // failure.
                    Logger.errorWithStackTrace(TAG, "requestFeeds succeed but decode fail", e);
                    success = false;
                }
                if (success) {
                    Logger.debugRaw(TAG, "get feed list succeed and list size is:" + size);
                }
                if (callback != null) {
                    callback.onResult(success ? 0 : 1, pageResult);
                }
            }

            @Override
            public void onError(long requestId, String account, RANetworkError error) {
                Logger.errorRaw(TAG, "request fail:" + account + "," + error.getErrorMessage() + ", " + error.getErrorCode());
                if (callback != null) {
                    callback.onResult(1, null);
                }
            }
        });
    }

    @Override
    public void fetchFeed(String feedId, Callback<Feed> callback) {
        // A single id is wrapped in a one-element list for the batch request. The response map is
        // then read back by that same id.
        List<String> list = new ArrayList<>();
        list.add(feedId);
        BatchGetFeedReq req = new BatchGetFeedReq(list);
        sendRequest(BATCH_GET_FEED_CMD, BatchGetFeedReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String account, byte[] mBody) {
                try {
                    BatchGetFeedRsp rsp = BatchGetFeedRsp.ADAPTER.decode(mBody);
                    Map<String, FeedInfo> feedInfoMap = rsp.mapFeedInfo;
                    Feed feed = new Feed();
                    // A null map throws inside the try and is reported as -1. A missing entry
                    // passes null to fillFrom, and what then happens depends on Feed.
                    feed.fillFrom(feedInfoMap.get(feedId));
                    if (callback != null) {
                        callback.onResult(0, feed);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        // -1 stands for any decode or conversion failure. This differs from the 1
                        // that the list fetches use for the same case.
                        callback.onResult(-1, null);
                    }
                }
            }

            @Override
            public void onError(long requestId, String account, RANetworkError error) {
                Logger.errorRaw(TAG, "getFeed error:" + error.toString());
                if (callback != null) {
                    // The transport error's code, narrowed from long to int, is passed as the
                    // result code with a null Feed.
                    callback.onResult((int) error.getErrorCode(), null);
                }
            }
        });
    }


    @Override
    public void fetchDynamic(String feedId, FeedsApi.Callback<FeedItem> callback) {
        List<String> list = new ArrayList<>();
        list.add(feedId);
        BatchGetFeedReq req = new BatchGetFeedReq(list);
        sendRequest(BATCH_GET_FEED_CMD, BatchGetFeedReq.ADAPTER.encode(req), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long requestId, String account, byte[] mBody) {
                try {
                    BatchGetFeedRsp rsp = BatchGetFeedRsp.ADAPTER.decode(mBody);
                    Map<String, FeedInfo> feedInfoMap = rsp.mapFeedInfo;
                    // Unlike fetchFeed, a missing entry is checked explicitly and reported as -1
                    // with null, rather than being turned into an item.
                    FeedInfo feedInfo = feedInfoMap.get(feedId);
                    if (callback != null) {
                        if (feedInfo == null) {
                            callback.onResult(-1, null);
                        } else {
                            callback.onResult(0, FeedItem.create(feedInfo));
                        }
                    }
                } catch (Exception e) {
                    Logger.errorWithStackTrace(TAG, "getFeedUIItem", e);
                    if (callback != null) {
                        callback.onResult(-1, null);
                    }
                }
            }

            @Override
            public void onError(long requestId, String account, RANetworkError error) {
                Logger.errorRaw(TAG, "getFeed error:" + error.toString());
                if (callback != null) {
                    callback.onResult((int) error.getErrorCode(), null);
                }
            }
        });
    }

    /**
     * Each call looks the communication module up in ServiceLocator by its string key and casts
     * it. A lookup result of another type throws ClassCastException in the calling method, before
     * anything is sent.
     */
    private void sendRequest(String cmd, byte[] body, IRASendPackageCallback cb) {
        ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getNetworkLogic()
                .sendPackage(cmd, body, TIMEOUT_MS, cb);
    }


}
