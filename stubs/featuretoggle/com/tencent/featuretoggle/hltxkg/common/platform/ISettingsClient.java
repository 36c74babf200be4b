// Stand-in for the feature toggle SDK's settings client interface, as SettingsManager implements it.
package com.tencent.featuretoggle.hltxkg.common.platform;

public interface ISettingsClient {
    interface SettingUpdateListener {
        void onSettingUpdate();
    }

    void addSettingUpdateListener(SettingUpdateListener listener);

    String getAll();

    String queryParam(String key, int type, String defaultValue, String module, String version, String extra);
}
