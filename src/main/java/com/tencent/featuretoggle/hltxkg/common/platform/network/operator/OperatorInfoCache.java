/*
 * Keeps one process-wide, size-bounded map of string keys to operator info strings, saved in
 * shared preferences under a key built from the app id. The single instance loads the saved string
 * when it is created. putValue writes through to preferences on any change, and restore replaces
 * the whole map from a serialized string, optionally saving that string too. Each read and write
 * of the map takes its lock, and the text format puts "h,l" between key and value and "h;l" after
 * each entry.
 */
package com.tencent.featuretoggle.hltxkg.common.platform.network.operator;

import com.tencent.featuretoggle.hltxkg.common.AppInfo;
import com.tencent.featuretoggle.hltxkg.common.util.StringUtils;
import com.tencent.featuretoggle.hltxkg.common.platform.SharedPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OperatorInfoCache
{
  private static OperatorInfoCache instance = new OperatorInfoCache();
  private Map<String, String> entries;
  
  private OperatorInfoCache()
  {
    // Access-ordered map that keeps at most 8 entries, dropping the least recently used.
    this.entries = new LinkedHashMap<String, String>(8, 1.0F, true)
    {
      @Override
      protected final boolean removeEldestEntry(Map.Entry<String, String> paramAnonymousEntry)
      {
        return size() > 8;
      }
    };
    // False skips the save, because the string was just read from that same preference.
    restore(SharedPrefs.getString("HalleyOperInfo_" + AppInfo.getAppId(), "", true), false);
  }
  
  /**
   * Maps 1 to "cm", 2 to "uni" and 3 to "ct"; any other value, such as 0, gives an empty string.
   */
  public static String getCarrierCode(int paramInt)
  {
    if (paramInt == 1) {
      return "cm";
    }
    if (paramInt == 3) {
      return "ct";
    }
    if (paramInt == 2) {
      return "uni";
    }
    return "";
  }
  
  public static OperatorInfoCache getInstance()
  {
    return instance;
  }
  
  public final String getValue(String paramString)
  {
    // putValue never stores empty or "unknown" keys, so these return "" without taking the lock.
    if ((StringUtils.isEmpty(paramString)) || ("unknown".equals(paramString))) {
      return "";
    }
    synchronized (this.entries)
    {
      // A get on this access-ordered map counts as a use, moving the key to the newest position so
      // it is evicted last.
      paramString = this.entries.get(paramString);
      if (StringUtils.isEmpty(paramString)) {
        return "";
      }
    }
    return paramString;
  }
  
  public final void putValue(String paramString1, String paramString2)
  {
    if ((StringUtils.isEmpty(paramString1)) || ("unknown".equals(paramString1))) {
      return;
    }
    if ((StringUtils.isEmpty(paramString2)) || ("unknown".equals(paramString2))) {
      return;
    }
    synchronized (this.entries)
    {
      // Only a changed value is stored and saved, so repeating the same pair writes nothing;
      // adding a ninth key evicts the least recently used one before serializing.
      if (!paramString2.equals(this.entries.get(paramString1)))
      {
        this.entries.put(paramString1, paramString2);
        String str = serialize();
        SharedPrefs.putString("HalleyOperInfo_" + AppInfo.getAppId(), str, true);
      }
    }
  }
  
  public final void restore(String paramString, boolean paramBoolean)
  {
    try
    {
      if (!StringUtils.isEmpty(paramString))
      {
        synchronized (this.entries)
        {
          // Clearing before parsing makes restore replace rather than merge, while an empty input
          // leaves the map as it was.
          this.entries.clear();
          String[] arrayOfString = paramString.split("h;l");
          if (arrayOfString != null) {
            for (String str : arrayOfString)
            {
              String[] pair = str.split("h,l");
              // A segment with no "h,l" or more than one, or one with an empty value, whose
              // trailing empty part split drops, does not split into two parts and is skipped.
              if (pair.length == 2)
              {
                String str1 = pair[0];
                String str2 = pair[1];
                this.entries.put(str1, str2);
              }
            }
          }
        }
        // The raw input is saved, not a reserialization, and only for non-empty input that parsed
        // without an exception.
        if (paramBoolean) {
          SharedPrefs.putString("HalleyOperInfo_" + AppInfo.getAppId(), paramString, true);
        }
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
  
  // Entries are written as key "h,l" value, each followed by "h;l".
  public final String serialize()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    synchronized (this.entries)
    {
      // Both copies follow the map's iteration order, least recently used first, so matching
      // indexes pair each key with its value; for a→x then b→y the result is "ah,lxh;lbh,lyh;l".
      ArrayList localArrayList1 = new ArrayList(this.entries.keySet());
      ArrayList localArrayList2 = new ArrayList(this.entries.values());
      int i = 0;
      while (i < localArrayList1.size())
      {
        String str1 = (String)localArrayList1.get(i);
        String str2 = (String)localArrayList2.get(i);
        localStringBuilder.append(str1).append("h,l").append(str2).append("h;l");
        i += 1;
      }
    }
    return localStringBuilder.toString();
  }
}
