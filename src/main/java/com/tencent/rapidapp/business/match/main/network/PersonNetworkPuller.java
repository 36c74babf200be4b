/*
 * Fetches pages of matched strangers from the server with VoiceChat.MatchStrangers, carrying a
 * cookie between requests. requestMatch drops calls while one is in flight, then posts the work
 * through a Handler so the request is built and sent on a later turn of the calling thread's
 * looper. Request options pick which privilege flag is sent. The reply becomes
 * PersonMatchItemModel items, handed to a PersonPullCallback with a PullResult holding the raw
 * response and the refresh flag. Successful replies and network errors also file a
 * load#recommend#list timing report, and unlike the party puller it never reports an end of data.
 */
package com.tencent.rapidapp.business.match.main.network;

import android.os.Handler;

import app.ioc.ServiceLocator;
import app.log.Logger;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import midedex.MatchStrangersReq;
import midedex.MatchStrangersRsp;

public class PersonNetworkPuller {
    public static final String TAG = "ra.match.PersonNetworkPuller";
    private static final String MATCH_STRANGERS_CMD = "VoiceChat.MatchStrangers";
    public static final long DECODE_ERROR_CODE = 1000; // client constant , self defined error code

    /**
     * Paging token from the last reply; reset empties it. These fields are package-private, so
     * other code in this package can read or change them directly.
     */
    String cookie = "";
    boolean isFirstPage = true;
    /**
     * Volatile, so writes are visible across threads. It is set in requestMatch and cleared in the
     * reply callbacks.
     */
    volatile boolean isPulling = false;
    PersonPullCallback listener;
    /**
     * Start time in milliseconds of the last request; the load reports subtract it from the reply
     * time.
     */
    long lastRequestTime = 0;

    /**
     * Only restarts paging. isPulling is left alone, so a request in flight still lands and is
     * marked as the first page.
     */
    public void reset() {
        cookie = "";
        isFirstPage = true;
        Logger.debugRaw(TAG, "reset");
    }

    public void setListener(PersonPullCallback listener) {
        this.listener = listener;
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    /**
     * refresh is not sent to the server; it is only copied into the PullResult so the listener can
     * tell which kind of load a reply belongs to. options is read when the posted task runs, and a
     * null options throws there.
     */
    public void requestMatch(boolean refresh, PersonMatchListRepository.RequestOptions options) {

        if (isPulling) {
            Logger.debugRaw(TAG, "data is pulling , no need to request again");
            return;
        }
        Logger.debugRaw(TAG, "request , cookie = " + cookie);
        isPulling = true;
        lastRequestTime = System.currentTimeMillis();
            // new Handler() binds to the calling thread's Looper, so requestMatch must be called
            // from a thread that has one. The 0 ms delay still defers the work until the current
            // message finishes.
            new Handler().postDelayed(() -> {
            MatchStrangersReq.Builder matchStrangerBuilder;

            // refreshFirst wins over silent: with both true the request carries isUsePrivilege and
            // not isUseVipPrivilege, and with neither it carries no privilege flag. All three
            // variants send type 0 and ask for the last display.
            if(options.refreshFirst){

                matchStrangerBuilder=new MatchStrangersReq.Builder().cookie(cookie)
                        .type(0)
                        .isReturnMatchLastDisplay(true)
                        .isUsePrivilege(true);
            }else if(options.silent){
                matchStrangerBuilder = new MatchStrangersReq.Builder().cookie(cookie)
                        .type(0)
                        .isReturnMatchLastDisplay(true)
                        .isUseVipPrivilege(true);
            }else{
                matchStrangerBuilder = new MatchStrangersReq.Builder().cookie(cookie)
                        .type(0)
                        .isReturnMatchLastDisplay(true);
            }
            sendRequest(MATCH_STRANGERS_CMD,
                    matchStrangerBuilder.build().encode(),
                    new IRASendPackageCallback() {
                        @Override
                        public void onSuccess(long l, String s, byte[] data) {
                            MatchStrangersRsp resp;
                            try {
                                resp = MatchStrangersRsp.ADAPTER.decode(data);
                            } catch (IOException e) {
                                Logger.warnRaw(TAG, "decode resp error :" + e);
                                if (listener != null) {
                                    PullResult pullResult = new PullResult();
                                    pullResult.refresh = refresh;
                                    listener.onError(DECODE_ERROR_CODE, "decode resp error", pullResult);
                                }
                                isPulling = false;
                                return;
                            }
                            List<MatchStrangersRsp.PersonInfo> personInfo = resp.personInfo;
                            Logger.warn(TAG, "LastDisplay: %s", resp.matchLastDisplay);
                            List<AbsMatchItemModel> list = new ArrayList<>();
                            for (int i = 0; i < personInfo.size(); i++) {
                                MatchStrangersRsp.PersonInfo info = personInfo.get(i);
                                PersonMatchItemModel model = new PersonMatchItemModel();
                                model.bindPersonInfo(info);
                                list.add(model);
                            }

                            cookie = resp.cookie;
                            PullResult result = new PullResult();
                            result.response = resp;
                            result.refresh = refresh;
                            Logger.debugRaw(TAG, "resp success , size = " + list.size() + " ,cookie = " + cookie);
                            if (listener != null) {
                                // isEnd is always false, so this puller never stops paging by
                                // itself. isPulling is still true during this call, so a retry
                                // made from inside onResult is dropped as well.
                                listener.onResult(isFirstPage, false,
                                        list, result);
                            }
                            isFirstPage = false;

                            // 成功拉到数据
                            long cost = System.currentTimeMillis() - lastRequestTime;
                            // Success reports the elapsed time in milliseconds; for example, a
                            // request sent 850 ms ago gives load_time "850".
                            DataReportHelper.createReport("load#recommend#list")
                                    .addParam("uid", DataReportHelper.getLoginAccount())
                                    .addParam("load_time", String.valueOf(cost))
                                    .report();
                            // Records that data has loaded at least once; the flag is static and
                            // is never reset here.
                            if (!firstLoaded) {
                                firstLoaded = true;
                            }
                            isPulling = false;
                            // needVipInvalidToast is a boxed Boolean, so the null check comes
                            // first, and only an explicit true shows the toast.
                            if (resp.needVipInvalidToast != null && resp.needVipInvalidToast) {
                                AppToast.makeText(AppGlobals.getAppContext(), 1, "特权已过期", 0).show();
                            }
                        }

                        @Override
                        public void onError(long l, String s, RANetworkError raNetworkError) {
                            Logger.warnRaw(TAG, "resp error :" + raNetworkError);
                            if (listener != null) {
                                PullResult pullResult = new PullResult();
                                pullResult.refresh = refresh;
                                listener.onError(raNetworkError.errorCode, raNetworkError.errorMsg, pullResult);
                            }
                            long cost = System.currentTimeMillis() - lastRequestTime;
                            // Errors report whole seconds by integer division: 2500 ms gives "2",
                            // and anything under 1000 ms gives "0".
                            DataReportHelper.createReport("load#recommend#list")
                                    .addParam("uid", DataReportHelper.getLoginAccount())
                                    .addParam("load_time", String.valueOf(cost / 1000))  //错误的话，单位：秒
                                    .report();

                            isPulling = false;
                        }
                    });
        }, 0);

    }


    /**
     * Shared by all instances, and set true after the first successful reply.
     */
    static boolean firstLoaded = false;

    /**
     * Throws IllegalStateException when no communication module is registered.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule service = ServiceLocator.lookup("IRACommunicationModule");
        if (service == null) {
            throw new IllegalStateException("fail to get communicationService");
        }
        return service.getNetworkLogic();
    }

    private void sendRequest(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic service = getNetworkLogic();
        service.sendPackage(cmd, data, 5000, callback);
    }


    /**
     * Receives each page with the first-page flag and a PullResult, or an error code with a
     * PullResult that carries only the refresh flag.
     */
    public interface PersonPullCallback {
        void onResult(boolean isFirst, boolean isEnd, List<AbsMatchItemModel> resList, PullResult extra);

        void onError(long code, String msg, PullResult result);
    }

    /**
     * Extra data for the listener: response is set only on success, and refresh mirrors the
     * requestMatch argument.
     */
    public static class PullResult {
        public MatchStrangersRsp response;
        public boolean refresh = false;
    }
}
