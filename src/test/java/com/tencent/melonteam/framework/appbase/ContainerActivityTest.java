package com.tencent.melonteam.framework.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tencent.base.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page opened in ContainerActivity: by a pelsavan:// uri (manifest and page table) or by its fragment class. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {
    private Application app;

    @Before
    public void initWnsContext() {
        app = RuntimeEnvironment.getApplication();
        // Runs before any activity is built, so Global already holds the context when
        // ContainerActivity starts.
        Global.initAppContext(app);
    }

    @Test
    public void pelsavanUriStartedAsMainReachesContainerActivityAndItsPage() {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://setting_main?from=1"));
        // resolveActivity returns null when no activity matches, which would fail on
        // target.activityInfo below.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);

        assertEquals(ContainerActivity.class.getName(), target.activityInfo.name);
        // The table is looked up by the uri's host, "setting_main"; the query part plays no role
        // in the lookup.
        assertEquals("com.tencent.rapidapp.business.setting.SettingMainFragment",
                PageRegistry.getInstance(app).getPageInfo("setting_main").pagePath);
    }

    @Test
    public void fragmentClassIntentHostsThatFragmentWithItsArguments() {
        Bundle args = new Bundle();
        args.putString("uid", "10001");
        // The plain Fragment class serves as the page, so only the hosting and the argument
        // passing are tested.
        Intent intent = ContainerActivity.makeStartFragmentIntent(Fragment.class, args);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        // The fragment in container_layout must be the same instance that getFragment returns.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(com.tencent.lovelyvoice.R.id.container_layout);
        assertSame(activity.getFragment(), page);
        assertEquals("10001", page.getArguments().getString("uid"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void uriWithNoPageInTheTableFinishes() {
        // The scheme matches, but "no_such_page" has no entry in the page table.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://no_such_page"));

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }
}
