/*
 * Exposes a Hippy native module named Mission, run on the bridge thread. Its one method takes a
 * mission result map from JavaScript and passes it to the shared mission result repository's
 * submitMissionResult. Every field is read from the map as a string and converted here.
 */
package com.tencent.melonteam.ui.missionui;

import android.util.Log;

import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import midedex.MissionType;
import midedex.SubmitType;

@HippyNativeModule(name = "Mission", thread = HippyNativeModule.Thread.BRIDGE)
public class MissionModule extends HippyNativeModuleBase {
    private static final String TAG = "MissionModule";

    public MissionModule(HippyEngineContext context) {
        super(context);
    }

    @HippyMethod(name = "uploadAndSubmitMissionResult")
    public void uploadAndSubmitMissionResult(HippyMap missionInfo) {
        // A null map is ignored. A missing missionType defaults to Honest; an unknown name throws
        // and is caught by the outer handler.
        if (missionInfo == null) {
            return;
        }
        Log.d(TAG, "uploadAndSubmitMissionResult: ");
        try {
            MissionType missionType = MissionType.Honest;
            if (missionInfo.getString("missionType") != null)
                missionType = MissionType.valueOf(missionInfo.getString("missionType"));
            int voiceDuration = 0;
            // A missing or non-numeric voiceDuration falls back to 0 instead of stopping the
            // submit.
            try {
                voiceDuration = Integer.valueOf(missionInfo.getString("voiceDuration"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // reward, submitNO and submitType have no fallback. A bad value throws before the
            // repository call, so nothing is submitted and the outer catch only logs the error.
            MissionRepositories.getInstance().getMissionResultRepository().submitMissionResult(
                    missionType,
                    missionInfo.getString("missionId"),
                    missionInfo.getString("sessionId"),
                    missionInfo.getString("description"),
                    Integer.valueOf(missionInfo.getString("reward")),
                    Integer.valueOf(missionInfo.getString("submitNO")),
                    SubmitType.valueOf(missionInfo.getString("submitType")),
                    missionInfo.getString("localFileUrl"),
                    missionInfo.getString("thumbnail"),
                    voiceDuration,
                    null);
        } catch (Throwable throwable) {
            Log.e(TAG, "uploadAndSubmitMissionResult: ", throwable);
        }
    }

}
