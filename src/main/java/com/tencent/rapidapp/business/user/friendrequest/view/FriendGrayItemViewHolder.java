/*
 * Renders a friend-request gray tip in the chat list, optionally with a requested-skill card, and
 * turns a tap on its reject text into a mission request. accepts admits only FriendGrayMessage
 * instances that carry a gray element. renderMessage builds a FriendGrayMsgUi from the message,
 * inflates and binds a fresh layout into the content container, and wires the tap to
 * MissionRepository.createMission. The resulting LiveData is watched by a MissionResultObserver,
 * which reads this holder's grayBinding for its toasts. grayBinding therefore holds whichever
 * layout was rendered last.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import midedex.MissionType;

import app.chat.elem.GrayElem;
import app.friendrequest.elem.FriRequestSkillElem;
import app.friendrequest.elem.FriendGrayMessage;
import app.log.Logger;
import app.mission.MissionRepository;
import app.ui.binding.AioFriRequestSkillBinding;

import cyvetro.Skill;
import cyvetro.SubmitType;

public class FriendGrayItemViewHolder extends BaseItemViewHolder {

    private static final String logTag = "ra.im.aio.FriendGrayItemViewHolder";

    /**
     * Replaced on every renderMessage call; MissionResultObserver and RechargeCallback take their
     * toast context from its root.
     */
    AioFriRequestSkillBinding grayBinding;

    public FriendGrayItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter, false);
    }

    @Override
    public boolean accepts(@NonNull IMMessage message) {
        // Requires the gray element as well as the type, the same check buildMsgUi makes, so a
        // message without one is not accepted here.
        return (message instanceof FriendGrayMessage)
                && (((FriendGrayMessage) message).getMatchingElem() != null);
    }

    @Override
    public void renderMessage(@NonNull IMMessage im,
                              @Nullable IMMessage prev) {
        // Guards against a message of another type: it logs and leaves the container untouched.
        if (!(im instanceof FriendGrayMessage)) {
            Logger.warn("ra.im.aio.FriendGrayItemViewHolder", "message %s is not a instance of FriendGrayMessage, check your log", im);
            return;
        }
        FriendGrayMessage friendGrayMessage = (FriendGrayMessage) im;

        // A new layout is inflated on every render. With a null root and attach set to false, it
        // joins the view tree only through the addView call below.
        grayBinding = AioFriRequestSkillBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);

        final FriendGrayMsgUi ui = buildMsgUi(friendGrayMessage);
        // Null only when the message has no gray element; returning here leaves the new layout
        // unattached.
        if (ui == null) {
            Logger.warn(logTag, "found null data in bindContent, check your log");
            return;
        }
        Logger.debug("ra.im.aio.FriendGrayItemViewHolder", "bind data with %s", ui);

        grayBinding.setFriendRequest(ui);

        // The tap builds a contract mission from the skill and stops silently at each missing
        // piece: no skill, no session conversation, no reply type, or a reply value with no
        // midedex.SubmitType counterpart. The reply type is carried across by its numeric value.
        grayBinding.rejectText.setOnClickListener(rejectView -> {
            if (ui.skill == null) {
                Logger.warn(logTag, "skill return null, check your log");
                return;
            }

            MissionRepository repository = MissionRepositories.getInstance().getMissionInfoRepository();
            ChatConversation chatConversation = viewModel.getViewModel().getSessionInfo().getValue();
            if (chatConversation == null) {
                Logger.warn(logTag, "ChatConversation return null, check your log");
                return;
            }
            SubmitType type = ui.skill.reply;
            if (type == null) {
                return;
            }
            midedex.SubmitType submitType = midedex.SubmitType.fromValue(type.getValue());
            if (submitType == null) {
                return;
            }

            // Besides the skill's content and diamond count, the other arguments are fixed here: a
            // constant text, 1, the Contract type and 0. diamond must be non-null, or intValue
            // throws.
            final LiveData liveData = repository.createMission(
                    chatConversation.sid,
                    "TA可以",
                    ui.skill.content,
                    ui.skill.diamond.intValue(),
                    1,
                    submitType,
                    MissionType.Contract,
                    0
            );

            // observeForever has no lifecycle owner to end it, so the observer removes itself on
            // its first value. Each tap registers a new one.
            liveData.observeForever(new MissionResultObserver(this, liveData));
        });
        // Flushes the pending binding now, so the views hold the ui values before visibility and
        // attachment are set.
        grayBinding.executePendingBindings();

        // The skill card is shown only when the message carried a skill element that has a skill.
        if (ui.skill == null) {
            grayBinding.contentLayout.setVisibility(View.GONE);
        } else {
            grayBinding.contentLayout.setVisibility(View.VISIBLE);
        }

        // The container's rounding, shadow and background are cleared, so only the inflated
        // layout's own drawing shows.
        getContentContainer().setRadiusAndShadow(0, 0, 0);
        getContentContainer().addView(grayBinding.getRoot());
        getContentContainer().setBackground(null);
    }

    @Nullable
    private FriendGrayMsgUi buildMsgUi(FriendGrayMessage message) {
        GrayElem grayElem = message.getMatchingElem();
        if (grayElem == null) {
            Logger.warn(logTag, "getGrayElem return null in msg " + message);
            return null;
        }

        FriRequestSkillElem skillElem = message.getMatchingSkillElem();
        return new FriendGrayMsgUi(
                grayElem.content,
                skillElem == null ? null : skillElem.elem.title,
                skillElem == null ? null : skillElem.elem.content,
                skillElem == null ? null : skillElem.elem.skill
        );
    }

    /**
     * 向好友申请系统前端的界面架构适配
     */
    public static class FriendGrayMsgUi extends BaseObservable {
        /**
         * 最后的Tiptips文本
         */
        public String grayMsg;


        /**
         * 申请标题 / 技能标题
         */
        @Nullable
        public String title;

        /**
         * 申请文案 / 技能详情
         */
        @Nullable
        public String content;

        /**
         * 求申请的技能
         */
        @Nullable
        public Skill skill;

        /**
         * Stores the values as given, nulls included; equals and hashCode count two nulls as
         * equal.
         */
        FriendGrayMsgUi(String grayMsg,
                        @Nullable String title,
                        @Nullable String content,
                        @Nullable Skill skill) {
            this.grayMsg = grayMsg;
            this.title = title;
            this.content = content;
            this.skill = skill;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || FriendGrayMsgUi.class != o.getClass()) return false;

            FriendGrayMsgUi that = (FriendGrayMsgUi) o;

            if (grayMsg != null ? !grayMsg.equals(that.grayMsg) : that.grayMsg != null)
                return false;
            if (title != null ? !title.equals(that.title) : that.title != null) return false;
            if (content != null ? !content.equals(that.content) : that.content != null)
                return false;
            return skill != null ? skill.equals(that.skill) : that.skill == null;
        }

        @Override
        public int hashCode() {
            int result = grayMsg != null ? grayMsg.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (content != null ? content.hashCode() : 0);
            result = 31 * result + (skill != null ? skill.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return new StringBuffer("FriendGrayMsgUi{")
                    .append("mGrayMsg='").append(grayMsg).append('\'')
                    .append(", mTitle='").append(title).append('\'')
                    .append(", mContent='").append(content).append('\'')
                    .append(", mSkill=").append(skill)
                    .append('}')
                    .toString();
        }

    }

}
