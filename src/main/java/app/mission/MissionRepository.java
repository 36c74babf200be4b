package app.mission;

import androidx.lifecycle.LiveData;

import midedex.Mission;
import midedex.MissionType;
import midedex.SubmitType;

public interface MissionRepository {
    LiveData<Mission> getMission(final String missionId);

    /**
     * Wrapped in Resource2 so that a failure carries a code and message instead of a Mission.
     */
    LiveData<Resource2<Mission>> submitMission(String openId, String acc, String missionId, int progress, int total, SubmitType obj, MissionType missionType, int rewardStatus);
}
