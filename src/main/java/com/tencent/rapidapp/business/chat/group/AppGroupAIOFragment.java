/*
 * Runs the group ("Party") chat screen on top of BaseAIOFragment. It inflates the layout binding,
 * fills the base class's shared fields and registers AppGroupAIOViewModel observers for load
 * state, session info, member list, @-reminders and interest data. Input supports @-mentions as
 * AtTextSpan spans; these come from a member picker returned through onActivityResult or from a
 * long press on an avatar, and they are saved as a draft in onPause. A scroll listener drives two
 * overlays: the @-reminder bar, and a one-off interest guide bubble pinned to another member's
 * message. The bubble's shared state (interestGuideAnchor, anchorMessage, needShowInterestGuide)
 * is reset only by hideInterestGuideView. EventBus subscribers close the screen when the current
 * user is removed from the session or leaves it.
 */
package com.tencent.rapidapp.business.chat.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.mission.msg.MissionMessage;
import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BaseChatInputLinearLayout;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;
import com.tencent.rapidapp.business.chat.aio.BaseAIOFragment;
import com.tencent.rapidapp.business.chat.aio.ChatAIOViewModelFactory;
import com.tencent.rapidapp.business.chat.aio.MediaLimitChecker;
import com.tencent.rapidapp.business.chat.group.at.AtTextSpan;
import com.tencent.rapidapp.business.chat.group.at.AtUtils;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.interested.InterestedRepositoryImpl;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberMessage;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.account.AccountContext;
import app.profile.dialog.ActionDialogBuilder;
import app.im.Callback;
import app.im.ImClient;
import app.im.ImConstants;
import app.mission.MissionResultService;
import app.util.SexLimitMapper;
import app.media.upload.NetworkUtils;
import app.ui.binding.ChatAioGroupMemberTitleBinding;
import app.ui.binding.ChatGroupAioFragmentBinding;
import app.profile.util.FeedbackHelper;

import im.ConversationDraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import seldavio.GroupID;

import sybevo.PartyUserInterest;

import cyvetro.CommonUserInfo;

/**
 * mViewModel, mSid, layoutManager, mMsgAdapter, missionGuideView and the
 * listChat/layoutInput/containerPanel/touchView/contentContainer fields are inherited. This class
 * assigns the view fields in onCreateViewImpl and reads the others.
 */
public class AppGroupAIOFragment extends BaseAIOFragment<AppGroupAIOViewModel>  {
    public static final String TAG = "ra.im.g.AppGroupAIOFragment";

    /**
     * Created in onCreateViewImpl. Every view lookup and listener in this class goes through this
     * binding, so no method here may run before that inflate.
     */
    private ChatGroupAioFragmentBinding mBinding;
    /**
     * Inflated in initTitleBar and set as the top bar's centre view. The session-info observer
     * writes the conversation name into it, so initTitleBar must have run before that observer
     * first receives a value.
     */
    private ChatAioGroupMemberTitleBinding mTitleBinding;

    /**
     * The same top bar as mBinding.topBar, kept after initTitleBar has configured it.
     */
    private QMUITopBarLayout mTitleBar;

    /**
     * 群聊 @ 某人请求码，用于从选择列表中返回结果
     */
    public final static int REQUEST_CODE_PICK_MEMBER = 10001;

    // 当前用户的性别
    private int currentUserGender = 0;

    // 兴趣引导气泡所对齐的消息 item
    private View interestGuideAnchor;

    // 是否需要显示气泡
    private boolean needShowInterestGuide = true;

    // Party 内的兴趣关系
    private LiveData<List<PartyUserInterest>> interestLiveData;

    /**
     * Uids of users interested in the current user. The interested-users observer in
     * showRemindView rebuilds it, and a click on the notification bar passes it to the member page
     * and then empties it.
     */
    ArrayList<String> newInterestUser = new ArrayList<>();

    /**
     * Order matters here. The view model must exist before any observer is attached, and the base
     * fields (contentContainer in particular) must be assigned before initLayoutInput builds the
     * panel config from them. initInterestState and setupListChatScroll rely on layoutManager and
     * mMsgAdapter from the base class only once their callbacks fire.
     */
    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = ChatGroupAioFragmentBinding.inflate(inflater, container, false);
        // The factory receives the session id, so the view model is built for this one
        // conversation. ViewModelProviders.of(this, …) scopes it to this fragment.
        ChatAIOViewModelFactory factory = new ChatAIOViewModelFactory(getActivity().getApplication(),
                mSid);

        mViewModel = ViewModelProviders.of(this, factory).get(AppGroupAIOViewModel.class);
        mBinding.setLifecycleOwner(this);
        // These fields belong to the base class, which drives the message list, the input and the
        // emoticon panel through them, so they are set straight after inflation.
        listChat = mBinding.messageList;
        layoutInput = mBinding.chatInputLayout;
        containerPanel = mBinding.emoticonPanel;
        touchView = mBinding.shadowView;
        contentContainer = mBinding.fragmentContainer;
        observeInterestRedPoint();

        // A true value restores the saved draft into the input box. A false value means the
        // conversation could not be loaded, so the screen is closed through a back press.
        mViewModel.getLoadState().observe(this, loadSuccess -> {
            if (loadSuccess){
                Logger.debugRaw(TAG, "load conversation success");
                // Expects session info to be set by the time load state reports success. Only a
                // non-empty span list is written back, so a blank draft leaves the input
                // untouched.
                List<ConversationDraft.DraftSpan> spans = mViewModel.getSessionInfo().getValue().getDraftSpans();
                if (spans != null && !spans.isEmpty()) {
                    // 避免输入框文字变化回调再次处理草稿文字
                    mSetText2EditText = true;
                    AtUtils.setText(mBinding.chatInputLayout.getEditText(), spans);
                }
            } else {
                Logger.infoRaw(TAG, "failed exit aio");
                getActivity().onBackPressed();
            }
        });

        // Runs on every session change. A null conversation is ignored, an empty name keeps the
        // previous title, and a destroyed session shows a dialog whose only action deletes the
        // local conversation and finishes the activity.
        mViewModel.getSessionInfo().observe(this, new Observer<ChatConversation>() {
            @Override
            public void onChanged(@Nullable ChatConversation conversation) {
                if (conversation == null) {
                    return;
                }
                String title = conversation.name;
                if (!TextUtils.isEmpty(title)) {
                    mTitleBinding.countText.setText(title);
                }
                if (conversation.destroyed) {
                    // session 已经被解散了
                    ActionDialogBuilder builder = new ActionDialogBuilder(AppGroupAIOFragment.this.getActivity());
                    builder.setMessage("该Party已被解散");
                    builder.addAction("确定", (dialog1, index) -> {
                        mViewModel.deleteConversation();
                        getActivity().finish();
                        dialog1.dismiss();
                    });
                    builder.create().show();
                }
            }
        });

        initTitleBar(mBinding.topBar);
        initLayoutInput();
        // 获取当前用户的性别
        LiveData<UserEntity> currentUser = UserRepository.getInstance()
                .observeUserLocal(new LoginModuleProvider().getLoginModule().getUid());
        // observeUserLocal may return null, in which case the gender stays 0 and the interest
        // bubble never appears. Null entities emitted later are skipped, so the last known value
        // is kept.
        if (currentUser != null) {
            currentUser.observe(this, userEntity -> {
                if (userEntity != null) {
                    // 用户的性别
                    currentUserGender = SexLimitMapper.map(userEntity.getAge());
                }
            });
        }

        // Must run before rows are bound, because updateInterestIcon reads interestLiveData and
        // leaves every icon hidden while that field is null.
        initInterestState();

        initAioNotificationBar();

        initAioRemindView();

        setupListChatScroll();

        // 获取对我感兴趣的人
        InterestedRepositoryImpl.Holder.instance.getInterestedUsers(mSid);
        // Registered last. The interest notification bar it drives is populated only after the
        // @-reminder reports hidden.
        showRemindView();
        return mBinding.getRoot();
    }

    /**
     * Detects an open from a push and reports it. A push is marked either by the boolean extra
     * "from_push" or by the intent URI's "offline" query parameter equal to "1"; a missing URI is
     * compared as "" and so never counts.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        boolean fromPush = false;
        if (activity != null) {
            fromPush = getActivity().getIntent().getBooleanExtra("from_push", false);
            if (!fromPush) {
                // 离线推送通过 uri 参数标记
                fromPush = "1".equals(getActivity().getIntent().getData() == null ? ""
                        : getActivity().getIntent().getData().getQueryParameter("offline"));
            }
        }
        if (fromPush) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            // Both push paths report the same push_type value of 2.
            map.put("push_type", String.valueOf(2));
            DataReportHelper.getInstance().reportMap("click", "allpages", "push", map, true);
        }
    }

    /**
     * 清除当前 Party 的兴趣红点
     */
    private void observeInterestRedPoint() {
        // Only the first red point whose type (its item id) equals mSid is looked at, and it is cleared only
        // while its count is above zero. Later emissions with count 0 change nothing.
        RedPointBadgeManager.getInstance().observeRedPoints(String.valueOf(GroupID.PartyInteresting.getValue()))
                .observe(this, redPoints -> {
                    // The loop stops at the first red point for this session, whether or not it is
                    // cleared. A later emission with count 0 therefore only logs.
                    if (redPoints == null) {
                        return;
                    }
                    for (RedPointEntity redPoint : redPoints) {
                        if (TextUtils.equals(redPoint.type, mSid)) {
                            Logger.debugRaw(TAG, "clear party interest red point partyId=" + redPoint.type
                                    + " : " + redPoint.count);
                            if (redPoint.count > 0) {
                                RedPointBadgeManager.getInstance().clearRedPoint(redPoint.type, redPoint.group);
                            }
                            return;
                        }
                    }
                });
    }

    /**
     * 初始化兴趣按钮状态
     */
    private void initInterestState() {
        // The observer below refreshes only rows that are currently on screen. Rows scrolled in
        // later get their icon from onBind when they are bound.
        interestLiveData = InterestedRepositoryImpl.Holder.instance.getInterestList(mSid, null);
        interestLiveData.observe(this, partyUserInterests -> {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // The layout manager reports -1 (RecyclerView.NO_POSITION) before the list is laid out
            // or when it is empty, so nothing is done then.
            if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) {
                return;
            }
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                PagedList<IMMessage> messages = mMsgAdapter.getCurrentList();
                // The paged list can be shorter than the visible range during an update, and slots
                // not yet loaded come back null. Both cases are skipped.
                if (messages != null && i < messages.size()) {

                    IMMessage item = messages.get(i);
                    if (item != null) {
                        // findViewByPosition returns null for a position without an attached view,
                        // so rows that are off screen or detached are skipped.
                        View itemView = layoutManager.findViewByPosition(i);
                        if (itemView != null) {
                            updateInterestIcon((ImageView) itemView.findViewById(R.id.avatar_interest_icon), item.getIcon());
                        }
                    }
                }
            }
        });
    }

    /**
     * A tap on the interest notification bar opens the member list for this session in non-delete
     * mode. memberCount is added only when the member list has loaded; for example, 3 members give
     * memberCount=3.
     */
    private void initAioNotificationBar() {
        mBinding.contentLayout.setOnClickListener(v -> {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("pelsavan").authority("party_member")
                    .appendQueryParameter("sessionId", mSid)
                    .appendQueryParameter("delMode", "false");
            List<GroupMember> value = mViewModel.reloadConversation().getValue();
            if (value != null) {
                builder.appendQueryParameter("memberCount", "" + value.size());
            }
            Intent intent = new Intent(Intent.ACTION_MAIN, builder.build());
            // Passes the interested uids to the member page. The list is emptied afterwards, so a
            // later tap carries only uids added by a newer emission of the interested-users
            // observer.
            intent.putStringArrayListExtra("new_interest_list", newInterestUser);
            startActivity(intent);
            newInterestUser.clear();

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            map.put("party_id", mSid);
            DataReportHelper.getInstance().reportEventCode("click#Party_aio#floating_interest", map, false);
        });
    }

    /**
     * A tap on the @-reminder bar dismisses the reminder in the view model, hides the bar and then
     * tries to scroll to the first unread @ message.
     */
    private void initAioRemindView() {
        mBinding.inputRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.dismissAtRemind();
                mBinding.inputRootLayout.setVisibility(View.GONE);
                // 跳转到第一条 at 信息
                PagedList<IMMessage> currentList = mMsgAdapter.getCurrentList();
                // Only the first entry of unreadRemindSequences is looked for. An empty or missing
                // sequence list, or a list that is not loaded, falls through to the warning log.
                if (currentList != null && mViewModel.getSessionInfo().getValue() != null && mViewModel.getSessionInfo().getValue().unreadRemindSequences.size() > 0) {
                    // Compares each loaded message's last sequence number with that first sequence
                    // and scrolls to the adapter position of the match, scanning from the end of
                    // the list backwards.
                    for (int i = currentList.size() - 1; i >= 0; i--) {
                        IMMessage iMMessage = currentList.get(i);
                        long sequence = iMMessage.getLastMessage().getSeq();
                        if (sequence == mViewModel.getSessionInfo().getValue().unreadRemindSequences.get(0)) {
                            mBinding.messageList.scrollToPosition(i);
                            Logger.infoRaw(TAG, "click @msg remind, scroll to: " + i);
                            return;
                        }
                    }
                }
                Logger.warnRaw(TAG, "click @msg remind, not find first at message");
            }
        });
    }

    /**
     * 是否是正常消息（气泡里面的消息）
     */
    private boolean isNormalMessage(IMMessage messageBody) {
        return messageBody instanceof TextMessage
                || messageBody instanceof PartyNewMemberMessage
                || messageBody instanceof ImageMessage
                || messageBody instanceof VideoMessage
                || messageBody instanceof MissionResultMessage
                || messageBody instanceof MissionMessage
                || messageBody instanceof AudioMessage;
    }

    /**
     * The message whose row currently anchors the interest bubble. onScrolled compares it by
     * reference with the visible items to tell whether the anchor is still on screen.
     */
    private IMMessage anchorMessage;

    /**
     * Installs the scroll listener behind the interest bubble and the @-reminder. It also replays
     * the listener's idle check 2000 ms after every message-list change, so new messages get the
     * same checks as a finished scroll.
     */
    private void setupListChatScroll() {
        RecyclerView chatDetailRecyclerView = mBinding.messageList;
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll tracking costs nothing unless the bubble is showing. When the anchor
                // message leaves the visible range the bubble is hidden for good, because hiding
                // clears needShowInterestGuide.
                if (interestGuideAnchor != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    PagedList<IMMessage> currentList = mMsgAdapter.getCurrentList();
                    if (currentList != null) {
                        boolean hasInScreen = false;
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            IMMessage item = currentList.get(i);
                            if (anchorMessage == item) {
                                hasInScreen = true;
                                break;
                            }
                        }
                        if (hasInScreen) {
                            alignInterestGuide();
                        } else {
                            hideInterestGuideView();
                        }
                    } else {
                        hideInterestGuideView();
                    }
                }
            }

            /**
             * 对齐位置
             */
            private void alignInterestGuide() {

                View panel = interestGuideAnchor.findViewById(R.id.leftPanel);
                View avatar = interestGuideAnchor.findViewById(R.id.leftAvatar);

                int extraTopMargin = interestGuideAnchor.getTop() + panel.getTop() + avatar.getBottom();
                // The bubble sits 6 raw pixels below the bottom of the avatar, the same gap that
                // showGuideText uses.
                int top = extraTopMargin + 6;


                int extraLeftMargin = interestGuideAnchor.getLeft() + panel.getLeft() + avatar.getLeft();
                int left = extraLeftMargin;


                // offsetTopAndBottom and offsetLeftAndRight move the laid-out view without
                // requesting a layout, which keeps the bubble following the row on every scroll
                // frame.
                mBinding.bottomBar.offsetTopAndBottom(top - mBinding.bottomBar.getTop());
                mBinding.bottomBar.offsetLeftAndRight(left - mBinding.bottomBar.getLeft());
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dismissRemindPopup();

                    // 尝试显示兴趣引导气泡
                    showInteractPopup(activity);
                }
            }

        };

        chatDetailRecyclerView.addOnScrollListener(listener);

        // The delayed call passes the list's real scroll state. If the user is still scrolling at
        // that moment, the idle branch is skipped and the next real stop handles it.
        mViewModel.getMessageList().observe(this, meg -> {
            mBinding.messageList.postDelayed(() -> {
                listener.onScrollStateChanged(mBinding.messageList, mBinding.messageList.getScrollState());
            }, 2000);
        });
    }

    /**
     * Shows the interest bubble on the first visible bubble message from another member, if every
     * gate below passes. The gates are: no bubble showing, current gender known, last shown at
     * most 3000 ms ago or never, bubble not already dismissed, sender data cached, and the row far
     * enough below the top.
     */
    private void showInteractPopup(Activity activity) {
        if (interestGuideAnchor != null) {
            return;
        }
        // 我的性别未获取到则不显示
        if (currentUserGender == 0) {
            return;
        }

        String uid = AccountContext.getCurrentUid();
        SharedPreferences interest = activity.getSharedPreferences("interest", Context.MODE_PRIVATE);
        // The last-shown time is stored per uid in the "interest" preferences. A stored 0 means
        // never shown. Example: shown at t, checked at t+2000 gives 2000 ≤ 3000 and continues;
        // checked at t+5000 gives 5000 > 3000 and returns.
        long l = interest.getLong("interest_guide_show_time_" + uid, 0);
        if (l != 0) {
            long duration = System.currentTimeMillis() - l;
            if (duration > 3000) { // 上次展示超过 3s 后不再显示感兴趣气泡
                return;
            }
        }

        if (!needShowInterestGuide) {
            return;
        }

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Logger.debugRaw(TAG, "onScrollStateChanged: first=" + first + ", last=" + last);
        PagedList<IMMessage> currentList = mMsgAdapter.getCurrentList();
        // Math.max guards the -1 reported before layout. If last is also -1, the loop body never
        // runs.
        for (int i = Math.max(first, 0); i <= last; i++) {
            // 找到第一个对方的气泡消息
            if (currentList != null) {
                IMMessage item = currentList.get(i);
                if (item == null) {
                    continue;
                }
                if (!item.isMine) {
                    if (isNormalMessage(item)) {
                        // 获取消息发送方的信息，主要是拿到性别
                        LiveData<UserEntity> userEntityLiveData = UserRepository.getInstance().observeUserLocal(item.senderUid);
                        if (userEntityLiveData != null) {
                            UserEntity userEntity = userEntityLiveData.getValue();
                            if (userEntity != null) {
                                // A null age counts as 0. The check below then needs both values
                                // known (non-zero) and different from each other.
                                int age = userEntity.getAge() != null ? userEntity.getAge() : 0;
                                if (age != 0 && currentUserGender != 0 && age != currentUserGender) {
                                    // Returns null when the row is not laid out, in which case
                                    // this message cannot anchor the bubble.
                                    RecyclerView.ViewHolder viewHolder = mBinding.messageList.findViewHolderForAdapterPosition(i);
                                    if (viewHolder != null) {
                                        //获取左panel坐标
                                        View panel = viewHolder.itemView.findViewById(R.id.leftPanel);
                                        View avatar = viewHolder.itemView.findViewById(R.id.leftAvatar);
                                        // The avatar's bottom edge measured from the top of the
                                        // item: the panel's offset plus the avatar's bottom inside
                                        // the panel.
                                        int localBottomOffset = panel.getTop() + avatar.getBottom();
                                        // 条目顶部坐标
                                        int localTopOffset = viewHolder.itemView.getTop();
                                        // The avatar bottom must lie more than 20 dp below the
                                        // list top. Example at density 3: item top -40 plus offset
                                        // 50 gives 10 px, which is not more than 60 px, so this
                                        // row is skipped.
                                        if (localTopOffset + localBottomOffset
                                                > QMUIDisplayHelper.dp2px(activity, 20)) { // 控件被遮挡不显示
                                            {

                                                // Anchor view and anchor message are set together,
                                                // because onScrolled and alignInterestGuide rely on
                                                // both.
                                                interestGuideAnchor = viewHolder.itemView;
                                                anchorMessage = item;
                                                // 显示兴趣引导气泡
                                                mBinding.bottomBar.setVisibility(View.VISIBLE);
                                                // 初始化引导卡片，并显示
                                                showGuideText();

                                                // Stores the show time, which the 3000 ms gate above
                                                // reads on later calls.
                                                interest.edit().putLong("interest_guide_show_time_" + uid,
                                                        System.currentTimeMillis()).apply();
                                                Logger.infoRaw(TAG, "catch anchor ! position = " + i);
                                            }

                                            // Returning after the first anchor means at most one
                                            // bubble is shown per call.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 展示兴趣引导气泡
     */
    private void showGuideText() {
        mBinding.bottomBar.setVisibility(View.VISIBLE);
        View panel = interestGuideAnchor.findViewById(R.id.leftPanel);
        View avatar = interestGuideAnchor.findViewById(R.id.leftAvatar);

        int extraTopMargin = interestGuideAnchor.getTop() + panel.getTop() + avatar.getBottom();
        int topMargin = extraTopMargin + 6;

        int extraLeftMargin = interestGuideAnchor.getLeft() + panel.getLeft() + avatar.getLeft();
        int leftMargin = extraLeftMargin;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.bottomBar.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        mBinding.bottomBar.setLayoutParams(params);
        mBinding.bottomBar.startAnimation(popupStyleAnimationShow(mBinding.bottomBar));
        // 3s 后消失
        mBinding.bottomBar.postDelayed(() -> {
            hideInterestGuideView();
        }, 3000);

    }

    /**
     * Clears all bubble state first, so onScrolled and showInteractPopup stop at once. The view is
     * set GONE when the close animation ends, or straight away if it was not visible.
     */
    private void hideInterestGuideView() {
        needShowInterestGuide = false;
        interestGuideAnchor = null;
        anchorMessage = null;
        if (mBinding.bottomBar.getVisibility() == View.VISIBLE) {

            // 开一个动画隐藏
            Animation dismissAnim = popupStyleAnimationCloseDismiss(mBinding.bottomBar);
            mBinding.bottomBar.startAnimation(dismissAnim);
            dismissAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.bottomBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.bottomBar.startAnimation(dismissAnim);
        } else {
            mBinding.bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shown when the current user has been removed from the session. Its single action deletes the
     * local conversation, finishes the activity and dismisses the dialog.
     */
    private void showDeleteFromSessionDialog() {
        ActionDialogBuilder builder = new ActionDialogBuilder(this.getActivity());
        builder.setMessage("你已被踢出Party");
        builder.addAction("确定", (dialog, index) -> {
            mViewModel.deleteConversation();
            getActivity().finish();
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    protected void initLayoutInput() {
        mBinding.chatInputLayout.setOnSendListener(v -> {
            CharSequence text = mBinding.chatInputLayout.getText();
            // Empty input is never sent. Otherwise the @-mentioned uids are read from the
            // AtTextSpan spans before the box is cleared, because clearing removes the spans as
            // well.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            List<String> atUins = AtUtils.getAtUins(mBinding.chatInputLayout.getEditText());
            mViewModel.forwardMessages(text.toString(), atUins, getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_TEXT));
            mBinding.chatInputLayout.clearText();
        });
        mBinding.chatInputLayout.setInputTextChangedListener(new BaseChatInputLinearLayout.InputTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Consumes the flag set just before a draft is written into the box, so that
                // change does not open the picker or strip @ spans.
                if (mSetText2EditText) {
                    mSetText2EditText = false;
                    return;
                }
                if (before == 0 && count == 1) { // 增加一个 @ 时弹出选择列表
                    // 插入@成员的文字
                    if (s.subSequence(start, start + count).toString().endsWith("@")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN,
                                Uri.parse("pelsavan://party_pick_member?sessionId="
                                        + mSid));
                        // The chosen member comes back in onActivityResult under
                        // REQUEST_CODE_PICK_MEMBER.
                        startActivityForResult(intent, REQUEST_CODE_PICK_MEMBER);
                    }
                } else if (before == 1 && count == 0) {
                    // 删除@以后整个@xxx文字都删除
                    EditText editText = mBinding.chatInputLayout.getEditText();
                    // A one-character deletion that lands at the end of an @ span removes the rest
                    // of that span, so a mention is deleted as one unit. Example: a span covering
                    // 3–7, after one character at 6 is deleted, now ends at 6, which equals start.
                    AtTextSpan[] ss = editText.getText().getSpans(0, editText.getText().length(), AtTextSpan.class);
                    for (AtTextSpan item : ss) {
                        int end = editText.getText().getSpanEnd(item);
                        if (end == start) {
                            // The span is removed only when the text no longer ends with the
                            // span's shown text, meaning the deletion cut into the mention.
                            if (!s.toString().endsWith(item.getShowText())) {
                                editText.getText().delete(
                                        editText.getText().getSpanStart(item),
                                        editText.getText().getSpanEnd(item));
                                return;
                            }
                        }
                    }
                }
            }
        });

        mBinding.chatInputLayout.setSendAudioEventListener((path, duration) -> {
            // Recordings under 1000 ms are rejected with a toast and never sent. Longer ones go to
            // the view model together with the audio send callback.
            if (duration < 1000L) {
                AppToast.makeText(getContext(), getResources().getText(R.string.chat_audio_record_too_short), Toast.LENGTH_SHORT).show();
                return;
            }
            mViewModel.loadAroundMessage(path, duration, getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_AUDIO));
        });

        mBinding.chatInputLayout.setInputTextReachMaxLimitListener(new BaseChatInputLinearLayout.ReachMaxLimitListener() {
            @Override
            public void onReachMaxLimit(int maxLimitCount) {
                AppToast.makeTextWithType(getContext(), 1, "输入超过字数限制，请修改后发送。", Toast.LENGTH_SHORT).show();
            }
        });

        // 绑定表情面板
        {
            // Attaches the emoticon panel. contentContainer must already be set, which
            // onCreateViewImpl does before calling initLayoutInput.
            PanelRefreshConfig panelRefreshConfig = new PanelRefreshConfig.PanelRefreshConfigBuilder()
                    .setContainer(mBinding.emoticonPanel)
                    .setView(contentContainer)
                    .setLifecycleOwner(this.getViewLifecycleOwner())
                    .setRecorder(AudioRecorderFactory.create(getContext()))
                    .setLegacyFlag(true)
                    .setAutoRefresh(true)
                    .setMinDelay(1L)
                    .setMaxDelay(60L)
                    .build();
            mBinding.chatInputLayout.attachPanelLayout(mBinding.getRoot(), panelRefreshConfig);
        }

        // The image picker is limited to one item, filtered by MediaLimitChecker and compressed.
        mBinding.chatInputLayout.setOnAddImageClickListener(v -> {
            // 打开图库选择图片
            MediaPicker.from(AppGroupAIOFragment.this)
                    .setMaxCount(1)
                    .addMediaFilter(new MediaLimitChecker())
                    .setNeedCompress(true)
                    .start(mBinding.chatInputLayout.getId() & 0xFFFF);
        });

        // Reports the click first, then opens the mission page.
        mBinding.chatInputLayout.setMissionClickListener(v -> {
            reportMissionClickEvent();
            jump2MissionHippyPage();
        });
    }

    /**
     * Called for each bound row. It refreshes the row's interest icon so recycled views never show
     * a heart that belongs to another sender.
     */
    @Override
    public void onBind(@NonNull BaseItemViewHolder holder, @NonNull IMMessage item, int position) {
        updateInterestIcon((ImageView) holder.itemView.findViewById(R.id.avatar_interest_icon), item.getIcon());
    }

    // 更新兴趣ui
    private void updateInterestIcon(ImageView avatarInterestIcon, String uid) {
        if (avatarInterestIcon != null) {
            avatarInterestIcon.setVisibility(View.GONE);
            if (interestLiveData != null && interestLiveData.getValue() != null) {
                for (PartyUserInterest interest : interestLiveData.getValue()) {
                    if (TextUtils.equals(interest.uid, uid)) {
                        if (interest.interestStatus != null) {
                            switch (interest.interestStatus) {
                                case SlaveInterest:
                                    avatarInterestIcon.setVisibility(View.VISIBLE);
                                    avatarInterestIcon.setImageResource(R.drawable.interest_heart_half);
                                    break;
                                case BothInterest:
                                    avatarInterestIcon.setVisibility(View.VISIBLE);
                                    avatarInterestIcon.setImageResource(R.drawable.interest_heart);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the top bar: a back button that finishes the activity, a member-avatar title view,
     * and a "more" button that opens the session info page and reports the click.
     */
    protected void initTitleBar(QMUITopBarLayout topBar) {
        mTitleBinding = ChatAioGroupMemberTitleBinding.inflate(getLayoutInflater(), null, false);
        topBar.setBackgroundColor(getResources().getColor(R.color.aio_bg_color));
        // 0xFC is 252 of 255, so the bar is nearly opaque.
        topBar.setBackgroundAlpha(0xFC);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });

        topBar.setCenterView(mTitleBinding.getRoot());
        topBar.addRightImageButton(R.drawable.more_icon, R.id.rightArrow)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_MAIN,
                                Uri.parse("pelsavan://party_info?sessionId=" + mSid));
                        getContext().startActivity(intent);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("uid", DataReportHelper.getLoginAccount());
                        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                                "click", "party_aio", "more",
                                map, true);
                    }
                });
        mTitleBar = topBar;


        // Setting any listener makes the bar clickable, so taps on it are consumed instead of
        // reaching views below it.
        mTitleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Shows up to three avatars from the first three members, and the full member count as the
        // title text. Example: 5 members fill all three avatars and set the text to "5". An empty
        // list makes the title container INVISIBLE, which keeps its space in the layout.
        mViewModel.reloadConversation().observe(this, memberList -> {
            if (memberList != null && !memberList.isEmpty()) {
                mTitleBinding.titleContainer.setVisibility(View.VISIBLE);
                mTitleBinding.titleContainer.setOnClickListener(new PartyMemberClickListener(this, memberList));

                if (!TextUtils.isEmpty(memberList.get(0).getAvatar())) {
                    Glide.with(mTitleBinding.secondAvatar.getContext())
                            .load(memberList.get(0).getAvatar())
                            .into(mTitleBinding.secondAvatar);
                } else {
                    Logger.infoRaw(TAG, "bind title member list with null avator " + memberList.get(0).getUid());
                }

                if (memberList.size() > 1) {
                    mTitleBinding.thirdAvatar.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(memberList.get(1).getAvatar())) {
                        Glide.with(mTitleBinding.thirdAvatar.getContext())
                                .load(memberList.get(1).getAvatar())
                                .into(mTitleBinding.thirdAvatar);
                    } else {
                        Logger.infoRaw(TAG, "bind title member list with null avator " + memberList.get(1).getUid());
                    }

                } else {
                    mTitleBinding.thirdAvatar.setVisibility(View.GONE);
                }
                if (memberList.size() > 2) {
                    mTitleBinding.fourthAvatar.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(memberList.get(2).getAvatar())) {
                        Glide.with(mTitleBinding.fourthAvatar.getContext())
                                .load(memberList.get(2).getAvatar())
                                .into(mTitleBinding.fourthAvatar);
                    } else {
                        Logger.infoRaw(TAG, "bind title member list with null avator " + memberList.get(2).getUid());
                    }
                } else {
                    mTitleBinding.fourthAvatar.setVisibility(View.GONE);
                }

                mTitleBinding.titleText.setText(memberList.size() + "");


            } else {
                mTitleBinding.titleContainer.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * A long press on an avatar inserts an @ span for that sender and opens the keyboard. The "@"
     * prefix is passed here because, unlike the picker path, the user has typed no "@".
     */
    @Override
    public void handleLongClickAvatorView(View v, IMMessage item) {
        String uid = item.senderUid;
        String nickname = item.senderNickName;
        AtUtils.addAtSpan(mBinding.chatInputLayout.getEditText(), "@", nickname, uid);
        mBinding.chatInputLayout.getEditText().requestFocus();
        InputMethodManager imm = (InputMethodManager) mBinding.chatInputLayout.getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mBinding.chatInputLayout.getEditText(), 0);
    }

    @Override
    public void handleItemEmptyRegionClick(View v) {
        // A tap on empty space in a row removes focus from the input.
        layoutInput.hideInputFocus();
    }

    @Override
    public void onFriendRequestSentClicked(String msgId) {
        // do nothing
    }

    /**
     * 处理 Party 控制消息：当前用户被移出或退出时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePartyControlMessage(IMControlMessage controlMessage) {
        String uid = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).
                getLoginLogic().getAccountId();
        if (!TextUtils.equals(mSid, controlMessage.sid)) {
            return;
        }
        switch (controlMessage.controlType) {
            case DELETE_FROM_SESSION:
                // The payload is cast to the type that matches controlType, and only the first
                // removed user is compared with the current account.
                IMControlMessage.DeleteFromSessionData deleteData = (IMControlMessage.DeleteFromSessionData) controlMessage.controlData;
                if (deleteData.deletedUsers.size() > 0 && TextUtils.equals(deleteData.deletedUsers.get(0).getUser().getUid(), uid)) {
                    showDeleteFromSessionDialog();
                }
                break;
            case EXIT_SESSION:
                // 成员退出
                IMControlMessage.ExitSessionData exitData = (IMControlMessage.ExitSessionData) controlMessage.controlData;
                if (TextUtils.equals(exitData.exitedUid, uid)) {
                    Logger.infoRaw(TAG, "you have exit current session");
                    mViewModel.deleteConversation();
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 观察消息提醒存在的情况
     */
    private void showRemindView() {
        mViewModel.getAtRemindVisible().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                Logger.infoRaw(TAG, "getShowAtRemindView onChanged " + show);
                if (show == null) {
                    return;
                }
                if (show) {
                    mBinding.messageList.postDelayed(mShowAtViewTask, 2500);
                } else {
                    mBinding.inputRootLayout.setVisibility(View.GONE);
                    mBinding.messageList.removeCallbacks(mShowAtViewTask);

                    // 获取对我感兴趣的人
                    InterestedRepositoryImpl.Holder.instance.getInterestedUsers(mSid).observe(AppGroupAIOFragment.this, commonUserInfos -> {
                        Logger.debugRaw(TAG, "getNewInterestedMe onChanged: " + commonUserInfos);
                        int size = commonUserInfos != null ? commonUserInfos.size() : 0;
                        // Rebuilt from scratch on each emission, so the list always matches the
                        // latest data.
                        newInterestUser.clear();
                        if (commonUserInfos != null) {
                            for (CommonUserInfo userInfo : commonUserInfos) {
                                newInterestUser.add(userInfo.uid);
                            }
                        }
                        // The three avatar slots fill by count: 1 uses the member slot only, 2 the
                        // group and member slots, 3 all three. More than 3 shows the first two
                        // plus a "more" icon; for example, 5 users show two faces and the text
                        // "5人对你感兴趣". A null avatar URL shows a gray placeholder.
                        if (size > 0) {
                            if (size == 1) {
                                mBinding.avatarView.setVisibility(View.GONE);
                                mBinding.groupAvatarView.setVisibility(View.GONE);
                                mBinding.memberAvatarView.setVisibility(View.VISIBLE);
                                if (commonUserInfos.get(0).avator == null) {
                                    mBinding.memberAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.memberAvatarView.setImageURI(Uri.parse(commonUserInfos.get(0).avator));
                                }
                            } else if (size == 2) {
                                mBinding.avatarView.setVisibility(View.GONE);
                                mBinding.groupAvatarView.setVisibility(View.VISIBLE);
                                mBinding.memberAvatarView.setVisibility(View.VISIBLE);
                                if (commonUserInfos.get(0).avator == null) {
                                    mBinding.groupAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.groupAvatarView.setImageURI(Uri.parse(commonUserInfos.get(0).avator));
                                }
                                if (commonUserInfos.get(1).avator == null) {
                                    mBinding.memberAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.memberAvatarView.setImageURI(Uri.parse(commonUserInfos.get(1).avator));
                                }
                            } else if (size == 3) {
                                mBinding.avatarView.setVisibility(View.VISIBLE);
                                mBinding.groupAvatarView.setVisibility(View.VISIBLE);
                                mBinding.memberAvatarView.setVisibility(View.VISIBLE);
                                if (commonUserInfos.get(0).avator == null) {
                                    mBinding.avatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.avatarView.setImageURI(Uri.parse(commonUserInfos.get(0).avator));
                                }
                                if (commonUserInfos.get(1).avator == null) {
                                    mBinding.groupAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.groupAvatarView.setImageURI(Uri.parse(commonUserInfos.get(1).avator));
                                }
                                if (commonUserInfos.get(2).avator == null) {
                                    mBinding.memberAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.memberAvatarView.setImageURI(Uri.parse(commonUserInfos.get(2).avator));
                                }
                            } else {
                                mBinding.avatarView.setVisibility(View.VISIBLE);
                                mBinding.groupAvatarView.setVisibility(View.VISIBLE);
                                mBinding.memberAvatarView.setVisibility(View.VISIBLE);
                                if (commonUserInfos.get(0).avator == null) {
                                    mBinding.avatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.avatarView.setImageURI(Uri.parse(commonUserInfos.get(0).avator));
                                }
                                if (commonUserInfos.get(1).avator == null) {
                                    mBinding.groupAvatarView.setImageResource(R.color.colorGray5);
                                } else {
                                    mBinding.groupAvatarView.setImageURI(Uri.parse(commonUserInfos.get(1).avator));
                                }
                                mBinding.memberAvatarView.setImageResource(R.drawable.ic_aio_interest_notification_more);
                            }
                            // With a single user the nickname is shown. Otherwise the count is
                            // shown.
                            if (commonUserInfos.size() == 1) {
                                mBinding.hintView.setText(commonUserInfos.get(0).nickname + "对你感兴趣");
                            } else {
                                mBinding.hintView.setText(size + "人对你感兴趣");
                            }
                            mBinding.contentLayout.setVisibility(View.VISIBLE);
                            // Slides in with the same delayed animation as the @-reminder.
                            mBinding.contentLayout.startAnimation(getAtAnim());

                        } else {
                            // No interested users means no bar.
                            mBinding.contentLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }


    /**
     * at 消息显示任务
     */
    private Runnable mShowAtViewTask = new Runnable() {
        @Override
        public void run() {
            mBinding.inputRootLayout.setVisibility(View.VISIBLE);
            mBinding.inputRootLayout.startAnimation(getAtAnim());
        }
    };

    /**
     * at 消息显示动画
     */
    private TranslateAnimation getAtAnim() {
        TranslateAnimation anim = new TranslateAnimation(
                QMUIDisplayHelper.dpToPx(200), 0F, 0, 0);

        anim.setDuration(400);
        anim.setStartOffset(1000);
        return anim;
    }

    /**
     * 关闭@消息信息
     */
    private void dismissRemindPopup() {
        if (mViewModel.getSessionInfo().getValue() == null || mViewModel.getSessionInfo().getValue().unreadRemindSequences == null || mViewModel.getSessionInfo().getValue().unreadRemindSequences.size() <= 0) {
            return;
        }
        LiveData<Boolean> showAtRemindView = mViewModel.getAtRemindVisible();
        if (showAtRemindView.getValue() == null || !showAtRemindView.getValue()) {
            return;
        }
        // 关闭@信息提示
        int startIndex = layoutManager.findFirstVisibleItemPosition();
        int endIndex = layoutManager.findLastVisibleItemPosition();
        PagedList<IMMessage> currentList = mMsgAdapter.getCurrentList();
        if (currentList == null) {
            return;
        }
        // Only the visible range is scanned. The loop stops at the first match.
        for (int i = startIndex; i <= endIndex; i++) {
            IMMessage iMMessage = currentList.get(i);
            long sequence = iMMessage.getLastMessage().getSeq();
            // 当前list显示的消息中存在第一条@的信息
            if (sequence == mViewModel.getSessionInfo().getValue().unreadRemindSequences.get(0)) {
                Logger.infoRaw(TAG, "has show @msg message");
                // 需要关闭@消息信息
                mViewModel.dismissAtRemind();
                if (mBinding.inputRootLayout.getVisibility() == View.VISIBLE) {
                    mBinding.inputRootLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Set only just before a draft is written into the input box, and cleared by the next
     * text-change callback.
     */
    private boolean mSetText2EditText = false;

    @Override
    public void onPause() {
        super.onPause();
        ImClient service = (ImClient) ServiceLocator.lookup("IChatService");
        service.getConversationManager().deleteConversation(mSid, null);
        List<ConversationDraft.DraftSpan> spans = AtUtils.getSpanList(mBinding.chatInputLayout.getEditText());
        mViewModel.saveDraft(mSid, spans);
    }

    @Override
    protected void reportMissionClickEvent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                "click", "party_aio", "task",
                map, true);
    }

    @Override
    protected void jump2MissionHippyPage() {
        LiveData<List<GroupMember>> memberLiveData = mViewModel.reloadConversation();
        List<GroupMember> members;
        int memberCount;
        if (memberLiveData != null && (members = memberLiveData.getValue()) != null) {
            memberCount = members.size();
        } else {
            memberCount = 1;
        }
        Intent intent = AppIntentFactory.getMissionCreateIntentWithCount(mSid, memberCount);
        getContext().startActivity(intent);
        View missionGuideView = this.missionGuideView;
        if (missionGuideView != null) {
            // 动画结束后隐藏任务引导
            Animation dismissAnim = popupStyleAnimationCloseDismiss(missionGuideView);
            dismissAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Read again from the field, because the guide may already have been cleared
                    // while the animation ran.
                    if (AppGroupAIOFragment.this.missionGuideView != null) {
                        AppGroupAIOFragment.this.missionGuideView.setVisibility(View.GONE);
                        AppGroupAIOFragment.this.missionGuideView = null;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            this.missionGuideView.startAnimation(dismissAnim);
        }
    }

    @Override
    protected Callback<IMMessage> getSendMessageCallback(int msgType, boolean isGallery) {
        return new Callback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage entity) {
                String type = FeedbackHelper.toCodeString(entity.getUnreadCount());
                if (entity.getUnreadCount() == ImConstants.MessageType.MESSAGE_TYPE_IMAGE && isGallery) {
                    type = "7";
                }
                if (!TextUtils.isEmpty(type)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    map.put("message_type", type);
                    map.put("party_id", mSid);
                    DataReportHelper.getInstance().reportEventCode("click#party_aio#send", map, true);
                } else {
                    Logger.infoRaw(TAG, "new type msg find? " + entity.getUnreadCount());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorReason) {
            }
        };
    }

    /**
     * 暂时只支持 party 成员，故点击头像时，进行权限过滤
     */
    @Override
    public void handleClickAvaterView(View v, IMMessage msgDetail) {
        // party 成员点击
        if (!mViewModel.isMember(msgDetail.senderUid)) {
            AppToast.makeText(getContext(), "该用户已退出Party", Toast.LENGTH_SHORT).show();
            return;
        }
        // 网络检测
        if (!NetworkUtils.isNetworkAvailable()) {
            AppToast.makeText(getContext(), "网络不给力，请检查你的网络设置", Toast.LENGTH_SHORT).show();
            return;
        }

        hideInterestGuideView();

        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://mini_user_card?uid=" + msgDetail.senderUid + "&partyId=" + msgDetail.sid + "&from=party_aio"));

        startActivity(intent);
        // Zero enter and exit animations make the card appear without the activity transition.
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 处理任务结果提交事件
     *
     * @param outcome 返回数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSubmitMissionResult(MissionResultService.Outcome outcome) {
        // Failed or empty mission results are ignored. A valid result is only logged.
        if (outcome.code != 0 || outcome.response == null) {
            return;
        }

        Logger.errorRaw(TAG, "used to qg view, now delete");

    }

    /**
     * 返回 Activity 结果，用于 @ 某人
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_MEMBER:
                // 选择返回
                if (resultCode == Activity.RESULT_OK) {
                    Logger.errorRaw(TAG, String.format("%d %d %s", requestCode, resultCode, data));
                    String authorUid = data.getStringExtra("pick_member_uid");
                    String authorNickName = data.getStringExtra("pick_member_name");
                    if (!TextUtils.isEmpty(authorUid)) {
                        AtUtils.addAtSpan(mBinding.chatInputLayout.getEditText(),
                                null, authorNickName, authorUid);
                        mBinding.chatInputLayout.getEditText().requestFocus();
                        QMUIKeyboardHelper.showKeyboard(mBinding.chatInputLayout.getEditText(), 0);
                    }
                }
                break;
        }

    }
}
