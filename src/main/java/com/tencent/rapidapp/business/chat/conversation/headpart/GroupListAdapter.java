package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.base.Global;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonImageSpan;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;
import app.media.util.ScreenUtils;
import app.ui.binding.GroupListItemBinding;
import app.util.DisplayUtils;
import app.util.SexLimitMapper;

import seldavio.GroupID;

/**
 * Paged grid of group conversations, three per row. Interest red dots are added to each unread
 * badge.
 */
public class GroupListAdapter extends PagedListAdapter<ChatConversation, RecyclerView.ViewHolder> {

    public static final String TAG = "ra.im.g.party.GroupListAdapter";
    private LifecycleOwner lifecycleOwner;
    private Context context;
    private int itemWidth;

    /**
     * Item width example: a 1080 px screen with 27 dp = 81 px at 3x density gives (1080 - 162) / 3
     * = 306 px. The remainder is dropped.
     */
    protected GroupListAdapter(LifecycleOwner lifecycleOwner, Context context) {
        super(ConversationListAdapter.DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        // 屏幕宽度减去两边padding后三等分
        this.itemWidth = (ScreenUtils.getScreenWidth(Global.getContext())
                - DisplayUtils.dpToPx(context, 27.0f) * 2
        ) / 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItem may return null for a position not yet loaded; bind accepts null.
        ChatConversation conversation = getItem(position);
        ((GroupViewHolder) holder).bind(conversation);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GroupListItemBinding binding = GroupListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new GroupViewHolder(binding, lifecycleOwner, itemWidth);
    }

    @Override
    public void submitList(PagedList<ChatConversation> pagedList) {
        // Re-subscribes to red dots after each non-empty submit.
        super.submitList(pagedList);
        this.bindInterestRedDot(pagedList);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        GroupListItemBinding binding;
        LifecycleOwner lifecycleOwner;

        public GroupViewHolder(@NonNull GroupListItemBinding binding, @NonNull LifecycleOwner lifecycleOwner, int itemWidth) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
            // The badge frame is square and 4 dp larger than the square item.
            ViewGroup.LayoutParams layoutParams = this.binding.badgeLayout.getLayoutParams();
            layoutParams.width = itemWidth + DisplayUtils.dpToPx(binding.getRoot().getContext(), 4);
            layoutParams.height = itemWidth + DisplayUtils.dpToPx(binding.getRoot().getContext(), 4);
            this.binding.badgeLayout.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) this.binding.itemLayout.getLayoutParams();
            itemLayoutParams.width = itemWidth;
            itemLayoutParams.height = itemWidth;
            this.binding.itemLayout.setLayoutParams(itemLayoutParams);
            this.lifecycleOwner = lifecycleOwner;
        }

        public void bind(@Nullable ChatConversation conversation) {
            // Set before the null check; onClick reads it back and does nothing when it is null.
            binding.setViewModel(conversation);
            if (conversation != null) {
                Logger.verboseRaw(TAG, "bind " + conversation.toString());
                binding.avatar.setImageURI(Uri.parse(conversation.avatarUrl));
                if (conversation.unreadRemindSequences != null && conversation.unreadRemindSequences.size() > 0) {
                    // The span covers [0, 3) of "img ", so the icon replaces those three
                    // characters and the space separates it from the name. Changing the prefix
                    // means changing the span end.
                    SpannableStringBuilder builder = new SpannableStringBuilder("img " + conversation.name);
                    builder.setSpan(new EmoticonImageSpan(binding.getRoot().getContext(), R.drawable.party_at), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.nameText.setText(builder);
                } else {
                    binding.nameText.setText(conversation.name);
                }
                // Session type value 2 shows the icon and hides both count badges.
                if (conversation.getSessionType() != null && conversation.getSessionType().getValue() == 2){
                    binding.iconView.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.secondaryButton.setVisibility(View.GONE);
                } else {
                    binding.iconView.setVisibility(View.GONE);
                    // Unread and interest counts are summed before capping, for example 95 + 10 =
                    // 105 shows "99+". Do-not-disturb conversations show the secondary badge
                    // instead of the main one.
                    int redPoint = conversation.unreadCount;
                    redPoint += conversation.getInterestRedPoint();
                    String text = redPoint > 99 ? "99+" : String.valueOf(redPoint);
                    binding.actionButton.setText(text);
                    if (redPoint > 0) {
                        binding.actionButton.setVisibility(conversation.doNotDisturb ? View.GONE : View.VISIBLE);
                        binding.secondaryButton.setVisibility(conversation.doNotDisturb ? View.VISIBLE : View.GONE);
                    } else {
                        binding.secondaryButton.setVisibility(View.GONE);
                        binding.actionButton.setVisibility(View.GONE);
                    }
                }

            }
            // Applies the binding now, so a recycled row is not measured with the old data.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {

            ChatConversation conversation = binding.getViewModel();
            if (conversation != null) {
                // CLEAR_TOP reuses an existing chat activity in the task instead of stacking
                // another.
                Uri uri = Uri.parse("pelsavan://chat_group_party?sessionId=" + conversation.sid);
                Intent intent = new Intent(Intent.ACTION_MAIN, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                v.getContext().startActivity(intent);
            }
        }
    }

    //======================= 有趣红点相关 ============================
    private LiveData<List<RedPointEntity>> badgeLiveData;
    /**
     * Maps red point type to count, and a later duplicate type overwrites an earlier one. A
     * conversation with no entry passes null to mapSexLimit. Items are changed in place and no new
     * list is submitted, so a full refresh is needed to redraw.
     */
    private Observer<List<RedPointEntity>> badgeObserver = (list) -> {
        Map<Object, Integer> countMap = new HashMap<>();
        if (list != null) {
            for (RedPointEntity item : list) {
                countMap.put(item.type, item.count);
            }
        }
        List<ChatConversation> currentList = getCurrentList();
        boolean dataChanged = false;
        if (currentList != null) {
            for (ChatConversation conversation : currentList) {
                int redPoint = SexLimitMapper.mapSexLimit(countMap.get(conversation.sid));
                if (conversation.getInterestRedPoint() != redPoint) {
                    conversation.setInterestRedPoint(redPoint);
                    dataChanged = true;
                }
            }
        }
        if (dataChanged) {
            notifyDataSetChanged();
        }
    };

    /**
     * Null or empty lists keep the current subscription. The old observer is removed first so the
     * observer never runs twice per update.
     */
    private void bindInterestRedDot(PagedList<ChatConversation> newList) {
        if (newList != null && newList.size() > 0) {
            if (badgeLiveData != null) {
                badgeLiveData.removeObserver(badgeObserver);
            }
            badgeLiveData = RedPointBadgeManager.getInstance().getRedPoints(String.valueOf(GroupID.PartyInteresting.getValue()));
            badgeLiveData.observe(lifecycleOwner, badgeObserver);
        }

    }
}
