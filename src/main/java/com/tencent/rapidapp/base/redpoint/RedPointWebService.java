package com.tencent.rapidapp.base.redpoint;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import app.log.Logger;
import app.ioc.ServiceLocator;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import seldavio.ClearFlag;
import seldavio.DoClearRedPointReq;
import seldavio.DoClearRedPointRsp;
import seldavio.DoReportRedPointReq;
import seldavio.DoReportRedPointRsp;
import seldavio.GetRedPointReq;
import seldavio.GetRedPointRsp;
import seldavio.RedPointContent;
import seldavio.RedPointInfo;
import seldavio.RedPointShow;

import okio.ByteString;
/**
 * 红点功能cgi的封装
 */
public class RedPointWebService {
    private static final String TAG = "RedPointWebService";

    private static final int MAX_RETRY_TIMES = 2;

    /**
     * Shared ordering clock. Each outgoing request takes incrementAndGet(), and each response must
     * carry a timestamp at least this large. For example, with the clock at 100, a clear request
     * is sent with 101; a later response stamped 100 is then dropped as out of date.
     */
    private AtomicLong lastTimeStamp = new AtomicLong();

    private static final String GET_RED_POINT_CMD = "VoiceChat.GetRedPoint";
    private static final String REPORT_RED_POINT_CMD= "VoiceChat.DoReportRedPoint";
    private static final String CLEAR_RED_POINT_CMD = "VoiceChat.DoClearRedPoint";

    public interface RedPointListCallback {
        @WorkerThread
        void onListLoaded(List<RedPointItem> redPointItems);

        @WorkerThread
        void onError(RANetworkError networkError);
    }

    public interface ClearRedPointCallback {
        @WorkerThread
        void onSuccess(int ret);

        @WorkerThread
        void onError(RANetworkError networkError);
    }

    private static class RetryClearRedPointRequest {
        @Override
        public String toString() {
            return "RetryClearRedPointRequest{" +
                    "mPid=" + pid +
                    ", mRetryTime=" + retryTime +
                    ", req=" + request +
                    '}';
        }

        long pid;
        DoClearRedPointReq request;
        int retryTime = 0;
    }

    /**
     * Clear requests that failed with a network error other than the resync code wait here.
     * Callbacks may arrive on worker threads, so this needs a thread-safe queue.
     */
    private Queue<RetryClearRedPointRequest> retryQueue = new LinkedBlockingQueue<>();

    public RedPointWebService() {
    }

    /**
     * Moves the clock forward to timestamp unless it is already ahead. Equal values count as in
     * order, so a response carrying exactly the current clock is accepted. The CAS loop retries
     * when another thread changes the clock between the read and the write.
     */
    private static boolean advanceTimeStamp(AtomicLong clock, long timestamp) {
        while (true) {
            long current = clock.get();
            if (current > timestamp) {
                return false;  /*current timestamp is already ahead of input*/
            }
            if (clock.compareAndSet(current, timestamp)) {
                return true;
            }
        }
    }

    /**
     * Resends every queued clear request once and blocks for at most 5000 ms. The result maps
     * busiId to the server's ret value; if one busiId succeeds more than once, the last result
     * wins. Requests still unfinished at the timeout are left out.
     */
    private Map<String, Integer> retryPendingRequests() {
        final Map<String, Integer> results = new ConcurrentHashMap<>();
        if (retryQueue.size() > 0) {
            final CountDownLatch latch = new CountDownLatch(retryQueue.size());
            // The size is taken once, so requests re-offered during this pass are retried on the
            // next call, not in this loop.
            int count = retryQueue.size();
            for (int i = 0; i < count; i++) {
                final RetryClearRedPointRequest clearRequest = retryQueue.poll();
                if (clearRequest != null) {
                    // retryTime starts at 0 and is raised before each resend. With MAX_RETRY_TIMES
                    // = 2, a request is resent at most twice after its first failure, then
                    // dropped.
                    ++clearRequest.retryTime;
                    clearRedPoint(clearRequest.request, new ClearRedPointCallback() {
                        @Override
                        public void onSuccess(int ret) {
                            results.put(clearRequest.request.busiId, ret);
                            latch.countDown();
                        }

                        @Override
                        public void onError(RANetworkError networkError) {
                            // clearRedPoint has already queued a new entry for this request; drop it
                            // so that only this entry and its retry count stay queued.
                            for (Iterator<RetryClearRedPointRequest> it = retryQueue.iterator(); it.hasNext(); ) {
                                if (it.next().request == clearRequest.request) {
                                    it.remove();
                                }
                            }
                            if (clearRequest.retryTime < MAX_RETRY_TIMES) {
                                retryQueue.offer(clearRequest);
                            } else {
                                Logger.warnRaw(TAG, "retry with request " + clearRequest + " failed two times, discard directly, check your network status");
                            }
                            latch.countDown();
                        }
                    });
                }
            }
            try {
                latch.await(5000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Logger.errorRaw(TAG, "wait for retry done with a exception " + e);
            }
        }
        return results;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    void requestAllPoints(final RedPointListCallback callback) {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (null == communicationService) {
            Logger.errorRaw(TAG, "fail to get communicationService in requestAllPoints");
            throw new IllegalStateException("fail to get communicationService");
        }

         Message<GetRedPointReq,GetRedPointReq.Builder> msg = new GetRedPointReq();

        IRANetworkLogic networkLogic = communicationService.getNetworkLogic();
        // Pending clears are retried before the fetch so their results can override the counts in
        // this response. This call blocks for up to 5000 ms.
        Map<String, Integer> retryResults = retryPendingRequests();
        networkLogic.sendPackage(GET_RED_POINT_CMD, msg.encode(), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                GetRedPointRsp rsp;

                try {
                    rsp = GetRedPointRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    Logger.errorRaw(TAG, e.toString());
                    return;
                }

                if (null == rsp.timeStamp) {
                    Logger.errorRaw(TAG, "Timestamp of response is null");
                    return;
                }

                if (!advanceTimeStamp(lastTimeStamp, Wire.get(rsp.timeStamp, 0L))) {
                    Logger.warnRaw(TAG, "we have an wrong order of requestAllPoints, this is out of date, currentTime: " + lastTimeStamp.get() + ", resp time: " + rsp.timeStamp);
                    return;
                }

                List<RedPointItem> items = new ArrayList<>();
                Logger.debugRaw(TAG, "requestAllPoints success, resp time " + rsp.timeStamp);
                for (Map.Entry<String,RedPointInfo> group: rsp.groups.entrySet()) {
                        String groupId = group.getKey();
                        for (Map.Entry<String,RedPointShow> entry : group.getValue().infos.entrySet()) {
                            String busiId = entry.getKey();
                            int count = Wire.get(entry.getValue().count, 0);

                            String text = null;
                            String url = null;

                            RedPointContent show = entry.getValue().show;
                            ByteString busiData = entry.getValue().busiData;
                            // Display text and url come from show when it is present. Otherwise
                            // they are decoded from busiData. If decoding fails, both stay null.
                            if (show!=null) {
                                text = entry.getValue().show.text;
                                url = entry.getValue().show.url;
                            }else if(busiData!=null) {
                                try {
                                    RedPointContent redPointContent = RedPointContent.ADAPTER.decode(busiData);
                                    text = redPointContent.text;
                                    url = redPointContent.url;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A missing status maps to 0.
                            int status = 0;
                            if (entry.getValue().status != null) {
                                status = entry.getValue().status.getValue();
                            }

                            if (retryResults.containsKey(busiId)) {
                                // we have a pending request, use the response of pending request
                                count = retryResults.get(busiId);
                            }
                            RedPointItem item = new RedPointItem(busiId, count, text, url, status,groupId);
                            items.add(item);
                        }
                }

                callback.onListLoaded(items);
            }

            @Override
            public void onError(long l, String s, RANetworkError networkError) {
                Logger.warnRaw(TAG, "requestAllPoints received error " + s + ", error: " + networkError);
                callback.onError(networkError);
            }
        });
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    void reportRedPoint(final long count) {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (null == communicationService) {
            Logger.errorRaw(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        Message msg = new DoReportRedPointReq.Builder()
                .timeStamp(lastTimeStamp.incrementAndGet())
                .redPointCount(count)
                .build();

        IRANetworkLogic networkLogic = communicationService.getNetworkLogic();
        networkLogic.sendPackage(REPORT_RED_POINT_CMD, msg.encode(), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                DoReportRedPointRsp rsp;

                try {
                    rsp = DoReportRedPointRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    Logger.errorRaw(TAG, e.toString());
                    return;
                }

                if (!advanceTimeStamp(lastTimeStamp, Wire.get(rsp.timeStamp, 0L))) {
                    Logger.warnRaw(TAG, "we have an wrong order of reportRedPoint, this is out of date, currentTime: " + lastTimeStamp.get() + ", resp time: " + rsp.timeStamp);
                    return;
                }

                Logger.debugRaw(TAG, "reportRedPoint success, resp time: " + rsp.timeStamp + ", count " + count);
            }

            @Override
            public void onError(long l, String s, RANetworkError networkError) {
                Logger.warnRaw(TAG, "reportRedPoint get error " + networkError);
            }
        });
    }

    private void sendClearRedPoint(DoClearRedPointReq req, IRASendPackageCallback callback) {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (null == communicationService) {
            Logger.errorRaw(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }
        IRANetworkLogic networkLogic = communicationService.getNetworkLogic();
        networkLogic.sendPackage(CLEAR_RED_POINT_CMD, req.encode(), 5000, callback);
    }

    /**
     * Results for a stale response are dropped without calling back. On the resync error code, the
     * state is refetched and the request is resent with a fresh timestamp. Any other failure
     * queues the request for retryPendingRequests and still reports the error to the caller.
     */
    private void clearRedPoint(final DoClearRedPointReq request, final ClearRedPointCallback callback) {
        sendClearRedPoint(request, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                DoClearRedPointRsp rsp;

                try {
                    rsp = DoClearRedPointRsp.ADAPTER.decode(bytes);
                } catch (IOException e) {
                    Logger.errorRaw(TAG, e.toString());
                    return;
                }

                if (!advanceTimeStamp(lastTimeStamp, Wire.get(rsp.timeStamp, 0L))) {
                    Logger.warnRaw(TAG, "we have an wrong order of clearRedPoint, this is out of date, currentTime: " + lastTimeStamp.get() + ", resp time: " + rsp.timeStamp);
                    return;
                }

                Logger.debugRaw(TAG, "clearRedPoint success, resp time: " + rsp.timeStamp);
                int ret = Wire.get(rsp.ret, 0);
                callback.onSuccess(ret);
            }

            @Override
            public void onError(long pid, String s, RANetworkError networkError) {
                Logger.errorRaw(TAG, "cmd " + s + " return error " + networkError);
                if (networkError.errorCode == -12421) {
                    /*timestamp out of sync: refresh the status and send the clear request again*/
                    Logger.debugRaw(TAG, "we lost sync with server, sync again");
                    requestAllPoints(new RedPointListCallback() {
                        @Override
                        public void onListLoaded(List<RedPointItem> redPointItems) {
                            // The request is rebuilt because its timestamp has to come after the
                            // clock that requestAllPoints just advanced.
                            DoClearRedPointReq newReq = new DoClearRedPointReq.Builder()
                                    .busiId(request.busiId)
                                    .flag(request.flag)
                                    .groupID(request.groupID)
                                    .idList(request.idList)
                                    .redPointCount(request.redPointCount)
                                    .timeStamp(lastTimeStamp.incrementAndGet())
                                    .build();
                            clearRedPoint(newReq, new ClearRedPointCallback() {
                                @Override
                                public void onError(RANetworkError networkError) {
                                    callback.onError(networkError);
                                }

                                @Override
                                public void onSuccess(int ret) {
                                    callback.onSuccess(ret);
                                }
                            });
                        }

                        @Override
                        public void onError(RANetworkError networkError) {
                            callback.onError(networkError);
                        }
                    });
                } else {
                    RetryClearRedPointRequest retryRequest = new RetryClearRedPointRequest();
                    retryRequest.pid = pid;
                    retryRequest.request = request;
                    Logger.debugRaw(TAG, "offer request " + retryRequest);
                    retryQueue.offer(retryRequest);
                    // The caller sees the error even though the request stays queued, so a later
                    // retry may still succeed silently.
                    callback.onError(networkError);
                }
            }
        });
    }

    /**
     * A null id list is logged and ignored, and the callback is never called.
     */
    void clearPartRedPoints(final String busiId, final List<String> id, long count, final ClearRedPointCallback callback) {
        if (null == id) {
            Logger.warnRaw(TAG, "pass null object to clearRedPoint, check your code");
            return;
        }

        Message message = new DoClearRedPointReq.Builder()
                .busiId(busiId)
                .idList(id)
                .redPointCount(count)
                .flag(ClearFlag.Part)
                .timeStamp(lastTimeStamp.incrementAndGet())
                .build();

        clearRedPoint((DoClearRedPointReq) message, callback);
    }

    /**
     * countFilter is sent as redPointCount.
     */
    void clearAllRedPoints(final String groupId, final String busiId, long countFilter, final ClearRedPointCallback callback) {
        Message message = new DoClearRedPointReq.Builder()
                .busiId(busiId)
                .flag(ClearFlag.All)
                .groupID(groupId)
                .timeStamp(lastTimeStamp.incrementAndGet())
                .redPointCount(countFilter)
                .build();

        clearRedPoint((DoClearRedPointReq) message, callback);
    }


    /**
     * Immutable snapshot of one red point from a GetRedPoint response. text and url may be null.
     */
    public static class RedPointItem {
        public final String busiId;
        public final int count;
        public final String text;
        public final String url;
        public final int status;
        public final String groupId;

        public RedPointItem(String busiId, int count, String text, String url ,int status,String groupId) {
            this.busiId = busiId;
            this.count = count;
            this.text = text;
            this.url = url;
            this.status = status;
            this.groupId = groupId;
        }
    }
}
