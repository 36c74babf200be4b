/*
 * Exposes native payment to the Hippy page as the Pay module, on the bridge thread. recharge
 * starts a purchase through PayManager, returns the outcome to JavaScript as an onPayBack event
 * carrying code and msg, and reports exposure, success and failure events; setBarColor recolours
 * the host activity's toolbar. fromPage comes from the host activity and is reported with
 * successful payments.
 */
package com.tencent.melonteam.ui.payui;

import android.app.Activity;
import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

import app.log.Logger;
import app.binding.ActivityActionHandler;
import app.binding.SuccessCallback;
import pay.PayManager;
import pay.RechargeRequest;
import com.tencent.melonteam.framework.hippy.HippyEngineOpenHelper;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyEngineManager;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "Pay", thread = HippyNativeModule.Thread.BRIDGE)
public class PayChargeModule extends HippyNativeModuleBase {

    /**
     * Event name the JS side receives for both outcomes; code is 0 on success and the handler's
     * code on failure.
     */
    public static final String EVENT_PAGE_RESULT = "onPayBack";

    private static final String TAG = "PayChargeModule";

    private HippyEngineOpenHelper openHelper;
    private Activity activity;
    private int fromPage;

    public PayChargeModule(HippyEngineContext context, Activity activity, HippyEngineOpenHelper openHelper,int fromPage) {
        super(context);
        this.openHelper = openHelper;
        this.activity = activity;
        this.fromPage = fromPage;
    }

    @HippyMethod(name = "recharge")
    public void recharge(int buyCount) {
        ActivityActionHandler handler = PayManager.getInstance();
        RechargeRequest request = new RechargeRequest();
        request.buyCount = buyCount;
        // A new params map is made on each recharge call and filled by the callback that runs.
        final HippyMap params = new HippyMap();
        // The engine manager is captured now; the callbacks skip the JS event when it or its
        // current context is null, but still log and report.
        final HippyEngineManager engineManager = this.openHelper.getEngineManager();
        handler.showAction(activity, request, new SuccessCallback() {
            @Override
            public void onFailure(int code, String msg) {
                params.pushInt("code", code);
                params.pushString("msg", msg);
                if (engineManager != null && engineManager.getCurrentEngineContext() != null) {
                    engineManager.getCurrentEngineContext().getModuleManager().getJavaScriptModule(EventDispatcher.class).
                            receiveNativeEvent(EVENT_PAGE_RESULT, params);
                }

                Logger.errorRaw(TAG,msg);
                // fail_cause carries the handler's numeric failure code as a string.
                DataReportHelper.createReport("pay_fail#sum_pages#pay").addParam("uid",DataReportHelper.getLoginAccount()).addParam("fail_cause",String.valueOf(code)).report();
            }

            @Override
            public void onSuccess() {
                Logger.debugRaw(TAG,"charge Suc");
                params.pushInt("code", 0);
                params.pushString("msg", "success");
                if (engineManager != null && engineManager.getCurrentEngineContext() != null) {
                    engineManager.getCurrentEngineContext().getModuleManager().getJavaScriptModule(EventDispatcher.class).
                            receiveNativeEvent(EVENT_PAGE_RESULT, params);
                }

                // aid is the page number the host activity read from its intent, -1 when that
                // extra was absent.
                DataReportHelper.createReport("pay#sum_pages#pay").addParam("uid", DataReportHelper.getLoginAccount()).
                        addParam("aid", String.valueOf(fromPage)).report();

            }
        });

        // Reported on every recharge call, whatever the payment outcome turns out to be.
        DataReportHelper.createReport("expose#sum_pages#pay").addParam("uid", DataReportHelper.getLoginAccount()).report();
    }

    @HippyMethod(name = "setBarColor")
    public void setBarColor(String barColor){

        // Acts only when hosted by PayChargeActivity and its toolbar already exists; otherwise the
        // call does nothing.
        if(activity instanceof PayChargeActivity){
            Toolbar toolbar = ((PayChargeActivity) activity).getToolBar();
            if (toolbar != null) {
                // Color.parseColor throws on a string it cannot parse; the exception is printed
                // and the colour is left unchanged.
                try{
                    toolbar.setBackgroundColor(Color.parseColor(barColor));
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }

    }


}
