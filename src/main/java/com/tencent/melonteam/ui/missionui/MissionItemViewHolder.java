/*
 * Renders mission cards in the chat list and handles their menus and taps. accepts claims a
 * MissionMessage only when its element and missionElem are present, and renderMessage relies on
 * that. renderMessage inflates a card and derives reward, group size and status from the mission
 * element. It adds the card to the content container, wires the submit button when the status
 * allows a reply, and in group chats opens a Flutter mission page on tap. showLongPressMenu offers
 * delete and, for unpinned messages, a complaint that showDialog sends through JubaoUtils.
 * bindSubmitClick uses the binding stored by renderMessage, so it only works after a render.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.melonteam.framework.appbase.TransparentActivity;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.mission.msg.MissionElem;
import com.tencent.melonteam.framework.mission.msg.MissionMessage;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import im.IMMissionCommon;

import midedex.MissionStatus;
import midedex.SubmitCondition;
import midedex.SubmitType;

import app.im.Conversation;
import app.log.Logger;
import app.mission.card.binding.MissionItemBinding;
import app.util.SexLimitMapper;

public class MissionItemViewHolder extends BaseItemViewHolder {
    private static final String TAG = "ra.im.aio.MissionItemViewHolder";

    /**
     * 布局
     */
    private MissionItemBinding mMissionItemBinding;


    public MissionItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter);
    }

    /**
     * Casts the bound item to MissionMessage; a different message type throws ClassCastException.
     * The evidence string has the form "groupid=<sid>|msgseq=<seq of last
     * message>|missionid=<id>", and the mission description goes along as the reported text.
     */
    private void showDialog() {
        MissionMessage mission = (MissionMessage) item;
        String missionInfo = "groupid=" + mission.sid + "|msgseq=" + mission.getLastMessage().getSeq() + "|missionid=" + mission.element.missionElem.missionCommon.mission_id;
        String value1 = mission.element.missionElem.missionCommon.desc;

        // The remaining optional arguments are passed as null.
        JubaoUtils.reportEvidence(
                null,
                mission.getIcon(),
                "21006",
                "love_task",
                missionInfo,
                value1,
                null,
                null,
                null,
                null,
                null,
                3
        );

    }

    /**
     * Any message lacking these two non-null parts is left to other holders.
     */
    @Override
    public boolean accepts(@NonNull IMMessage msg) {
        if (msg instanceof MissionMessage) {
            MissionElem element = ((MissionMessage) msg).element;
            return element != null && element.missionElem != null;
        } else {
            return false;
        }
    }

    @Override
    public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage lastMsg) {
        // Guard for callers that render without checking accepts first.
        if (!(msg instanceof MissionMessage)) {
            return;
        }
        MissionMessage mMissionMessage = (MissionMessage) msg;
        // Inflated with no parent and not attached; it is added to the content container further
        // down.
        mMissionItemBinding = MissionItemBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);
        // A missing session info is treated as a one-to-one chat.
        ChatConversation convsersation = this.viewModel.getViewModel().getSessionInfo().getValue();
        boolean isGroup = convsersation != null && convsersation.getType() == Conversation.ConversationType.Group;
        // The shadow stays off unless bindSubmitClick wires the button and turns it back on.
        mMissionItemBinding.actionButton.setShadowElevation(0);
        mMissionItemBinding.actionButton.setShadowAlpha(0);
        SubmitType submitType = SubmitType.SubmitType_NoUse;
        int sexLimit = 0;
        // Only the first submit condition is used. With none, the type stays SubmitType_NoUse and
        // the sex limit stays 0; a null sexLimit also becomes 0.
        if (mMissionMessage.element.missionElem.submitCondition.size() > 0) {
            SubmitCondition condition = mMissionMessage.element.missionElem.submitCondition.get(0);
            submitType = condition.submitType;
            sexLimit = condition.sexLimit != null ? condition.sexLimit : 0;
        }

        int missionGroupSize = SexLimitMapper.toInt(mMissionMessage.element.missionElem.number);
        // A number of 0 is treated as 1 so the reward division cannot divide by zero. For example,
        // price 100 with number 4 gives 25 each; price 10 with number 3 truncates to 3.
        missionGroupSize = missionGroupSize == 0 ? 1 : missionGroupSize;
        IMMissionCommon mission = mMissionMessage.element.missionElem.missionCommon;
        MissionUiPartInfo mMissionUiInfo =
                new MissionUiPartInfo(
                        binding.getRoot().getContext(),
                        mission.desc,
                        mission.name,
                        mission.missionType,
                        false,
                        SexLimitMapper.toInt(mission.price) / missionGroupSize,
                        submitType,
                        missionGroupSize ,
                        sexLimit,
                        mMissionMessage.element.missionElem.finishers.size(),
                        isGroup,
                        false,
                        mMissionMessage.isMine
                );
        mMissionItemBinding.setMissionItem(mMissionUiInfo);
        mMissionItemBinding.titleText.setText(mMissionMessage.element.missionElem.missionCommon.desc);


        // Built from whether the message can no longer be finished, whether the mission expired,
        // the pin state and the submit type; its isReplyable decides the button wiring below.
        MissionStatusInfo missionResult =
                new MissionStatusInfo(
                        binding.getRoot().getContext(),
                        !mMissionMessage.canFinish(),
                        mMissionMessage.element.missionElem.missionStatus == MissionStatus.Expired,
                        msg.isPinned(),
                        submitType

                );
        mMissionItemBinding.setMissionResult(missionResult);
        mMissionItemBinding.actionText.setText(mMissionMessage.element.missionElem.missionCommon.name);
        if (missionResult.isReplyable) {
            bindSubmitClick(mMissionMessage, mMissionItemBinding.getMissionItem());
        }
        // Clears the container's own radius, shadow and background so only the card's styling
        // shows.
        getContentContainer().setRadiusAndShadow(0, 0, 0);
        getContentContainer().addView(mMissionItemBinding.getRoot());
        getContentContainer().setBackground(null);
        Logger.verboseRaw(TAG, " show mission item " + msg.toString());

        // Only group chats get the tap-through. It opens a Flutter host activity by class name
        // within the app's own package, with route "page/Mission" and a Bundle under "param".
        if (isGroup) {
            getContentContainer().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The uid is read when the card is tapped, not when it is rendered.
                String uid = new LoginModuleProvider().getLoginModule().getUid();
                bundle.putString("uid", uid);
                bundle.putString("creator", mMissionMessage.element.missionElem.missionCommon.creator);
                bundle.putString("missionId", mMissionMessage.element.missionElem.missionCommon.mission_id);
                // Taken from the message's sid, which the lambda captures along with the mission
                // message.
                bundle.putString("sessionId", msg.sid);
                Intent intent = new Intent();
                intent.setClassName(v.getContext().getPackageName(),"com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.XFlutterActivity");
                intent.putExtra("route", "page/Mission");
                intent.putExtra("param", bundle);
                v.getContext().startActivity(intent);
            });
        }
    }

    @Override
    public void showLongPressMenu(View anchor) {
        // Each long press builds a new popup anchored to the pressed view.
        QMUIPopup mCustomPopup = new QMUIPopup(anchor.getContext(), 0);
        ImAioPopupView imAioPopupView = new ImAioPopupView(anchor.getContext());
        imAioPopupView.setLayoutParams(mCustomPopup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imAioPopupView.addItem("删除", "base_delete");
        // Pinned messages offer only delete; the complaint entry is hidden for them.
        if (!this.item.isPinned()) {
            imAioPopupView.addItem("投诉", "jubao");
        }
        imAioPopupView.setOnItemClickListener((parent, view, tag) -> {
            // The popup is dismissed before either action runs.
            mCustomPopup.dismiss();
            switch (tag) {
                case "base_delete":
                    super.removeMessage();
                    break;
                case "jubao":
                    showDialog();
                    break;
            }
        });

        // When the popup opens above the anchor, it is shifted up by a further 4 dp.
        mCustomPopup.setPositionOffsetYWhenTop(QMUIDisplayHelper.dpToPx(-4));
        mCustomPopup.setSimpleMode(true);
        mCustomPopup.setContentView(imAioPopupView);
        mCustomPopup.setAnimStyle(3);
        mCustomPopup.show(anchor);
    }
    /**
     * Returns without wiring anything when there is no submit condition. The submit type is fixed
     * when the button is bound, but the group size and reward are read again on each click.
     */
    private void bindSubmitClick(@NonNull MissionMessage mmsg, MissionUiPartInfo info) {
        if (mmsg.element.missionElem.submitCondition.size() <= 0) {
            return;
        }
        SubmitType submitType = mmsg.element.missionElem.submitCondition.get(0).submitType;
        mMissionItemBinding.actionButton.setOnClickListener(v -> {
            int missionGroupSize = SexLimitMapper.toInt(mmsg.element.missionElem.number);
            // Here zero or negative numbers fall back to 1. For example, price 90 with number 3
            // sends a reward of 30.
            missionGroupSize = missionGroupSize <= 0 ? 1 : missionGroupSize;
            Intent intent;
            switch (submitType) {
                // These three types open MissionSubmitPresenter inside a TransparentActivity; the
                // remaining types leave the click with no effect.
                case Picture:
                case Video:
                case Audio:
                    intent = TransparentActivity.makeIntent(itemView.getContext(), MissionSubmitPresenter.class);
                    intent.putExtra("missionTitle", info.title);
                    intent.putExtra("missionType", mmsg.element.missionElem.missionCommon.missionType.name());
                    intent.putExtra("missionId", mmsg.element.missionElem.missionCommon.mission_id);
                    intent.putExtra("sessionId", mmsg.sid);
                    intent.putExtra("description", info.missionDesc.getValue());
                    intent.putExtra("reward",
                                    SexLimitMapper.toInt(mmsg.element.missionElem.missionCommon.price) / missionGroupSize);
                    // The extra submitNO is always 0 here.
                    intent.putExtra("submitNO", 0);
                    intent.putExtra("submitType", submitType.name());
                    intent.putExtra("sexLimit", mmsg.element.missionElem.submitCondition.get(0).sexLimit);
                    // A hidden card sends "PARTY", any other sends "C2C".
                    intent.putExtra("fromType", info.isHidden ? "PARTY" : "C2C");
                    itemView.getContext().startActivity(intent);
                    break;
                default:

                    break;
            }
        });
        // The button gets its 6 dp shadow back because a click handler is now attached.
        mMissionItemBinding.actionButton.setShadowElevation(QMUIDisplayHelper.dpToPx(6));
        mMissionItemBinding.actionButton.setShadowAlpha(1);
    }
}
