/*
 * Sends GPS requests through LbsModuleHelper after the InitRaf and InitLBS start steps. Setup
 * grants the fine-location permission, and device fixes come from Robolectric's LocationManager
 * shadow. Every answer the listener receives is appended to answers, null included, so the tests
 * check both the count and the content. The last test denies the permission, makes two requests,
 * then grants it and delivers the activity's permission result, expecting both requests to be
 * answered.
 */
package com.tencent.melonteam.lbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.idl.lbs.CoordinateType;
import com.tencent.melonteam.idl.lbs.ILocationListener;
import com.tencent.melonteam.idl.lbs.RAAddressInfoResult;
import com.tencent.melonteam.idl.lbs.RAGPSInfo;
import com.tencent.melonteam.idl.lbs.RAGPSParam;
import com.tencent.melonteam.idl.lbs.RAPOIListResult;
import com.tencent.melonteam.modulehelper.LbsModuleHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.application.init.InitLBS;
import com.tencent.rapidapp.application.init.InitRaf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A GPS request through the app's location module, registered and keyed by the start steps, to the location SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LbsModuleTest {
    /**
     * Every onGpsInfo call appends here, including null answers; address and POI results are
     * ignored.
     */
    private final List<RAGPSInfo> answers = new ArrayList<>();

    private final ILocationListener listener = new ILocationListener() {
        @Override
        public void onGpsInfo(RAGPSInfo gpsInfo) {
            answers.add(gpsInfo);
        }

        @Override
        public void onAddressInfoResult(RAAddressInfoResult result) {
        }

        @Override
        public void onPoiListResult(RAPOIListResult result) {
        }
    };

    @Before
    public void start() {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        // Granted before the start steps so requests need no prompt; the last test takes the
        // permission back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new InitRaf().doStep();
        new InitLBS().doStep();
    }

    private void requestGps() {
        // as the timeline's place list asks
        LbsModuleHelper.requestGpsLocation("timeline", new RAGPSParam(3000, CoordinateType.COORDINATE_TYPE_GCJ02, 10, null), listener);
        // Idles the main looper so the answer is delivered before the test reads answers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gpsRequestAnswersWithTheDeviceLocation() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        fix.setTime(1000L);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS and feeds it a fix, the location the request is expected to return.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(fix);

        requestGps();

        assertEquals(1, answers.size());
        // Latitude and longitude come back as set, within 1e-9.
        assertEquals(22.54, answers.get(0).getLatitude(), 1e-9);
        assertEquals(113.93, answers.get(0).getLongitude(), 1e-9);
        assertEquals(CoordinateType.COORDINATE_TYPE_GCJ02, answers.get(0).coordinateType);
    }

    @Test
    public void gpsRequestWithoutLocationAnswersNull() {
        // No provider is enabled and there is no fix, yet the request is still answered exactly
        // once, with null.
        requestGps();

        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    /** Two requests while the system asks for the permission, which the user allows: both are answered. */
    @Test
    public void twoRequestsWhileThePermissionIsAskedAreBothAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes back the permission granted in start, so the module has to ask for it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A set-up FragmentActivity, through which the permission request is made.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        requestGps();
        requestGps();
        // Granted before the result is delivered, matching the system's state once the user
        // allows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The last permission request made through the activity; its code and permissions are
        // echoed back together with a grant.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        // One answer for each of the two requests made while the permission was being asked for.
        assertEquals(2, answers.size());
    }
}
