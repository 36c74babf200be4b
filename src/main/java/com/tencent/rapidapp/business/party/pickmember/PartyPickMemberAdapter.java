/*
 * Shows a pickable list of group members in a RecyclerView, with a header row for the special
 * all-members entry and an ordinary row for every other member. getItemViewType picks the row type
 * from each item's runtime class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item to that holder's bind. Both holders forward taps to the
 * ItemClickListener captured when the holder is created, so setOnItemClickListener has to be
 * called before any rows are created. Member rows also observe a per-holder user-info LiveData to
 * show a gender icon, scoped to the LifecycleOwner given to the constructor.
 */
package com.tencent.rapidapp.business.party.pickmember;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.business.chat.group.AppGroupAIOViewModel;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.party.party_profile.view.PartyMemberViewHolder;

import app.ui.binding.PartyMemberListItemBinding;
import app.ui.binding.PartyPickMemberHeadItemBinding;

public class PartyPickMemberAdapter extends ListAdapter<GroupMember, RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_MEMBER = 1;

    /**
     * Each holder copies this reference when it is created, so replacing the listener later does
     * not reach holders that already exist.
     */
    private ItemClickListener mItemClickListener;
    /**
     * Set on every binding and used to scope each member row's user-info observer, so LiveData
     * drops those observers when this owner is destroyed.
     */
    private LifecycleOwner mLifecycleOwner;

    protected PartyPickMemberAdapter(LifecycleOwner lifecycleOwner) {
        super(GroupMember.MEMBER_DIFF_CALLBACK);
        this.mLifecycleOwner = lifecycleOwner;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        GroupMember member = getItem(position);
        // Only an AllMembersItem becomes a header; for example, the list [AllMembersItem, A, B]
        // yields types 0, 1, 1.
        if (member instanceof AppGroupAIOViewModel.AllMembersItem) {
            return VIEW_TYPE_HEADER;
        }

        return VIEW_TYPE_MEMBER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed at creation by getItemViewType, selects the bind path; any
        // holder that is not a MemberViewHolder is treated as a header.
        if (holder instanceof MemberViewHolder) {
            MemberViewHolder vh = (MemberViewHolder) holder;
            GroupMember member = getItem(position);
            vh.bind(member);
        } else {
            HeaderViewHolder vh = (HeaderViewHolder) holder;
            GroupMember member = getItem(position);
            vh.bind(member);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_HEADER) {
            PartyPickMemberHeadItemBinding binding = PartyPickMemberHeadItemBinding.inflate(inflater, parent, false);
            // Giving the binding an owner lets LiveData-backed layout expressions update while
            // that owner is active.
            binding.setLifecycleOwner(mLifecycleOwner);
            return new HeaderViewHolder(binding, mItemClickListener);
        }

        PartyMemberListItemBinding binding = PartyMemberListItemBinding.inflate(inflater, parent, false);
        binding.setLifecycleOwner(mLifecycleOwner);
        return new MemberViewHolder(binding, mLifecycleOwner, mItemClickListener);
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private PartyPickMemberHeadItemBinding mBinding;
        private ItemClickListener mListener;

        public HeaderViewHolder(@NonNull PartyPickMemberHeadItemBinding binding, ItemClickListener listener) {
            super(binding.getRoot());
            mBinding = binding;
            this.mListener = listener;
        }

        public void bind(GroupMember item) {
            // The click listener is set again on each bind, so a recycled view reports the item
            // now bound to it rather than an earlier one.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, item);
                    }
                }
            });
        }
    }

    private static class MemberViewHolder extends RecyclerView.ViewHolder {
        private PartyMemberListItemBinding mBinding;
        private LifecycleOwner mLifecycleOwner;
        /**
         * One helper per holder, and its userInfo LiveData is reused across binds, which is why
         * bind detaches the previous observer before adding a new one.
         */
        private PartyMemberViewHolder.UserInfoHolder mProfileHelper =
                new PartyMemberViewHolder.UserInfoHolder();
        private Observer<UserEntity> mUserInfoObserver;

        private ItemClickListener mListener;

        public MemberViewHolder(PartyMemberListItemBinding binding, LifecycleOwner lifecycleOwner, ItemClickListener listener) {
            super(binding.getRoot());
            mBinding = binding;
            mLifecycleOwner = lifecycleOwner;
            mListener = listener;
        }

        public void bind(GroupMember item) {
            // An empty or null avatar URL leaves the image view as it was.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                mBinding.avatar.setImageUrl(item.getAvatar());
            }
            mBinding.nameText.setText(item.getName());

            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, item);
                    }
                }
            });

            // Removing the observer added by the previous bind keeps a recycled row from
            // collecting several observers that would each set the name icon.
            if (mUserInfoObserver != null) {
                mProfileHelper.userInfo.removeObserver(mUserInfoObserver);
            }
            // Requests the profile for this member's uid; the observer below reads the result from
            // userInfo.
            mProfileHelper.loadUserInfo(item.getUid());
            mProfileHelper.userInfo.observe(mLifecycleOwner, mUserInfoObserver = (data) -> {
                // Gender 2 puts the girl drawable and gender 1 the boy drawable to the right of
                // the name; null data or any other value clears the drawable, so a recycled row
                // never keeps an old icon.
                if (data != null && data.getGender().intValue() == 2) {
                    Drawable drawable = mBinding.nameText.getContext().getResources()
                            .getDrawable(R.drawable.party_girl);
                    mBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable, null);
                } else if (data != null && data.getGender().intValue() == 1) {
                    Drawable drawable = mBinding.nameText.getContext().getResources()
                            .getDrawable(R.drawable.party_boy);
                    mBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, drawable, null);
                } else {
                    mBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, null);
                }
            });
        }
    }

    /**
     * Receives the tapped row's view and its item; for the header row that item is the
     * AllMembersItem.
     */
    public interface ItemClickListener {
        void onItemClick(View v, GroupMember member);
    }
}
