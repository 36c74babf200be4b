package app.mission;

import androidx.lifecycle.LiveData;

import java.util.List;

import midedex.MissionConfig;

/**
 * Observable lists of current and archived mission configs.
 */
public interface MissionConfigSource {
    LiveData<List<MissionConfig>> getMissionConfigs();
    LiveData<List<MissionConfig>> getArchivedMissionConfigs();
}
