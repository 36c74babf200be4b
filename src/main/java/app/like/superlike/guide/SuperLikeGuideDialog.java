/*
 * Shows a super-like guide with the signed-in user's avatar and two PAG animations played one
 * after the other, and hands a result code to a listener on dismissal. onCreateView reads the
 * free-count and source-page arguments, asks SuperLikeGuideViewModel to load the profile, creates
 * the main-thread handler and then observes the avatar URL. Each new URL sets the avatar and posts
 * playNoticeAnimations, which starts the second animation 1 s after the first ends. onStart resets
 * the result, the confirm button sets it, and onDismiss reports it, then drops the listener and
 * any pending handler work.
 */
package app.like.superlike.guide;

import android.animation.Animator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

import app.util.ImageUrlUtil;
import app.account.AccountContext;
import app.ui.binding.DialogGuideSuperlikeBinding;

import app.log.Logger;

import org.libpag.PAGFile;

public class SuperLikeGuideDialog extends DialogFragment {
    private static final String TAG = "SuperLikeGuideDialog";
    public static final String ARGS_TOTAL_FREE_KEY = "TOTAL_FREE"; // Int
    public static final String ARGS_FROM_PAGE_KEY = "FROM_PAGE"; // Int

    public static final int RESULT_DISMISSED = 1;
    public static final int RESULT_CONFIRMED = 2;

    public static final int FROM_PAGE_DEFAULT = 100;
    public static final int FROM_PAGE_FREE_LAYOUT = 101;

    private DialogGuideSuperlikeBinding binding;

    private SuperLikeGuideViewModel viewModel;

    private int animationState = 1;

    private String userId;

    /**
     * Last avatar URL applied; the observer ignores a repeat, so the avatar and animations run
     * again only when the URL changes.
     */
    private String currentDataKey;

    private Handler handler;

    private int totalFree;

    GuideResultListener resultListener;

    /**
     * Reset to RESULT_DISMISSED in every onStart. Only the confirm button overwrites it, and the
     * value held at dismissal is what the listener receives.
     */
    private int resultCode;

    /**
     * Free-page variant: the close and confirm buttons are hidden and tapping the description
     * dismisses, which leaves the result at RESULT_DISMISSED. The casts require the title to sit
     * in a RelativeLayout and the bottom layout in a FrameLayout; any other parent makes them
     * throw ClassCastException.
     */
    private void applyFreeLayout() {
        binding.closeButton.setVisibility(View.GONE);
        binding.confirmButton.setVisibility(View.GONE);
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.descriptionText.setOnClickListener(v -> dismiss());
        binding.descriptionText.setChangeAlphaWhenPress(true);
        // 修改标题与底部文案位置
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) binding.titleText.getLayoutParams();
        titleLayoutParams.addRule(RelativeLayout.BELOW, binding.descriptionText.getId());
        binding.titleText.setLayoutParams(titleLayoutParams);

        FrameLayout.LayoutParams bottomLayoutParams = (FrameLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
        bottomLayoutParams.topMargin = QMUIDisplayHelper.dp2px(getContext(), 15);
        binding.bottomLayout.setLayoutParams(bottomLayoutParams);
    }

    /**
     * Both PAG files are loaded from the app assets before observing, so the views hold their
     * files by the time an avatar arrives; the file named once goes to secondAnimationView, which
     * plays first.
     */
    private void observeSuperLikeData() {
        if (getContext() != null) {
            PAGFile first = PAGFile.Load(getContext().getAssets(), "super_like_guide_once_notice.pag");
            binding.secondAnimationView.setRepeatCount(1);
            binding.secondAnimationView.setFile(first);

            PAGFile second = PAGFile.Load(getContext().getAssets(), "super_like_guide_multi_notice.pag");
            binding.animationView.setRepeatCount(1);
            binding.animationView.setFile(second);
        }

        // avatarUrlLiveData is created by loadProfile, so this call relies on loadProfile having
        // run earlier in onCreateView.
        viewModel.avatarUrlLiveData.observe(SuperLikeGuideDialog.this, profileData -> {
            if (profileData != null && !TextUtils.equals(currentDataKey, profileData)) {
                Logger.debugRaw(TAG, "data changed");
                currentDataKey = profileData;
                binding.avatarImage.setImageURI(Uri.parse(ImageUrlUtil.getImageUrl(profileData)));
                // Posting defers the animations to a later main-thread message, and onDismiss
                // removes that message if the dialog closes first.
                handler.post(this::playNoticeAnimations);
            }
        });
    }

    /**
     * Plays secondAnimationView; when it ends, it is hidden, animationView is shown, and after
     * 1000 ms the text switches and animationView plays. Each call adds one more listener to
     * secondAnimationView.
     */
    private void playNoticeAnimations() {
        if (getContext() != null) {
            binding.actionText.setText("送出小心动，对方会立刻看到你，匹配率提高3倍。");
            binding.secondAnimationView.play();
            binding.secondAnimationView.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // 开启下一个
                    binding.secondAnimationView.setVisibility(View.GONE);
                    binding.animationView.setVisibility(View.VISIBLE);
                    handler.postDelayed(() -> {
                        binding.actionText.setText("个数越多越显诚意。");
                        binding.animationView.play();
                    }, 1000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }


    public static SuperLikeGuideDialog newInstance() {
        return new SuperLikeGuideDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding = DialogGuideSuperlikeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        viewModel = ViewModelProviders.of(this).get(SuperLikeGuideViewModel.class);
        binding.setModel(viewModel);

        Bundle builder = getArguments();

        if (builder != null) {
            // An absent key reads as 0, which shows no title; a value of 3 shows the free-count
            // wording formatted with 3.
            totalFree = builder.getInt(ARGS_TOTAL_FREE_KEY);

            if (totalFree > 0) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(getActivity().getResources().getString(R.string.super_like_dialog_free_wording, totalFree));
            }
            // Any other value, including an absent key read as 0, keeps the default layout with
            // its close and confirm buttons.
            int fromPage = builder.getInt(ARGS_FROM_PAGE_KEY);
            if (fromPage == FROM_PAGE_FREE_LAYOUT) {
                applyFreeLayout();
            }
        }

        userId = AccountContext.getUid();
        viewModel.loadProfile(userId);

        // Must exist before the avatar observer can fire and before any dismissal, since both use
        // it.
        handler = new Handler(Looper.getMainLooper());

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.confirmButton.setChangeAlphaWhenPress(true);
        // The only path that sets RESULT_CONFIRMED; the close button and the free-layout
        // description leave the value reset in onStart.
        binding.confirmButton.setOnClickListener(v -> {
            resultCode = RESULT_CONFIRMED;
            dismiss();
        });

        observeSuperLikeData();

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            resultListener.onResult(resultCode);
        }
        // After clearing, a later dismissal reports nothing unless a listener is set again;
        // removing all handler messages cancels a pending animation start or the delayed second
        // animation.
        resultListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        getDialog().setCanceledOnTouchOutside(false);
        resultCode = RESULT_DISMISSED;
    }

    public void setResultListener(GuideResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface GuideResultListener {
        void onResult(int result);
    }
}
