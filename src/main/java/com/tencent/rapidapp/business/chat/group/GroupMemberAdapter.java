/*
 * RecyclerView adapter over a GroupMember list that shows an AppGroupAIOViewModel.AllMembersItem
 * entry as a headcount row and every other entry as a tappable avatar. getItemViewType picks the
 * type from the item's runtime class. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes either the count or the member to the holder. The lifecycle owner given
 * to the constructor is attached to each member binding.
 */
package com.tencent.rapidapp.business.chat.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import app.ui.binding.ChatGroupMemberCountViewBinding;
import app.ui.binding.ChatGroupMemberItemBinding;

/**
 * Renders AllMembersItem as a count row and every other member as an avatar. Diffing uses
 * GroupMember.MEMBER_DIFF_CALLBACK.
 */
public class GroupMemberAdapter extends ListAdapter<GroupMember, RecyclerView.ViewHolder> {
    /**
     * View type codes, where TYPE_ALL marks the headcount row and TYPE_MEMBER marks an avatar.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_MEMBER = 1;
    private LifecycleOwner lifecycleOwner;

    protected GroupMemberAdapter(LifecycleOwner lifecycleOwner) {
        super(GroupMember.MEMBER_DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemViewType(int position) {
        // The check uses the runtime class, so an AllMembersItem at any position gets the count
        // row.
        if (getItem(position) instanceof AppGroupAIOViewModel.AllMembersItem) {
            return TYPE_ALL;
        }
        return TYPE_MEMBER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With the count row plus 5 members, getItemCount is 6 and the row shows "5人". The
        // subtraction assumes the list holds exactly one AllMembersItem.
        if (holder instanceof AllMembersViewHolder) {
            // 列表首项为“全体成员”，不计入人数
            ((AllMembersViewHolder) holder).bind(getItemCount() - 1);
        } else {
            ((MemberViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ALL) {
            ChatGroupMemberCountViewBinding allBinding = ChatGroupMemberCountViewBinding.inflate(inflater, parent, false);
            return new AllMembersViewHolder(allBinding);
        }
        ChatGroupMemberItemBinding memberBinding = ChatGroupMemberItemBinding.inflate(inflater, parent, false);
        // Only member bindings get the lifecycle owner; the count row sets its text directly.
        memberBinding.setLifecycleOwner(lifecycleOwner);
        return new MemberViewHolder(memberBinding);
    }

    private static class AllMembersViewHolder extends RecyclerView.ViewHolder {
        private TextView countView;

        public AllMembersViewHolder(@NonNull ChatGroupMemberCountViewBinding binding) {
            super(binding.getRoot());
            countView = binding.countText;
        }

        public void bind(int count) {
            // The count is followed by the character 人, so 5 becomes "5人".
            countView.setText(count + "人");
        }
    }

    private static class MemberViewHolder extends RecyclerView.ViewHolder {
        private ChatGroupMemberItemBinding binding;

        public MemberViewHolder(ChatGroupMemberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final GroupMember member) {
            binding.avatarImage.setImageUrl(member.getAvatar());
            // Each bind sets a new listener that replaces the one from the holder's previous
            // member, so a recycled view opens the profile of the member it shows now.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BsnssProfileActivity.navToProfile(binding.getRoot().getContext(), member.getUid());
                }
            });
        }
    }
}
