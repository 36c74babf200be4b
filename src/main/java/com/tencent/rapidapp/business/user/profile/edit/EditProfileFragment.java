/*
 * Drives the screen for editing the logged-in user's profile: it inflates a data-bound layout,
 * binds it to an activity-scoped EditProfileViewModel, and registers itself as that model's view
 * so the model can call back to open pickers, routed sub-pages, dialogs and error highlights.
 * Photo, avatar and sub-page results come back through onActivityResult and are handed unchanged
 * to the view model, whose LiveData then refreshes the two photo lists, the completion bar and the
 * input hints. A small handler-based state machine made of mKeyboardShow, firstFocus and a delayed
 * runnable decides when scrolling should hide the soft keyboard. Back presses first close an open
 * image viewer, then ask whether to save when the model reports changes.
 */
package com.tencent.rapidapp.business.user.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.TimerPickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcher;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherCleanup;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherReset;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.rapidapp.business.main.FragmentListener;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileViewModelFactory;
import com.tencent.rapidapp.business.user.view.AddPicAdapter;
import com.tencent.rapidapp.business.user.view.CompletionProgressConfig;
import com.tencent.rapidapp.business.user.view.drag.ItemTouchCallback;
import com.tencent.rapidapp.business.user.view.drag.OnStartDragListener;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.media.filter.MimeTypeFilter;
import app.profile.dialog.ActionDialogBuilder;
import app.util.ImageUrlUtil;
import app.util.LongMath;
import app.ui.binding.EditProfileBinding;
import app.util.DisplayUtils;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

public class EditProfileFragment extends BaseFragment implements
        EditProfileViewModel.EditProfileView, OnStartDragListener {

    public static final String TAG = "EditProfileFragment";
    /**
     * Delay in milliseconds before scrollToAboutMe measures positions and scrolls.
     */
    public static final int TRANSITION_DURATION = 300;
    /**
     * Extra delay in milliseconds, counted after the scroll starts, before the keyboard is opened
     * on emailInput.
     */
    public static final int KEYBOARD_DURATION = 400;
    /**
     * Milliseconds that must pass after a first focus or a keystroke before a scroll may close the
     * keyboard.
     */
    private static final int CHECK_DELAY = 500;

    private EditProfileViewModel mViewModel;
    private EditProfileBinding mBinding;
    private QMUITipDialog tipDialog;
    private ImageWatcherHelper mImageWatcherHelper;
    /**
     * Set from the launch intent in onCreate; makes onCreateView scroll down to the about-me
     * section.
     */
    private boolean mScrollToAboutMe = false;
    /**
     * When true, the launch intent itself is replayed into the view model as a request 301 result,
     * so pictures passed in are handled like a fresh pick.
     */
    private boolean mAboutMeImageList = false;
    /**
     * Only used by scrollToAboutMe, to decide whether to open the keyboard on emailInput after the
     * scroll.
     */
    private boolean mShowKeyboard = false;

    /**
     * Re-armed to true whenever the keyboard hides, so only the first focus gain per keyboard
     * session restarts the delay.
     */
    private boolean firstFocus = true;
    /**
     * True only after CHECK_DELAY has passed with no new focus or typing; while false, the scroll
     * listener leaves the keyboard open.
     */
    private boolean mKeyboardShow = false;

    /**
     * Adapters for the about-me (type 301) and interest (type 302) photo rows; the same numbers
     * are the picker request codes.
     */
    private AddPicAdapter mAboutMeAdapter, mInterestAdapter;
    private ShowKeyboardRunnable mRunnable;
    private Handler mHandler;
    private TextChangeWatcher mTextWatcher;
    private FocusChangeListener mFocusListener;

    private FragmentListener backHandledInterface;

    private String mUid;

    /**
     * Posted with a delay to arm mKeyboardShow; it holds the fragment weakly so a pending post
     * does not keep the fragment reachable.
     */
    private static class ShowKeyboardRunnable implements Runnable {

        private WeakReference<EditProfileFragment> fragmentRef;

        @Override
        public void run() {
            // The fragment may already be collected when the delayed post runs, in which case
            // nothing happens.
            EditProfileFragment fragment = fragmentRef.get();
            if (fragment != null) {
                Logger.debugRaw("tester--debug--", "show true");
                fragment.mKeyboardShow = true;
            }
        }

        private ShowKeyboardRunnable(EditProfileFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    /**
     * Restarts the CHECK_DELAY window on each text change while the keyboard is visible, so
     * scrolling caused by typing does not hide the keyboard.
     */
    private static class TextChangeWatcher implements TextWatcher {

        private WeakReference<EditProfileFragment> fragmentRef;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            EditProfileFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (QMUIKeyboardHelper.isKeyboardVisible(fragment.getActivity())) {
                // Removing the earlier post first means only one pending runnable exists, and it
                // fires 500 ms after the last keystroke.
                fragment.mHandler.removeCallbacks(fragment.mRunnable);
                fragment.mKeyboardShow = false;
                fragment.mHandler.postDelayed(fragment.mRunnable, CHECK_DELAY);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        private TextChangeWatcher(EditProfileFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    /**
     * Starts the CHECK_DELAY window on the first focus gain after the keyboard was hidden; later
     * focus moves between fields are ignored until firstFocus is re-armed.
     */
    private static class FocusChangeListener implements View.OnFocusChangeListener {

        private WeakReference<EditProfileFragment> fragmentRef;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditProfileFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // The mHandler check skips this once onDestroy has cleared the handler.
            if (hasFocus && fragment.firstFocus && fragment.mHandler != null) {
                fragment.firstFocus = false;
                fragment.mHandler.removeCallbacks(fragment.mRunnable);
                fragment.mKeyboardShow = false;
                fragment.mHandler.postDelayed(fragment.mRunnable, CHECK_DELAY);
            }
        }

        private FocusChangeListener(EditProfileFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUid = PersonalProfileViewModel.getLoginUserId();
        mScrollToAboutMe = getActivity().getIntent().getBooleanExtra(
                "scroll_to_about_me", false);
        mAboutMeImageList = getActivity().getIntent().getBooleanExtra(
                "has_image_list", false);
        mShowKeyboard = getActivity().getIntent().getBooleanExtra(
                "show_keyboard", false);
    }

    /**
     * Caps text by a weighted length where a char below 128 counts 1 and any other char counts 2;
     * for example, with maxLength 10, five Chinese chars fill the limit.
     */
    public static class ByteLengthInputFilter implements InputFilter {

        private final int maxLength;

        public ByteLengthInputFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // ASCII 字符计 1，其余字符计 2
            int keep = 0;
            int start1 = 0, end1 = 0;
            // The loop stops once keep exceeds maxLength, leaving start1 one past the char that
            // crossed it.
            for (start1 = 0; keep <= maxLength && start1 < dest.length(); start1++) {
                if (dest.charAt(start1) < 128)
                    keep += 1;
                else
                    keep += 2;
            }
            if (keep > maxLength) {
                // Here dest alone is already over the limit, and a prefix of dest, one char
                // shorter than start1, is returned as the replacement text.
                return dest.subSequence(0, start1 - 1);
            }
            for (end1 = 0; keep <= maxLength && end1 < source.length(); end1++) {
                if (source.charAt(end1) < 128)
                    keep += 1;
                else
                    keep += 2;
            }

            // end1 - 1 drops the char that pushed keep past the limit; when everything fits, the
            // whole of source is kept.
            return source.subSequence(0, keep > maxLength ? end1 - 1 : end1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = EditProfileBinding.inflate(inflater, container, false);

        mBinding.setLifecycleOwner(this);
        // Scoped to the activity, not the fragment, so the model and its unsaved edits are shared
        // with anything else in the same activity that asks for it.
        mViewModel = ViewModelProviders.of(getActivity(), new ProfileViewModelFactory(getActivity().getApplication(), mUid))
                .get(EditProfileViewModel.class);
        mBinding.setViewModel(mViewModel);
        // After this the view model may call any EditProfileView method on this fragment, so the
        // dialogs and helpers below are expected to be created before the model triggers them.
        mViewModel.setPageView(this);
        clickDataReport();
        initTitleBar(mBinding.topBar);
        initLoadingDialog();
        initImageWatcherHelper();

        // Bound to the looper of the thread running onCreateView, which is the main thread for
        // fragment callbacks, so the runnable updates state on the UI thread.
        mHandler = new Handler(Looper.myLooper());
        mRunnable = new ShowKeyboardRunnable(this);
        mTextWatcher = new TextChangeWatcher(this);
        mFocusListener = new FocusChangeListener(this);
        // 边缘滚动处理
        VerticalOverScrollBounceEffectDecorator scrollEdgeHelper = new VerticalOverScrollBounceEffectDecorator(new BsnssProfileFragment.ScrollEdgeChecker(
                mBinding.scrollView, true));
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling hides the keyboard only after the CHECK_DELAY window has passed; the
                // scroll that comes right after focusing or typing is ignored.
                if (scrollY != 0 && mKeyboardShow == true) {
                    closeKeyboard();
                }

            }
        });

        if (mAboutMeImageList) {
            // Request code 301 is the code the about-me adapter uses, so the incoming intent is
            // processed as a successful about-me picture pick.
            mViewModel.handleActivityResult(301,
                    Activity.RESULT_OK, getActivity().getIntent());
        }

        mViewModel.editedUserLiveData.observe(this, userEntity -> changeEditHint(userEntity));

        if (mScrollToAboutMe) {
            scrollToAboutMe();
        }
        // Edge swipe-back is turned off for the host activity while this page is shown.
        com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        getActivity().getWindow()
                .setBackgroundDrawableResource(R.color.white);
        initAboutInterestPics();
        initProgressBar();
        // Each time the keyboard hides, the state is reset so the next first focus starts a new
        // CHECK_DELAY window; returning false leaves the event unconsumed.
        QMUIKeyboardHelper.setVisibilityEventListener(
                getActivity(), new QMUIKeyboardHelper.KeyboardVisibilityEventListener() {
            @Override
            public boolean onVisibilityChanged(boolean keyboardVisible, int keyboardHeightInPx) {
                if (keyboardVisible == false) {
                    mKeyboardShow = false;
                    firstFocus = true;
                }
                return false;
            }
        });
        mBinding.emailInput.addTextChangedListener(mTextWatcher);
        mBinding.introInput.addTextChangedListener(mTextWatcher);
        mBinding.signatureInput.addTextChangedListener(mTextWatcher);
        mBinding.emailInput.setOnFocusChangeListener(mFocusListener);
        mBinding.introInput.setOnFocusChangeListener(mFocusListener);
        mBinding.signatureInput.setOnFocusChangeListener(mFocusListener);
        return mBinding.getRoot();
    }

    /**
     * Hides the soft keyboard for whichever of the four inputs holds focus, checked in the order
     * name, email, intro, signature, and does nothing if none does.
     */
    private void closeKeyboard() {
        View view = null;
        if (mBinding.nameInput.hasFocus()) {
            view = mBinding.nameInput;
        } else if (mBinding.emailInput.hasFocus()) {
            view = mBinding.emailInput;
        } else if (mBinding.introInput.hasFocus()) {
            view = mBinding.introInput;
        } else if (mBinding.signatureInput.hasFocus()) {
            view = mBinding.signatureInput;
        }

        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 没有输入框处于焦点，则不需要关
        if (manager == null || view == null) {
            return;
        }

        Logger.errorRaw(TAG, "Close keyboard start!");
        //先隐藏键盘
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0, null);
        //再清除焦点
        view.clearFocus();
    }

    /**
     * Waits TRANSITION_DURATION so the layout has settled, then scrolls until contentLayout sits
     * 10 dp below the top bar. Example: scrollView at screen y 100, contentLayout at 1300, top bar
     * 150 px and 10 dp = 30 px gives a scroll of 1300 - 180 - 100 = 1020 px.
     */
    private void scrollToAboutMe() {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    int[] location = new int[2];
                    mBinding.scrollView.getLocationOnScreen(location);
                    int[] y = new int[2];
                    mBinding.contentLayout.getLocationOnScreen(y);
                    int offset = mBinding.topBar.getHeight() + QMUIDisplayHelper
                            .dp2px(mBinding.getRoot().getContext(), 10);
                    mBinding.scrollView
                            .smoothScrollBy(0, y[1] - offset - location[1]);
                    if (mShowKeyboard) {
                        new Handler(Looper.getMainLooper()).postDelayed(
                                () -> QMUIKeyboardHelper
                                        .showKeyboard(mBinding.emailInput, false), KEYBOARD_DURATION);
                    }
                }, TRANSITION_DURATION);
    }

    /**
     * The viewer starts at index 0 and shows default_image while an image loads; clickAvatar and
     * handlePicClick add cleanup, reset and long-press handlers before each show.
     */
    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper
                .with(getActivity(), new ImageWatcherLoader())
                .setStartIndex(0)
                .setLoadingImage(R.drawable.default_image)
                .setPlaceholder(new ImageWatcherPlaceholder());
    }

    /**
     * Each profile update first resets the hint icon to invisible and the text to dark, so a score
     * that rises back to 40 or more clears the failed look left by an earlier update.
     */
    private void initProgressBar() {
        mViewModel.profileLiveData.observe(this, profileProfileInfo -> {
            if (profileProfileInfo == null) {
                return;
            }
            mBinding.clearImage.setVisibility(View.INVISIBLE);

            mBinding.nicknameText.setTextColor(Color.parseColor("#1A1A1A"));


            // Any score below 40 switches to the failed look; 40 itself keeps the normal look.
            if (profileProfileInfo.completeDegree < 40) {
                setFailedCompletion();
            }
            mBinding.nicknameText.setText("完善度" + profileProfileInfo.completeDegree + "%");
            mBinding.completeProgress.setProgressIcons(
                    CompletionProgressConfig.fromCompletion(profileProfileInfo.completeDegree));
            mBinding.completeProgress.setProgress(profileProfileInfo.completeDegree);
        });
    }

    /**
     * Loading dialog shown by startDialog and hidden by endDialog; touching outside does not
     * dismiss it, so it stays until the view model ends it.
     */
    private void initLoadingDialog() {
        tipDialog = new QMUITipDialog.Builder(this.getContext()).setIconType(
                QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在保存").create(true,
                R.style.QMUI_TipDialog_Dim);
        tipDialog.setCanceledOnTouchOutside(false);
    }

    private void initTitleBar(QMUITopBarLayout topBar) {
        // 为状态栏留出顶部间距
        topBar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(getContext()),
                0, 0);
        topBar.setTitle("个人资料");
        // Back button reports the same event as handleBackPressed, then either asks to save or
        // finishes the activity directly.
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportEventCode("back#homepage#edit", map1, true);
            showSaveNotice();
        });
        topBar.addRightTextButton("保存", R.id.btn_more).setOnClickListener(
                new View.OnClickListener() {
                    // Kept per listener instance; a second tap within 500 ms of the last accepted
                    // one is dropped, so one save request goes out per burst of taps.
                    private long lastClickTime;

                    @Override
                    public void onClick(View view) {
                        if (System.currentTimeMillis() - lastClickTime < 500) {
                            // throw away the OnClick event because it's occurred too soon from the last one.
                            return;
                        }
                        lastClickTime = System.currentTimeMillis();

                        saveModify();
                    }
                });
    }

    /**
     * Returns true when the save prompt is shown and the back press is consumed; when the model
     * reports no change it finishes the activity at once and returns false.
     */
    private boolean showSaveNotice() {
        boolean handleBackPress = true;
        if (mViewModel.hasProfileChanged()) {
            ActionDialogBuilder b = new ActionDialogBuilder(getActivity());
            b.setMessage("是否保存修改？");
            // The cancel action discards the edits and finishes the activity, guarding against a
            // fragment that is already detached.
            b.addAction("取消",
                    (QMUIDialogAction.ActionListener) (dialog, index) -> {
                        dialog.dismiss();
                        if (this.getActivity() != null) {
                            getActivity().finish();
                        }
                    });
            b.addAction("保存",
                    (QMUIDialogAction.ActionListener) (dialog, index) -> {
                        // Save goes through saveModify, so an empty nickname still blocks saving
                        // and only shakes the field while the prompt closes.
                        saveModify();
                        dialog.dismiss();
                    });
            b.create().show();
            handleBackPress = true;
        } else {
            if (this.getActivity() != null) {
                getActivity().finish();
            }
            handleBackPress = false;
        }
        return handleBackPress;
    }

    /**
     * A nickname that is empty or only whitespace is rejected locally by shaking nameInput, and
     * the view model is never asked to save.
     */
    private void saveModify() {
        String nickname = mBinding.nameInput.getText().toString();
        if (nickname == null || TextUtils.isEmpty(nickname.trim())) {
            markViewRed(mBinding.nameInput);
            return;
        }
        mViewModel.saveProfile();
    }

    /**
     * Posted to the view's queue so it also works when called from a non-UI callback; the red
     * stroke background is not reset here and stays after the shake.
     */
    private void markViewRed(View view) {
        view.post(() -> {
            view.setBackgroundResource(R.drawable.edittext_null_red_stroke_bg);
            // 抖动
            TranslateAnimation shake = new TranslateAnimation(-10, 10, 0, 0);
            shake.setRepeatCount(5);
            shake.setDuration(50);
            view.startAnimation(shake);
        });
    }

    /**
     * Turns the completion text red and shows clearImage centred on the 40 percent point of the
     * progress bar. Example: bar width 1000 px and icon 60 px gives a left margin of 400 - 30 =
     * 370 px. Widths read before layout are 0.
     */
    private void setFailedCompletion() {
        mBinding.nicknameText.setTextColor(Color.parseColor("#FF5F5F"));
        mBinding.clearImage.setVisibility(View.VISIBLE);
        int left = (int) (mBinding.completeProgress.getWidth() * 0.4
                - mBinding.clearImage.getWidth() / 2);
        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) mBinding.clearImage
                .getLayoutParams();
        ivLayoutParams.setMargins(left, 0, 0, 0);
        mBinding.clearImage.setLayoutParams(ivLayoutParams);
    }

    private void changeEditHint(UserEntity userEntity) {
        if (userEntity != null) {
            // A value of 2 from getAge selects the first pair of hints; every other value,
            // including when the entity is null-checked away, leaves or sets the second pair.
            if (userEntity.getAge() == 2) {
                mBinding.emailInput.setHint("介绍自己的日常，展示更多的个性照、生活照或喜欢做的事情…");
                mBinding.introInput.setHint("填写你喜欢的美食、萌宠、旅行地，并晒出相关照片吧～");
            } else {
                mBinding.emailInput.setHint("介绍你的性格、生活习惯，并分享相关照片…");
                mBinding.introInput.setHint("填写你喜欢的音乐、体育、旅行地，并晒出相关照片吧～");
            }
        }
    }

    @Override
    public void gotoSmokePage(String selectedSmoke) {
        ProfilePageRouter.openSmokePage(this, selectedSmoke);
    }

    @Override
    public void gotoCompanyPage(String companyName, String positionName,
                                String professionName) {
        ProfilePageRouter
                .openCompanyPage(getContext(), companyName, positionName,
                        professionName);
    }

    @Override
    public void gotoDrinkPage(String selectedDrink) {
        ProfilePageRouter.openDrinkPage(this, selectedDrink);
    }

    @Override
    public void gotoExercisePage(String selectedExercise) {
        ProfilePageRouter.openExercisePage(this, selectedExercise);
    }

    @Override
    public void gotoSchoolPage(String schoolName, String major, String degree,
                               String joinYear) {
        ProfilePageRouter.openSchoolPage(getContext(), schoolName, major, degree,
                joinYear);
    }

    @Override
    public void gotoStaturePage(String selectedStature) {
        ProfilePageRouter.openStaturePage(this, selectedStature);
    }

    @Override
    public void gotoIndustryPage(String selectedParentIndustry,
                                 String selectedIndustry) {
        ProfilePageRouter
                .openIndustryPage(this, selectedParentIndustry, selectedIndustry);
    }

    @Override
    public void gotoHometownPage(String country, String province, String city, int provinceId) {
        // A null country is sent as "中国"; provinceId is passed to the router as a string.
        if (country == null) {
            country = "中国";
        }
        ProfilePageRouter.openHometownPage(this, country, province, city, String.valueOf(provinceId));
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public void chooseBirth(Calendar birthDate) {
        // maxTime, derived from 18 and the current time by LongMath.compute, is passed to the
        // picker as its minimum time, and the picker reports an under-age choice through
        // setOnUnderAge, which shows a toast instead of saving.
        long maxTime = LongMath.compute(18, System.currentTimeMillis());
        TimerPickDialog.builder(
                getContext(),
                timeDialog -> {
                    timeDialog.dismiss();
                    // Only a confirmed choice reaches the view model, as separate year, month and
                    // day values taken from the dialog.
                    mViewModel.setBirthday(timeDialog.getYear(), timeDialog.getMonth(),
                            timeDialog.getDay());
                },
                birthDate).setOnUnderAge(() -> AppToast
                .make(EditProfileFragment.this.getContext(), 1,
                        "要满18周岁才能使用", 0).show()).setMinTime(maxTime).build().show();
    }

    @Override
    public void startDialog() {
        // Showing a dialog on a finishing activity is skipped, since its window is being torn
        // down.
        if (!getActivity().isFinishing()) {
            tipDialog.show();
        }
    }

    @Override
    public void endDialog() {
        tipDialog.dismiss();
    }

    @Override
    public void gotoFlutterPages(String pageName, String fromPage) {
        // The cast to List selects the router overload that takes a picture list, with no pictures
        // passed.
        ProfilePageRouter.openGuidePageWithPictures(getContext(), pageName, fromPage,
                (List) null);
    }

    @Override
    public void clickAvatar(String uri) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(
                getContext());
        builder.addItem("查看头像大图", "avatar_image");
        builder.addItem("从手机相册选择", "choose_image");
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener(
                (dialog, itemView, position, tag) -> {
                    switch (tag) {
                        case "avatar_image":
                            dialog.dismiss();
                            mImageWatcherHelper.setCleanup(new ImageWatcherCleanup());
                            Logger.debugRaw(TAG, "avatar uri : " + uri);
                            List<Uri> originImage = new ArrayList<>();
                            // The URL is normalised before parsing so the viewer receives a
                            // loadable Uri; the single thumbnail at index 0 is the avatar view,
                            // which the viewer animates from.
                            originImage.add(Uri.parse(ImageUrlUtil.normalizeUrl(uri)));
                            SparseArray<ImageView> imageThumbList = new SparseArray<>();
                            imageThumbList.put(0, mBinding.avatarImage);
                            mImageWatcherHelper
                                    .show(mBinding.avatarImage, imageThumbList,
                                            originImage);
                            break;
                        case "choose_image":
                            dialog.dismiss();
                            pickAvatar();
                            break;
                    }
                });
        builder.build().show();
    }

    @Override
    public void handlePicClick(ImageView thumbnail,
                               SparseArray<ImageView> imageThumbList, List<Uri> originImageList,
                               int groupType) {
        // Resets the shared viewer before each show, since clickAvatar may have set a different
        // cleanup; a long press on any image opens the delete sheet for that position and group.
        mImageWatcherHelper.resetState(new ImageWatcherReset());
        mImageWatcherHelper.setOnLongPressListener(new ImageWatcher.OnLongPressListener() {
            @Override
            public void onLongPress(int position) {
                showDelDialog(position, groupType);
            }
        });
        mImageWatcherHelper.show(thumbnail, imageThumbList, originImageList);
    }

    @Override
    public boolean dirtyFilter(long code) {
        boolean handled = true;
        switch ((int) code) {
            case -12250:
                markViewRed(mBinding.nameInput);
                break;
            case -12251:
                markViewRed(mBinding.locationButton);
                break;
            case -12253:
                markViewRed(mBinding.emailInput);
                break;
            case -12270:
                markViewRed(mBinding.genderButton);
                break;
            case -12273:
                markViewRed(mBinding.signatureInput);
                break;
            case -12271:
                markViewRed(mBinding.emailInput);
                break;
            case -12269:
            case -12252:
                markViewRed(mBinding.tagButton);
                break;
            case -12272:
                markViewRed(mBinding.introInput);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Sheet with a single delete action for the image at position in the given group.
     */
    private void showDelDialog(int position, int groupType) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(
                getContext());
        builder.addItem("删除照片", "del_pic");
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener(
                new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {

                    private long lastClickTime;

                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int index,
                                        String tag) {
                        switch (tag) {
                            case "del_pic":
                                if (System.currentTimeMillis() - lastClickTime < 500) {
                                    // throw away the OnClick event because it's occurred too soon from the last one.
                                    return;
                                }
                                lastClickTime = System.currentTimeMillis();

                                // The model removes the picture first, then the open viewer drops
                                // the same index, keeping the viewer in step with the list; taps
                                // within 500 ms of the last accepted delete are dropped.
                                mViewModel.removePicAt(position, groupType);
                                mImageWatcherHelper.onImageRemoved(position);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        builder.build().show();
    }

    /**
     * Sends the same input event, tagged with the login account, for every field listed in
     * clickDataReport.
     */
    private void clickReport() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("input#homepage#edit", map1, true);
    }

    private void clickDataReport() {
        // Only reporting is attached here; these views carry no other click listener in this file.
        mBinding.nameInput.setOnClickListener(v -> clickReport());
        mBinding.ageButton.setOnClickListener(v -> clickReport());
        mBinding.saveButton.setOnClickListener(v -> clickReport());
        mBinding.incomeButton.setOnClickListener(v -> clickReport());
        mBinding.locationButton.setOnClickListener(v -> clickReport());
        mBinding.tagButton.setOnClickListener(v -> clickReport());
        mBinding.genderButton.setOnClickListener(v -> clickReport());
        mBinding.hobbyButton.setOnClickListener(v -> clickReport());
        mBinding.cityButton.setOnClickListener(v -> clickReport());
        mBinding.phoneButton.setOnClickListener(v -> clickReport());
        mBinding.schoolButton.setOnClickListener(v -> clickReport());
        mBinding.emailInput.setOnClickListener(v -> clickReport());
        mBinding.introInput.setOnClickListener(v -> clickReport());
        mBinding.signatureInput.setOnClickListener(v -> clickReport());
    }

    /**
     * 开启图片选择
     */
    private void pickAvatar() {
        MediaPicker.ImageConfig imgConfig = new MediaPicker.ImageConfig();
        imgConfig.outputWidth = 1080;
        imgConfig.outputHeight = 1080;
        // 剪裁框为屏幕宽度的 3/4
        imgConfig.focusWidth =
                DisplayUtils.getScreenWidth(getActivity().getApplication()) * 3 / 4;
        imgConfig.focusHeight = imgConfig.focusWidth;
        imgConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
        imgConfig.saveRectangle = true;

        MediaPicker.from(this).
                setMaxCount(1). // 选择图片数量
                // maxSize:30M
                addMediaFilter(new MaxSizeFilter(5 * 6 * 1024 * 1024)).
                setMediaType(PickerConstants.MediaType.TYPE_IMAGE).
                // 设置头像需要裁剪
                setNeedCrop(true).
                setImageConfig(imgConfig).
                start(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void pickPic(int groupType, int maxCount) {
        ArrayList<String> mimeTypeSet = new ArrayList<>();
        mimeTypeSet.add("image/gif");
        MediaPicker.from(this).setMaxCount(maxCount).
                addMediaFilter(new MaxSizeFilter(5 * 6 * 1024 * 1024)).
                addMediaFilter(new MimeTypeFilter(mimeTypeSet)).
                setMediaType(PickerConstants.MediaType.TYPE_IMAGE).
                start(groupType);
    }

    /**
     * Emoji filter: if the inserted text matches any of the surrogate-pair ranges or U+2600 to
     * U+27FF, the whole inserted chunk is rejected by returning ""; returning null keeps the input
     * as typed.
     */
    InputFilter inputFilter = new InputFilter() {
        // 过滤 emoji表情
        Pattern emojiPattern =
                Pattern.compile(
                        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mRunnable = null;
        mTextWatcher = null;
        mFocusListener = null;
    }


    /**
     * True only when the viewer exists and reports that it hid an open image, letting a back press
     * close the viewer first.
     */
    public boolean handleHideImageWatcher() {
        return mImageWatcherHelper != null
                && mImageWatcherHelper.hide();
    }

    /**
     * Builds two horizontal drag-to-reorder photo rows sharing the view model; nested scrolling is
     * off so the outer NestedScrollView handles vertical scrolling.
     */
    private void initAboutInterestPics() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mAboutMeAdapter = new AddPicAdapter(getContext(),
                301, mViewModel);
        // ItemTouchHelper wired to the adapter makes items draggable; the adapter calls
        // onStartDrag with its type when a drag begins.
        ItemTouchCallback callback = new ItemTouchCallback(mAboutMeAdapter);
        new ItemTouchHelper(callback).attachToRecyclerView(mBinding.recyclerView);

        mAboutMeAdapter.setDragListener(this);
        mBinding.recyclerView.setAdapter(mAboutMeAdapter);

        mViewModel.aboutMePicsLiveData.observe(this, pics -> {
            // Null lists from LiveData are ignored, so the adapter keeps its previous pictures.
            if (pics != null) {
                Logger.debugRaw(TAG, "aboutMePics change");
                mAboutMeAdapter.setPics(pics);
            }
        });

        final LinearLayoutManager interestLayoutManager = new LinearLayoutManager(
                getActivity());
        interestLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.photoList.setNestedScrollingEnabled(false);
        mBinding.photoList.setLayoutManager(interestLayoutManager);
        mInterestAdapter = new AddPicAdapter(getContext(),
                302, mViewModel);
        ItemTouchCallback interestCallback = new ItemTouchCallback(
                mInterestAdapter);
        new ItemTouchHelper(interestCallback)
                .attachToRecyclerView(mBinding.photoList);
        mInterestAdapter.setDragListener(this);
        mBinding.photoList.setAdapter(mInterestAdapter);

        mViewModel.interestPicsLiveData.observe(this, pics -> {
            if (pics != null) {
                Logger.debugRaw(TAG, "interestPics change");
                mInterestAdapter.setPics(pics);
            }
        });
    }

    @Override
    public void onStartDrag(int picType) {
        switch (picType) {
            case 301:
                mBinding.bottomPanel.bringChildToFront(mBinding.contentLayout);
                break;
            case 302:
                mBinding.bottomPanel.bringChildToFront(mBinding.tipsLayout);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!handleHideImageWatcher()) {
            return handleBackPressed();
        } else {
            return true;
        }
    }

    /**
     * Reports the back event, then returns showSaveNotice's result: true when the prompt is shown,
     * false when the activity was finished directly.
     */
    public boolean handleBackPressed() {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode("back#homepage#edit", map1, true);
        boolean handleBackPress;
        if (showSaveNotice()) {
            handleBackPress = true;
        } else {
            handleBackPress = false;
        }
        return handleBackPress;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
