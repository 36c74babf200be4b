/*
 * Forwards analytics events from the Hippy page through the Report module's sendData method,
 * naming each event action#domain#module and passing the remaining entries through as parameters,
 * along with the login uid and the host page number.
 */
package com.tencent.melonteam.ui.payui;

import app.log.Logger;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import java.util.Map;
import java.util.Set;

@HippyNativeModule(name = "Report", thread = HippyNativeModule.Thread.BRIDGE)
public class ReportModule extends HippyNativeModuleBase {
    private static final String TAG = "PayReportModule";
    private int fromPage;

    public ReportModule(HippyEngineContext context, int fromPage) {
        super(context);
        this.fromPage = fromPage;
    }

    /**
     * Requires domain, module and action in params; if any is missing the event is dropped with a
     * warning. For example action click, domain pay and module buy_btn give the event
     * click#pay#buy_btn.
     */
    @HippyMethod(name = "sendData")
    public void reportEvent(HippyMap params) {
        Logger.debugRaw(TAG, "on report :" + params);
        final Object domain = params.get("domain");
        final Object module = params.get("module");
        final Object action = params.get("action");
        if (domain == null || module == null || action == null) {
            Logger.warnRaw(TAG, "report data error!");
            return;
        }
        DataReportHelper.ReportBuilder report = DataReportHelper.createReport(action + "#" + domain + "#" + module);
        final Set<Map.Entry<String, Object>> entries = params.entrySet();
        if (entries != null) {
            for (Map.Entry<String, Object> entry : entries) {
                if (!entry.getKey().equals("domain") && !entry.getKey().equals("module") && !entry.getKey().equals("action")) {
                    // Every other entry is passed through as a parameter, with its value converted
                    // to a String.
                    report.addParam(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
            // uid and from_page are added after the passed-through entries; from_page is the host
            // page number as a string, -1 when the intent had none.
            report.addParam("uid",DataReportHelper.getLoginAccount());
            report.addParam("from_page",String.valueOf(this.fromPage));
        }
        report.report();
    }
}
