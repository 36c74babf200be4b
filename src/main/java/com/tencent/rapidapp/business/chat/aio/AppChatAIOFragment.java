package com.tencent.rapidapp.business.chat.aio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.basicmodule.widgets.Toast2;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.chat.meet.push.PushData2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import java.util.HashMap;

import app.im.Callback;
import app.log.Logger;
import app.ui.binding.ChatAioFragmentBinding;

/**
 * The one-to-one chat page, opened as pelsavan://chat_c2c?sessionId=SID (ContainerActivity's page
 * table): the chat page of BaseAIOFragment over the app's chat view model, in the chat_aio_fragment
 * layout. Its callers open it by session id (jump2AIOFragment) and take an unmatch's answer through
 * UnmatchCallback.
 */
public class AppChatAIOFragment extends BaseAIOFragment<AppChatAIOViewModel> {
    public static final String TAG = "ra.im.aio.AppChatAIOFragment";

    ChatAioFragmentBinding mBinding;

    public static void jump2AIOFragment(Context context, String sid) {
        Logger.debugRaw(TAG, "jump to aio " + sid);
        context.startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_c2c?sessionId=" + sid)));
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChatAioFragmentBinding.inflate(inflater, container, false);
        mViewModel = ViewModelProviders.of(this, new ChatAIOViewModelFactory(getActivity().getApplication(), mSid))
                .get(AppChatAIOViewModel.class);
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
        return mBinding.getRoot();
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
                    Toast2.makeText(getContext(), 1, "发送失败", Toast.LENGTH_SHORT).show();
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
    public void handleMeetPushEvent(PushData2 data) {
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
            Toast2.makeText(AppGlobals.getAppContext(), 1, "解除匹配失败", Toast.LENGTH_SHORT).show();
        }
    }
}
