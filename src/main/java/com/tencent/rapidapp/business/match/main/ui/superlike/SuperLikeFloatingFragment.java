/*
 * Shows a bottom panel where the user picks how many super likes to send to another user, backed
 * by a SuperLikeFloatingViewModel that holds the count, price and balance. onCreateView reads the
 * Bundle made by ArgumentsBuilder, creates the view model, wires observers and buttons, and slides
 * the panel up. The recharge and message screens open as child activities after the panel slides
 * down; onActivityResult slides it back up and refreshes. Holding plus or minus repeats count
 * steps through UpdateNumberRunnable until the touch ends. A like result from the view model
 * becomes the activity result and closes the screen.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.AppConstants;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeFloatingViewModel;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeViewModelFactory;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;

import app.profile.util.SpanBuilder;
import app.like.superlike.guide.SuperLikeGuideDialog;
import app.ui.binding.SuperLikeFloatingBinding;
import app.log.Logger;

import org.libpag.PAGFile;

import jonathanfinerty.once.Once;
public class SuperLikeFloatingFragment extends BaseFragment implements
        SuperLikeFloatingViewModel.SuperLikeFloatingView {

    private static final String TAG = "SuperLikeFloatingFragment";

    public static final String KEY_SUPERLIKE_NUM = "superLikeNum";

    /**
     * Extra key under which onLikeStateChanged puts the ParcelableMatchLikeState into the result
     * Intent.
     */
    public static final String KEY_RESULT_DATA = "SuperLikeFloatingFragment_KEY_RESULT_DATA";

    /**
     * Length in milliseconds of both animateUp and animateDown.
     */
    private static final int mAnimationDuration = 200;

    /**
     * Set only by the listener in animateDown, and true while that slide-out runs. Back presses
     * and the slide calls in the jump and result handlers are skipped while it is set, so a second
     * slide cannot start during an exit.
     */
    private boolean mIsAnimating = false;

    /**
     * True while a long press on plus or minus is repeating; updateNumberUI schedules its next
     * step only while this is set, and resetPressStatus clears it.
     */
    private boolean mIsLongClicking = false;

    /**
     * Passed to the view model as the match id.
     */
    private String mCookie;

    /**
     * Request codes that onActivityResult uses to tell the recharge screen from the message
     * screen.
     */
    public static final int REQUEST_CODE_RECHARGE = 1000;

    public static final int REQUEST_CODE_LEAVE_MESSAGE = 2000;

    /**
     * Hex colors without a leading '#', posted to cardCode by refreshSuperLikeWord: the first when
     * no message is set, the second when one is.
     */
    public static final String COLOR_NO_SUPER_LIKE_WORD = "A29EA8";

    public static final String COLOR_SUPER_LIKE_WORD = "000000";

    /**
     * Values for the guide_type report parameter, also passed to the view model through
     * setGuideType.
     */
    public static final int DATAREPORT_GUIDE_TYPE_OTHER = 0;

    public static final int DATAREPORT_GUIDE_TYPE_MALE_FIRST = 1;

    public static final int DATAREPORT_GUIDE_TYPE_MALE_TO_HIGH_QUALITY = 2;

    public static final int DATAREPORT_GUIDE_TYPE_FEMALE_INVITED = 3;

    /**
     * Direction of the long-press repeat: updateNumberUI steps up for STATUS_PLUS, down for
     * STATUS_MINUS, and does nothing for STATUS_NORMAL.
     */
    private static final int STATUS_NORMAL = 0;

    private static final int STATUS_MINUS = -1;

    private static final int STATUS_PLUS = 1;

    /**
     * Delay in milliseconds between repeated steps while a button is held, which gives about five
     * steps per second.
     */
    private static final long UPDATE_NUMBER_INTERVAL = 200;

    /**
     * Main-looper handler created in onCreateView; it carries the repeat runnable and the delayed
     * first PAG play.
     */
    private Handler mHandler;

    private SuperLikeFloatingViewModel mViewModel;

    private SuperLikeFloatingBinding mBinding;

    private String mToUid;

    private Bundle mArguments;

    private int status = STATUS_NORMAL;

    /**
     * Both counts stay at 1 unless the arguments hold an int array with at least two entries.
     */
    private int mMinLikeNum = 1;

    private int mDefaultLikeNum = 1;

    private String mMinLikeWording = "";
    /**
     * May contain the $EXPOSE_RATE$ placeholder, which applyWordingTemplate fills in when no free
     * likes are left.
     */
    private String mDefaultLikeWording = "";

    private String mReportLikeType;

    private boolean mShowHotNotice = false;

    /**
     * Guards increaseAnimation so that a new heart animation starts only when this is false; it is
     * set to true when one starts. The counter below it picks the right asset on odd values and
     * the left asset on even ones.
     */
    boolean mIsPlayPAGAnimation = false;
    // 超级喜欢动画次数
    private int mPAGAnimationCount = 1;

    private UpdateNumberRunnable mUpdateNumberRunnable;

    /**
     * This flag and the next one tell the end handler in animateDown not to finish the activity,
     * because a child screen is opening; onActivityResult clears them.
     */
    private boolean mIsGotoRecharging;

    private boolean mIsGotoSuperLikeWord;

    /**
     * Shown as the message text when refreshSuperLikeWord receives an empty string.
     */
    public static final String DEFAULT_SUPER_LIKE_WORD = "一句话打动Ta";

    private boolean mHadSendSuperlike;

    /**
     * Starts at DATAREPORT_GUIDE_TYPE_OTHER; the banner and user-info observers both write it, so
     * whichever fires last decides the value that is reported.
     */
    private int dataReportGuideType;

    /**
     * Created by initLoadingDialog during onCreateView; showOrDismissLoadingDialog assumes it
     * already exists.
     */
    private QMUITipDialog tipDialog;


    /**
     * Builds the Bundle that onCreateView reads; the keys in build() must match the ones read
     * there. If a setter is never called, its field default is used.
     */
    public static class ArgumentsBuilder {
        public String uid = "", cookie = "";
        public int minLikeNum = 1, defaultLikeNum = 1;
        public String minLikeWording = "个数越多，TA越容易看到你";
        public String defaultLikeWording = "当前曝光率$EXPOSE_RATE$，个数越多曝光越快";
        public String reportLikeType = "";

        public ArgumentsBuilder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public ArgumentsBuilder setReportLikeType(String reportLikeType) {
            this.reportLikeType = reportLikeType;
            return this;
        }

        public ArgumentsBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public ArgumentsBuilder setLikeNums(int minLikeNum, int defaultLikeNum) {
            this.minLikeNum = minLikeNum;
            this.defaultLikeNum = defaultLikeNum;
            return this;
        }

        /**
         * A null argument keeps the default wording, while an empty string replaces it.
         */
        public ArgumentsBuilder setWordings(String minLikeWording, String defaultLikeWording) {
            if (minLikeWording != null) {
                this.minLikeWording = minLikeWording;
            }
            if (defaultLikeWording != null) {
                this.defaultLikeWording = defaultLikeWording;
            }
            return this;
        }

        public Bundle build() {
            Bundle args = new Bundle();

            args.putString("uid", this.uid);
            args.putString("cookie", this.cookie);

            args.putString("REPORT_LIKE_TYPE", this.reportLikeType);
            // Packed as {min, default}; onCreateView reads index 0 as the minimum and index 1 as
            // the default.
            args.putIntArray("superlike_arguments", new int[]{this.minLikeNum, this.defaultLikeNum});
            args.putStringArray("superlike_wordings", new String[]{this.minLikeWording, this.defaultLikeWording});

            return args;
        }
    }

    /**
     * Parses the arguments first, because LaunchParams needs the uid, cookie and counts. It then
     * creates the view model before binding and observers, since every later step uses it.
     * getArguments() must not be null, so the fragment has to be started with a Bundle such as the
     * one built by ArgumentsBuilder.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setSwipeBackEnable(false);

        mArguments = getArguments();
        mToUid = mArguments.getString("uid", "");
        mCookie = mArguments.getString("cookie", "");
        mReportLikeType = mArguments.getString("REPORT_LIKE_TYPE", "");

        int[] likeQuantities = mArguments.getIntArray("superlike_arguments");
        // Arrays that are missing or shorter than two entries leave the field defaults in place.
        if (likeQuantities != null && likeQuantities.length >= 2) {
            mMinLikeNum = likeQuantities[0];
            mDefaultLikeNum = likeQuantities[1];
        }

        String[] likeWordings = mArguments.getStringArray("superlike_wordings");
        if (likeWordings != null && likeWordings.length >= 2) {
            mMinLikeWording = likeWordings[0];
            mDefaultLikeWording = likeWordings[1];
        }

        mShowHotNotice = false;

        mBinding = SuperLikeFloatingBinding.inflate(inflater, container, false);

        mBinding.setLifecycleOwner(this);

        SuperLikeFloatingViewModel.LaunchParams launchParams =
                SuperLikeFloatingViewModel.LaunchParams.builder()
                        .setToUid(mToUid)
                        .setMatchId(mCookie)
                        .setCounts(mMinLikeNum, mDefaultLikeNum)
                        .build();
        // ViewModelProviders uses the factory only when no model exists yet for this fragment, so
        // on recreation the existing model keeps its original launch params.
        mViewModel = ViewModelProviders.of(this, new SuperLikeViewModelFactory(getActivity().getApplication(), launchParams)).get(SuperLikeFloatingViewModel.class);
        // The view model calls back through the SuperLikeFloatingView methods to show loading,
        // open recharge and toggle the send button.
        mViewModel.setView(this);

        mBinding.setMatchInfo(mViewModel);

        // Any like result closes the screen through onLikeStateChanged.
        mViewModel.likeResult.observe(getViewLifecycleOwner(), this::onLikeStateChanged);

        mBinding.closeButton.setOnClickListener(view -> onBackPressed());
        mBinding.guideButton.setOnClickListener(view -> showSuperLikeGuideDialog());
        mBinding.rechargeButton.setChangeAlphaWhenPress(true);
        mBinding.rechargeButton.setOnClickListener(view -> jump2RechargeFragment(0));
        mBinding.superLikeWordView.setOnClickListener(view -> jump2SuperLikeWordFragment());
        // The background appears 400 ms later, after the 200 ms panel slide has finished.
        animateBackgroundVisible(mBinding.background);
        animateUp(mBinding.contentPanel);

        mHandler = new Handler(Looper.getMainLooper());
        mUpdateNumberRunnable = new UpdateNumberRunnable(this);

        // Add strike through the text
        mBinding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.sendButton.setChangeAlphaWhenPress(true);

        // 是否有发送过超级喜欢的 Tag
        mHadSendSuperlike = Once.beenDone(AppConstants.GuideTags.getHadSendSuperLikeKey());

        // Shows the free-like count only when it is positive; zero or less leaves the text as it
        // was.
        mViewModel.crushAccount.observe(this, integer -> {
            if (integer > 0) {
                SpanBuilder item = new SpanBuilder();
                SpannableStringBuilder ssb = (SpannableStringBuilder) item.appendText("你有")
                        .pushSpan(new ForegroundColorSpan(0xffffba00))
                        .appendNumber(integer)
                        .popSpan()
                        .appendText("个免费小心动")
                        .build();
                mBinding.freeCountText.setText(ssb);
                mBinding.freeCountText.setVisibility(View.VISIBLE);
            }
        });

        // Rebuilds the notice whenever the exposure rate changes. With free likes left it shows
        // the same text as the count observer. At zero it fills the wording template, so a rate of
        // 35.4 becomes "35%" and 35.5 becomes "36%". While the count is unknown, nothing changes.
        mViewModel.progress.observe(this, exposeRate -> {
            if (mViewModel.crushAccount.getValue() != null) {
                int freeNum = mViewModel.crushAccount.getValue();
                if (freeNum > 0) {
                    SpanBuilder item = new SpanBuilder();
                    SpannableStringBuilder ssb = (SpannableStringBuilder) item.appendText("你有")
                            .pushSpan(new ForegroundColorSpan(0xffffba00))
                            .appendNumber(freeNum)
                            .popSpan()
                            .appendText("个免费小心动")
                            .build();
                    mBinding.freeCountText.setText(ssb);
                    mBinding.freeCountText.setVisibility(View.VISIBLE);
                } else if (freeNum == 0) {
                    SpannableStringBuilder ssb = applyWordingTemplate(mDefaultLikeWording, exposeRate);
                    mBinding.freeCountText.setText(ssb);
                    mBinding.freeCountText.setVisibility(View.VISIBLE);
                }
            }
        });

        // A missing config or a zero price is ignored. Otherwise the new unit price is stored, and
        // the pay amount and balance used are recomputed from it.
        ConfigRepository.getInstance().getHeartBeatPrice().observe(this, config -> {
            if (config != null && config.price != 0) {
                Logger.debug(TAG, "unit price changed : %d", config.price);
                mViewModel.pricePerFlip = config.price;
                mViewModel.updatePayAmount();
                mViewModel.updateBalanceUsed();
            }
        });

        // These run after the view model exists, because each one observes it or reads it.
        initWordingView();
        initMinusPlusView();
        initLoadingDialog();

        // Preloads the right-heart animation and plays it once, 300 ms after the view is created;
        // this first play does not advance mPAGAnimationCount.
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/increase_heart_right.pag");

        mBinding.pagView.setRepeatCount(1);

        mBinding.pagView.setFile(pagFile);

        mHandler.postDelayed(() -> {
            mBinding.pagView.play();
        }, 300);

        // Starts with no child screen pending, so a back press finishes the activity once the
        // slide ends.
        mIsGotoRecharging = false;
        mIsGotoSuperLikeWord = false;
        return mBinding.getRoot();
    }

    /**
     * The result code is not checked, so a cancelled child screen also re-enables sending and
     * slides the panel back up. The slide is posted so that it runs after the pending flag is
     * cleared and outside this callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(TAG, "requestCode: %d, resultCode : %d", requestCode, resultCode);
        if (requestCode == REQUEST_CODE_RECHARGE) {
            setSendButtonEnabled(true);
            new Handler(Looper.getMainLooper()).post(() -> {
                mIsGotoRecharging = false;
                if (!mIsAnimating) {
                    animateUp(mBinding.contentPanel);
                }
            });
            // Reloads the accounts after the recharge screen returns.
            mViewModel.loadAccounts();
        } else if (requestCode == REQUEST_CODE_LEAVE_MESSAGE) {
            setSendButtonEnabled(true);
            new Handler(Looper.getMainLooper()).post(() -> {
                mIsGotoSuperLikeWord = false;
                if (!mIsAnimating) {
                    animateUp(mBinding.contentPanel);
                }
            });
            // The message is refreshed only when the screen returned data; a null Intent keeps the
            // current message.
            if (data != null) {
                String superLikeWord = data.getStringExtra("super_like_word");
                Logger.debugRaw(TAG, "super_like_word:  " + superLikeWord);
                refreshSuperLikeWord(superLikeWord);
            }
        }
    }

    /**
     * Copies the view model's like state, plus the report type from the arguments, into a
     * parcelable result, returns it as RESULT_OK and finishes the host activity.
     */
    public void onLikeStateChanged(PersonMatchViewModel.LikeState state) {
        Intent intent = new Intent();
        intent.putExtra(KEY_RESULT_DATA, new ParcelableMatchLikeState(
                state.uid,
                state.bothLike,
                state.likeTimeStamp,
                state.superLikeNum,
                state.isSuperLikeMatch,
                state.payMoneyCount,
                state.superLikeWord,
                mReportLikeType
        ));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Hides the background at once and slides the panel down; since no child screen is pending,
     * animateDown's end handler finishes the activity. It always returns true, so back is consumed
     * even while a slide is running.
     */
    @Override
    public boolean onBackPressed() {
        if (!mIsAnimating) {
            mBinding.background.setVisibility(View.GONE);
            animateDown(mBinding.contentPanel);
        }
        return true;
    }

    /**
     * Posted to the main looper so the view model can call it from any thread; dismiss runs only
     * if the dialog is showing.
     */
    @Override
    public void showOrDismissLoadingDialog(boolean isLoading) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isLoading) {
                tipDialog.show();
            } else {
                if (tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Slides the panel down right away and opens the recharge screen 100 ms later, halfway through
     * the 200 ms slide. The pending flag stops the slide's end from finishing the activity. A
     * coinNeeded of 0, as sent by the recharge button, sets form 1; any other value sets form 2.
     */
    @Override
    public void jump2RechargeFragment(int coinNeeded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mIsAnimating) {
                mIsGotoRecharging = true;
                animateDown(mBinding.contentPanel);
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                SuperLikeRechargeFragment.RechargeArgsBuilder builder = SuperLikeRechargeFragment.RechargeArgsBuilder.create().setCoinNeeded(coinNeeded);
                if (coinNeeded == 0) {
                    builder.setForm(1);
                } else {
                    builder.setForm(2);
                }
                Intent intent = ContainerActivity.makeStartFragmentIntent(SuperLikeRechargeFragment.class, builder.getBundle());

                // Transition animations are turned off because the panel slide already provides
                // the visual change.
                intent.putExtra("enter_animation", AnimRes.NONE);
                intent.putExtra("exit_animation", AnimRes.NONE);

                startActivityForResult(intent, REQUEST_CODE_RECHARGE);
            }
        }, 100);
    }

    /**
     * Uses the same slide-then-open sequence as jump2RechargeFragment. The message screen opens
     * only once the target user's info and avatar are loaded, and it receives the target uid and
     * avatar URL.
     */
    @Override
    public void jump2SuperLikeWordFragment() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mIsAnimating) {
                mIsGotoSuperLikeWord = true;
                animateDown(mBinding.contentPanel);
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (mViewModel.userInfo.getValue() != null && mViewModel.userInfo.getValue().getAvatar() != null) {
                    Intent intent = ContainerActivity.makeStartFragmentIntent(SuperLikeWordFragment.class,
                            SuperLikeWordFragment.WordArgsBuilder.create().setToUid(mToUid).setAvatarUrl(mViewModel.userInfo.getValue().getAvatar()).getBundle());

                    intent.putExtra("enter_animation", AnimRes.NONE);
                    intent.putExtra("exit_animation", AnimRes.NONE);

                    startActivityForResult(intent, REQUEST_CODE_LEAVE_MESSAGE);
                }
            }
        }, 100);
    }

    /**
     * A dimmed loading dialog that cannot be closed by touching outside it.
     */
    private void initLoadingDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create(true, R.style.QMUI_TipDialog_Dim);
        tipDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * A single tap changes the count by one step, and only plus plays the heart animation. A long
     * press sets the direction and posts the repeat runnable at once. The touch listeners end the
     * repeat on release or cancel.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initMinusPlusView() {
        mBinding.plusButton.setChangeAlphaWhenPress(true);
        mBinding.plusButton.setOnClickListener(view -> {
            increaseAnimation();
            mViewModel.increaseCount();
        });
        // Returns false, so the long click is not marked as consumed and the view would still fire
        // a click on release. The touch listener prevents that by consuming ACTION_UP while a
        // repeat is active.
        mBinding.plusButton.setOnLongClickListener(view -> {
            mIsLongClicking = true;
            status = STATUS_PLUS;
            mHandler.post(mUpdateNumberRunnable);
            return false;
        });


        mBinding.plusButton.setOnTouchListener((view, motionEvent) -> {

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    Logger.debug(TAG, "action event : %d", motionEvent.getAction());
                    // When the button is no longer pressed, for example because the finger slid
                    // off, the repeat stops; resetPressStatus clears the shared repeat state
                    // whichever button it is given.
                    if (!mBinding.plusButton.isPressed()) {
                        resetPressStatus(mBinding.minusButton);
                    }
                    // Returning false lets the view's own handling set the pressed state and
                    // detect the long press.
                    return false;

                case MotionEvent.ACTION_UP:
                    // With no repeat active, returning false lets the normal click happen.
                    // Otherwise the event is consumed, so the view's own handler never clears the
                    // pressed state; that is why resetPressStatus sets it manually.
                    if (status == STATUS_NORMAL) {
                        return false;
                    }
                    resetPressStatus(mBinding.plusButton);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    resetPressStatus(mBinding.plusButton);
                    break;
                default:
                    return true;
            }

            Logger.debug(TAG, "action event : %d", motionEvent.getAction());
            return true;
        });

        mBinding.minusButton.setChangeAlphaWhenPress(true);
        mBinding.minusButton.setOnClickListener(view -> mViewModel.decreaseCount());

        mBinding.minusButton.setOnLongClickListener(view -> {
            mIsLongClicking = true;
            status = STATUS_MINUS;
            mHandler.post(mUpdateNumberRunnable);
            return false;
        });

        // The view model decides at which limits each button is disabled; a disabled button gets
        // no clicks or long presses.
        mViewModel.canDecrease.observe(this, enabled -> mBinding.minusButton.setEnabled(enabled));
        mViewModel.canIncrease.observe(this, enabled -> mBinding.plusButton.setEnabled(enabled));

        mBinding.minusButton.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (!mBinding.minusButton.isPressed()) {
                        resetPressStatus(mBinding.minusButton);
                    }
                    Logger.debug(TAG, "action event : %d", motionEvent.getAction());
                    return false;
                case MotionEvent.ACTION_UP:
                    if (status == STATUS_NORMAL) {
                        return false;
                    }
                    resetPressStatus(mBinding.minusButton);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    resetPressStatus(mBinding.minusButton);
                    break;
                default:
                    return true;
            }

            Logger.debug(TAG, "action event : %d", motionEvent.getAction());
            return true;
        });
    }

    /**
     * When the banner config is enabled, it sets the invited guide type and shows a tappable
     * invite line that reports the tap and opens the configured URL. Otherwise it raises the send
     * button's bottom margin to 40 dp. The cast requires the send button's parent to be a
     * LinearLayout.
     */
    private void initWordingView() {
        ConfigRepository.getInstance().getHeartBeatBanner().observe(this, config -> {
            // Wire.get treats a missing enable flag as false.
            if (config != null && Wire.get(config.enable, false)) {
                dataReportGuideType = DATAREPORT_GUIDE_TYPE_FEMALE_INVITED;
                mBinding.inviteText.setVisibility(View.VISIBLE);
                mBinding.inviteText.setText(config.Text);
                mBinding.inviteText.setOnClickListener(v -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("to_uid", TextUtils.isEmpty(mToUid) ? "" : mToUid);
                    params.put("guide_type", String.valueOf(dataReportGuideType));
                    DataReportHelper.getInstance().reportEventCode("click#flipped_layer#invite", params, true);
                    WebViewActivity.openWeb(getContext(), config.URL, "flipped");
                });
            } else {
                ViewGroup.MarginLayoutParams lp = (LinearLayout.LayoutParams) mBinding.sendButton.getLayoutParams();
                lp.bottomMargin = QMUIDisplayHelper.dp2px(getContext(), 40);
                mBinding.sendButton.setLayoutParams(lp);
            }

        });
        // Runs on each non-null user info. For gender 1 it marks the guide tag done on the first
        // run and records the time, using MALE_FIRST; after that it uses OTHER. Other genders keep
        // the current value. The chosen type is then passed to the view model and an exposure
        // event is reported.
        mViewModel.userInfo.observe(this, useInfo -> {
            if (useInfo == null) {
                return;
            }
            if (useInfo.getGender() == 1) {
                if (!Once.beenDone("TAG_APP_SEND_GIFT_MALE_GUIDE_1.3")) {
                    Once.markDone("TAG_APP_SEND_GIFT_MALE_GUIDE_1.3");
                    ProfileSharedPrefs.recordTagSendGiftGuideTime();
                    dataReportGuideType = DATAREPORT_GUIDE_TYPE_MALE_FIRST;
                } else {
                    dataReportGuideType = DATAREPORT_GUIDE_TYPE_OTHER;
                }
            }
            mViewModel.setGuideType(dataReportGuideType);
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", DataReportHelper.getLoginAccount());
            params.put("to_uid", TextUtils.isEmpty(mToUid) ? "" : mToUid);
            params.put("guide_type", String.valueOf(dataReportGuideType));
            DataReportHelper.getInstance().reportEventCode("expose#flipped_layer#allpages", params, true);
        });

    }

    /**
     * Applies one step in the current direction. While a long press lasts it schedules itself
     * again after 200 ms, so holding plus for one second gives the first step plus about five
     * more.
     */
    private void updateNumberUI() {
        if (status == STATUS_PLUS) {
            Logger.debugRaw(TAG, "increase number");
            mViewModel.increaseCount();
            increaseAnimation();
        } else if (status == STATUS_MINUS) {
            Logger.debugRaw(TAG, "decrease number");
            mViewModel.decreaseCount();
        }
        if (mIsLongClicking) {
            mHandler.postDelayed(mUpdateNumberRunnable, UPDATE_NUMBER_INTERVAL);
        }
    }

    /**
     * Stops the repeat: updateNumberUI sees mIsLongClicking as false and does not schedule itself
     * again.
     */
    private void resetPressStatus(QMUIAlphaImageButton button) {
        button.setPressed(false);
        mIsLongClicking = false;
        status = STATUS_NORMAL;
    }

    /**
     * Slides the view up from one own-height below its place while fading it in; fillAfter keeps
     * the end state. It has no listener, so mIsAnimating is not changed.
     */
    private void animateUp(View viewToAnimate) {
        if (null == viewToAnimate) return;

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,   // X的开始
                Animation.RELATIVE_TO_SELF, 0.0f,   // X的结束
                Animation.RELATIVE_TO_SELF, 1.0f, // Y的开始
                Animation.RELATIVE_TO_SELF, 0.0f
        );

        AlphaAnimation ta = new AlphaAnimation(0.0f, 1.0f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(ta);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        animationSet.setFillAfter(true);

        viewToAnimate.startAnimation(animationSet);
    }

    /**
     * The reverse of animateUp. Its listener marks the slide as running and, when it ends,
     * finishes the activity unless a child screen is pending.
     */
    private void animateDown(final View viewToAnimate) {
        if (null == viewToAnimate) return;

        TranslateAnimation ta1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );

        AlphaAnimation ta2 = new AlphaAnimation(1.0f, 0.0f);

        AnimationSet as = new AnimationSet(true);
        as.addAnimation(ta1);
        as.addAnimation(ta2);

        as.setInterpolator(new DecelerateInterpolator());
        as.setDuration(mAnimationDuration);
        as.setFillAfter(true);

        as.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                if (!mIsGotoRecharging && !mIsGotoSuperLikeWord) {
                    // Posted so that finishing happens after the animation callback returns; any
                    // exception is logged rather than thrown.
                    viewToAnimate.post(() -> {
                        try {
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } catch (Exception e) {
                            Logger.warnRaw(TAG, "dismiss error\n" + Log.getStackTraceString(e));
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        viewToAnimate.startAnimation(as);
    }

    private void animateBackgroundGone(View viewToAnimate) {
        viewToAnimate.post(() -> viewToAnimate.setVisibility(View.GONE));
    }

    private void animateBackgroundVisible(View viewToAnimate) {
        // The 400 ms delay lets the 200 ms panel slide finish before the background appears.
        viewToAnimate.postDelayed(() -> viewToAnimate.setVisibility(View.VISIBLE), 400);
    }

    /**
     * Drops any pending repeat step so it does not run after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(mUpdateNumberRunnable);
        }
        mUpdateNumberRunnable = null;
    }

    /**
     * Posted to the animation view. It plays only when no heart animation is running and
     * flippedCount is below 99. The side alternates by counter: 1 plays right, 2 left, 3 right. A
     * listener is added on every play.
     */
    private void increaseAnimation() {
        mBinding.pagView.post(() -> {
            Logger.debug(TAG, "mIsPlayPAGAnimation : %s", mIsPlayPAGAnimation);
            if (!(mIsPlayPAGAnimation) && (mViewModel.flippedCount.getValue()) < 99) {
                mIsPlayPAGAnimation = true;
                String pagPath = (mPAGAnimationCount % 2 == 1) ? "pag/increase_heart_right.pag" :
                        "pag/increase_heart_left.pag";
                PAGFile pagFile = PAGFile.Load(getContext().getAssets(), pagPath);
                mBinding.pagView.setRepeatCount(1);
                mBinding.pagView.setProgress(0.0);
                mBinding.pagView.setFile(pagFile);
                mBinding.pagView.play();
                mBinding.pagView.addListener(new SuperLikeFloatingAnimatorListener(this));
                mPAGAnimationCount++;
            }
        });
    }

    /**
     * Only the exact empty string selects the placeholder text and grey color. postValue lets this
     * run from any thread.
     */
    public void refreshSuperLikeWord(String word) {
        if (TextUtils.equals(word, "")) {
            mViewModel.cardCode.postValue(COLOR_NO_SUPER_LIKE_WORD);
            mViewModel.message.postValue(DEFAULT_SUPER_LIKE_WORD);
        } else {
            mViewModel.cardCode.postValue(COLOR_SUPER_LIKE_WORD);
            mViewModel.message.postValue(word);
        }
    }

    /**
     * Posted to the main looper; a disabled button is shown at half opacity.
     */
    @Override
    public void setSendButtonEnabled(boolean enabled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mBinding.sendButton.setEnabled(enabled);
            mBinding.sendButton.setAlpha(enabled ? 1.0f : 0.5f);
        });
    }

    /**
     * Holds the fragment weakly, so posted steps do not keep it alive; once it is collected, run
     * does nothing.
     */
    private static class UpdateNumberRunnable implements Runnable {

        private WeakReference<SuperLikeFloatingFragment> fragmentRef;

        public UpdateNumberRunnable(SuperLikeFloatingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            SuperLikeFloatingFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateNumberUI();
            }
        }
    }

    /**
     * Replaces the first $EXPOSE_RATE$ with the rate rounded to a whole percent and colored. For s
     * = "rate $EXPOSE_RATE$ now" and rate 35: i = 5, j = 18, last = 22, which gives "rate " +
     * "35%" + " now". Without a placeholder, i = -1 and j is reset to 0, so the whole string is
     * kept. The prefix is skipped when i = 0 and the suffix when the placeholder ends the string.
     * Later placeholders stay as literal text.
     */
    @NonNull
    private SpannableStringBuilder applyWordingTemplate(String s, double rate) {
        SpannableStringBuilder ret = new SpannableStringBuilder();
        final String KEY = "$EXPOSE_RATE$";

        int last = s.length();
        int i = s.indexOf(KEY);
        int j = i + KEY.length();
        if (i > 0) {
            ret.append(s.substring(0, i));
        }

        if (i >= 0) {
            String rateStr = String.format(Locale.getDefault(), "%.0f%%", rate);
            ret.append(rateStr, new ForegroundColorSpan(0xffffba00), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            j = 0;
        }

        if (j != last) {
            ret.append(s.substring(j, last));
        }

        return ret;
    }

    /**
     * Posted to the main looper, and skipped if the fragment is detached by then. TOTAL_FREE is
     * passed only when the free count is positive. The guide mask stays visible until the dialog
     * reports a result.
     */
    public void showSuperLikeGuideDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getActivity() == null) {
                return;
            }
            FragmentManager fm = getChildFragmentManager();
            SuperLikeGuideDialog dialog = SuperLikeGuideDialog.newInstance();
            Bundle arg = new Bundle();
            if (mViewModel.crushAccount.getValue() != null && mViewModel.crushAccount.getValue() > 0) {
                arg.putInt("TOTAL_FREE", mViewModel.crushAccount.getValue());
            }
            arg.putInt("FROM_PAGE", 101);
            dialog.setArguments(arg);
            dialog.setResultListener(result -> mBinding.guideMask.setVisibility(View.GONE));
            dialog.show(fm, "SUPERLIKE_GUIDE");
            mBinding.guideMask.setVisibility(View.VISIBLE);
        });
    }

}
