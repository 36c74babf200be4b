/*
 * Builds ContainerActivity with the start intent made for RecycleViewFragment and no arguments,
 * then checks that the decor view shows the row labelled No.4 without any scrolling by the test.
 */
package com.tencent.rapidapp.debug;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug list page: its list opens scrolled to the fifth of its ten labelled rows. */
@RunWith(RobolectricTestRunner.class)
public class RecycleViewFragmentTest {

    @Test
    public void theListOpensAtItsFifthRow() {
        View page = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(RecycleViewFragment.class, (Bundle) null))
                .setup().get().getWindow().getDecorView();

        // No.4 is the label of the fifth row, so it shows only if the list opened at that
        // position.
        assertTrue(SplashActivityTest.shows(page, "No.4"));
    }
}
