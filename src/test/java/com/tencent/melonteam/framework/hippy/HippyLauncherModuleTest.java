/*
 * Starts a Hippy engine whose package, HippyPackageImpl, wraps a LauncherCallback that records
 * what it receives. It then loads a mission root view into a Robolectric activity and calls the
 * NativeApp module's launch method the way a page would. Both the root-view load and the native
 * call complete on the main looper, so the test idles it after each step before asserting.
 */
package com.tencent.melonteam.framework.hippy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.hippy.hippypackage.AHippyLauncherModule;
import com.tencent.melonteam.framework.hippy.hippypackage.HippyPackageImpl;
import com.tencent.mtt.hippy.HippyGlobalConfigs;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A page's call to the app's NativeApp module reaches the module, which answers by asking its host to open the page. */
@RunWith(RobolectricTestRunner.class)
public class HippyLauncherModuleTest {
    @Test
    public void launchCallFromThePageReachesTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> launched = new ArrayList<>();
        // Records only the uri of each launch request; finish requests are ignored.
        AHippyLauncherModule.LauncherCallback host = new AHippyLauncherModule.LauncherCallback() {
            @Override
            public void jsRequestLaunch(HippyMap params) {
                launched.add(params.getString("uri"));
            }

            @Override
            public void jsRequestFinish(HippyMap params) {
            }
        };
        // The engine's core bundle goes into the config; the page bundle is passed separately to
        // loadRootView.
        AHippyBundleInfo core = new AHippyBundleInfo("base.android.jsbundle", "base.android.jsbundle", true);
        List<HippyPackage> packages = Collections.singletonList(new HippyPackageImpl(host));
        HippyEngineOpenHelper helper = new HippyEngineOpenHelper(new HippyEngineConfig(app, core, packages,
                new HippyGlobalConfigs.Builder().setApplication(app).build()));
        helper.initEngine();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        LiveData<HippyRootView> rootView = helper.loadRootView(activity,
                AHippyBundleInfo.createBundleLoader(app, new AHippyBundleInfo("mission", "mission.android.jsbundle", true)),
                "mission", new HippyMap());
        // Observed forever so the LiveData is active; the empty observer only has to exist.
        rootView.observeForever(view -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // Fails here if the page bundle did not produce a root view.
        assertNotNull(rootView.getValue());

        HippyMap params = new HippyMap();
        params.pushString("uri", "pelsavan://mission/MissionDetail");
        HippyArray args = new HippyArray();
        // The params map is the single argument passed to launch.
        args.pushObject(params);
        // Goes through the current engine context's module manager, the same path a page's module
        // call takes.
        helper.getEngineManager().getCurrentEngineContext().getModuleManager().callNativeMethod("NativeApp", "launch", args, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one launch, with the uri passed through unchanged.
        assertEquals(Collections.singletonList("pelsavan://mission/MissionDetail"), launched);
    }
}
