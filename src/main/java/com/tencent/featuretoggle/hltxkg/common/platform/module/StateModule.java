/*
 * Module named "state" whose only action, on a sync request, is to pass AppInfo's current app
 * state to SyncManager.
 */
package com.tencent.featuretoggle.hltxkg.common.platform.module;

import com.tencent.featuretoggle.hltxkg.common.AppInfo;
import com.tencent.featuretoggle.hltxkg.common.platform.SyncManager;

public final class StateModule
  extends AbstractSettingsModule
{
  @Override
  public final String getModuleName()
  {
    return "state";
  }
  
  @Override
  public final void onSync()
  {
    SyncManager.getInstance().syncState(AppInfo.appState);
  }
}
