/*
 * Fetches a single mission and publishes new missions by sending encoded request messages through
 * the network logic looked up from ServiceLocator. Each call builds its own MutableLiveData and
 * returns it at once, and the network callback later posts the result to it. getMission posts the
 * decoded mission, or null on any failure. createMission posts a Resource that carries either the
 * published mission or an error code with its cause. Nothing is cached, so every call sends a new
 * request.
 */
package com.tencent.melonteam.framework.mission.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.mission.MissionRepository;
import app.mission.Resource;
import app.log.Logger;
import app.ioc.ServiceLocator;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import midedex.GetMissionInfoReq;
import midedex.GetMissionInfoRsp;
import midedex.Mission;
import midedex.MissionType;
import midedex.PublishMissionReq;
import midedex.PublishMissionRsp;
import midedex.SubmitCondition;
import midedex.SubmitType;

class MissionInfoRepositoryImpl implements MissionRepository{

    private static final String TAG = "MissionInfoRepository";

    /**
     * Callers see null both for a decode failure and for a network error, and also when the
     * response carries no mission.
     */
    @Override
    public LiveData<Mission> getMission(String id){
        // A new LiveData is created for each call, so observers of an earlier call never receive
        // this result.
        MutableLiveData<Mission> missionLiveData = new MutableLiveData<Mission>();
        GetMissionInfoReq req = new GetMissionInfoReq.Builder().missionId(id).build();
        Logger.info(TAG, "GetMissionInfo req=" + req);
        sendRequest("VoiceChat.GetMissionInfo", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                try {
                    GetMissionInfoRsp rsp = GetMissionInfoRsp.ADAPTER.decode(buffer);
                    Logger.debug(TAG, "getMission onSuccess: " + cmd + ", " + rsp);
                    missionLiveData.postValue(rsp.mission);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warn(TAG, "getMission decode error: " + e);
                    missionLiveData.postValue(null);
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                Logger.warn(TAG, "getMission onError: " + error);
                missionLiveData.postValue(null);
            }
        });
        return missionLiveData;
    }

    /**
     * Turns the form values into one PublishMissionRequest with a single submit condition, then
     * reports the server reply or the failure through a new Resource LiveData.
     */
    @Override
    public LiveData<Resource<Mission>> createMission(String sessionId, String missionName, String content, int price,
                                                      int num, SubmitType failResult, MissionType missionType, int sex_limit){
        // failResult and missionType must be non-null, because name() is called on both of them
        // here.
        Logger.debug(TAG, "createMission: " + sessionId + ", " + missionName + ", " + content + ", " +
                price + ", " + num + ", " + failResult.name() + ", " + missionType.name());

        // Exactly one submit condition, numbered 1, is built to match missionSubmitTimes(1);
        // content serves as both its description and the mission description.
        List<SubmitCondition> submitConditions = new ArrayList<>();
        submitConditions.add(new SubmitCondition.Builder().submitNO(1).submitType(failResult).sexLimit(sex_limit).finishCondition(0).description(content).build());

        // reward is the total, price * num (price 10 and num 3 give 30), computed in int
        // arithmetic; durationTime is 3600 * 24 * 1000 = 86,400,000, which is 24 hours in
        // milliseconds.
        PublishMissionReq req = new PublishMissionReq.Builder()
                .sessionID(sessionId)
                .missionSubmitTimes(1)
                .name(missionName)
                .description(content)
                .reward(price * num)
                .rewardType(0)
                .number(num)
                .durationTime(3600 * 24 * 1000L)
                .submitCondition(submitConditions)
                .missionType(missionType)
                .build();
        MutableLiveData<Resource<Mission>> publishLiveData = new MutableLiveData<Resource<Mission>>();
        sendRequest("VoiceChat.PublishMission", req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long reqFlag, String cmd, byte[] buffer) {
                try {
                    PublishMissionRsp rsp = PublishMissionRsp.ADAPTER.decode(buffer);
                    Logger.debug(TAG, "createMission onSuccess: " + cmd + ", " + rsp);
                    publishLiveData.postValue(new Resource<>(rsp.mission));
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warn(TAG, "createMission decode error: " + e);
                    // A decode failure is reported with code -1 and the exception, which sets it
                    // apart from network errors carrying the server's code.
                    publishLiveData.postValue(new Resource<>(-1, e));
                }
            }

            @Override
            public void onError(long reqFlag, String cmd, RANetworkError error) {
                Logger.debug(TAG, "createMission onError: " + cmd + ", " + error);
                // The network error code is narrowed to int for the Resource, together with the
                // error message.
                publishLiveData.postValue(new Resource<>((int) error.errorCode, error.errorMessage));
            }
        });
        return publishLiveData;
    }

    private void sendRequest(String cmd, byte[] data, IRASendPackageCallback callback) {
        IRANetworkLogic networkLogic = getNetworkLogic();
        networkLogic.sendPackage(cmd, data, 5000, callback);
    }

    /**
     * Looked up again on each request; a missing module throws an IllegalStateException straight
     * out of getMission or createMission before any LiveData is returned.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.error(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        return communicationService.getNetworkLogic();
    }
}
