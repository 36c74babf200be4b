package com.tencent.rapidapp.flutter.module;

import com.tencent.melonteam.modulehelper.DataReportHelper;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class DataReportModuleImpl extends DataReportModuleBase {

  @Override
  protected void reportData(String uid, String domain, String module, String action,
                            JSONObject params, boolean isRealTime, MethodChannel.Result result) {

    // params may be null, in which case no values are sent. Every value is flattened with optString, so numbers and nested
    // objects arrive as text.
    HashMap<String, String> mapParams = new HashMap<>();
    Iterator<String> keys = (params != null ? params : new JSONObject()).keys();
    while (keys.hasNext()) {
      String key = keys.next();
      mapParams.put(key, params.optString(key));
    }
    DataReportHelper.getInstance().reportMapFull(
            uid,
            domain,
            module,
            action,
            mapParams,
            isRealTime
    );

    // Replies with null once the report has been handed over.
    result.success(null);
  }
}
