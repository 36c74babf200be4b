/*
 * A splash page that shows a preload screen bound to PreloadViewModel and ends the splash step
 * once the view model reports that preloading succeeded. A success also sets a static flag,
 * readable through isOk, that other code can check without an instance of this fragment.
 */
package com.tencent.rapidapp.business.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.LifecycleLogger;

import app.ui.binding.FragmentSplashPreloadBinding;

public class PreloadFragment extends SplashFragment {
    private static final String TAG = "Splash.Preload";
    private FragmentSplashPreloadBinding binding;

    /**
     * Static, so it outlives this fragment; it is set true on the first successful preload and is
     * never reset here.
     */
    private static boolean ok;

    public static boolean isOk() {
        return ok;
    }

    public static PreloadFragment newInstance() {
        PreloadFragment instance = new PreloadFragment();

        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new LifecycleLogger(TAG));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_splash_preload,
                container,
                false);

        PreloadViewModel viewModel = ViewModelProviders.of(this).get(PreloadViewModel.class);
        binding.setViewModel(viewModel);
        // The lifecycle owner lets the layout's bindings follow LiveData in the view model.
        binding.setLifecycleOwner(this);

        viewModel.getPreloadDone().observe(this, success -> {
            // Null or false is ignored, so a failed preload leaves the splash open; true records
            // the flag and calls splashCallbackFinish with false.
            if (success != null && success) {
                ok = true;
                splashCallbackFinish(false);
            }
        });

        return binding.getRoot();
    }
}
