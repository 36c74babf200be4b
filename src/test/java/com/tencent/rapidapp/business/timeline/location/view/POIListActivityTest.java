/*
 * Tests the place picker. pick sets the app context, grants fine location, runs the Raf and LBS
 * init steps, and simulates a GPS fix at 22.54, 113.93. It then starts MapWebServer with a handler
 * that answers any path with an address and, only for queries containing "page_index=1;", one
 * place. The activity is built, the test waits for the wanted row's text, climbs from that text to
 * its first clickable ancestor, clicks it, then clicks 完成, and returns the RESULT_OK intent. One
 * test checks the picked place's name and id; the other picks the current-address row and checks
 * that the fix's coordinates come back. The @After hook stops the server.
 */
package com.tencent.rapidapp.business.timeline.location.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.tencent.map.webservice.MapWebServer;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.application.init.InitLBS;
import com.tencent.rapidapp.application.init.InitRaf;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Picking a place for a moment: the page lists the places that the map web service (its stand-in) finds around the
 * device's location, and 完成 hands the tapped one back.
 */
@RunWith(RobolectricTestRunner.class)
public class POIListActivityTest {

    @After
    public void stopServer() {
        MapWebServer.stop();
    }

    @Test
    public void aTappedPlaceFromTheSearchIsHandedBack() throws Exception {
        Intent result = pick("深圳湾公园");
        assertEquals("深圳湾公园", result.getStringExtra(POIListActivity.KEY_NAME));
        assertEquals("1001", result.getStringExtra(POIListActivity.KEY_ID));
    }

    @Test
    public void theCurrentAddressRowHandsBackTheFix() throws Exception {
        Intent result = pick("科技中一路");
        assertEquals(22.54, result.getDoubleExtra(POIListActivity.KEY_LATITUDE, 0), 1e-9);
        assertEquals(113.93, result.getDoubleExtra(POIListActivity.KEY_LONGITUDE, 0), 1e-9);
    }

    /** Opens the picker around a fix, taps the row that shows the text, then 完成, and gives the result. */
    private Intent pick(String row) throws Exception {
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        // The permission is granted on the application's shadow before the activity exists, so the
        // page finds it already held when it asks for the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        new InitRaf().doStep();
        new InitLBS().doStep();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.93);
        fix.setTime(1000L);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
        // Every answer has status 0 and the address "科技中一路". The pois array holds the single place
        // only for a query with "page_index=1;" and is empty otherwise, so further pages add no
        // rows.
        MapWebServer.start((path, query) -> "{\"status\":0,\"result\":{\"address\":\"科技中一路\",\"pois\":["
                + (query.contains("page_index=1;") ? "{\"id\":\"1001\",\"title\":\"深圳湾公园\",\"address\":\"滨海大道\","
                + "\"location\":{\"lat\":22.52,\"lng\":113.95}}" : "") + "]}}");

        Activity activity = Robolectric.buildActivity(POIListActivity.class, new Intent()).setup().get();
        View page = activity.getWindow().getDecorView();
        SplashActivityTest.waitUntilShows(page, row);
        View place = SplashActivityTest.find(page, row);
        // The matched text view may not take clicks itself, so the walk climbs the parents until
        // it reaches the clickable row container.
        while (!place.isClickable()) {
            place = (View) place.getParent();
        }
        place.performClick();
        SplashActivityTest.find(page, "完成").performClick();

        // The activity's shadow keeps the code and intent passed to setResult, so the result can
        // be read without a calling activity.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }
}
