/*
 * Shows a mission's image or video result, described by a Uri passed in the arguments under
 * "_extra_data_". onCreate reads the Uri and finishes the host activity when it is absent.
 * onCreateView inflates the binding once, wires MissionResultViewModel to it, and sets up an
 * optional entry that opens the mission page in a Flutter activity. onStart adds a child preview
 * fragment, chosen by the Uri authority, to preview_fragment_container. For video, the result text
 * and container appear and disappear with the preview's mask.
 */
package com.tencent.rapidapp.business.missionui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.richmedia.video.basic.view.VideoPreviewFragment;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.rapidapp.business.imagepreviewer.ImagePreviewerFragment;

import app.ui.binding.MissionImageVideoResultBinding;

public class MissionImageVideoResultFragment extends BaseFragment {
    private static final String TAG = "MissionImageVideoResult";

    private MissionImageVideoResultBinding fragmentViewBinding;

    /**
     * The authority chooses the preview type and the query holds the mission parameters. It is
     * null when the arguments carry no Uri.
     */
    private Uri fragmentData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentData = (Uri) bundle.getParcelable("_extra_data_");
        }

        // finish() doesn't end this fragment's lifecycle at once, so the later methods still check
        // fragmentData for null.
        if (fragmentData == null) {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // The navigation bar is turned black only when the host is a BaseActivity. Other hosts
        // keep their colour.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.BLACK, false);
        }

        // The binding is kept across view recreation, so the layout is inflated once per fragment
        // instance.
        if (fragmentViewBinding == null) {
            fragmentViewBinding = DataBindingUtil.inflate(inflater, R.layout.mission_image_video_result_fragment, container, false);
        }

        final Uri data = fragmentData;
        if (data != null) {
            String missionId = data.getQueryParameter("missionId");
            String sessionId = data.getQueryParameter("sessionId");
            String creator = data.getQueryParameter("creator");
            String resultUid = data.getQueryParameter("resultUid");
            // Only the exact string "true" enables the entry. A missing parameter or "TRUE" gives
            // false and hides resultText.
            final boolean showAllEntry = "true".equals(data.getQueryParameter("showAllEntry"));

            MissionResultViewModel viewModel = ViewModelProviders.of(this).get(MissionResultViewModel.class);
            // resultUid is passed third. creator never reaches the view model and is used only in
            // the click bundle.
            viewModel.setParam(missionId, sessionId, resultUid, true);
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // refresh the views.
            fragmentViewBinding.setLifecycleOwner(this);
            fragmentViewBinding.setMissionState(viewModel);
            // Each emitted card is pushed into the binding as it arrives.
            viewModel.resultCardData.observe(this, missionCard -> fragmentViewBinding.setMissionCard(missionCard));

            fragmentViewBinding.resultText.setVisibility(showAllEntry ? View.VISIBLE : View.GONE);
            fragmentViewBinding.resultText.setOnClickListener(v -> {
                Bundle param = new Bundle();
                // The uid is read at click time, so it reflects whoever is logged in then.
                param.putString("uid", new LoginModuleProvider().getLoginModule().getUid());
                param.putString("creator", creator);
                param.putString("missionId", missionId);
                param.putString("sessionId", sessionId);

                Intent intent = new Intent();
                // The target activity is named by class string within this app's package. It
                // receives the route "page/Mission" and the bundle under "param".
                intent.setClassName(v.getContext().getPackageName(), "com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.XFlutterActivity");
                intent.putExtra("route", "page/Mission");
                intent.putExtra("param", param);
                v.getContext().startActivity(intent);
            });
        }
        return fragmentViewBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The container check stops a second preview from being added each time the fragment
        // starts again.
        if (fragmentData != null && getChildFragmentManager().findFragmentById(R.id.preview_fragment_container) == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Fragment previewFragment = null;

            String scheme = fragmentData.getAuthority();

            // Any other authority leaves previewFragment null, so no preview is added.
            if ("mission_image_result".equals(scheme)) {
                previewFragment = ImagePreviewerFragment.newInstance();
            } else if ("mission_video_result".equals(scheme)) {
                VideoPreviewFragment fragment = new VideoPreviewFragment();
                previewFragment = fragment;
                // For video, the result views start hidden and are shown only while the preview's
                // mask is visible.
                fragmentViewBinding.resultText.setVisibility(View.GONE);
                fragmentViewBinding.resultContainer.setVisibility(View.GONE);
                fragment.setMaskVisibilityListener(new VideoPreviewFragment.MaskVisibilityListener() {
                    @Override
                    public void onMaskShown() {
                        fragmentViewBinding.resultText.setVisibility(View.VISIBLE);
                        fragmentViewBinding.resultContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onMaskHidden() {
                        fragmentViewBinding.resultText.setVisibility(View.GONE);
                        fragmentViewBinding.resultContainer.setVisibility(View.GONE);
                    }
                });
            }
            if (previewFragment != null) {
                // onStart runs each time the fragment becomes visible again, so the preview is
                // only added while the container is still empty.
                fragmentManager.beginTransaction()
                        .replace(R.id.preview_fragment_container, previewFragment)
                        .commit();
                // Running the commit now attaches the preview right away, so the container check
                // above finds it on the next start.
                fragmentManager.executePendingTransactions();
            }
        }
    }
}
