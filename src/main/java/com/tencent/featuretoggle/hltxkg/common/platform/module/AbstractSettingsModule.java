/*
 * Base for settings modules: subclasses supply a module name, while config updates, data updates
 * and sync requests do nothing unless overridden.
 */
package com.tencent.featuretoggle.hltxkg.common.platform.module;

import com.tencent.featuretoggle.hltxkg.common.platform.SettingsModule;

public abstract class AbstractSettingsModule
  implements SettingsModule
{
  public abstract String getModuleName();
  
  @Override
  public void onConfigUpdate(String paramString1, String paramString2) {}
  
  @Override
  public void onDataUpdate(String paramString1, byte[] paramArrayOfByte, String paramString2) {}
  
  @Override
  public void onSync() {}
}
