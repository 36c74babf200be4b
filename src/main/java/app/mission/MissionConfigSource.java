package app.mission;

import androidx.lifecycle.LiveData;

import java.util.List;

import midedex.MissionConfig;

/**
 * Observable lists of the group and the basic mission configs.
 */
public interface MissionConfigSource {
    LiveData<List<MissionConfig>> observeGroupMissionConfigs();
    LiveData<List<MissionConfig>> observeMissionConfigs();
}
