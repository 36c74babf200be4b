// Stand-in for the feature toggle SDK's sync with its server: there is no toggle server here, so a sync
// sends nothing.
package com.tencent.featuretoggle.hltxkg.common.platform;

public class SyncManager {
    private static final SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    public void syncSettings() {
    }

    public void syncState(int appState) {
    }
}
