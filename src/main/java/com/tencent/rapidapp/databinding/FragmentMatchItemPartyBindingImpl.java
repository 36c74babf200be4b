/*
 * Binds one party card in the match list to a party item view model. Setting the view model marks
 * bit 0x2, invalidateAll marks 0x4, and a change in the owner LiveData, observed as local field 0,
 * marks 0x1. executeBindings takes and clears these bits under the lock, then reads the match
 * item, its party info and the owner's name and avatar. It writes texts, image URIs and the
 * popular icon's visibility. The party fields refresh only for 0x2 or 0x4, while the owner views
 * refresh for any of the three bits.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.match.model.item.MatchItemModel;
import com.tencent.rapidapp.business.match.ui.match.item.PartyItemContract;
import com.tencent.rapidapp.business.party.PartyInfo;

public class FragmentMatchItemPartyBindingImpl extends FragmentMatchItemPartyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 8 to 21 of the 22-slot array. Slots 0 to 7 are the root and the seven
        // views written in executeBindings, whose tags the constructor clears.
        sViewsWithIds.put(R.id.container1, 8);
        sViewsWithIds.put(R.id.top_panel, 9);
        sViewsWithIds.put(R.id.bg_mask, 10);
        sViewsWithIds.put(R.id.new_icon, 11);
        sViewsWithIds.put(R.id.owener_panel, 12);
        sViewsWithIds.put(R.id.bottom_panel, 13);
        sViewsWithIds.put(R.id.member_root, 14);
        sViewsWithIds.put(R.id.member_avatar, 15);
        sViewsWithIds.put(R.id.party_code_root, 16);
        sViewsWithIds.put(R.id.party_code_panel, 17);
        sViewsWithIds.put(R.id.party_code_intro, 18);
        sViewsWithIds.put(R.id.join_tag_root, 19);
        sViewsWithIds.put(R.id.join_party_condition_title, 20);
        sViewsWithIds.put(R.id.join_tag_layout, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMatchItemPartyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the largest slot index, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMatchItemPartyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clearing the tags on the root and the seven bound views removes the markers mapBindings
        // used to find them. setRootTag then ties this binding to the root, and invalidateAll
        // queues the first full pass.
        this.groupIntro.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberInfo.setTag(null);
        this.owenerAvator.setTag(null);
        this.owenerUsername.setTag(null);
        this.partyBg.setTag(null);
        this.popularIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it falls inside both masks 0x6 and 0x7, so the
                // next pass refreshes every view.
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
        // 5 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id is reported as not set. A value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((PartyItemContract.PartyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartyItemContract.PartyItemViewModel ViewModel) {
        // The field is written before the flag is set, then listeners of property 5 are notified
        // and a rebind is queued. Bit 0x2 refreshes both the party fields and the owner fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the owner LiveData registered in executeBindings; there is no other
            // local field, matching the count of 1 given to the superclass.
            case 0 :
                return onChangeViewModelMOwnerInfo((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOwnerInfo(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> ViewModelMOwnerInfo, int fieldId) {
        // Only fieldId 0, the whole value, counts as a change. It sets bit 0x1 so the next pass
        // refreshes just the owner name and avatar, and returning true tells the caller to
        // schedule that pass.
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
        // Flags are copied and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyItemContract.PartyItemViewModel viewModel = mViewModel;
        java.lang.String groupNamePartyInfoPartyName = null;
        MatchItemModel item = null;
        UserInfo ownerInfo = null;
        java.lang.String ownerInfoUserName = null;
        java.lang.String ownerInfoUserAvatar = null;
        java.lang.String itemPartyInfoPartyBackgroundPic = null;
        java.lang.String memberInfoText = null;
        boolean itemIsPopular = false;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> viewModelMOwnerInfo = null;
        java.lang.String intro = null;
        PartyInfo itemPartyInfo = null;
        int popularIconVisibility = 0;

        // Example: only the owner LiveData changed, so dirtyFlags is 0x1. This block runs, the 0x6
        // block below is skipped, and only the owner views are written.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        // A null view model leaves every value null and itemIsPopular false, so
                        // the texts and image URIs get null and the popular icon becomes GONE.
                        if (viewModel != null) {
                            // read viewModel.mMatchItem
                            item = viewModel.mMatchItem;
                            // read viewModel.mIntro
                            intro = viewModel.mIntro;
                        }


                        if (item != null) {
                            // read viewModel.mMatchItem.partyInfo
                            itemPartyInfo = item.partyInfo;
                            // read viewModel.mMatchItem.getMemberInfo()
                            memberInfoText = item.getMemberInfo();
                            // read viewModel.mMatchItem.isPopular
                            itemIsPopular = item.isPopular;
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(itemIsPopular) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        if (itemPartyInfo != null) {
                            // read viewModel.mMatchItem.partyInfo.partyName
                            groupNamePartyInfoPartyName = itemPartyInfo.partyName;
                            // read viewModel.mMatchItem.partyInfo.backgroundPic
                            itemPartyInfoPartyBackgroundPic = itemPartyInfo.backgroundPic;
                        }


                        // read viewModel.mMatchItem.isPopular ? View.VISIBLE : View.GONE
                        popularIconVisibility = ((itemIsPopular) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (viewModel != null) {
                    // read viewModel.mOwnerInfo
                    viewModelMOwnerInfo = viewModel.mOwnerInfo;
                }
            // Registers an observer on the current owner LiveData as local field 0, replacing one
            // held for an earlier object; passing null leaves nothing observed.
            updateLiveDataRegistration(0, viewModelMOwnerInfo);


            // A LiveData with no value yet yields null, leaving the owner name and avatar null.
            if (viewModelMOwnerInfo != null) {
                // read viewModel.mOwnerInfo.value
                ownerInfo = viewModelMOwnerInfo.getValue();
            }


            if (ownerInfo != null) {
                // read viewModel.mOwnerInfo.value.userName
                ownerInfoUserName = ownerInfo.getUserName();
                // read viewModel.mOwnerInfo.value.userAvatar
                ownerInfoUserAvatar = ownerInfo.getUserAvatar();
            }
        }
        // Party fields are written only when the view model was set or everything was invalidated,
        // not on a bare owner change.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupIntro, intro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupNamePartyInfoPartyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberInfo, memberInfoText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.partyBg, itemPartyInfoPartyBackgroundPic);
            this.popularIcon.setVisibility(popularIconVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.owenerAvator, ownerInfoUserAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.owenerUsername, ownerInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
