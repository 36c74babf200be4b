/*
 * Creates a LoginViewModel scoped to this fragment and binds the inflated layout to it. It then
 * shows a toast for each error code the view model posts. setStepCallback only stores the listener
 * here.
 */
package com.tencent.melonteam.ui.loginui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.ui.loginui.databinding.FragmentAppLoginBinding;

/**
 * The login page: QQ or WeChat sign-in (LoginViewModel, through LoginLogic) once the user agrees
 * to the terms. A successful login changes the account, which LoginMainFragment observes.
 */
public class AppLoginFragment extends BaseFragment {

    private LoginViewModel mViewModel;
    private ModifyInfoStepListener stepCallback;

    public static AppLoginFragment newInstance() {
        return new AppLoginFragment();
    }

    public void setStepCallback(ModifyInfoStepListener callback) {
        this.stepCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        FragmentAppLoginBinding binding = FragmentAppLoginBinding.inflate(inflater, container, false);
        binding.setViewModel(mViewModel);
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.setLifecycleOwner(this);
        // Observing with the view's lifecycle ends with the view, so a re-created view does not
        // stack a second observer.
        mViewModel.getErrorCodeLive().observe(getViewLifecycleOwner(), code -> {
            if (code == null) {
                return;
            }
            // ERROR_CODE_7 asks the user to accept the user agreement and privacy policy first.
            // Every other code gets a generic "login failed, try again".
            String text = code == LoginViewModel.LoginResultCode.ERROR_CODE_7
                    ? "请先阅读并同意用户协议和隐私政策" : "登录失败，请重试";
            AppToast.makeText(getContext(), 1, text, 0).show();
        });
        return binding.getRoot();
    }
}
