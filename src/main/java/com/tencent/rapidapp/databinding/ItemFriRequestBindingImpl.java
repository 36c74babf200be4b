/*
 * Fills one friend-request row from two inputs: a FriendRequestData for the gift, coin count,
 * message and status, and a FriendRequestViewModel2 whose mUserInfo LiveData gives the sender's
 * nickname and avatar. The setters and the LiveData callback only set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then snapshots the bits and refreshes
 * only the views whose inputs changed. Bit 0x1 is the LiveData, 0x2 the data, 0x4 the view model
 * and 0x8 a full invalidation, so the data views are gated by mask 0xa and the user views by mask
 * 0xd.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData;
import com.tencent.rapidapp.business.user.friendrequest.viewmodel.FriendRequestViewModel2;

import welletor.ApplyFriendModel;

public class ItemFriRequestBindingImpl extends ItemFriRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views with no public field are kept here: slot 4 receives the gift-and-coin line and slot 5
     * the request message.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemFriRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the row container, 1 the avatar, 2 the name, 3 the gift image, 4 and 5
        // the private texts and 6 the add button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFriRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives one observed slot, index 0, which holds the view model's mUserInfo
        // LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (CircleNeoImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (NeoImageView) bindings[3]
            );
        // Each bound view has its tag cleared, and setRootTag then records this binding on the
        // root.
        this.friReqAdd.setTag(null);
        this.friReqImg.setTag(null);
        this.friReqItem.setTag(null);
        this.friReqName.setTag(null);
        this.giftImgView.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xa and 0xd, so a full invalidation refreshes every
                // view.
                mDirtyFlags = 0x8L;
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
        // 2: id of the "data" variable, 1: id of the "userViewModel" variable
        if (2 == variableId) {
            // Ids 2 and 1 go to the typed setters; a value of the wrong type throws
            // ClassCastException, and any other id returns false.
            setData((com.tencent.rapidapp.business.user.friendrequest.db.FriendRequestData) variable);
        }
        else if (1 == variableId) {
            setUserViewModel((com.tencent.rapidapp.business.user.friendrequest.viewmodel.FriendRequestViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FriendRequestData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x2 is set, and 0x2 & 0xd = 0, so the next pass rebuilds the data views and
            // leaves the name and avatar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable FriendRequestViewModel2 UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // 0x4 falls only in mask 0xd, so a new view model makes the next pass re-read
            // mUserInfo and re-register the observer without touching the data views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot and holds the LiveData registered in executeBindings,
        // which is what makes the cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelMUserInfo((LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelMUserInfo(LiveData<UserInfo> userViewModelMUserInfo, int fieldId) {
        // 0: the whole object changed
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
        // Bits set while the views are being updated go into the reset mDirtyFlags and trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so one pass works from a single data object and view
        // model.
        FriendRequestData data = mData;
        java.lang.String dataGetGiftImageUri = null;
        java.lang.String dataGetMessage = null;
        LiveData<UserInfo> userViewModelMUserInfo = null;
        UserInfo userViewModelMUserInfoGetValue = null;
        FriendRequestViewModel2 userViewModel = mUserViewModel;
        java.lang.String userViewModelMUserInfoGetNickName = null;
        boolean dataGetCoinCount0 = false;
        java.lang.String userViewModelMUserInfoGetAvatarUrl = null;
        java.lang.String dataGetCoinCountJavaLangStringMboundView4AndroidStringFriReqCoin = null;
        java.lang.String dataGetGiftName = null;
        java.lang.String dataGiftCoinFriReqGiftStringDataGiftName = null;
        java.lang.String giftAndCoinText = null;
        int dataCoinCount = 0;
        int dataStatusGetValue = 0;
        boolean dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue = false;
        Drawable dataStatusGetValueFriReqAddAndroidDrawableBtnFriAddFriReqAddAndroidDrawableBtnFriAdded = null;
        int dataStatusGetValueFriReqAddAndroidColorItemBtnFriAddFriReqAddAndroidColorItemBtnFriAdded = 0;

        if ((dirtyFlags & 0xaL) != 0) {


                // With null data the fields keep their defaults (null strings, 0 for coin count
                // and status), and the steps below still run on those values.
                if (data != null) {
                    dataGetGiftImageUri = data.getGiftImageUri();
                    dataGetMessage = data.getMessage();
                    dataCoinCount = data.getCoinCount();
                    dataGetGiftName = data.getGiftName();
                    dataStatusGetValue = data.getStatus();
                }


                // The 0x40 and 0x80 bits go only into the local copy and choose the coin text.
                // With 5 coins, 0x40 is set and fri_req_coin is formatted with 5; with 0 coins
                // only 0x80 is set and no coin text is formatted.
                dataGetCoinCount0 = (dataCoinCount) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(dataGetCoinCount0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read @string/fri_req_gift
                dataGiftCoinFriReqGiftStringDataGiftName = String.format(mboundView4.getResources().getString(R.string.fri_req_gift), dataGetGiftName);


                // read (data.status) == (ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue())
                dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue = (dataStatusGetValue) == ((ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue()));
            if((dirtyFlags & 0xaL) != 0) {
                if(dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // An unconfirmed request gets the item_btn_fri_add color and btn_fri_add
                // background; any other status gets the added variants.
                dataStatusGetValueFriReqAddAndroidColorItemBtnFriAddFriReqAddAndroidColorItemBtnFriAdded = ((dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue) ? (getColorFromResource(friReqAdd, R.color.item_btn_fri_add)) : (getColorFromResource(friReqAdd, R.color.item_btn_fri_added)));
                dataStatusGetValueFriReqAddAndroidDrawableBtnFriAddFriReqAddAndroidDrawableBtnFriAdded = ((dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue) ? (getDrawableFromResource(friReqAdd, R.drawable.btn_fri_add)) : (getDrawableFromResource(friReqAdd, R.drawable.btn_fri_added)));
        }

        if ((dirtyFlags & 0xdL) != 0) {




                // A null view model leaves userViewModelMUserInfo null, and the next call
                // registers that null, which drops any earlier observer.
                if (userViewModel != null) {
                    // read userViewModel.mUserInfo
                    userViewModelMUserInfo = userViewModel.mUserInfo;
                }
                // Puts the LiveData in observed slot 0 in place of the previous one; its changes
                // reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, userViewModelMUserInfo);


                // getValue() can be null before the LiveData has emitted, and then the name and
                // avatar are set to null.
                if (userViewModelMUserInfo != null) {
                    // read userViewModel.mUserInfo.getValue()
                    userViewModelMUserInfoGetValue = userViewModelMUserInfo.getValue();
                }
                if (userViewModelMUserInfoGetValue != null) {
                    userViewModelMUserInfoGetNickName = userViewModelMUserInfoGetValue.getNickName();
                    userViewModelMUserInfoGetAvatarUrl = userViewModelMUserInfoGetValue.getAvatarUrl();
                }
        }
        // 0x40 is set only when this pass rebuilt the data views with a nonzero coin count, so the
        // coin format is skipped for zero coins and for passes that only update the user.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @string/fri_req_coin
                dataGetCoinCountJavaLangStringMboundView4AndroidStringFriReqCoin = String.format(mboundView4.getResources().getString(R.string.fri_req_coin), Integer.valueOf(dataCoinCount));
        }
        // Uses the same mask as the block that computed these values, so every value written here
        // comes from this pass.
        if ((dirtyFlags & 0xaL) != 0) {


                // gift text, followed by the coin text unless the coin count is 0
                giftAndCoinText = (dataGiftCoinFriReqGiftStringDataGiftName) + ((dataGetCoinCount0) ? ("") : (dataGetCoinCountJavaLangStringMboundView4AndroidStringFriReqCoin));

            this.friReqAdd.setTextColor(dataStatusGetValueFriReqAddAndroidColorItemBtnFriAddFriReqAddAndroidColorItemBtnFriAdded);
            // The button is clickable only while the status equals the unconfirmed value, in step
            // with the add-style color and background.
            this.friReqAdd.setClickable(dataStatusGetValueStatusModelApplyStatusStatusUnconfirmedGetValue);
            ViewBindingAdapter.setBackground(this.friReqAdd, dataStatusGetValueFriReqAddAndroidDrawableBtnFriAddFriReqAddAndroidDrawableBtnFriAdded);
            ImageViewBindingAdapter.setImageUri(this.giftImgView, dataGetGiftImageUri);
            TextViewBindingAdapter.setText(this.mboundView4, giftAndCoinText);
            TextViewBindingAdapter.setText(this.mboundView5, dataGetMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a LiveData emission, a new view model or a full invalidation, and is
            // skipped when only the data changed.
            ImageViewBindingAdapter.setImageUri(this.friReqImg, userViewModelMUserInfoGetAvatarUrl);
            TextViewBindingAdapter.setText(this.friReqName, userViewModelMUserInfoGetNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
