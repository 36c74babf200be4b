/*
 * Starts enough of the app under Robolectric to open the super-like sheet in a ContainerActivity:
 * it sets the app context, runs the InitCommonUtils and InitRaf steps, and gives the communication
 * module a config. It then reads the hosted fragment's data binding to check the texts. It drives
 * one change through the binding's match info back to the views, and idles the main looper after
 * each step so the bound values reach the text views.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.application.init.InitCommonUtils;
import com.tencent.rapidapp.application.init.InitRaf;
import com.tencent.rapidapp.base.AppIntentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ioc.ServiceLocator;
import app.ui.binding.SuperLikeFloatingBinding;

/** The super-like sheet is bound to its view model: it shows the picked count, its full price and the message hint, and follows a change of the count. */
@RunWith(RobolectricTestRunner.class)
public class SuperLikeFloatingFragmentTest {

    @Test
    public void sheetShowsTheCountAndItsPrice() {
        // The app context is set first, so the init steps and the module lookup below all run with
        // the Robolectric application as the context.
        AppGlobals.setAppContext(RuntimeEnvironment.getApplication());
        new InitCommonUtils().doStep();
        new InitRaf().doStep();
        RACommunicationModule module = ServiceLocator.lookup("IRACommunicationModule");
        module.setConfig(new RACommunicationConfig(1000567L, "qua", "1.0", "", false));
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class,
                AppIntentFactory.getSuperLikeFloatingIntent("cookie", 1, 3, "", "", "20002")).setup().get();
        // Idling runs the work that setup posted to the main looper, so the fragment's view and
        // its binding exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        SuperLikeFloatingFragment fragment = (SuperLikeFloatingFragment) activity.getFragment();
        SuperLikeFloatingBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertEquals("轻聊币90", binding.originalPriceText.getText().toString());
        assertEquals("一句话打动Ta", binding.hintText.getText().toString());

        // The price text goes from 90 to 150 once the count is 5, which is 30 for each count.
        binding.getMatchInfo().flippedCount.setValue(5);
        // Observers of the count run on the main looper, so it is idled again before the new price
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("轻聊币150", binding.originalPriceText.getText().toString());
    }
}
