/*
 * Shows one submitted audio mission result, identified by the missionId, uid and sessionId query
 * parameters of the Uri in the _extra_data_ argument. A MissionResultViewModel supplies mission
 * info, the result card and the submitter's name, and each LiveData is bound to the layout as it
 * arrives. Playback is stopped on back, on ON_STOP, and before opening the mission page from the
 * hint text.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.login.LoginModuleProvider;

import app.mission.card.binding.MissionAudioResultFragmentBinding;
import com.tencent.lovelyvoice.R;

public class MissionAudioResultFragment extends BaseFragment {
    private static final String TAG = "MissionAudioResultFragment";

    public static MissionAudioResultFragment newInstance() {
        return new MissionAudioResultFragment();
    }

    private MissionAudioResultFragmentBinding binding;
    private MissionResultViewModel mViewModel;

    private String missionId;
    private String uid;
    private String sessionId;
    private String creator;



    @Override
    public boolean onBackPressed() {
        mViewModel.stopIfPlaying();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Uri data = args.getParcelable("_extra_data_");
            if (data != null) {
                missionId = data.getQueryParameter("missionId");
                uid = data.getQueryParameter("uid");
                sessionId = data.getQueryParameter("sessionId");
                creator = data.getQueryParameter("creator");
            }
        }

        // sessionId and creator may stay null. A missing missionId or uid finishes the host
        // activity instead of showing the page.
        if (missionId == null || uid == null) {
            // exit fragment on param error
            getActivity().finish();
            return;
        }

        // ON_STOP covers leaving the screen without a back press, such as the app going to the
        // background.
        getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onStop() {
                if (mViewModel != null) {
                    mViewModel.stopIfPlaying();
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }
        mViewModel = ViewModelProviders.of(this).get(MissionResultViewModel.class);
        mViewModel.setParam(missionId, sessionId, uid, false);

        // This observer is registered before binding is assigned below, which works because
        // LiveData only delivers once the fragment is started, after this method returns. The like
        // icon animates while audio plays, with null counting as not playing. In both cases it is
        // reset to its first frame.
        mViewModel.audioPlayingData.observe(this, isPlaying -> {
            if (isPlaying != null && isPlaying) {
                AnimationDrawable drawable = (AnimationDrawable) binding.likeIcon.getDrawable();
                drawable.start();
                drawable.selectDrawable(0);
            } else {
                AnimationDrawable drawable = (AnimationDrawable) binding.likeIcon.getDrawable();
                drawable.stop();
                drawable.selectDrawable(0);
            }
        });

        binding = DataBindingUtil.inflate(inflater, R.layout.mission_audio_result_fragment, container, false);
        binding.setLifecycleOwner(this);
        binding.setPresenter(mViewModel);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        binding.hintText.setOnClickListener(v -> {
            mViewModel.stopIfPlaying();
            Bundle bundle = new Bundle();
            // The uid sent is the current login's uid, not the uid from the arguments.
            bundle.putString("uid", (new LoginModuleProvider().getLoginModule().getUid()));
            bundle.putString("creator", creator);
            bundle.putString("missionId", missionId);
            bundle.putString("sessionId", sessionId);
            Intent intent = new Intent();
            // The target activity is named by string and receives route page/Mission, with the ids
            // in a Bundle under param.
            intent.setClassName(v.getContext().getPackageName(), "com.tencent.rapidapp.flutter.stackmanager" +
                    ".hybridstackmanager.XFlutterActivity");
            intent.putExtra("route", "page/Mission");
            intent.putExtra("param", bundle);
            v.getContext().startActivity(intent);
        });
        mViewModel.missionInfoData.observe(this, missionInfo -> {
            Log.d(TAG, "setMissionInfo: " + missionInfo);
            binding.setViewModel(missionInfo);
        });
        mViewModel.resultCardData.observe(this, resultModel -> {
            Log.d(TAG, "setMissionResult: " + resultModel);
            binding.setResultModel(resultModel);
        });

        mViewModel.userNameData.observe(this, nick -> {
            // The title is the nickname followed by a suffix meaning "submitted mission", or empty
            // while the name is null.
            binding.topBar.setTitle(nick != null ? nick + "提交的任务" : "");
        });

        return binding.getRoot();
    }
}
