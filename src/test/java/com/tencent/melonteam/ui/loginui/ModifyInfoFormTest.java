package com.tencent.melonteam.ui.loginui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.communication.login.QqLoginTest;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.ui.loginui.databinding.FragmentModifyInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) find(dialog, DatePicker.class)).updateDate(1990, 4, 15);
        find(dialog, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1990/05/15", binding.birthdayView.getText().toString());
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
