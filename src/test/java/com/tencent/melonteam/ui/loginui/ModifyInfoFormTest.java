package com.tencent.melonteam.ui.loginui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.basicmodule.widgets.TimerPickDialog;
import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.ui.loginui.databinding.FragmentModifyInfoBinding;
import com.tencent.rapidapp.business.main.SplashActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The sign-in's basic-profile form: a birthday picked in the date dialog shows on the form. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInfoFormTest {

    @Test
    public void thePickedBirthdayShowsOnTheForm() {
        QqLoginTest.newCommunicationModule();
        FragmentActivity page = Robolectric.buildActivity(ContainerActivity.class,
                ContainerActivity.makeStartFragmentIntent(AppModifyInfoFragment.class, new Bundle())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppModifyInfoFragment form = (AppModifyInfoFragment) page.getSupportFragmentManager().getFragments().get(0);
        FragmentModifyInfoBinding binding = DataBindingUtil.getBinding(form.getView());

        binding.birthdayView.performClick();
        TimerPickDialog picker = (TimerPickDialog) ShadowDialog.getLatestDialog();
        Calendar picked = Calendar.getInstance();
        picked.set(1990, Calendar.MAY, 15);
        picker.setDefaultDate(picked);
        SplashActivityTest.find(picker.getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1990/05/15", binding.birthdayView.getText().toString());
    }
}
