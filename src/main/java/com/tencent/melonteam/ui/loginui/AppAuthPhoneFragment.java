package com.tencent.melonteam.ui.loginui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.ui.loginui.databinding.FragmentAuthPhoneBinding;

/**
 * The phone binding step: the user enters a phone number, asks for the SMS code and types it
 * (AuthPhoneViewModel sends both requests); the step callback hears when it is done or given up.
 */
public class AppAuthPhoneFragment extends BaseFragment {

    private AuthPhoneViewModel mViewModel;
    private ModifyInfoStepListener stepCallback;

    public static AppAuthPhoneFragment newInstance() {
        return new AppAuthPhoneFragment();
    }

    public void setStepCallback(ModifyInfoStepListener callback) {
        this.stepCallback = callback;
        if (mViewModel != null) {
            mViewModel.setStepListener(callback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(AuthPhoneViewModel.class);
        mViewModel.setStepListener(stepCallback);
        FragmentAuthPhoneBinding binding = FragmentAuthPhoneBinding.inflate(inflater, container, false);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        // A complete phone number moves on to the code, whose field the binding holds as phoneInput.
        mViewModel.setPhoneListener(() -> binding.phoneInput.requestFocus());
        return binding.getRoot();
    }
}
