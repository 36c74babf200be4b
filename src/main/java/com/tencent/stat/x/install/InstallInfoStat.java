/*
 * Builds the install-source statistics event. On top of the base install fields it adds x under
 * tnty, the APK source id and extras read through ApkSourceUtil, and a JSON copy of this app's own
 * PackageInfo under tpi. The constructor passes fixed arguments to the base event and sets
 * flagged. setX must run before fillInstallInfo to replace the default tnty of 1.
 */
package com.tencent.stat.x.install;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.stat.StatConfig;
import com.tencent.stat.event.InstallSource;
import com.tencent.stat.event.StatBaseEvent;
import com.tencent.stat.x.apk.ApkSourceUtil;
import com.tencent.stat.source.SourceInfo;
import com.tencent.stat.util.JsonUtil;
import com.tencent.stat.util.PackageInfoJson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallInfoStat extends StatBaseEvent {
    private int x = 1;

    public InstallInfoStat(Context context, StatConfig config) {
        super(context, 0, null, config);
        flagged = true;
    }

    public void setX(int x) {
        this.x = x;
    }

    @Override
    public boolean fillInstallInfo(JSONObject object) throws JSONException {
        super.fillInstallInfo(object);
        object.put("tnty", x);
        SourceInfo source = ApkSourceUtil.readSourceInfo(getContext());
        if (source != null) {
            JsonUtil.put(object, "ich", source.getId());
            Map<String, String> expandMap = source.getExtras();
            // A null or empty extras map adds no ichext key. Otherwise the map is stored as a JSON
            // string; for example, a single entry a=1 becomes the text {"a":"1"}.
            if (expandMap != null && expandMap.size() > 0) {
                try {
                    JsonUtil.put(object, "ichext", new JSONObject(expandMap).toString());
                } catch (Exception ignore) {
                }
            }
        }
        // Failures in the package lookup are swallowed, so tpi is simply left out while the fields
        // already written stay in place.
        try {
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            if (packageInfo != null) {
                JSONObject packageInfoJSON = new JSONObject();
                PackageInfoJson.write(packageInfoJSON, packageInfo);
                object.put("tpi", packageInfoJSON);
            }
        } catch (Exception ignore) {
        }
        // Returns true even when the source and package parts were skipped. Only a JSONException
        // from the base call or the tnty put escapes.
        return true;
    }

    @Override
    public InstallSource getType() {
        return InstallSource.INSTALL_SOURCE;
    }
}
