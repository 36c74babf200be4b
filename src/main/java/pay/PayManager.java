/*
 * Runs in-app recharge and promotion lookups through the Midas payment SDK for the logged-in
 * account. showAction and showDialog both read the login type and the account from the
 * communication module found through ServiceLocator, then branch on the login type. For QQ, the
 * request is built at once from the stored account token. For WeChat, an access token must first
 * arrive asynchronously from WxAccessTokenFetcher. showAction launches payment and maps the
 * outcome onto a SuccessCallback through PayResultCallback, while showDialog queries promotion
 * info and hands it to a DialogCallback through PayNetCallback.
 */
package pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.arch.core.util.Function;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGameRequest;

import androidx.annotation.NonNull;
import app.binding.ActionListener;
import app.binding.ActivityActionHandler;
import app.binding.BindingStub;
import app.binding.ListCallback;
import app.binding.SuccessCallback;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.prefs.Prefs;
import com.tencent.rapidapp.business.user.friendrequest.view.RechargeListenerUtil;

public class PayManager implements ActivityActionHandler {
    private static final String LOG_TAG = PayConstants.LOG_PREFIX + "PayCore";
    /**
     * Created on the first getInstance call; the synchronized static getter makes concurrent first
     * callers share one object.
     */
    private static PayManager instance;

    public synchronized static ActivityActionHandler getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }

        return instance;
    }

    @Override
    public void showAction(@NonNull final Activity activity,
                           @NonNull final RechargeRequest rechargeRequest,
                           @NonNull final SuccessCallback payCallback) {
        // Prefs.init below must run before any path reaches WxAccessTokenFetcher, which reads and
        // writes cached tokens through Prefs.
        Logger.warnRaw(LOG_TAG, "start pay , request = " + rechargeRequest);
        // the page that opened the recharge (RechargeListenerUtil) hears the result too
        final SuccessCallback callback = RechargeListenerUtil.handOnResult(payCallback);

        // 初始化配置
        Prefs.init(activity.getApplication());

        // The login type and account are read once here and passed down, so the pay branches never
        // query the login logic again.
        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRALoginLogic loginLogic = communicationModule.getLoginLogic();
        RALoginType type = loginLogic.getLoginType();
        final RAAccountInfo accountInfo = loginLogic.getAccountInfo();
        // Without an account there is no openId or token for a request, so the caller fails with
        // ERR_NO_ACCOUNT and the SDK is never touched.
        if (accountInfo == null) {
            String errMsg = "no active account";
            Logger.warnRaw(LOG_TAG, "pay error :" + errMsg);
            callback.onFailure(PayConstants.ERR_NO_ACCOUNT, errMsg);
            return;
        }

        // Only QQ and WeChat logins can pay; any other type, null included, falls through to the
        // ERR_LOGIN_TYPE branch.
        if (type == RALoginType.LOGINTYPE_QQ) {
            payInQq(activity, rechargeRequest, accountInfo, callback);
        } else if (type == RALoginType.LOGINTYPE_WEIXIN) {
            payInWeixin(activity, rechargeRequest, accountInfo, callback);
        } else {
            String errMsg = "login type not support " + type;
            Logger.warnRaw(LOG_TAG, "pay error :" + errMsg);
            // The log line includes the actual type, but the callback gets only the fixed text.
            callback.onFailure(PayConstants.ERR_LOGIN_TYPE, "login type not support");
        }
    }

    /**
     * Fetches promotion data instead of paying. It runs the same account and login checks as
     * showAction, but reports failures through PayNetCallback.MidasNetError, so the dialog gets an
     * error such as "mp-10003-no active account" and a null config.
     */
    @Override
    public void showDialog(@NonNull final Activity activity, @NonNull final DialogCallback callback) {
        Logger.warnRaw(LOG_TAG, "start pay , getPromotions");

        // 初始化配置
        Prefs.init(activity.getApplication());

        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRALoginLogic loginLogic = communicationModule.getLoginLogic();
        RALoginType type = loginLogic.getLoginType();
        RAAccountInfo accountInfo = loginLogic.getAccountInfo();
        if (accountInfo == null) {
            String errMsg = "no active account";
            Logger.warnRaw(LOG_TAG, "pay error :" + errMsg);
            new PayNetCallback(this, callback).MidasNetError("mp", PayConstants.ERR_NO_ACCOUNT, errMsg);
            return;
        }
        // This check is needed because prepareRequest does nothing for other login types, which
        // would leave the dialog callback never called.
        if (type != RALoginType.LOGINTYPE_QQ && type != RALoginType.LOGINTYPE_WEIXIN) {
            Logger.warnRaw(LOG_TAG, "pay error :login type not support " + type);
            new PayNetCallback(this, callback).MidasNetError("mp", PayConstants.ERR_LOGIN_TYPE, "login type not support");
            return;
        }

        // For QQ the consumer runs before prepareRequest returns. For WeChat it runs only once the
        // token reply arrives, so the dialog callback may come later, on another call stack.
        prepareRequest(type,
                accountInfo,
                request -> {
                    // A null request means the WeChat token fetch failed: the dialog hears the error.
                    if (request == null) {
                        new PayNetCallback(this, callback).MidasNetError("mp", PayConstants.ERR_TOKEN_FETCH, "access token fetch failed");
                        return null;
                    }
                    APMidasPayAPI.init(activity, request);
                    APMidasPayAPI.getInfo(activity, "mp", request, new PayNetCallback(this, callback));
                    return null;
                });
    }

    /**
     * Builds the base Midas request for the login type and passes it to requestConsumer. Unlike
     * the pay methods, it sets no amount or discount and does not call init, leaving that to the
     * consumer. A WeChat token failure passes null instead, and for any other login type the
     * consumer is never called.
     */
    private void prepareRequest(RALoginType type, RAAccountInfo accountInfo,
                                Function<APMidasBaseRequest, Void> requestConsumer) {
        if (type == RALoginType.LOGINTYPE_QQ) {
            Logger.warnRaw(LOG_TAG, "start pay in qq");

            final APMidasBaseRequest request = new APMidasGameRequest();
            request.offerId = PayConstants.OFFER_ID;
            request.openId = accountInfo.openId;
            // For QQ the stored login token goes in as openKey directly, whereas the WeChat branch
            // uses a freshly obtained access token.
            request.openKey = accountInfo.token;
            request.sessionId = PayConstants.OPEN_ID_KEY;
            request.sessionType = PayConstants.ACCESS_TOKEN_KEY;
            request.pf = PayConstants.QQ_PF;
            request.pfKey = PayConstants.PF_KEY;
            request.zoneId = PayConstants.ZONE_ID;
            request.acctType = "common";

            // The environment and logging are set before the consumer runs, so the consumer's init
            // and getInfo see them.
            if (PayConstants.isTestEnv()) {
                // 说明为测试环境， 请调用 "测试环境" 的支付逻辑
                APMidasPayAPI.setEnv("test");
            }

            APMidasPayAPI.setLogEnable(true);

            requestConsumer.apply(request);
        } else if (type == RALoginType.LOGINTYPE_WEIXIN) {
            WxAccessTokenFetcher fetcher = new WxAccessTokenFetcher();

            fetcher.requestAccessToken(accountInfo, new WxAccessTokenFetcher.TokenCallback() {
                @Override
                public void onSuccess(String accessToken) {

                    APMidasBaseRequest wxRequest = new APMidasGameRequest();
                    wxRequest.offerId = PayConstants.OFFER_ID;
                    wxRequest.openId = accountInfo.openId;
                    wxRequest.openKey = accessToken;
                    wxRequest.sessionId = PayConstants.SESSION_ID_KEY;
                    wxRequest.sessionType = PayConstants.WX_SESSION_TYPE;
                    wxRequest.pf = PayConstants.WX_PF;
                    wxRequest.pfKey = PayConstants.PF_KEY;
                    wxRequest.zoneId = PayConstants.ZONE_ID;
                    wxRequest.acctType = "common";

                    if (PayConstants.isTestEnv()) {
                        // 说明为测试环境， 请调用 "测试环境" 的支付逻辑
                        APMidasPayAPI.setEnv("test");
                    }
                    APMidasPayAPI.setLogEnable(true);

                    requestConsumer.apply(wxRequest);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    Logger.warnRaw(LOG_TAG, "pay in weixin error : code = " + errCode + " ,msg = " + errMsg);
                    // Null is the only failure signal; the token error code and message are logged
                    // here but not passed on.
                    requestConsumer.apply(null);
                }
            });
        }
    }

    /**
     * Status and preload events are ignored by this handler.
     */
    @Override
    public void onStatus(int status, BindingStub binding, ListCallback callback) {
    }

    @Override
    public void onPreload(@NonNull ActionListener listener) {
    }

    /**
     * Builds a QQ request from the account and the recharge amount, initialises the SDK with it
     * and launches the pay UI. The result comes back through PayResultCallback.
     */
    private void payInQq(@NonNull Activity activity,
                         @NonNull RechargeRequest rechargeRequest,
                         @NonNull RAAccountInfo accountInfo,
                         @NonNull final SuccessCallback callback) {
        Logger.warnRaw(LOG_TAG, "start pay in qq");

        final APMidasBaseRequest request = new APMidasGameRequest();
        request.offerId = PayConstants.OFFER_ID;
        request.openId = accountInfo.openId;
        request.openKey = accountInfo.token;
        request.sessionId = PayConstants.OPEN_ID_KEY;
        request.sessionType = PayConstants.ACCESS_TOKEN_KEY;
        request.pf = PayConstants.QQ_PF;
        request.pfKey = PayConstants.PF_KEY;
        request.zoneId = PayConstants.ZONE_ID;
        request.acctType = "common";

        // saveValue is sent as a string: buyCount 60 becomes "60", and a default RechargeRequest
        // sends "0".
        request.isCanChange = rechargeRequest.canChange;
        request.saveValue = String.valueOf(rechargeRequest.buyCount);

        // Discount info is attached only for a non-empty actId; null or "" leaves mpInfo
        // untouched. The WeChat path never sets mpInfo, so actId has no effect there.
        if (!TextUtils.isEmpty(rechargeRequest.actId)) {
            request.mpInfo.drmInfo = "mp";
            request.mpInfo.discoutId = rechargeRequest.actId;
        }

        // Here init runs before setEnv and setLogEnable, whereas prepareRequest sets both before
        // its consumer calls init.
        APMidasPayAPI.init(activity, request);

        if (PayConstants.isTestEnv()) {
            // 说明为测试环境， 请调用 "测试环境" 的支付逻辑
            APMidasPayAPI.setEnv("test");
        }

        APMidasPayAPI.setLogEnable(true);

        APMidasPayAPI.launchPay(activity, request, new PayResultCallback(callback));
    }

    /**
     * Builds the same request as payInQq, but with WeChat session keys and the fetched access
     * token as openKey. The pay UI opens only after a cached or refreshed token is available.
     * Token failures go straight to the caller's onFailure with the fetcher's own code, ERR_TOKEN
     * or ERR_TOKEN_FETCH.
     */
    private void payInWeixin(@NonNull final Activity activity,
                             @NonNull final RechargeRequest rechargeRequest,
                             @NonNull final RAAccountInfo accountInfo,
                             @NonNull final SuccessCallback callback) {
        Logger.warnRaw(LOG_TAG, "start pay in weixin");

        WxAccessTokenFetcher fetcher = new WxAccessTokenFetcher();
        fetcher.requestAccessToken(accountInfo, new WxAccessTokenFetcher.TokenCallback() {
            @Override
            public void onSuccess(String accessToken) {

                APMidasBaseRequest wxRequest = new APMidasGameRequest();
                wxRequest.offerId = PayConstants.OFFER_ID;
                wxRequest.openId = accountInfo.openId;
                wxRequest.openKey = accessToken;
                wxRequest.sessionId = PayConstants.SESSION_ID_KEY;
                wxRequest.sessionType = PayConstants.WX_SESSION_TYPE;
                wxRequest.pf = PayConstants.WX_PF;
                wxRequest.pfKey = PayConstants.PF_KEY;
                wxRequest.zoneId = PayConstants.ZONE_ID;
                wxRequest.acctType = "common";

                wxRequest.isCanChange = rechargeRequest.canChange;
                wxRequest.saveValue = String.valueOf(rechargeRequest.buyCount);

                APMidasPayAPI.init(activity, wxRequest);

                if (PayConstants.isTestEnv()) {
                    // 说明为测试环境， 请调用 "测试环境" 的支付逻辑
                    APMidasPayAPI.setEnv("test");
                }
                APMidasPayAPI.setLogEnable(true);

                // The activity is captured by the token callback, so launchPay uses whatever
                // activity was passed in even if the token arrives later.
                APMidasPayAPI.launchPay(activity, wxRequest, new PayManager.PayResultCallback(callback));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.warnRaw(LOG_TAG, "pay in weixin error : code = " + errCode + " ,msg = " + errMsg);
                callback.onFailure(errCode, errMsg);
            }
        });
    }

    /**
     * Adapts Midas pay results to a SuccessCallback. A resultCode of 0 is success, any other code
     * becomes onFailure with the SDK's code and message, and a login request becomes
     * ERR_NO_ACCOUNT.
     */
    private static class PayResultCallback implements IAPMidasPayCallBack {

        private SuccessCallback callback;

        public PayResultCallback(SuccessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void MidasPayCallBack(APMidasResponse response) {
            // "pay success" is logged on every callback, even when the resultCode checked below is
            // non-zero.
            Logger.warnRaw(PayConstants.LOG_PREFIX + "PayCore", "pay success !");
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "resultCode:" + response.resultCode);
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "resultMsg:" + response.resultMsg);
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "realSaveNum:" + response.realSaveNum);
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "payChannel:" + response.payChannel);
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "payState:" + response.payState);
            Logger.debugRaw(PayConstants.LOG_PREFIX + "PayCore", "provideState:" + response.provideState);

            if (response.resultCode == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(response.resultCode, response.resultMsg);
            }
        }

        @Override
        public void MidasPayNeedLogin() {
            String errMsg = "MidasPayNeedLogin";
            Logger.warnRaw(PayConstants.LOG_PREFIX + "PayCore", "pay error :" + errMsg);
            callback.onFailure(PayConstants.ERR_NO_ACCOUNT, errMsg);
        }
    }
}
