/*
 * Fills one party item view from a PartyItemState. The condition text, group name, gender summary,
 * group image and a popular tag come from the item and its model, and the owner's name and avatar
 * come from a user LiveData. setMatchItem sets bit 0x2, a change in the observed user LiveData
 * sets 0x1, and invalidateAll sets 0x4. executeBindings chooses which group of views to refresh
 * from those bits. Only userInfo is observed, so changes to the other plain fields appear only
 * after setMatchItem or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchItemPartyFragmentBindingImpl extends MatchItemPartyFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds
                = new SparseIntArray();
    static {
        // Slots 8 to 21 are views without expressions, found by id. Slots 1 to 7 carry expressions
        // and are found by their tags.
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.container1, 8);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.top_panel, 9);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.bg_mask, 10);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.new_icon, 11);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.owener_panel, 12);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.bottom_panel, 13);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.member_root, 14);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.member_avatar, 15);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.party_code_root, 16);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.party_code_panel, 17);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.party_code_intro, 18);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.join_tag_root, 19);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.join_party_condition_title, 20);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.join_tag_layout, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MatchItemPartyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MatchItemPartyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which holds matchItem.userInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the mapping tags on the views that receive values in executeBindings.
        this.conditionTextView.setTag(null);
        this.groupNameText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.genderSummaryText.setTag(null);
        this.ownerAvatar.setTag(null);
        this.ownerName.setTag(null);
        this.personImg.setTag(null);
        this.popularTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both mask 0x6 and mask 0x7, so a full invalidate refreshes every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is matchItem. Other ids return false.
        if (1 == variableId) {
            setMatchItem((com.tencent.rapidapp.business.match.main.ui.holder.PartyViewHolder.PartyItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchItem(@Nullable com.tencent.rapidapp.business.match.main.ui.holder.PartyViewHolder.PartyItemState MatchItem) {
        this.mMatchItem = MatchItem;
        synchronized(this) {
            // 0x2 is also in both masks, so a new item refreshes the item fields and re-reads the
            // owner LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberLiveData((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which appears only in mask 0x7. A user update therefore refreshes only the owner
     * views, not the party fields.
     */
    private boolean onChangeMemberLiveData(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> MemberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change that lands during the update is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchItemModelPartyInfoGroupName = null;
        java.lang.String matchItemUserInfoGetNickname = null;
        java.lang.String matchItemUserInfoGetSignature = null;
        int matchItemModelIsPopularVISIBLEGONE = 0;
        com.tencent.melonteam.framework.userframework.model.db.UserEntity matchItemUserInfoGetValue = null;
        androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> matchItemUserInfo = null;
        java.lang.String matchItemModelPartyInfoAvatarUrl = null;
        java.lang.String matchItemModelGetGenderSummary = null;
        com.tencent.rapidapp.business.group.GroupSummary matchItemModelPartyInfo = null;
        com.tencent.rapidapp.business.match.main.ui.holder.PartyViewHolder.PartyItemState matchItem = mMatchItem;
        java.lang.String matchItemConditionText = null;
        com.tencent.rapidapp.business.match.main.item.PartyMatchItemModel matchItemModel = null;
        boolean matchItemModelIsPopular = false;

        // Example: userInfo emits, so dirtyFlags is 0x1. 0x1 & 0x6 is 0, so this block and the
        // matching view updates are skipped, and 0x1 & 0x7 refreshes only the owner name and
        // avatar.
        if ((dirtyFlags & 0x6L) != 0) {

                // If matchItem or its model is null, the locals keep their defaults. The texts are
                // then set to null and the popular tag becomes GONE.
                if (matchItem != null) {
                    // read matchItem.conditionText
                    matchItemConditionText = matchItem.conditionText;
                    // read matchItem.model
                    matchItemModel = matchItem.model;
                }


                if (matchItemModel != null) {
                    // read matchItem.model.partyInfo
                    matchItemModelPartyInfo = matchItemModel.partyInfo;
                    // read matchItem.model.isPopular
                    matchItemModelIsPopular = matchItemModel.isPopular;
                    // read matchItem.model.getGenderSummary()
                    matchItemModelGetGenderSummary = matchItemModel.getGenderSummary();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(matchItemModelIsPopular) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (matchItemModelPartyInfo != null) {
                    // read matchItem.model.partyInfo.groupName
                    matchItemModelPartyInfoGroupName = matchItemModelPartyInfo.groupName;
                    // read matchItem.model.partyInfo.avatarUrl
                    matchItemModelPartyInfoAvatarUrl = matchItemModelPartyInfo.avatarUrl;
                }
            // read matchItem.model.isPopular?View.VISIBLE:View.GONE
            matchItemModelIsPopularVISIBLEGONE = ((matchItemModelIsPopular) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (matchItem != null) {
                    // read matchItem.userInfo
                    matchItemUserInfo = matchItem.userInfo;
                }
                // Registering again on each pass lets a new PartyItemState's LiveData replace the
                // old one in slot 0. Passing null removes the observer.
                updateLiveDataRegistration(0, matchItemUserInfo);


                if (matchItemUserInfo != null) {
                    // read matchItem.userInfo.getValue()
                    matchItemUserInfoGetValue = matchItemUserInfo.getValue();
                }


                // Until the LiveData holds a user, nickname and signature stay null and those
                // views receive null.
                if (matchItemUserInfoGetValue != null) {
                    // read matchItem.userInfo.getValue().getNickname()
                    matchItemUserInfoGetNickname = matchItemUserInfoGetValue.getNickname();
                    // read matchItem.userInfo.getValue().getSignature()
                    matchItemUserInfoGetSignature = matchItemUserInfoGetValue.getSignature();
                }
        }
        // Writes to the views only after every value is computed, using the same mask as the read
        // block so the views never receive stale locals.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionTextView, matchItemConditionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, matchItemModelPartyInfoGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderSummaryText, matchItemModelGetGenderSummary);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.personImg, matchItemModelPartyInfoAvatarUrl);
            this.popularTag.setVisibility(matchItemModelIsPopularVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ownerAvatar, matchItemUserInfoGetSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerName, matchItemUserInfoGetNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchItem.userInfo
        flag 1 (0x2L): matchItem
        flag 2 (0x4L): null
        flag 3 (0x8L): matchItem.model.isPopular?View.VISIBLE:View.GONE
        flag 4 (0x10L): matchItem.model.isPopular?View.VISIBLE:View.GONE
    flag mapping end*/
}
