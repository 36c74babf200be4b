/*
 * Initialises Global's app context, opens ContainerActivity with the developer-setting URI bound
 * explicitly to that class, then checks that the fragment in container_layout is
 * DeveloperSettingFragment and that its view tree holds four given labels. collectTexts walks the
 * tree depth first to gather the text of every TextView it meets.
 */
package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.base.Global;
import com.tencent.melonteam.framework.appbase.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The settings page's developer entry, pelsavan://developer_setting, opens the developer page with its rows. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingFragmentTest {

    @Test
    public void developerSettingUriShowsThePageRowsAndTheDebugMenuRows() {
        Global.initAppContext(RuntimeEnvironment.getApplication());
        // setClass names the component directly, so the URI reaches ContainerActivity without
        // intent resolution.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://developer_setting"))
                .setClass(RuntimeEnvironment.getApplication(), ContainerActivity.class);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();

        Fragment page = activity.getSupportFragmentManager().findFragmentById(com.tencent.lovelyvoice.R.id.container_layout);
        // instanceof is false for null, so this also fails when no fragment sits in
        // container_layout.
        assertTrue(page instanceof DeveloperSettingFragment);
        List<String> texts = new ArrayList<>();
        collectTexts(page.getView(), texts);
        // The collected list's toString is the failure message, so a missing label shows every
        // text that was found.
        assertTrue(texts.toString(), texts.contains("开发者测试"));
        assertTrue(texts.toString(), texts.contains("显示uid"));
        assertTrue(texts.toString(), texts.contains("数字控件测试"));
        assertTrue(texts.toString(), texts.contains("人脸识别"));
    }

    /**
     * A TextView is collected without visiting further, and Button and EditText extend TextView so
     * they are collected too; views that are neither a TextView nor a ViewGroup are skipped, and
     * texts follow child index order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
