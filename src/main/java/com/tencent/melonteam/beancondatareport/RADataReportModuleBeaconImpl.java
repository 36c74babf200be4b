/*
 * Implements the data-report module on the UserAction SDK. init copies the config's app key,
 * version, user id, channel, logging flags and extra info into UserAction, then starts it with
 * listeners that only log. report sends one event per call, named strongTag#weakTag#eventCode. The
 * userId field remembers the id last given to UserAction, so report calls setUserID only when the
 * caller's id differs. When the params carry a parseable elapse time or net size, report uses the
 * UserAction overload that takes those two numbers; otherwise it uses the plain overload.
 */
package com.tencent.melonteam.beancondatareport;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.beacon.event.UserAction;
import com.tencent.beacon.upload.InitHandleListener;
import com.tencent.beacon.upload.UploadHandleListener;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.HashMap;

import static app.log.Logger.debug;
import static app.log.Logger.debugRaw;
import static app.log.Logger.errorRaw;

public class RADataReportModuleBeaconImpl implements IRADataReportModule {
    private static final String logTag = DataReportConstants.tagPrefix + "RADataReportModuleBeaconImpl";

    /**
     * Last id passed to UserAction.setUserID; it starts empty, so the first report with any id
     * other than an empty string sets it.
     */
    private String userId = "";

    public RADataReportModuleBeaconImpl() {
    }

    @Override
    public void init(IRADataReportConfig config, boolean isUploadProcess) {

        debugRaw(logTag, "init data report " + config.toString() + " isUploadProcess " + isUploadProcess);

        // Sends a beforeInitEvent with no params before any config value is applied or the SDK is
        // initialized.
        UserAction.onUserAction("beforeInitEvent", null, true, true);

        // An empty app key is only logged; the rest of the setup and initUserAction still run.
        if (TextUtils.isEmpty(config.getAppKey())){
            errorRaw(logTag, "app key is empty");
        } else {
            UserAction.setAppKey(config.getAppKey());
        }

        UserAction.setAppVersion(config.getAppVersion());

        // Only a non-empty id is pushed and cached; otherwise userId stays empty and the first
        // report supplies the id.
        if (!TextUtils.isEmpty(config.getUserId())){
            UserAction.setUserID(config.getUserId());
            userId = config.getUserId();
        }

        if (!TextUtils.isEmpty(config.getChannelId())){
            UserAction.setChannelID(config.getChannelId());
        }

        // Logging is on for any log level above zero; logDetail is passed as given.
        UserAction.setLogAble(config.getLogLevel() > 0, config.logDetail);


        HashMap<String, String> additionalMap = config.additionalInfo;
        if (additionalMap != null){
            UserAction.setAdditionalInfo(additionalMap);
        }

        // Runs after every setter so the SDK starts with the full configuration; both listeners
        // only write to the system log.
        UserAction.initUserAction(AppGlobals.getAppContext(), isUploadProcess, 0,
                new InitHandleListener() {

                    @Override
                    public void onInitEnd() {
                        Log.i(DataReportConstants.tagPrefix, "on sdk initEnd");
                    }

                    @Override
                    public void onStrategyQuerySuccess() {
                        Log.i(DataReportConstants.tagPrefix, "on sdk onStrategyQuerySuccess");
                    }

                },
                new UploadHandleListener() {

                    @Override
                    public void onUploadEnd(final int resultType, final int responseCode, final long requestSize,
                                            final long responseSize, final boolean isSucceed, final String upLoadSeq) {
                        Log.i(DataReportConstants.tagPrefix, "on sdk onUploadEnd");
                    }
                });

    }

    @Override
    public boolean report(String userId, String strongTag, String weakTag, String eventCode, HashMap<String, String> paramsMap, boolean isInMainThread) {
        // Keeps UserAction's id in step with the caller; TextUtils.equals treats two nulls as
        // equal, so null after null makes no call.
        if (!TextUtils.equals(this.userId, userId)){
            UserAction.setUserID(userId);
            this.userId = userId;
        }

        if (paramsMap != null){
            String elapseTimeStr = paramsMap.get(DataReportConstants.elapseTimeKey);
            String netSizeStr = paramsMap.get(DataReportConstants.netSizeKey);
            try {
                // -1 marks a value as absent; a missing or empty string leaves it at -1.
                long newElapseTime = -1;
                if (!TextUtils.isEmpty(elapseTimeStr)){
                    // Text such as "12ms" throws NumberFormatException, which jumps to the catch
                    // and falls through to the plain overload below.
                    newElapseTime = Long.valueOf(elapseTimeStr);
                }

                long newNetSize = -1;
                if (!TextUtils.isEmpty(netSizeStr)){
                    newNetSize = Long.valueOf(netSizeStr);
                }

                // Either value is enough: for example, elapse "250" with no net size sends elapse
                // 250 and net size -1.
                if (newElapseTime != -1 || newNetSize != -1){
                    boolean ret = UserAction.onUserAction(strongTag + "#" + weakTag + "#" + eventCode, true,
                            newElapseTime, newNetSize, paramsMap, isInMainThread, isInMainThread);
                    debug(logTag, "report eventCode:%s params:%s isRealTime:%b", strongTag + "#" + weakTag + "#" + eventCode, paramsMap, isInMainThread);
                    return ret;
                }
            } catch (NumberFormatException e) {
                errorRaw(logTag, Log.getStackTraceString(e));
            }
        }

        // Reached when params are null, when neither number is present, or when a number fails to
        // parse; the params map is still sent as is.
        boolean ret = UserAction.onUserAction(strongTag + "#" + weakTag + "#" + eventCode, paramsMap, isInMainThread, isInMainThread);
        debug(logTag, "report eventCode:%s params:%s isRealTime:%b", strongTag + "#" + weakTag + "#" + eventCode, paramsMap, isInMainThread);
        return ret;
    }

}
