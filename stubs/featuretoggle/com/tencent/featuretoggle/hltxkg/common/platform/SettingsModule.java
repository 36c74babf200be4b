// Stand-in for the feature toggle SDK's module interface, as com/tencent/featuretoggle's modules implement it.
package com.tencent.featuretoggle.hltxkg.common.platform;

public interface SettingsModule {
    String getModuleName();

    void onConfigUpdate(String settings, String operatorInfo);

    void onDataUpdate(String name, byte[] data, String extra);

    void onSync();
}
