/*
 * Fills the party code dialog from a PartyCodeDetail: the user's nickname with a male or female
 * badge at its end, and the user's avatar image. setData stores the detail, sets dirty bit 0x1,
 * notifies property 2 and asks for a rebind. The base class later runs executeBindings, which
 * takes and clears the dirty bits under the object lock and writes the views when bit 0x1 or 0x2
 * is set. invalidateAll sets bit 0x2, and the constructor calls it so the views are bound once
 * even before any setData.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.party.review.viewmodel.PartyReviewViewModel;

public class DialogPartyCodeMatchBindingImpl extends DialogPartyCodeMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at slots 3 and 4; slots 0
        // to 2 hold the root, the avatar and the nickname text, which carry binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.rv_party_code_qa, 4);
    }
    // views
    @NonNull
    private final QMUILinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public DialogPartyCodeMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover every index the constructor below reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPartyCodeMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CircleNeoImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (QMUILinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.partyCodeUserAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone passes the 0x3 mask in
                // executeBindings, so a pending 0x1 bit is still covered.
                mDirtyFlags = 0x2L;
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
        // 2 is the variable id for data; any other id is refused by returning false and changes
        // nothing.
        if (2 == variableId) {
            setData((PartyReviewViewModel.PartyCodeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PartyReviewViewModel.PartyCodeDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 2 learn of the change now, but the views update only when the
        // requested rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dataUserGender = null;
        UserInfo dataUser = null;
        boolean dataUserGenderBoolean = false;
        String dataUserNickname = null;
        PartyReviewViewModel.PartyCodeDetail data = mData;
        String dataUserAvatar = null;
        Drawable dataUserGenderBoolean0androidGraphicsDrawableDrawableMboundView2AndroidDrawableUserCardMaleMboundView2AndroidDrawableUserCardFemale = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is guarded, so a null detail or a null user leaves gender, nickname
                // and avatar null.
                if (data != null) {
                    // read data.user
                    dataUser = data.user;
                }


                if (dataUser != null) {
                    // read data.user.gender
                    dataUserGender = dataUser.getGender();
                    // read data.user.nickname
                    dataUserNickname = dataUser.getNickname();
                    // read data.user.avatar
                    dataUserAvatar = dataUser.getAvatar();
                }


                // gender 1 is shown with the male badge
                dataUserGenderBoolean = ViewDataBinding.safeUnbox(dataUserGender) == 1;
            // By this point a null gender has unboxed to 0, so only gender 1 picks the male badge;
            // for example, gender 2 and a missing user both give the female badge.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUserGenderBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(data.user.gender) == 1 ? user_card_male : user_card_female
                dataUserGenderBoolean0androidGraphicsDrawableDrawableMboundView2AndroidDrawableUserCardMaleMboundView2AndroidDrawableUserCardFemale = dataUserGenderBoolean ? getDrawableFromResource(mboundView2, R.drawable.user_card_male) : getDrawableFromResource(mboundView2, R.drawable.user_card_female);
        }
        // Uses the same mask as above, so the views are written only when data changed or
        // everything was invalidated; otherwise a rebind leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataUserNickname);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView2, dataUserGenderBoolean0androidGraphicsDrawableDrawableMboundView2AndroidDrawableUserCardMaleMboundView2AndroidDrawableUserCardFemale);
            ImageViewBindingAdapter.setImageUri(this.partyCodeUserAvatar, dataUserAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
