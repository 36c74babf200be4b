package com.tencent.melonteam.ui.chatui.conversationlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.ui.chatui.ConversationFragment;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;

import java.util.Objects;

import app.im.ChatSession;
import app.profile.callback.ProfileRepositoryImpl;
import app.ui.binding.ConversationItemBinding;

/**
 * The rows of a conversation list page: an optional header view, then one row per conversation of
 * the paged list (name, last message, time, unread count). A click or long click on a row goes to
 * the page's onItemClick / onItemLongClick.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 0;

    public static final DiffUtil.ItemCallback<ChatConversation> DIFF_CALLBACK = new DiffUtil.ItemCallback<ChatConversation>() {
        @Override
        public boolean areItemsTheSame(@NonNull ChatConversation oldItem, @NonNull ChatConversation newItem) {
            return TextUtils.equals(oldItem.sid, newItem.sid);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ChatConversation oldItem, @NonNull ChatConversation newItem) {
            return oldItem.unreadCount == newItem.unreadCount && oldItem.lastMessageTime == newItem.lastMessageTime
                    && TextUtils.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.getLastMessage(), newItem.getLastMessage())
                    && TextUtils.equals(oldItem.getDraft(), newItem.getDraft());
        }
    };

    protected final ConversationFragment<?> fragment;
    protected final Context context;
    private View headerView;
    private final AsyncPagedListDiffer<ChatConversation> differ;

    public ConversationListAdapter(ConversationFragment<?> fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        differ = new AsyncPagedListDiffer<>(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position + headerCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + headerCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + headerCount(), toPosition + headerCount());
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + headerCount(), count, payload);
            }
        }, new AsyncDifferConfig.Builder<>(DIFF_CALLBACK).build());
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void submitList(@Nullable PagedList<ChatConversation> list) {
        differ.submitList(list);
    }

    @Nullable
    public PagedList<ChatConversation> getCurrentList() {
        return differ.getCurrentList();
    }

    @Nullable
    public ChatConversation getItem(int position) {
        return differ.getItem(position - headerCount());
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            // inflated without a parent, the header takes the list's width
            headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(headerView) { };
        }
        return new ItemHolder(ConversationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        ChatConversation conversation = getItem(position);
        if (conversation == null) {
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.conversation = conversation;
        onBindConversation(itemHolder.binding, conversation);
    }

    /**
     * Fills a row; the name is the session's, else the peer's nickname once it is loaded. The row's binding
     * (ConversationItemBindingImpl) hands its base the layout's views in id order: unreadText holds name,
     * timeText last_message, messageText message_time and actionButton unread_num.
     */
    protected void onBindConversation(ConversationItemBinding binding, ChatConversation conversation) {
        binding.unreadText.setText(TextUtils.isEmpty(conversation.name) ? conversation.toUid : conversation.name);
        if (TextUtils.isEmpty(conversation.name) && !TextUtils.isEmpty(conversation.toUid)) {
            LiveData<UserEntity> user = UserRepository.getInstance().observeUserLocal(conversation.toUid);
            user.observe(fragment, entity -> {
                if (entity != null && !TextUtils.isEmpty(entity.getNickname())
                        && TextUtils.equals(entity.getUid(), conversation.toUid)) {
                    binding.unreadText.setText(entity.getNickname());
                }
            });
        }
        ChatSession last = conversation.getLastMessage();
        String draft = conversation.getDraft();
        binding.timeText.setText(!TextUtils.isEmpty(draft) ? draft : last != null ? last.getAvatarUrl() : "");
        binding.messageText.setText(conversation.lastMessageTime > 0 ? DateUtils.formatSmartTime(conversation.lastMessageTime) : "");
        binding.actionButton.setVisibility(conversation.unreadCount > 0 ? View.VISIBLE : View.GONE);
        binding.actionButton.setText(conversation.unreadCount > 99 ? "99+" : String.valueOf(conversation.unreadCount));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        final ConversationItemBinding binding;
        ChatConversation conversation;

        ItemHolder(ConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> fragment.onItemClick(v, conversation));
            itemView.setOnLongClickListener(v -> {
                fragment.onItemLongClick(v, conversation);
                return true;
            });
        }
    }

    /** A user's profile and custom profile, as the chat rows and tips show them. */
    public static class ConversationUserInfo {
        public LiveData<UserEntity> userInfo;
        public LiveData<CustomProfileInfo> profileInfo;

        public void load(String uid) {
            userInfo = UserRepository.getInstance().observeUserWithRefresh(uid, true);
            profileInfo = ProfileRepositoryImpl.getInstance().observeProfileInfo(uid);
        }
    }
}
