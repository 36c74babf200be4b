/*
 * Routes chat messages to app-specific item views in two steps. getItemViewType maps the type of a
 * message's last message to a view-type number, and createViewHolder maps that number to a holder
 * class. Unmatched types fall through to the base factory at both steps. The two methods must stay
 * in sync, because every number the first returns needs a branch in the second.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ChatItemViewFactory;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.missionui.MissionItemViewHolder;
import com.tencent.melonteam.ui.missionui.MissionResultItemHolder;
import com.tencent.rapidapp.business.dynamic.card.ProfileFeedViewHolder;
import com.tencent.rapidapp.business.like.LikeTipsViewHolder;
import com.tencent.rapidapp.business.like.MeetTipsViewHolder;
import com.tencent.rapidapp.business.match.main.ui.girlquestion.GirlQuestionViewHolder;
import com.tencent.rapidapp.business.party.PartyNewMemberItemViewHolder;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberMessage;
import com.tencent.rapidapp.business.user.friendrequest.view.FriendGrayItemViewHolder;

import app.chat.ExtensionMessageFactory;
import meet.chat.aio.holder.MeetFriendViewHolder;
import meet.chat.aio.holder.MeetLikeViewHolder;
import app.im.ImConstants.MessageType;

public class ChatItemViewHolderFactory extends ChatItemViewFactory {
    /**
     * Values 6 to 17 must differ from every view type the base factory returns, or its items would
     * be built with these holders.
     */
    public final static int VIEW_TYPE_MISSION = 6;
    public final static int VIEW_TYPE_ADD_FRIEND_GRAY = 7;
    public final static int VIEW_TYPE_MISSION_PROGRESS = 8;
    public final static int VIEW_TYPE_PARTY = 9;
    public static final int VIEW_TYPE_FRIEND_REQUEST = 10;
    public static final int VIEW_TYPE_LIKE = 11;
    public static final int VIEW_TYPE_DYNAMIC = 12;
    public static final int VIEW_TYPE_MATCH = 13;
    public static final int VIEW_TYPE_PARTY_PROFILE = 14;
    public static final int VIEW_TYPE_LIKE_RESULT = 15;
    public static final int VIEW_TYPE_HOT_PIC = 16;
    public static final int VIEW_TYPE_SPECIAL = 17;

    @Override
    public int getItemViewType(IMMessage msg) {
        // Checks run in order and the first match returns; each check reads
        // getLastMessage().getType() again.
        if (msg.getLastMessage().getType() == ExtensionMessageFactory.MessageTypes.MISSION_MSG) {
            return VIEW_TYPE_MISSION;
        }
        if (msg.getLastMessage().getType() == ExtensionMessageFactory.MessageTypes.ADD_FRIEND_GRAY_MSG) {
            return VIEW_TYPE_ADD_FRIEND_GRAY;
        }
        if (msg.getLastMessage().getType() == ExtensionMessageFactory.MessageTypes.MISSION_RESULT_MSG) {
            return VIEW_TYPE_MISSION_PROGRESS;
        }
        if (msg.getLastMessage().getType() == PartyNewMemberMessage.MESSAGE_TYPE) {
            return VIEW_TYPE_PARTY;
        }
        if (msg.getLastMessage().getType() == MessageType.MESSAGE_TYPE_FRIEND_GRAY) {
            return VIEW_TYPE_FRIEND_REQUEST;
        }
        // Raw type 200000 is rendered by LikeTipsViewHolder.
        if (msg.getLastMessage().getType() == 200000) {
            return VIEW_TYPE_LIKE;
        }
        if (msg.getLastMessage().getType() == MessageType.MESSAGE_TYPE_FEED) {
            return VIEW_TYPE_DYNAMIC;
        }
        if (msg.getLastMessage().getType() == MessageType.MESSAGE_TYPE_GIRL_QUESTION) {
            return VIEW_TYPE_MATCH;
        }

        // Raw type 200002 is rendered by MeetTipsViewHolder.
        if(msg.getLastMessage().getType() == 200002)
            return VIEW_TYPE_LIKE_RESULT;


        // Raw type 200001 is rendered by GirlQuestionAioTipViewHolder.
        if (msg.getLastMessage().getType() == 200001) {
            return VIEW_TYPE_PARTY_PROFILE;
        }

        if (msg.getLastMessage().getType() == MessageType.MESSAGE_TYPE_MEET_LIKE) {
            return VIEW_TYPE_HOT_PIC;
        }

        if(msg.getLastMessage().getType() == MessageType.MESSAGE_TYPE_MEET_FRIEND)
            return VIEW_TYPE_SPECIAL;

        return super.getItemViewType(msg);
    }

    @Override
    public BaseItemViewHolder createViewHolder(ViewGroup parent, int viewType, ChatAIOAdapter adapter) {
        // Inflated without attaching to the parent, since RecyclerView adds the item view itself.
        // Every branch below shares this one binding.
        ChatAioItemBinding binding = ChatAioItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (viewType == VIEW_TYPE_MISSION) {
            return new MissionItemViewHolder(binding, adapter);
        }
        if (viewType == VIEW_TYPE_ADD_FRIEND_GRAY) {
            return new AddFriendGrayItemViewHolder(binding, adapter);
        }
        if (viewType == VIEW_TYPE_MISSION_PROGRESS) {
            return new MissionResultItemHolder(binding, adapter);
        }
        if (viewType == VIEW_TYPE_PARTY) {
            return new PartyNewMemberItemViewHolder(binding, adapter);
        }
        if (viewType == VIEW_TYPE_FRIEND_REQUEST) {
            return new FriendGrayItemViewHolder(binding, adapter);
        }
        if (viewType == VIEW_TYPE_LIKE) {
            return new LikeTipsViewHolder(binding, adapter);
        }

        if (viewType == VIEW_TYPE_DYNAMIC) {
            return new ProfileFeedViewHolder(binding, adapter);
        }

        if (viewType == VIEW_TYPE_MATCH) {
            return new GirlQuestionViewHolder(binding, adapter);
        }

        if (viewType == VIEW_TYPE_PARTY_PROFILE) {
            return new GirlQuestionAioTipViewHolder(binding, adapter);
        }

        if(viewType == VIEW_TYPE_LIKE_RESULT)
            return new MeetTipsViewHolder(binding,adapter);

        if (viewType == VIEW_TYPE_HOT_PIC) {
            return new MeetLikeViewHolder(binding, adapter, false);
        }

        if(viewType == VIEW_TYPE_SPECIAL)
            return new MeetFriendViewHolder(binding, adapter, false);

        // Any unmatched view type is built by the base factory.
        return super.createViewHolder(parent, viewType, adapter);
    }
}
