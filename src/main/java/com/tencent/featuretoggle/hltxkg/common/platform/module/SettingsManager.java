/*
 * Holds the client's settings in a store and restores the serialized copy kept in shared
 * preferences in a task posted to the app handler from the constructor. A config update replaces
 * the store from the pushed string and writes the store's serialized form back under the same key.
 * A second string in the same update, when non-empty and different from the current cache, is
 * handed to OperatorInfoCache. Queries and getAll read the store, and a sync request asks
 * SyncManager to sync settings.
 */
package com.tencent.featuretoggle.hltxkg.common.platform.module;

import android.text.TextUtils;

import com.tencent.featuretoggle.hltxkg.common.AppInfo;
import com.tencent.featuretoggle.hltxkg.common.settings.SettingsStore;
import com.tencent.featuretoggle.hltxkg.common.platform.ISettingsClient;
import com.tencent.featuretoggle.hltxkg.common.platform.SharedPrefs;
import com.tencent.featuretoggle.hltxkg.common.platform.SyncManager;
import com.tencent.featuretoggle.hltxkg.common.platform.network.operator.OperatorInfoCache;

import java.util.ArrayList;
import java.util.List;

public final class SettingsManager
  extends AbstractSettingsModule
  implements ISettingsClient
{
  private List<ISettingsClient.SettingUpdateListener> listeners = new ArrayList();
  /**
   * Only onConfigUpdate locks this store, while clearing and reloading it; the restore task,
   * getAll and queryParam use it without that lock.
   */
  private SettingsStore store = new SettingsStore();
  
  public SettingsManager() {
    // Restore the settings cached from an earlier run; a broken cache is cleared.
    AppInfo.getHandler().post(new Runnable()
    {
      @Override
      public final void run()
      {
        // This is the key onConfigUpdate writes, and an empty value means nothing was saved, so
        // the store stays empty.
        String str = SharedPrefs.getString("settings_in_client", "", true);
        if (!TextUtils.isEmpty(str)) {
          try
          {
            store.load(str);
            notifyListeners();
          }
          catch (Throwable localThrowable)
          {
            localThrowable.printStackTrace();
            // Resetting the key to empty makes the next start skip loading instead of failing
            // again on the same saved value.
            SharedPrefs.putString("settings_in_client", "", true);
          }
        }
      }
    });
  }
  
  private synchronized void notifyListeners()
  {
    // The listeners are walked through but not invoked.
    for (ISettingsClient.SettingUpdateListener listener : listeners) {}
  }
  
  @Override
  public final String getModuleName()
  {
    return "settings";
  }
  
  @Override
  public final void onConfigUpdate(String paramString1, String paramString2)
  {
    // The operator string is restored and saved only when it differs from the cache's current
    // serialized form, so an unchanged push causes no preference write.
    if ((!TextUtils.isEmpty(paramString2)) && (!OperatorInfoCache.getInstance().serialize().equals(paramString2))) {
      OperatorInfoCache.getInstance().restore(paramString2, true);
    }
    if (!TextUtils.isEmpty(paramString1))
    {
      synchronized (this.store)
      {
        // Clearing first keeps keys that are missing from the new string from surviving out of the
        // old settings.
        this.store.clear();
        this.store.load(paramString1);
      }
      // The store's own serialization is saved, not the raw input, and the write happens after the
      // store lock is released.
      SharedPrefs.putString("settings_in_client", this.store.serialize(), true);
      notifyListeners();
    }
  }
  
  @Override
  public final void onSync()
  {
    SyncManager.getInstance().syncSettings();
  }
  
  @Override
  public final synchronized void addSettingUpdateListener(ISettingsClient.SettingUpdateListener paramSettingUpdateListener)
  {
    this.listeners.add(paramSettingUpdateListener);
    notifyListeners();
  }
  
  @Override
  public final String getAll()
  {
    return this.store.serialize();
  }
  
  @Override
  public final String queryParam(String paramString1, int paramInt, String paramString2, String paramString3, String paramString4, String paramString5)
  {
    return this.store.queryParam(paramString1, paramInt, paramString2, paramString3, paramString4, paramString5);
  }
}
