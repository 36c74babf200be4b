/*
 * openForm builds a new communication module and opens AppModifyInfoFragment in ContainerActivity.
 * pickBirthday opens the date dialog from the form, sets 15 May 1990 and confirms with the
 * dialog's OK button. The gender test taps the three gender labels, checks which binding buttons
 * are selected, then sends the form through onActivityResult and decodes the request the WnsServer
 * handler captured.
 */
package com.tencent.melonteam.ui.loginui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.basicmodule.widgets.TimerPickDialog;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ImTestSupport;
import com.tencent.melonteam.framework.userframework.model.network.UserRequestRemote;
import com.tencent.melonteam.ui.loginui.databinding.FragmentModifyInfoBinding;
import com.tencent.rapidapp.business.main.SplashActivityTest;
import com.tencent.wns.client.WnsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cyvetro.ModifyUserInfoReq;

/**
 * The sign-in's basic-profile form: a birthday picked in the date dialog shows on the form; the gender buttons pick
 * the gender they show selected, and the form sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoFormTest {

    @After
    public void clearServer() {
        // WnsServer handlers are static, so they are cleared after each test.
        WnsServer.clearHandlers();
    }

    private static AppModifyInfoFragment openForm() {
        QqLoginTest.newCommunicationModule();
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(AppModifyInfoFragment.class, new Bundle())).setup().get();
        // Runs the main-looper work posted during setup before the fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AppModifyInfoFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    private static void pickBirthday(FragmentModifyInfoBinding binding) {
        binding.birthdayView.performClick();
        TimerPickDialog picker = (TimerPickDialog) ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        // Calendar months start at 0, so MAY is 4, and the form should show it as 05.
        picked.set(1990, Calendar.MAY, 15);
        // The date is set before OK is pressed, so OK confirms this date rather than the dialog's
        // starting one.
        picker.setDefaultDate(picked);
        SplashActivityTest.find(picker.getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePickedBirthdayShowsOnTheForm() {
        FragmentModifyInfoBinding binding = DataBindingUtil.getBinding(openForm().getView());

        pickBirthday(binding);

        assertEquals("1990/05/15", binding.birthdayView.getText().toString());
    }

    @Test
    public void maleTappedAfterFemaleIsSelectedAndSentAsGender1() throws Exception {
        AppModifyInfoFragment form = openForm();
        View view = form.getView();
        FragmentModifyInfoBinding binding = DataBindingUtil.getBinding(view);
        List<byte[]> sent = new ArrayList<>();
        WnsServer.setHandler(UserRequestRemote.CMD_MODIFY_USER_INFO, request -> {
            sent.add(request);
            // An empty reply answers the modify request; the test only needs the request bytes.
            return new byte[0];
        });
        binding.phoneInput.setText("小明");
        pickBirthday(binding);

        // Taps male, female, then male, idling after each so each click's work finishes before the
        // next; only the last tap should stay selected.
        for (String gender : new String[]{"男", "女", "男"}) {
            SplashActivityTest.find(view, gender).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // sendCodeButton and cancelButton are the form's two gender buttons, so after the last tap
        // only the first is selected.
        assertTrue(binding.sendCodeButton.isSelected());
        assertFalse(binding.cancelButton.isSelected());

        // the uploaded avatar's address comes back from the upload page and the form is sent
        form.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("url", "https://img.example/a.png"));
        // This lets the IM side deliver the form's request to the handler before sent is read.
        ImTestSupport.INSTANCE.idle();
        // Decodes the first captured request with its ADAPTER; male was tapped last, so gender is
        // 1.
        assertEquals(Integer.valueOf(1), ModifyUserInfoReq.ADAPTER.decode(sent.get(0)).user.gender);
    }
}
