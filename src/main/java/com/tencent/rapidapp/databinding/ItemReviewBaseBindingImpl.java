/*
 * Binds one review row: a ReviewItemModel supplies status, reason and review time, and a
 * ReviewItemViewModel supplies a LiveData of UserInfo for the avatar and nickname. The dirty bits
 * are 0x1 for the model set or changed, 0x2 for the user LiveData changed, 0x4 for the user model
 * set, 0x8 for model field 44 changed and 0x10 for full invalidation. executeBindings snapshots
 * and clears these bits, then refreshes avatar and nickname under mask 0x16, reason and time under
 * 0x11, and the status views under 0x19. After its own views it also runs any binding inflated
 * into the view stub.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.business.party.review.model.ReviewItemModel;
import com.tencent.rapidapp.business.party.review.viewmodel.ReviewItemViewModel;
import com.tencent.rapidapp.util.TimeFormatter;

public class ItemReviewBaseBindingImpl extends ItemReviewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression go to slots 7 to 10 of the 11-slot bindings
     * array, so mapBindings still captures them for the base class fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_stub, 7);
        sViewsWithIds.put(R.id.rvw_layout, 8);
        sViewsWithIds.put(R.id.btn_deny_review, 9);
        sViewsWithIds.put(R.id.btn_approve_review, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the user nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the review time as formatted by TimeFormatter.formatDuration.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Status text, visible for any status except 0.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible only when status is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ItemReviewBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemReviewBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 for the model and slot 1 for the user LiveData. The
        // avatar and the id-only views are handed to the base class in its parameter order, and
        // the stub is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 2
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , new android.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // Views 0 to 6, the ones bound by expressions, have their tags cleared; views 7 to 10 are
        // left alone.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Lets the stub proxy tie the binding it inflates to this one, so the getBinding check at
        // the end of executeBindings can reach it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x16, 0x11 and 0x19), so this one bit refreshes
                // every view group.
                mDirtyFlags = 0x10L;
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
        // Id 26 routes to setModel and id 28 to setUserModel; any other id returns false.
        if (26 == variableId) {
            setModel((ReviewItemModel) variable);
        }
        else if (28 == variableId) {
            setUserModel((ReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ReviewItemModel Model) {
        // Registers the model in slot 0 before storing it, so its change callbacks return through
        // onChangeModel; a null model removes the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserModel(@Nullable ReviewItemViewModel UserModel) {
        // Only the view model's userInfo LiveData is observed, and executeBindings registers it in
        // slot 1; bit 0x4 makes that block re-read userInfo.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReviewItemModel) object, fieldId);
            case 1 :
                return onChangeUserModelMUserInfo((LiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ReviewItemModel Model, int fieldId) {
        // A whole-object change sets 0x1, which lies in both 0x19 and 0x11, so status, reason and
        // time all refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelMUserInfo(LiveData<UserInfo> MUserInfo, int fieldId) {
        // LiveData value changes arrive with field id 0 and set 0x2, which only mask 0x16 holds,
        // so avatar and nickname refresh alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving during the pass schedules a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelGetStatus = 0;
        boolean modelInt0 = false;
        boolean modelInt1 = false;
        int modelInt0GONEVISIBLE = 0;
        int modelInt0VISIBLEGONE = 0;
        java.lang.String modelInt1String = null;
        java.lang.String modelMReviewReason = null;
        long modelMReviewTime = 0;
        java.lang.String modelFormatDurationMModelMReviewTime = null;
        LiveData<UserInfo> MUserInfo = null;
        UserInfo MUserInfoValue = null;
        java.lang.String MUserInfoValueNickname = null;
        java.lang.String MUserInfoValueAvatarUrl = null;
        ReviewItemModel Model = mModel;
        ReviewItemViewModel UserModel = mUserModel;

        // With a null model the status stays 0, so the row takes the status-0 layout: mboundView5
        // hidden and mboundView6 shown.
        if ((dirtyFlags & 0x19L) != 0) {
                if (Model != null) {
                    // read model.status
                    modelGetStatus = Model.getStatus();
                }

                // read model.status == 0
                modelInt0 = (modelGetStatus) == (0);
                // read model.status == 1
                modelInt1 = (modelGetStatus) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(modelInt0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(modelInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read model.status == 0 ? View.GONE : View.VISIBLE
                modelInt0GONEVISIBLE = ((modelInt0) ? (View.GONE) : (View.VISIBLE));
                // read model.status == 0 ? View.VISIBLE : View.GONE
                modelInt0VISIBLEGONE = ((modelInt0) ? (View.VISIBLE) : (View.GONE));
                // Status 1 selects the first string and any other status the second. At status 0
                // the second string is set, but mboundView5 is GONE.
                modelInt1String = ((modelInt1) ? ("\u5df2\u901a\u8fc7") : ("\u5df2\u62d2\u7edd"));
            // Nested inside the status block because 0x11 is a subset of 0x19; a field-44 change
            // (0x8) enters the outer block but skips this one.
            if ((dirtyFlags & 0x11L) != 0) {
                    // A null model leaves the reason null and the time 0, and formatDuration is
                    // still called with 0.
                    if (Model != null) {
                        // read model.reason
                        modelMReviewReason = Model.reason;
                        // read model.reviewTime
                        modelMReviewTime = Model.reviewTime;
                    }

                    // read TimeFormatter.formatDuration(model.reviewTime)
                    modelFormatDurationMModelMReviewTime = TimeFormatter.formatDuration(modelMReviewTime);
            }
        }
        // Example: after only setUserModel the snapshot is 0x4, and 0x4 & 0x16 is nonzero, so
        // userInfo is re-read and re-registered.
        if ((dirtyFlags & 0x16L) != 0) {
                if (UserModel != null) {
                    // read userModel.userInfo
                    MUserInfo = UserModel.userInfo;
                }
                // Re-registering on each pass moves the slot-1 observer to whichever LiveData
                // userInfo now holds; null drops it.
                updateLiveDataRegistration(1, MUserInfo);

                if (MUserInfo != null) {
                    // read userModel.userInfo.value
                    MUserInfoValue = MUserInfo.getValue();
                }
                // A null LiveData or null value leaves avatar and nickname null, and those nulls
                // are written to the views below.
                if (MUserInfoValue != null) {
                    MUserInfoValueNickname = MUserInfoValue.getNickname();
                    MUserInfoValueAvatarUrl = MUserInfoValue.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, MUserInfoValueAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MUserInfoValueNickname);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMReviewReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFormatDurationMModelMReviewTime);
        }
        // Both status views are set together, so exactly one of mboundView5 and mboundView6 is
        // visible for any status.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView5.setVisibility(modelInt0GONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelInt1String);
            this.mboundView6.setVisibility(modelInt0VISIBLEGONE);
        }
        // A stub that has not been inflated has no binding and is skipped. Once inflated, its
        // pending bindings run on every pass, whichever bits were set.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
