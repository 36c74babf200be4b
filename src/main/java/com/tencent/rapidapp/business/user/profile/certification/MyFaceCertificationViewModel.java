/*
 * Holds the face-certification screen's state and actions for one user. status maps the
 * repository's observed profile to its profile state, using -1 for a missing profile, and the
 * click handlers use that value to choose between the cover picker and face verification. Face
 * verification is limited per day through a small SharedPreferences record. A success marks the
 * profile as identified and sends the changed fields through modifyProfile. The view is reached
 * through a weak reference set by attachView; closeView and startFaceRecognition return early when
 * it is gone.
 */
package com.tencent.rapidapp.business.user.profile.certification;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.util.app.AppGlobals;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.media.filter.MinDurationFilter;
import app.media.filter.MinSizeFilter;
import app.media.filter.RatioFilter;
import app.profile.callback.ProfileRepositoryImpl;
import app.repository.TaskExecutor;
import app.util.DisplayUtils;

public class MyFaceCertificationViewModel extends AndroidViewModel {
	public static final String TAG = "MyFaceCertificationViewModel";
	/**
	 * Equal to the -1 the status mapping returns for a missing profile.
	 */
	public static final int NO_STATUS = -1;
	private final String userId;

	public LiveData<Integer> status;

	private WeakReference<CertificationView> viewRef;

	public MyFaceCertificationViewModel(@NonNull Application application, String userId) {
		super(application);
		this.userId = userId;
		// The mapping runs only while status is observed; until then getValue() is null, which the
		// click handlers treat as having no state.
		this.status = Transformations.map(ProfileRepositoryImpl.getInstance()
						.observeProfileInfo(userId),
				profile -> {
					if (profile == null) {
						return -1;
					} else {
						return profile.getProfileState();
					}
				});
	}

	/**
	 * States 1 and 5 open the cover picker and state 2 starts verification; 3, 4 and -1 do
	 * nothing.
	 */
	public void onActionClick() {
		if (this.status.getValue() == null) {
			return;
		}

		if (this.status.getValue() == 1 || this.status.getValue() == 5) {
			uploadCover();
		} else if (this.status.getValue() == 2) {
			startFaceRecognition();
		}
	}

	/**
	 * Retrying is possible only from state 5.
	 */
	public void retryRecognition() {
		if (this.status.getValue() == null) {
			return;
		}

		if (this.status.getValue() == 5) {
			startFaceRecognition();
		}
	}

	public void closeView() {
		if (viewRef == null || viewRef.get() == null) {
			return;
		}
		this.viewRef.get().closePage();
	}


	/**
	 * Daily limit: the stored count applies only when the stored time is today, and three recorded
	 * attempts block further ones. Example: a time from today with count 3 shows the toast and
	 * returns; a time from an earlier day resets the count to 0 and proceeds.
	 */
	public void startFaceRecognition() {
		if (viewRef == null || viewRef.get() == null) {
			return;
		}

		SharedPreferences sp = AppGlobals.getAppContext().getSharedPreferences("face_recognition",
				Context.MODE_PRIVATE);
		long latestTime = sp.getLong("face_recognition_latest_ms", 0);
		int i = sp.getInt("face_recognition_today_time", 0);
		boolean today = DateUtils.isToday(latestTime);

		if (today && i >= 3) {
			AppToast.makeText(viewRef.get().getFragment().getContext(), 1, "真实封面认证操作过于频繁，请明日再试。", 1).show();
			Logger.warn("MyFaceCertificationViewModel", "face_recognition too frequency :%d", i);
			return;
		} else if (!today) {
			sp.edit().putInt("face_recognition_today_time", 0).apply();
			i = 0;
		}

		Logger.debugRaw(TAG, "faceRecognition");
		// Copied so the callbacks get an effectively final value.
		int currentCount = i;
		FaceVerifyLauncher launcher = new FaceVerifyLauncher();
		launcher.fetchSignAndVerify(viewRef.get().getFragment().getContext(), new FaceVerifyLauncher.FaceVerifyCallback() {
			@Override
			public void onSuccess() {
				Logger.debugRaw(TAG, "faceRecognition success");
				// Only successes are counted. If the stored time is today the count just
				// increments, for example from 1 to 2. Otherwise the timestamp is renewed and the
				// count becomes 1, so the next isToday check sees today.
				if (today) {
					sp.edit().putInt("face_recognition_today_time", currentCount + 1).apply();
				} else { // update record time
					sp.edit().putLong("face_recognition_latest_ms", System.currentTimeMillis()).apply();
					sp.edit().putInt("face_recognition_today_time", currentCount + 1).apply();
				}

				// 成功
				closeView();

				// The profile is read and saved on the executor, and uses userId rather than the
				// view, so closing the page first does not affect it. hasIdentify is set without a
				// null check, so getProfileInfoSync must return a profile; the server's reply to
				// the "faceList" and "isIdentify" change is only logged.
				TaskExecutor.getInstance().executeFileTask(3, new Runnable() {
					@Override
					public void run() {
						CustomProfileInfo profile = ProfileRepositoryImpl.getInstance().getProfileInfoSync(userId);
						profile.hasIdentify = true;
						ProfileRepositoryImpl.getInstance().updateProfile(profile);
						ProfileRepositoryImpl.getInstance()
								.modifyProfile(Arrays.asList("faceList", "isIdentify"), profile, new ResponseCallback<Void>() {
									@Override
									public void onResult(long code, String msg, Void aVoid) {
										Logger.debugRaw(TAG, code + " " + msg);
									}
								});
					}
				});
			}

			@Override
			public void onError(String code, String msg) {
				Logger.debugRaw(TAG, "faceRecognition verifyError: code " + code + " msg: " + msg);
				closeView();
			}
		});
	}

	public LiveData<Integer> getStatus() {
		return this.status;
	}

	/**
	 * Both text mappings treat only 4 as completed; every other value, including -1, gives the
	 * not-yet wording.
	 */
	public LiveData<String> getPrivilegeText() {
		return Transformations.map(this.status, status -> {
			if (status == 4) {
				return "已获得以下特权";
			} else {
				return "你将享受更多特权";
			}
		});
	}

	public LiveData<String> getTitleText() {
		return Transformations.map(this.status, status -> {
			if (status == 4) {
				return "恭喜完成真实封面认证";
			} else {
				return "真实封面认证";
			}
		});
	}

	/**
	 * A width-to-height ratio below 0.56 counts as tall: 1080x2340 gives 0.46, which is tall, and
	 * 1080x1920 gives 0.5625, which is not.
	 */
	public boolean isTallScreen() {
		int screenWidth = DisplayUtils.getScreenWidth(AppGlobals.getAppContext());
		int screenHeight = DisplayUtils.getScreenHeight(AppGlobals.getAppContext());
		double i = (1.0 * screenWidth) / screenHeight;
		return i < 0.56;
	}

	interface CertificationView {

		void closePage();

		Fragment getFragment();
	}

	/**
	 * The weak reference keeps this activity-scoped model from holding a destroyed fragment; every
	 * use must handle get() returning null.
	 */
	public void attachView(CertificationView view) {
		this.viewRef = new WeakReference<>(view);
	}

	/**
	 * Data-binding adapter for the "layout_height" attribute; the float is truncated to an int,
	 * and the view must already have layout params.
	 */
	@BindingAdapter("layout_height")
	public static void setLayoutHeight(View view, float height) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = (int) height;
		view.setLayoutParams(params);
	}


	/**
	 * Requires an attached view, because the picker is started from the view's fragment with
	 * request code 1001.
	 */
	public void uploadCover() {
		Logger.debugRaw(TAG, "uploadCover");
		MediaPicker.ImageConfig imageConfig = new MediaPicker.ImageConfig();
		int width;
		// A screen aspect ratio above 0.5625 gives an output width of 576, otherwise 648; the
		// height is width * 16 / 9, giving 1024 or 1152.
		if (DisplayUtils.getScreenAspectRatio(getApplication()) > 0.5625) {
			width = 576;
		} else {
			width = 648;
		}
		int height = width * 16 / 9;
		imageConfig.outputWidth = width;
		imageConfig.outputHeight = height;


		// The crop focus area is 1.2 times the output size, truncated: 691x1228 for width 576, or
		// 777x1382 for width 648.
		imageConfig.focusWidth = (int) (width * 1.2);
		imageConfig.focusHeight = (int) (height * 1.2);
		imageConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
		imageConfig.saveRectangle = false;

		MediaPicker.VideoConfig videoConfig = new MediaPicker.VideoConfig();
		videoConfig.width = width;
		videoConfig.height = height;
		videoConfig.cropMode = VideoClipperView.CropMode.CENTER_CROP;

		// Picks a single image or video of at most 180 * 1024 * 1024 (188,743,680) bytes, a
		// minimum duration of 2 * 1000, at least 540 by 540, and a ratio filter bounded by 1.2 and
		// 2.2; cropping is turned on.
		MediaPicker.from(this.viewRef.get().getFragment()).setMaxCount(1)
				.addMediaFilter(new MaxSizeFilter(180 * 1024 * 1024))
				.addMediaFilter(new MinDurationFilter(2 * 1000))
				.addMediaFilter(new MinSizeFilter(540, 540))
				.addMediaFilter(new RatioFilter(1.2f, 2.2f))
				.setMediaType(PickerConstants.MediaType.TYPE_VIDEO_IMAGE)
				.setDefaultDirectory(3)
				.setNeedCrop(true)
				.setImageConfig(imageConfig)
				.setVideoConfig(videoConfig)
				.start(1001);
	}
}
