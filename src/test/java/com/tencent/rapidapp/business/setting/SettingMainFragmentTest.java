package com.tencent.rapidapp.business.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.base.Global;
import com.tencent.melonteam.framework.appbase.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.ArrayList;

/** The settings page, opened by its pelsavan:// route, lists its entries; "账号与安全" opens the account and safety page. */
@RunWith(RobolectricTestRunner.class)
public class SettingMainFragmentTest {

    @Test
    public void settingsRouteShowsTheEntriesAndOpensAccountAndSafety() {
        Global.initAppContext(RuntimeEnvironment.getApplication());
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://setting_main"))).setup().get();

        List<TextView> texts = new ArrayList<>();
        collectTexts(activity.getFragment().getView(), texts);
        TextView accountAndSafety = null;
        List<String> shown = new ArrayList<>();
        for (TextView text : texts) {
            shown.add(text.getText().toString());
            // contentEquals compares against any CharSequence, styled or not. If several views
            // match, the last one wins; if none matches, accountAndSafety stays null and the click
            // below throws.
            if ("账号与安全".contentEquals(text.getText())) {
                accountAndSafety = text;
            }
        }
        // Passing the collected texts as the message makes a failure show what the page did list.
        assertTrue(shown.toString(), shown.contains("设置"));
        assertTrue(shown.toString(), shown.contains("产品建议"));

        // The title sits in the row's text column; the row takes the click.
        ((View) accountAndSafety.getParent().getParent()).performClick();

        // The start is recorded on the activity's shadow. ContainerActivity.FRAGMENT_CLASS names
        // the fragment that the new container would host.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingAccountAndSafeFragment.class.getName(),
                next.getStringExtra(ContainerActivity.FRAGMENT_CLASS));
    }

    /**
     * Pre-order, depth-first walk: a view is added before its children, so the list follows the
     * tree order of the layout.
     */
    private static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
