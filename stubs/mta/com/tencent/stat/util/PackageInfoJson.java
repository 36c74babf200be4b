// Stand-in for the MTA statistics SDK's package info writer: the version name and code.
package com.tencent.stat.util;

import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageInfoJson {
    public static void write(JSONObject object, PackageInfo info) throws JSONException {
        object.put("vn", info.versionName);
        object.put("vc", info.versionCode);
    }
}
