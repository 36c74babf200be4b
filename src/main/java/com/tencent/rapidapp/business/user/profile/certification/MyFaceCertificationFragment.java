/*
 * Shows the face-certification guide screen and keeps it in step with the profile's certification
 * state. The fragment reads an optional request id and expected result code from the host
 * activity's intent. It binds the layout to an activity-scoped MyFaceCertificationViewModel and
 * redraws the button, icon and texts whenever that model's status LiveData changes. It also serves
 * as the model's CertificationView, so the model can finish the activity or reach this fragment
 * for toasts, the SDK and the media picker. When a child activity returns with the matching
 * request code, the result is passed to the caller and the activity finishes.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileViewModelFactory;

import app.ui.binding.FaceVerifyGuideBinding;

public class MyFaceCertificationFragment extends Fragment implements MyFaceCertificationViewModel.CertificationView {
	public static final String TAG = "MyFaceCertificationFragment";
	/**
	 * Both keys are read in onCreateView; a missing extra leaves its field at NO_EXTRA_VALUE.
	 */
	public static final String requestIdExtraKey = "EXTRA_CONCERN_REQUEST_ID"; // intentkey
	public static final String resultCodeExtraKey = "EXTRA_CONCERN_RESULT_CODE";
	/**
	 * Sentinel for an absent extra; for resultCode it means any returned result code is accepted.
	 */
	public static final int NO_EXTRA_VALUE = -999;
	private int requestId = -999;
	private int resultCode = -999;
	private FaceVerifyGuideBinding binding;
	private MyFaceCertificationViewModel viewModel;
	private String currentUserId;

	/**
	 * The view model calls this when a verification attempt ends with either success or error; it
	 * does nothing when the fragment is detached.
	 */
	@Override
	public void closePage() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode,
	                             Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only for the request id taken from the intent. Example: requestId
		// 7 with resultCode -999 forwards any result of request 7, while resultCode -1 (RESULT_OK)
		// leaves the activity open when the result is 0 (RESULT_CANCELED).
		if (getActivity() != null && requestCode == this.requestId) {
			if (this.resultCode == NO_EXTRA_VALUE || this.resultCode == resultCode) {
				getActivity().setResult(resultCode, data);
				getActivity().finish();

			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Read once here so the view model factory below receives the logged-in user's id.
		currentUserId = PersonalProfileViewModel.getLoginUserId();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = FaceVerifyGuideBinding.inflateAttached(inflater, container, false);
		this.binding.setLifecycleOwner(this);

		// getActivity() is dereferenced without a null check, so this requires the fragment to be
		// attached.
		Intent intent = getActivity().getIntent();
		if (intent != null) {

			this.requestId = intent.getIntExtra(requestIdExtraKey, NO_EXTRA_VALUE);
			this.resultCode = intent.getIntExtra(resultCodeExtraKey, NO_EXTRA_VALUE);
		}

		// The model is scoped to the activity, so it and its user id outlive fragment re-creation;
		// the factory's id only matters when the model is first created.
		this.viewModel = ViewModelProviders.of(getActivity(), new ProfileViewModelFactory(getActivity().getApplication(), currentUserId))
				.get(MyFaceCertificationViewModel.class);
		binding.setViewModel(viewModel);
		// Registers this fragment so the model can call closePage and getFragment; the model keeps
		// it only through a weak reference.
		this.viewModel.attachView(this);

		binding.contentLayout.setChangeAlphaWhenPress(true);
		binding.actionText.setChangeAlphaWhenPress(true);
		binding.roundLayout.setChangeAlphaWhenPress(true);

		// Each status picks a layout. States 1, 2 and 5 show a filled button with white text:
		// state 2 also shows the privacy note and state 5 the retry link. States 3 and 4 show a
		// white button with an in-progress or success icon. null and any other value, including
		// the model's -1 for a missing profile, hide the button, action link and title; the avatar
		// image and first text are left as they were.
		viewModel.getStatus().observe(this, integer -> {

			if (integer == null) {
				binding.roundLayout.setVisibility(View.GONE);
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.GONE);
			} else if (integer == 1) {
				binding.roundLayout.setVisibility(View.VISIBLE);
				((QMUIRoundButtonDrawable) binding.roundLayout.getBackground()).setColor(getResources().getColor(R.color.aio_party_code_text_audio));
				binding.firstText.setTextColor(getResources().getColor(R.color.white));
				binding.firstText.setText("添加个人封面");
				binding.avatarImage.setVisibility(View.GONE);
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.GONE);

			} else if (integer == 2) {
				binding.roundLayout.setVisibility(View.VISIBLE);
				((QMUIRoundButtonDrawable) binding.roundLayout.getBackground()).setColor(getResources().getColor(R.color.aio_party_code_text_audio));
				binding.firstText.setTextColor(getResources().getColor(R.color.white));
				binding.firstText.setText("进行真实封面认证");
				binding.avatarImage.setVisibility(View.GONE);
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.VISIBLE);
				binding.titleText.setText("认证中将采集您的面部信息，通过腾讯云的人脸活体比对技术进行对比。认证资料将严格保密，其余用户不可见。");


			} else if (integer == 3) {
				binding.roundLayout.setVisibility(View.VISIBLE);
				((QMUIRoundButtonDrawable) binding.roundLayout.getBackground()).setColor(getResources().getColor(R.color.white));
				binding.firstText.setTextColor(getResources().getColor(R.color.black));
				binding.firstText.setText("认证中...");
				binding.avatarImage.setVisibility(View.VISIBLE);
				binding.avatarImage.setBackground(getResources().getDrawable(R.drawable.my_certification_certification));
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.GONE);
			} else if (integer == 4) {
				binding.roundLayout.setVisibility(View.VISIBLE);
				((QMUIRoundButtonDrawable) binding.roundLayout.getBackground()).setColor(getResources().getColor(R.color.white));
				binding.firstText.setTextColor(getResources().getColor(R.color.black));
				binding.firstText.setText("认证成功");
				binding.avatarImage.setVisibility(View.VISIBLE);
				binding.avatarImage.setBackground(getResources().getDrawable(R.drawable.my_certification_success));
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.GONE);
			} else if (integer == 5) {
				binding.roundLayout.setVisibility(View.VISIBLE);
				((QMUIRoundButtonDrawable) binding.roundLayout.getBackground()).setColor(getResources().getColor(R.color.aio_party_code_text_audio));
				binding.firstText.setTextColor(getResources().getColor(R.color.white));
				binding.firstText.setText("重新选择个人封面");
				binding.avatarImage.setVisibility(View.GONE);
				// Only state 5 shows the action link; retryRecognition in the model also acts only
				// in state 5.
				binding.actionText.setVisibility(View.VISIBLE);
				binding.actionText.setText("重新进行真实封面认证");
				binding.titleText.setVisibility(View.GONE);
			} else {
				binding.roundLayout.setVisibility(View.GONE);
				binding.actionText.setVisibility(View.GONE);
				binding.titleText.setVisibility(View.GONE);
			}
		});
		return binding.getRoot();
	}


	/**
	 * Lets the view model use this fragment's context for toasts and the SDK, and the fragment
	 * itself as the MediaPicker host.
	 */
	@Override
	public Fragment getFragment() {
		return this;
	}
}
