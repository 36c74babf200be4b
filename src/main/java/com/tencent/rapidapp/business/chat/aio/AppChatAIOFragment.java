package com.tencent.rapidapp.business.chat.aio;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.chat.meet.push.PushData;
import com.tencent.rapidapp.business.chat.qqgif.view.HotPicContainerView;
import com.tencent.rapidapp.business.chat.qqgif.view.HotPicViewModel;
import com.tencent.rapidapp.business.user.friendrequest.view.AddFriGiftUiHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts.GiftBottomActionSheet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import java.util.HashMap;

import app.friendrequest.elem.UIGift;
import app.im.Callback;
import app.log.Logger;
import app.ui.binding.ChatAioFragmentBinding;
import friend.request.ui.GiftFriRequestViewModel;

/**
 * The one-to-one chat page, opened as pelsavan://chat_c2c?sessionId=SID (ContainerActivity's page
 * table): the chat page of BaseAIOFragment over the app's chat view model, in the chat_aio_fragment
 * layout. Its callers open it by session id (jump2AIOFragment) and take an unmatch's answer through
 * UnmatchCallback. The title bar's 送礼物 sends the peer a gift with a friend request (GiftSendCallback),
 * the input's gif panel shows the hot pictures' tags, and a man who may answer the peer's question
 * does so in the question's input bar (GirlQuestionSendListener).
 */
public class AppChatAIOFragment extends BaseAIOFragment<AppChatAIOViewModel> {
    public static final String TAG = "ra.im.aio.AppChatAIOFragment";

    ChatAioFragmentBinding mBinding;
    private GiftFriRequestViewModel mGiftViewModel;
    private int mPanelHeight;
    private boolean mInputRaised;

    public static void jump2AIOFragment(Context context, String sid) {
        Logger.debugRaw(TAG, "jump to aio " + sid);
        context.startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=" + sid)));
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChatAioFragmentBinding.inflate(inflater, container, false);
        mViewModel = ViewModelProviders.of(this, new ChatAIOViewModelFactory(getActivity().getApplication(), mSid))
                .get(AppChatAIOViewModel.class);
        mGiftViewModel = ViewModelProviders.of(this).get(GiftFriRequestViewModel.class);
        mBinding.setLifecycleOwner(this);
        listChat = mBinding.messageList;
        layoutInput = mBinding.chatInput;
        containerPanel = mBinding.panelContainer;
        contentContainer = mBinding.contentFrame;
        // The title bar shows the peer's name, as their profile gives it.
        mViewModel.getUserCache().observe(this, user -> {
            if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                mBinding.topBar.setTitle(user.getNickname());
            }
        });
        mBinding.topBar.addRightTextButton("送礼物", R.id.btn_more).setOnClickListener(v -> showGiftSheet());
        return mBinding.getRoot();
    }

    /** After the base page attached the input's panel: the hot pictures' panel and the question's input bar. */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HotPicContainerView hotPic = mBinding.chatInput.getHotPicContainerView();
        HotPicViewModel hotPicModel = mViewModel.getChatHelper();
        hotPic.setLifeCycleOwner(getViewLifecycleOwner());
        hotPic.setScrollListener(new HotPicScrollListener(this, getContext()));
        hotPicModel.tagList.observe(getViewLifecycleOwner(), hotPic::setTagList);
        hotPicModel.getStateLiveData().observe(getViewLifecycleOwner(), hotPic::setLoadState);
        hotPicModel.loadTagList();

        mBinding.questionChatInput.attachPanelLayout(view, new PanelRefreshConfig.PanelRefreshConfigBuilder()
                .setView(contentContainer).setContainer(containerPanel).setLifecycleOwner(getViewLifecycleOwner())
                .setRecorder(AudioRecorderFactory.create(getContext())).setLegacyFlag(true).setAutoRefresh(true)
                .setMinDelay(1L).setMaxDelay(60L).build());
        mBinding.questionChatInput.setButtonSendListener(new GirlQuestionSendListener(this));
        // While the guide may show (a man, a woman's complete profile, nothing sent yet) her question takes the input.
        mViewModel.canShowGuideLiveData.observe(getViewLifecycleOwner(), canShow -> {
            CustomProfileInfo profile = mViewModel.getProfileCache().getValue();
            boolean question = Boolean.TRUE.equals(canShow) && profile != null && profile.question != null;
            mBinding.questionChatInput.setVisibility(question ? View.VISIBLE : View.GONE);
            layoutInput.setVisibility(question ? View.GONE : View.VISIBLE);
            UserEntity peer = mViewModel.getUserCache().getValue();
            if (question && peer != null && !TextUtils.isEmpty(peer.getAvatar())) {
                mBinding.questionChatInput.setGirlAvatar(peer.getAvatar());
            }
            if (question) {
                mBinding.questionChatInput.setGirlQuestionText(profile.question.questionText);
            }
        });
    }

    /** The gifts that the peer can be sent, in the gift sheet; a pick goes to GiftSendCallback. */
    private void showGiftSheet() {
        String peerId = mViewModel.toUid;
        if (peerId == null) {
            return;
        }
        mGiftViewModel.getGiftList(peerId).observe(getViewLifecycleOwner(), gifts -> {
            if (gifts == null || gifts.isEmpty()) {
                AppToast.makeText(getContext(), 1, "加载失败, 请重试", Toast.LENGTH_SHORT).show();
            } else {
                AddFriGiftUiHelper.showGiftSheet(gifts, getContext(), new GiftSendCallback(this, peerId));
            }
        });
    }

    /** The gift goes to the peer with a friend request, as the profile page sends it; too low a balance offers the recharge. */
    void sendGift(String peerId, UIGift gift, GiftBottomActionSheet sheet) {
        mGiftViewModel.sendFriRequest(peerId, gift).observe(getViewLifecycleOwner(), state -> {
            if (state == null) {
                return;
            }
            if (state.equals(GiftFriRequestViewModel.RequestState.RUNNING_STATE)) {
                sheet.showAsLoading();
            } else if (state.equals(GiftFriRequestViewModel.RequestState.SUCCESS_STATE)) {
                sheet.dismiss();
                AppToast.makeText(getContext(), "好友请求已发送", Toast.LENGTH_SHORT).show();
            } else {
                sheet.updateUIAsUnSent();
                if (state.getErrorCode() == ResultCallback.ERR_CODE_MINUS_13110) {
                    AddFriGiftUiHelper.showRechargeDialog(getActivity(), new FragmentErrorCallback(this));
                } else {
                    AppToast.makeText(getContext(), 1, "发送失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void showRechargeError(int errorCode, String errorMsg) {
        Logger.warnRaw(TAG, "recharge failed " + errorCode + " " + errorMsg);
        AppToast.makeText(getContext(), 1, "充值失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * The input and the hot pictures' panel under it rise over the message list while the pictures scroll away from
     * their top, and go back once they are at the top again.
     */
    void doLayoutInputScrollAnim(Context context, int firstVisibleItemPos, boolean scroll2Top) {
        boolean raise = !scroll2Top && firstVisibleItemPos > 0;
        if (raise == mInputRaised) {
            return;
        }
        mInputRaised = raise;
        ViewGroup.LayoutParams params = containerPanel.getLayoutParams();
        if (mPanelHeight == 0) {
            mPanelHeight = params.height;
        }
        ValueAnimator anim = ValueAnimator.ofInt(params.height,
                raise ? mPanelHeight + QMUIDisplayHelper.dp2px(context, 160) : mPanelHeight).setDuration(200);
        anim.addUpdateListener(animation -> {
            params.height = (int) animation.getAnimatedValue();
            containerPanel.setLayoutParams(params);
        });
        anim.start();
    }

    /** Opening the chat, and leaving it, marks it read (the group page marks its chat read on leaving). */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.deleteConversation();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.deleteConversation();
    }

    @Override
    protected Callback<IMMessage> getSendMessageCallback(int msgType, boolean isNeedNotice) {
        return new Callback<IMMessage>() {
            @Override
            public void onSuccess(IMMessage message) {
                Logger.debugRaw(TAG, "send message success, type " + msgType);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Logger.warnRaw(TAG, "send message failed " + errorCode + " " + errorMessage);
                if (isNeedNotice && getContext() != null) {
                    AppToast.makeText(getContext(), 1, "发送失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void handleItemEmptyRegionClick(View view) {
        layoutInput.hideInputFocus();
    }

    @Override
    public void onFriendRequestSentClicked(String sid) {
        Logger.debugRaw(TAG, "friend request sent " + sid);
    }

    /** A meet push (MeetPushReceiver posts the peer's uid) goes to the page's view model. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMeetPushEvent(PushData data) {
        mViewModel.onMeetPush(data);
    }

    @Override
    protected void reportMissionClickEvent() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                "click", "aio_c2c", "task", map, true);
    }

    /** The answer to an unmatch asked for from the chat's list: the list follows the IM; a failure is shown. */
    public static class UnmatchCallback implements Callback {
        @Override
        public void onSuccess(Object data) {
            Logger.debugRaw(TAG, "unmatch success");
        }

        @Override
        public void onFailed(int code, String message) {
            Logger.warnRaw(TAG, "unmatch failed " + code + " " + message);
            AppToast.makeText(AppGlobals.getAppContext(), 1, "解除匹配失败", Toast.LENGTH_SHORT).show();
        }
    }
}
