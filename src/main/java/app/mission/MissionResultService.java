/*
 * Declares the mission-result operations: handling a result message, submitting a result,
 * observing a fetched result and reporting progress. The asynchronous ones answer through
 * callbacks. The interface also holds the shared error codes, a key prefix, a mutable Outcome
 * holder and a callback subtype.
 */
package app.mission;

import androidx.lifecycle.LiveData;

import app.im.Callback;

import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;

import midedex.GetMissionResultRsp;
import midedex.MissionType;
import midedex.SubmitMissionResultRsp;
import midedex.SubmitType;

public interface MissionResultService {
    void handleMissionResult(final MissionResultMessage msg, final MissionResultCallback<SubmitMissionResultRsp> callback);

    void submitMissionResult(MissionType missionType, String account, String openId, String missionId, int progress, int total, SubmitType submitType, String resultId, String resultDesc, int rewardStatus, MissionResultCallback<SubmitMissionResultRsp> callback);

    LiveData<GetMissionResultRsp> getMissionResult(String openId, String missionId);

    void reportProgress(String openId, String missionId, String missionUuid, int progress, String desc, final Callback<Integer> callback);

    /**
     * Fixed negative error codes that implementers and callers share.
     */
    public static final int ERROR_INVALID_STATE = -13110;
    public static final int ERROR_TIMEOUT = -12820;
    public static final int ERROR_SUBMIT_FAILED = -10112;

    /**
     * Same value as MissionConstants.PREFIX, though the two are declared separately.
     */
    public static final String MISSION_KEY_PREFIX = "mission.";

    /**
     * Bundles a result code and message with the submit response, in public mutable fields.
     */
    public static class Outcome {

        public int code;
        public String message;
        public SubmitMissionResultRsp response;

        public Outcome(int code, String message, SubmitMissionResultRsp response) {
            this.code = code;
            this.message = message;
            this.response = response;
        }
    }

    /**
     * Adds an error path that carries only a code, alongside whatever Callback declares.
     */
    interface MissionResultCallback<Result> extends Callback<Result> {
        void onError(int errorCode);
    }
}
