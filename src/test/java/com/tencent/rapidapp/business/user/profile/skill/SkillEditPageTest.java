/*
 * Robolectric tests that open BsnssProfileActivity with EditProfileFragment named in the intent
 * extra, the same start both tests repeat after signing in and running InitCommonUtils.doStep. The
 * first test reads the fragment's data binding from its root view and checks which of two views is
 * shown before and after a tap. The second installs a WnsServer handler for
 * VoiceChat.ModifyProfileInfo that decodes each request into a local list, taps the save button
 * and polls the main looper until a request arrives.
 */
package com.tencent.rapidapp.business.user.profile.skill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tencent.rapidapp.application.init.InitCommonUtils;
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModelTest;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.wns.client.WnsServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.Deadline;
import app.ui.binding.FragmentAddCustomContractBinding;
import cyvetro.ModifyProfileInfoReq;
import cyvetro.ModifyProfileInfoRsp;

/**
 * The skill editor, opened as the profile's skill section opens it (BsnssProfileActivity with
 * EditProfileFragment): it starts on the first preset list with the default price, and its first tab
 * switches to the custom skill card; saving a preset on a profile that holds no skill sends that skill.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillEditPageTest {

    @After
    public void clear() {
        // WnsServer handlers are static, so clearing them after each test keeps a handler set in
        // one test from answering requests in the next.
        WnsServer.clearHandlers();
    }

    @Test
    public void theCustomTabShowsTheCustomSkillCard() throws Exception {
        DynamicViewModelTest.signIn();
        new InitCommonUtils().doStep(); // as the splash's preload does
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BsnssProfileActivity.class);
        intent.putExtra(BsnssProfileActivity.FRAGMENT_NAME, EditProfileFragment.class.getCanonicalName());
        Activity activity = Robolectric.buildActivity(BsnssProfileActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper so the fragment's view is in place before it is
        // read below.
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) takes the first added fragment as the editor; DataBindingUtil.getBinding returns
        // null for a root that was not inflated through data binding, and the assertions below
        // would then fail with a NullPointerException.
        View root = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0).getView();
        FragmentAddCustomContractBinding binding = DataBindingUtil.getBinding(root);

        // Before any tap the input holds 10, the preset list is visible and the custom card is
        // removed from layout.
        assertEquals("10", binding.nameInput.getText().toString());
        assertEquals(View.VISIBLE, binding.contractList.getVisibility());
        assertEquals(View.GONE, binding.rootLayout.getVisibility());

        // cancelText is the view the class comment calls the first tab; the idle afterwards lets
        // any visibility change posted by its click run before the checks.
        binding.cancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());
        // The list becomes INVISIBLE rather than GONE, and assertEquals compares the exact
        // constant, so either value does not pass for the other.
        assertEquals(View.INVISIBLE, binding.contractList.getVisibility());
    }

    @Test
    public void savingAPresetOnAProfileWithoutSkillsSendsTheSkill() throws Exception {
        DynamicViewModelTest.signIn();
        new InitCommonUtils().doStep();
        List<ModifyProfileInfoReq> sent = new ArrayList<>();
        // Runs once for each request on this command: it decodes the bytes with the message's
        // ADAPTER and answers with an empty ModifyProfileInfoRsp; the IOException is wrapped
        // because the lambda cannot throw checked exceptions.
        WnsServer.setHandler("VoiceChat.ModifyProfileInfo", request -> {
            try {
                sent.add(ModifyProfileInfoReq.ADAPTER.decode(request));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new ModifyProfileInfoRsp.Builder().build().encode();
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BsnssProfileActivity.class);
        intent.putExtra(BsnssProfileActivity.FRAGMENT_NAME, EditProfileFragment.class.getCanonicalName());
        Activity activity = Robolectric.buildActivity(BsnssProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SplashActivityTest.find(activity.getWindow().getDecorView(), "保存").performClick();
        // The save is sent asynchronously, so the loop alternates idling the main looper with 20
        // ms sleeps until the handler has recorded a request or deadline.ahead() turns false; on a
        // timeout the size check below fails.
        for (Deadline deadline = new Deadline(); deadline.ahead() && sent.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Exactly one request is expected, so a repeated save would show as a size of 2; its user
        // carries one skill, the preset saved onto a profile that held none.
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).user.skillList.size());
    }
}
