/*
 * Runs the mutual-like screen. It reads the matched user's uid and match time from the fragment
 * arguments, loads both profiles into the avatars and a gender-dependent hint, and plays the entry
 * animations once layout has settled. The user then picks or types an opening line. The input area
 * moves between three panel states (none, greet panel, keyboard) through onPanelStateChange, which
 * the tap, tip and greet handlers call. Sending fetches both profiles first, then reuses or
 * creates the C2C conversation with a business buffer, and only then sends the text. A failure at
 * any step resets the send button and shows a toast.
 */
package com.tencent.rapidapp.business.match.ui.match.widget;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import talvaria.C2CSessionBusinessBuffer;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.util.AvatarUrlHelper;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.core.service.ServiceLocator;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.melonteam.framework.chat.ChatConversation;
import com.tencent.melonteam.framework.chat.ChatConversationManager;
import com.tencent.melonteam.framework.chat.ChatTypes;
import com.tencent.melonteam.framework.chat.IChatService;
import com.tencent.melonteam.framework.chat.model.ChatMessage;
import com.tencent.melonteam.framework.chat.model.ConversationItem;
import com.tencent.melonteam.framework.login.LoginHelper;
import com.tencent.melonteam.framework.userframework.model.UserDataCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.C2CChatSession;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.GreetGuideView;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.melonteam.util.app.AppContext;
import com.tencent.rapidapp.business.like.LikeManager;
import com.tencent.rapidapp.business.match.network.NetworkCallback;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.GuideTipsManager;
import com.tencent.rapidapp.report.MessageReportHelper;

import welletor.CheckIsFriendRsp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pelsaria.GetMatchGreetTextReq;

/**
 * Implements OnGreetClickListener so the GreetGuideView it builds reports picked greetings to
 * onClickGreet.
 */
public class LikeEachOtherFragment extends BaseFragment implements GreetGuideView.OnGreetClickListener {

    /**
     * Query parameter names read from the Uri stored under "_extra_data_" in the fragment
     * arguments.
     */
    public static final String KEY_LIKE_UID = "likeUid";
    public static final String KEY_LIKE_TIMESTAMP = "likeTimeStamp";
    private final static String TAG = "ra.like.LikeEachOtherFragment";

    /**
     * Panel states passed to onPanelStateChange; mPanelState starts at PANEL_STATE_INIT.
     */
    public static final int PANEL_STATE_INIT = 0;
    public static final int PANEL_STATE_GREET_PANEL_SHOW = 1;
    public static final int PANEL_STATE_KEYBOARD_SHOW = 2;

    private View mRootView;
    private String anotherUid;
    private String mUid;
    /**
     * Package-visible so GreetCallback can post to this view and hand it the list.
     */
    GreetGuideView greetGuide;
    private PanelLayoutContainer container;
    private EditText mEditText;
    private TextView mGreetText;
    private ImageView toggleButton;
    private ScrollView mScrollView;
    /**
     * Current panel state; onPanelStateChange returns early when asked for the state it already
     * holds.
     */
    public int mPanelState = PANEL_STATE_INIT;
    private LiveData<UserInfo> mUser;
    private LiveData<UserInfo> anotherUser;
    /**
     * Greeting texts shared by both greet fetches; onClickGreet and reportSendMessage index into
     * it.
     */
    List<String> greetList = new ArrayList<String>();
    private LinearLayout inputChat;
    // view 动画变量
    private ImageView avatarOne, avatarTwo, titleAnimation, heartAnimation;
    private TextView nameOne, nameTwo;
    private RelativeLayout tips;
    private RelativeLayout layoutAvatarOne, layoutAvatarTwo, aboveLayout, scrollLayout;
    /**
     * Screen X of the first avatar block and both block widths, captured by the global layout
     * listener before the slide-in animation uses them.
     */
    private float currentOneX, currentOneWidth, currentTwoWidth;
    /**
     * Ensures startAnimation runs only once, even if a layout pass fires again before the listener
     * is removed.
     */
    private boolean hasStartAnimation = false;
    private TextView continueText, sendText;
    /**
     * Match time sent as matchTime in the business buffer; stays 0 when the parameter is missing
     * or not a number.
     */
    private long timeStamp;
    /**
     * Index of the greeting last picked from the panel; reportSendMessage compares the sent text
     * with greetList at this index.
     */
    private int selectPosition;
    /**
     * Main-looper handler, created before initData so later callbacks and delayed tasks can post
     * view work through it.
     */
    private Handler mUiHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with the keyboard hidden and resizes the window when it opens, which the
        // scroll-to-bottom layout listener relies on.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mRootView =  inflater.inflate(R.layout.fragment_guide_like, container, false);
        // Must exist before initData and initView, which post through it.
        mUiHandler = new Handler(Looper.getMainLooper());
        // initData sets the uids and the user LiveData that initView reads through initUser, and
        // initLayout needs the greetGuide that initView builds, so this order is required.
        initData();
        initView();
        initLayout();
        // Waits until the first avatar block has a nonzero screen X, so it has really been placed.
        // Then it records positions and widths, removes itself, and starts the entry animation
        // once.
        this.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 读取某个 view 的坐标
                int[] position = new int[2];
                layoutAvatarOne.getLocationOnScreen(position);
                currentOneX = position[0];
                int[] position1 = new int[2];
                layoutAvatarTwo.getLocationOnScreen(position1);
                currentOneWidth = layoutAvatarOne.getWidth();
                currentTwoWidth = layoutAvatarTwo.getWidth();
                // An X of 0 means the view is not placed yet; the listener stays registered for
                // the next pass.
                if (currentOneX == 0) {
                    return;
                }
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!hasStartAnimation) {
                    hasStartAnimation = true;
                    startAnimation();
                }
            }
        });

        return mRootView;
    }

    /**
     * Adds greetGuide to the panel container as a full-size panel; later it is only shown or
     * hidden, never added again.
     */
    private void initLayout() {
        FrameLayout.LayoutParams greetLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.container.addPanel(this.greetGuide, greetLayoutParams);
    }

    private void initView() {
        container = mRootView.findViewById(R.id.container_panel);
        mGreetText = mRootView.findViewById(R.id.guide_text);

        toggleButton = mRootView.findViewById(R.id.btn_toggle_greet);

        mEditText = mRootView.findViewById(R.id.textView);
        mScrollView = mRootView.findViewById(R.id.root_guide_like);

        avatarOne = mRootView.findViewById(R.id.avatar1);
        avatarTwo = mRootView.findViewById(R.id.avatar2);
        continueText = mRootView.findViewById(R.id.continue_text);
        sendText = mRootView.findViewById(R.id.btn_send_message);
        nameOne = mRootView.findViewById(R.id.name1);
        nameTwo = mRootView.findViewById(R.id.name2);
        tips = mRootView.findViewById(R.id.tips);
        inputChat = mRootView.findViewById(R.id.inputChat);
        titleAnimation = mRootView.findViewById(R.id.title_animation);
        heartAnimation = mRootView.findViewById(R.id.heart_animation);


        // avatar1 shows the other user and avatar2 the current user, matching the avatars that
        // initUser loads.
        mRootView.findViewById(R.id.avatar1).setOnClickListener(v -> BsnssProfileActivity.navToProfile(getContext(), anotherUid));
        mRootView.findViewById(R.id.avatar2).setOnClickListener(v -> BsnssProfileActivity.navToProfile(getContext(), mUid));

        layoutAvatarOne = mRootView.findViewById(R.id.animation_avatar_one);
        layoutAvatarTwo = mRootView.findViewById(R.id.animation_avatar_two);
        aboveLayout = mRootView.findViewById(R.id.above_layout);
        scrollLayout = mRootView.findViewById(R.id.scroll_layout);


        greetGuide = new GreetGuideView(getContext());
        greetGuide.setGreetClickListener(LikeEachOtherFragment.this);

        // Tapping outside the input closes the keyboard and returns the panel to its initial
        // state.
        mScrollView.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            onPanelStateChange(PANEL_STATE_INIT);
        });
        aboveLayout.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            onPanelStateChange(PANEL_STATE_INIT);
        });

        // This listener is never removed, so after every layout pass, including the resize when
        // the keyboard opens, the scroll view jumps to its bottom.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> mScrollView.fullScroll(View.FOCUS_DOWN));
        // When the greet panel is open this closes it. Otherwise it fetches greetings again, and
        // GreetCallback opens the panel only after a successful fetch. The first-use tip is hidden
        // either way.
        toggleButton.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(v);
            if (container.isPanelShowing(greetGuide)) {
                onPanelStateChange(PANEL_STATE_INIT);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", ModuleHelper.getUid());
                ModuleHelper.getReporter().report("click#recommend_c2c#quest_button", params, true);
                LikeManager.getInstance().getGreetText(anotherUid, GetMatchGreetTextReq.SceneType.SceneMatchGreet,new GreetCallback(this));
            }
            tips.setVisibility(View.GONE);
        });
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                QMUIKeyboardHelper.hideKeyboard(v);
            } else {
                // After 200 ms the keyboard resize has had time to happen. The offset is the last
                // child's bottom plus bottom padding minus the visible bottom edge. Example:
                // bottom 1500, padding 0, scrollY 300, height 1000 gives a scroll of 200.
                mScrollView.postDelayed(()->{
                    int offset = mScrollView.getChildAt(mScrollView.getChildCount() - 1).getBottom() +
                            mScrollView.getPaddingBottom() - (mScrollView.getScrollY() + mScrollView.getHeight());
                    mScrollView.smoothScrollBy(0, offset);
                },200);
            }
        });
        mEditText.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", ModuleHelper.getUid());
            ModuleHelper.getReporter().report("click#recommend_c2c#input", params, true);
            onPanelStateChange(PANEL_STATE_KEYBOARD_SHOW);
        });

        continueText.setOnClickListener(v -> {
            if (getActivity() != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", ModuleHelper.getUid());
                ModuleHelper.getReporter().report("continue#recommend#success", params, true);
                getActivity().finish();
            }
        });

        // The selected state serves as a sending flag. It is set before sending and cleared by
        // showError(false) on failure, so taps while it is set are ignored. Blank or
        // whitespace-only text clears it at once.
        sendText.setOnClickListener(v -> {
            if (!sendText.isSelected()) {
                updateSendButton(true);
                if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    // The report uses the untrimmed text, the same text that sendTextMsgImpl later
                    // reads again from the input.
                    reportSendMessage(mEditText.getText().toString(), "click#recommend_c2c#send", anotherUid);
                    senMessage();
                } else {
                    updateSendButton(false);
                }
            }
        });

        // Called after the avatar, name and hint views are found, because its observers write into
        // them.
        initUser();

        // The send tip appears only the first time it is ever shown; it is marked as shown
        // immediately.
        if (!GuideTipsManager.hasShownSendTips()) {
            tips.setVisibility(View.VISIBLE);
            GuideTipsManager.setSendTipsShown();
        }
        tips.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", ModuleHelper.getUid());
            ModuleHelper.getReporter().report("click#recommend_c2c#send_tips", params, true);
            onPanelStateChange(PANEL_STATE_GREET_PANEL_SHOW);
            tips.setVisibility(View.GONE);
        });
        // The tip hides itself after 3 seconds whether or not it was tapped.
        mUiHandler.postDelayed(() -> tips.setVisibility(View.GONE), 3000);
        // Kept invisible until imageAnimation shows them and starts their frame animations.
        heartAnimation.setVisibility(View.INVISIBLE);
        titleAnimation.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads each avatar from its user LiveData; the other user's nickname is set only when that
     * user also has an avatar.
     */
    private void initUser() {
        mUser.observe(this, userInfo -> {
            if (userInfo != null && userInfo.getAvatar() != null) {
                loadAvatar(AvatarUrlHelper.getAvatarUrl(userInfo.getAvatar()), avatarTwo);
            }
        });

        anotherUser.observe(this, userInfo -> {
            if (userInfo != null && userInfo.getAvatar() != null) {
                loadAvatar(AvatarUrlHelper.getAvatarUrl(userInfo.getAvatar()), avatarOne);
                if(userInfo.getNickName() != null) {
                    nameOne.setText(userInfo.getNickName());
                }
            }
        });

        // Appends every emission from either source to one list, in the order the values arrive.
        // The hint is picked only when the list holds exactly two entries; any other size, such as
        // a third emission, takes the fallback branch.
        MediatorLiveData<List<UserInfo>> mergeLiveData = new MediatorLiveData<>();
        // Starts with an empty list so getValue in the source observers never returns null.
        mergeLiveData.setValue(new ArrayList<>());
        mergeLiveData.addSource(mUser, (Observer<UserInfo>) userInfo -> {
            List<UserInfo> list = mergeLiveData.getValue();
            list.add(userInfo);
            mergeLiveData.setValue(list);
        });
        mergeLiveData.addSource(anotherUser, (Observer<UserInfo>) userInfo -> {
            List<UserInfo> list = mergeLiveData.getValue();
            list.add(userInfo);
            mergeLiveData.setValue(list);
        });

        mergeLiveData.observe(this, userInfos -> {
            String text;
            // startIndex and endIndex give the character span coloured orange, and each branch
            // points it at "72小时内". The default 0..5 covers it at the start of the text. In
            // "她在..." it begins at 2, so the span is 2..7; in "你们需要在..." it begins at 5, so the
            // span is 5..10.
            int startIndex = 0;
            int endIndex = 5;
            if (userInfos != null && userInfos.size() == 2) {
                UserInfo myUserProfile = userInfos.get(0);
                UserInfo otherProfile = userInfos.get(1);
                if ((myUserProfile != null && otherProfile != null)) {
                    Logger.info(TAG,"myUserProfile: "+ myUserProfile+", otherProfile "+otherProfile);
                    // Picks the wording by the two gender values: same value, 2 with 1, 1 with 2,
                    // or any other pair.
                    if(myUserProfile.getGender().equals(otherProfile.getGender())) {
                        text = "72小时内发消息才能保留匹配，真诚地打个招呼吧～";
                    } else if(myUserProfile.getGender() == 2 && otherProfile.getGender() == 1){
                        text = "72小时内发消息才能保留匹配，试试发个话题吧～";
                    } else if(myUserProfile.getGender() == 1 && otherProfile.getGender() == 2){
                        text = "她在72小时内回复你才能保留匹配，真诚地打个招呼吧～";
                        startIndex = 2;
                        endIndex = 7;
                    } else {
                        text = "你们需要在72小时内发消息，过期后匹配将失效，真诚地打个招呼吧～";
                        startIndex = 5;
                        endIndex = 10;
                    }
                } else {
                    text = "72小时内发消息才能保留匹配，真诚地打个招呼吧～";
                    Logger.error(TAG,"get user found error, check your log");
                }
            } else {
                Logger.error(TAG,"get user found error, check your log");
                text = "你们需要在72小时内发消息，过期后匹配将失效，真诚地打个招呼吧～";
                startIndex = 5;
                endIndex = 10;
            }
            SpannableString spannableString = new SpannableString(text);
            // INCLUSIVE_EXCLUSIVE colours characters from startIndex up to but not including
            // endIndex.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB224")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mGreetText.setText(spannableString);
        });
    }

    /**
     * Requires both the other user's uid from the arguments and the logged-in uid. If either is
     * empty it throws IllegalArgumentException, which escapes onCreateView.
     */
    private void initData() {
        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            final Uri data = bundle.getParcelable("_extra_data_");
            if (data != null) {
                anotherUid = data.getQueryParameter(KEY_LIKE_UID);
                if (data.getQueryParameter(KEY_LIKE_TIMESTAMP) != null){
                    try {
                        timeStamp = Long.parseLong(data.getQueryParameter(KEY_LIKE_TIMESTAMP));
                    } catch (NumberFormatException e) {
                        Logger.error(TAG, "try get timestamp return error: " + e.getMessage());
                    }
                }
            }
        }

        mUid = new LoginHelper().getAccount().getUid();
        if (TextUtils.isEmpty(anotherUid) || TextUtils.isEmpty(mUid)) {
            throw new IllegalArgumentException("like uid or mUid has not indicated !");
        }

        selectPosition = 0;
        Logger.info(TAG, "muid : " + mUid+ " another uid : "+anotherUid);

        mUser = UserRepository.getInstance().getUser(mUid);
        anotherUser = UserRepository.getInstance().getUser(anotherUid);

        // The first greeting fetch pre-fills the input with the first greeting and places the
        // cursor at its end. A failure is only logged and the input stays empty.
        LikeManager.getInstance().getGreetText(anotherUid, GetMatchGreetTextReq.SceneType.SceneMatchGreet,new NetworkCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> greetList) {
                LikeEachOtherFragment.this.greetList.clear();
                LikeEachOtherFragment.this.greetList.addAll(greetList);
                if (LikeEachOtherFragment.this.greetList.size() > 0) {
                    // The EditText update is posted to the main-looper handler because it touches
                    // a view.
                    mUiHandler.post(()->{
                        mEditText.setText(LikeEachOtherFragment.this.greetList.get(0));
                        mEditText.setSelection(LikeEachOtherFragment.this.greetList.get(0).length());
                    });
                }
            }

            @Override
            public void onFailure(long errorCode, String errorMsg) {
                Logger.debug(TAG, "getGreetText return errorCode: "+ errorCode + ", errMsg: " + errorMsg);
            }
        });

        // Exposure report sent once per view creation, with both uids.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", ModuleHelper.getUid());
        params.put("to_uid", anotherUid);
        ModuleHelper.getReporter().report("expose#recommend#success", params, true);
    }

    /**
     * The three animations start in the same frame; their timing comes from each one's own delays.
     */
    private void startAnimation() {
        // 设置移动的动画 -X
        avatarAnimation();

        // 设置题目动画
        imageAnimation();

        // 设置文字动画
        textAndInputAnimation();

    }

    private void avatarAnimation() {
        // The second block slides in from the left, starting one block width off-screen, and the
        // first slides in from past the right edge. Both stop at currentOneX. Example: X 390,
        // widths 300, screen 1080 gives -300→390 and 1380→390, each over 600 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutAvatarTwo, "x", -1 * currentOneWidth, currentOneX);
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(layoutAvatarOne, "x", QMUIDisplayHelper.getScreenWidth(getContext()) + currentTwoWidth, currentOneX);
        animator1.setDuration(600);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        animator1.start();
    }

    private void imageAnimation() {
        titleAnimation.setVisibility(View.VISIBLE);
        titleAnimation.setImageResource(R.drawable.animation_match_title);
        AnimationDrawable animationDrawable = (AnimationDrawable) titleAnimation.getDrawable();
        animationDrawable.start();
        // The heart starts 800 ms after the title. If loading its frame drawable runs out of
        // memory, the error is logged, a GC is requested, and the heart stays static.
        mUiHandler.postDelayed(() -> {
            heartAnimation.setVisibility(View.VISIBLE);
            try {
                heartAnimation.setImageResource(R.drawable.animation_match_heart);
            } catch (OutOfMemoryError e) {
                Logger.error(TAG, e.toString());
                System.gc();
                return;
            }
            AnimationDrawable animationDrawable1 = (AnimationDrawable) heartAnimation.getDrawable();
            animationDrawable1.start();
        }, 800);
    }

    private void textAndInputAnimation() {
        // Alpha is set to 0 before the views become visible so they don't flash. After a 200 ms
        // delay the names fade to 0.6 and the input bar to 1 over 240 ms.
        nameOne.setAlpha(0.0f);
        nameTwo.setAlpha(0.0f);
        nameOne.setVisibility(View.VISIBLE);
        nameTwo.setVisibility(View.VISIBLE);
        inputChat.setAlpha(0.0f);
        inputChat.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimatorOne = ObjectAnimator.ofFloat(nameOne, "alpha", 0f, 0.6f);
        objectAnimatorOne.setStartDelay(200);
        objectAnimatorOne.setDuration(240);
        objectAnimatorOne.start();

        ObjectAnimator objectAnimatorTwo = ObjectAnimator.ofFloat(nameTwo, "alpha", 0f, 0.6f);
        objectAnimatorTwo.setStartDelay(200);
        objectAnimatorTwo.setDuration(240);
        objectAnimatorTwo.start();

        ObjectAnimator objectAnimatorThree = ObjectAnimator.ofFloat(inputChat, "alpha", 0f, 1f);
        objectAnimatorThree.setStartDelay(200);
        objectAnimatorThree.setDuration(240);
        objectAnimatorThree.start();
    }

    // 更新发送按钮的状态样式
    private void updateSendButton(boolean selected) {
        sendText.setSelected(selected);
        // Selected (sending) dims the text to half-alpha white; unselected restores opaque white.
        sendText.setTextColor(selected ? Color.parseColor("#80FFFFFF") : Color.parseColor("#FFFFFFFF"));
    }

    /**
     * Opening moves scrollLayout up only when the space left below it is under 335dp. Example:
     * screen 2000 px, layout 1800 px, 335dp = 1005 px gives a target y of 200-1005 = -805. Closing
     * without the keyboard animates back to y 0 over 150 ms. Closing for the keyboard snaps to 0
     * at once, because the window resize takes over.
     */
    private void layoutScroll(boolean open, boolean keyboard) {
        // 读取某个 view 的坐标
        int[] position = new int[2];
        scrollLayout.getLocationOnScreen(position);
        int offSetY = 0;
        if (open) {
            if ((QMUIDisplayHelper.getScreenHeight(getContext()) - scrollLayout.getHeight() > QMUIDisplayHelper.dp2px(getContext(), 335))) {
                return;
            }
            offSetY = QMUIDisplayHelper.getScreenHeight(getContext()) - scrollLayout.getHeight() - QMUIDisplayHelper.dp2px(getContext(), 335);
        } else {
            if (keyboard) {
                scrollLayout.setY(0.0f);
                return;
            }
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(scrollLayout, "y", scrollLayout.getY(), offSetY);
        animator.setDuration(150);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public void onPanelStateChange(int newState) {
        if (this.mPanelState == newState) {
            return;
        }

        this.mPanelState = newState;
        switch (this.mPanelState) {
            case PANEL_STATE_INIT: {
                // A visible container means a panel was open, so the shifted layout must be moved
                // back.
                if (container.getVisibility() == View.VISIBLE) {
                    layoutScroll(false,false);
                }
                this.container.hidePanel(this.greetGuide);
                toggleButton.setImageResource(R.drawable.icon_greet);
                // The continue button reappears after 200 ms, once the panel has started closing.
                continueText.postDelayed(() -> continueText.setVisibility(View.VISIBLE), 200);
                break;
            }

            case PANEL_STATE_GREET_PANEL_SHOW: {
                this.container.showPanel(this.greetGuide);
                continueText.setVisibility(View.GONE);
                layoutScroll(true, false);
                toggleButton.setImageResource(R.drawable.icon_greet_sel);
                break;
            }
            case PANEL_STATE_KEYBOARD_SHOW: {
                if (container.getVisibility() == View.VISIBLE) {
                    layoutScroll(false, true);
                }
                this.container.hidePanel(this.greetGuide);
                toggleButton.setImageResource(R.drawable.icon_greet);
                continueText.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClickGreet(View view, int pos) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", ModuleHelper.getUid());
        ModuleHelper.getReporter().report("click#recommend_c2c#quest_layer", params, true);

        selectPosition = pos;
        mEditText.setText(greetList.get(pos));
        mEditText.setSelection(mEditText.getText().length());
        onPanelStateChange(PANEL_STATE_KEYBOARD_SHOW);
    }

    /**
     * Safe to call from any thread because everything runs on the main-looper handler. It resets
     * the send button, toasts a fixed failure text, and shows the continue button again.
     */
    @AnyThread
    private void showError(boolean setSelect) {
        mUiHandler.post(()->{
            updateSendButton(setSelect);
            AppToast.makeText(
                    AppContext.getContext(),
                    1,
                    "开场白发送失败",
                    0
            ).show();
            continueText.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Skips empty URLs and any that do not start with "http"; only such URLs are passed to Glide.
     */
    private void loadAvatar(String avatarUrl, ImageView imageView) {
        if(TextUtils.isEmpty(avatarUrl)){
            return;
        }
        if(!avatarUrl.startsWith("http") && !avatarUrl.startsWith("https")){
            return;
        }
        Glide.with(getContext()).load(avatarUrl).into(imageView);
    }

    private void reportSendMessage(String content, String action, String anotherUid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", ModuleHelper.getUid());
        params.put("to_uid", anotherUid);
        // input_id "1" with the greeting text is sent when the content equals the greeting at
        // selectPosition; otherwise "2" and "0". Example: with ["hi","hey"], picking 1 and sending
        // "hey" gives 1/"hey"; editing it to "hey!" gives 2/"0".
        if (content != null && greetList.size() > 0 && content.equals(greetList.get(selectPosition))) {
            params.put("input_id", "1");
            params.put("wording_id", greetList.get(selectPosition));
        } else {
            params.put("input_id", "2");
            params.put("wording_id", "0");
        }

        ModuleHelper.getReporter().report(action, params, true);
    }

    /**
     * Static, and holding the fragment weakly, so a pending conversation creation does not keep
     * the fragment alive. If the fragment is gone, the results are dropped.
     */
    private static class CreateConversationCallback implements ChatCallback<ChatConversation> {

        WeakReference<LikeEachOtherFragment> fragmentRef;
        ChatConversationManager chatManager;
        ArrayList<String> members;
        private int firstUserType;
        private int secondUserType;

        public CreateConversationCallback(LikeEachOtherFragment fragment, ChatConversationManager chatManager, ArrayList<String> members, int firstType, int secondType) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.chatManager = chatManager;
            this.members = members;
            firstUserType = firstType;
            secondUserType = secondType;
        }

        @Override
        public void onSuccess(ChatConversation chatConversation) {
            // A null conversation takes the error path, which shows the error toast and resets
            // the button.
            if (chatConversation == null) {
                onError(-1, "conversation is null");
                return;
            }
            LikeEachOtherFragment fragment = fragmentRef.get();
            Logger.info(TAG, "create iChatConversation success with sid " + chatConversation.getSid());
            if (fragment != null) {
                // A newly created conversation is marked as a friend conversation first; only
                // after that update succeeds is the text sent.
                chatManager.updateConversationFriendType(fragment.anotherUid, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new ChatCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        Logger.info(TAG, "update iChatConversation friend type successfully. with uin:" + fragment.anotherUid);
                        fragment.sendTextMsgImpl(chatConversation, CreateConversationCallback.this.members, CreateConversationCallback.this.firstUserType, CreateConversationCallback.this.secondUserType);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        fragment.showError(false);
                        Logger.error(TAG, "updateConversationFriendType failed " + fragment.anotherUid + " errorCode:" + errorCode);
                    }
                });
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            Logger.info(TAG, "createConversation error : " + errorCode + "  error info : " + errorMsg);
            LikeEachOtherFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.showError(false);
            }
        }
    }

    /**
     * Fetches both profiles and expects exactly two, index 0 used as the current user. C2CType is
     * 1 when genders are 2 then 1, or equal, otherwise 0. The conversation is then reused with an
     * updated buffer or created with it.
     */
    private void senMessage() {
        IChatService chatService = (IChatService) ServiceLocator.getService("IChatService");
        final ArrayList<String> members = new ArrayList<>();
        members.add(anotherUid);
        ChatConversationManager chatManager = chatService.getConversationManager();
        ArrayList<String> uids = Lists.newArrayList(mUid, anotherUid);
        UserRepository.getInstance().fetchUsers(uids, new UserDataCallback<List<UserInfo>>() {
            @Override
            public void onResult(List<UserInfo> userInfos) {
                if (userInfos == null || userInfos.size() != 2) {
                    Logger.error(TAG, "fetch user with error");
                    showError(false);
                    return;
                }
                UserInfo myUserProfile = userInfos.get(0);
                UserInfo otherProfile = userInfos.get(1);
                boolean isC2CType = (myUserProfile.getGender() == 2 && otherProfile.getGender() == 1) ||
                        myUserProfile.getGender().equals(otherProfile.getGender());

                final C2CSessionBusinessBuffer buffer = new C2CSessionBusinessBuffer.Builder()
                        .matchTime(timeStamp)
                        .C2CType(isC2CType ? 1 : 0)
                        .build();
                Logger.info(TAG, "create conversation with buzibuff: " + buffer);
                // An existing conversation gets the new business buffer before the message is
                // sent; if the update fails, nothing is sent.
                chatManager.getConversation(anotherUid, new ChatCallback<ChatConversation>() {
                    @Override
                    public void onSuccess(@Nullable ChatConversation conversation) {
                        if (conversation == null) {
                            onError(-1, "conversation is null");
                            return;
                        }
                        Logger.debug(TAG, "we already have a iChatConversation with sid: " + conversation.getSid());
                        chatManager.updateBusinessBuffer(conversation.getSid(), buffer.encode(), new ChatCallback<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                Logger.info(TAG, "updateBusinessBuffer success, try to send a message");
                                // update target conversation type success
                                sendTextMsgImpl(conversation, members, myUserProfile.getGender(), otherProfile.getGender());
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                Logger.error(TAG, "updateBusinessBuffer failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
                                showError(false);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.error(TAG, "get conversation failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
                        // Only -10319 leads to creating a conversation; every other error code
                        // ends in the error toast.
                        if (errorCode == -10319) {// 没有会话
                            Logger.info(TAG, "we don't have a iChatConversation, create new one");
                            chatManager.createConversation(ChatConversation.Type.C2C, members, null, null, buffer.encode(), new CreateConversationCallback(LikeEachOtherFragment.this, chatManager, members, myUserProfile.getGender(), otherProfile.getGender()));
                        } else {
                            showError(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends whatever the input holds at this moment. The two ints are the current and other user's
     * gender values, used only for the success report.
     */
    private void sendTextMsgImpl(@Nullable ChatConversation chatConversation, ArrayList<String> members, int firstUserType, int secondUserType) {
        if (chatConversation == null) {
            return;
        }
        C2CChatSession chatSession = new C2CChatSession(chatConversation.getSid());
        chatSession.setConversation((ConversationItem)chatConversation);
        chatSession.sendTextMessage(mEditText.getText().toString(), members, new ChatCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage message) {
                if (message == null) {
                    onError(-1, "message is null");
                    return;
                }
                // On success the text is reported, the greeting is marked as sent for this uid, a
                // toast is shown and the activity finishes 2 seconds later.
                reportSendMessage(mEditText.getText().toString(), "suc#recommend_c2c#send", anotherUid);
                LikeManager.getInstance().markGreetSent(anotherUid);
                // 展示已发送, 一段时间后自动finish
                AppToast.makeText(
                        AppContext.getContext(), "你的开场白已发送", 0).show();
                mUiHandler.postDelayed(()->{
                    finishActivity();
                }, 2000);

                int secondStatus;
                // send_state: 1 for genders 1→2, 2 for 2→1, and 4 for any other pair, including
                // equal genders.
                if (firstUserType == 1 && secondUserType == 2) {
                    secondStatus = 1;
                } else if (firstUserType == 2 && secondUserType == 1) {
                    secondStatus = 2;
                } else {
                    secondStatus = 4;
                }
                reportSendMsgSuc(ModuleHelper.getUid(), anotherUid, MessageReportHelper.getMessageType(ChatTypes.MessageType.TEXT), secondStatus, 1);
            }

            private void finishActivity() {
                // getActivity is null once the fragment is detached, so the delayed finish does
                // nothing in that case.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showError(false);
                Logger.info(TAG, "send Message error : " + errorCode + "  error info : " + errorMsg);
            }
        });
    }

    /**
     * Reports a sent message; isFirst is written as from_page, and the only caller passes 1.
     */
    private void reportSendMsgSuc(String uid, String anotherUid, String msgType, int secondStatus, int isFirst) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("to_uid", anotherUid);
        params.put("send_state", String.valueOf(secondStatus));
        params.put("message_type", msgType);
        params.put("from_page", String.valueOf(isFirst));

        ModuleHelper.getReporter().report("send#all_message#send", params, true);
    }
}
