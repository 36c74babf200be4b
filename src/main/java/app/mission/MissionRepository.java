package app.mission;

import androidx.lifecycle.LiveData;

import midedex.Mission;
import midedex.MissionType;
import midedex.SubmitType;

public interface MissionRepository {
    LiveData<Mission> getMission(final String missionId);

    /**
     * Wrapped in Resource so that a failure carries a code and message instead of a Mission.
     */
    LiveData<Resource<Mission>> createMission(String sessionId, String missionName, String content, int price, int num, SubmitType failResult, MissionType missionType, int sex_limit);
}
