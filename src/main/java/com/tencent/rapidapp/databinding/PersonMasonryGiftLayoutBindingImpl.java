/*
 * Shows a profile header from a BsnssProfileViewModel: the charm level icon, the charm value text,
 * the user name and the avatar. The gift and masonry rows appear only when the user's isSelf() is
 * true, and the avatar and both rows take clicks. Three LiveData fields of the model (charmLevel,
 * mUser, charmValue) are observed in slots 0 to 2, and each change sets one dirty bit;
 * setMViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots those bits, then
 * re-reads and re-registers only the LiveData whose mask is hit and updates only the views tied to
 * it. Clicks come back through ClickCallback objects into _internalCallbackOnClick, which forwards
 * them to the current model.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class PersonMasonryGiftLayoutBindingImpl extends PersonMasonryGiftLayoutBinding implements com.tencent.rapidapp.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids land in slots 7 and 8. Slots 0 to 6 are found by binding
        // tags, which gives the nine-slot array used below.
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.charm, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public PersonMasonryGiftLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonMasonryGiftLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields reserve observer slots 0, 1 and 2 for charmLevel, mUser and
        // charmValue. The casts fix which array slot each parent field takes.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.melonteam.basicmodule.widgets.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the binding tag used to find this view, so the view is not mapped again. The same
        // is done for each tagged view below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.personMasonryGiftLayout.setTag(null);
        this.profileAvatar.setTag(null);
        this.tvGiftValue.setTag(null);
        this.tvMasonryValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 3);
        mCallback102 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 1);
        mCallback103 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 2);
        // Runs last, so every view and listener exists before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which is part of every mask in executeBindings (0x19, 0x1a, 0x1c
                // and the listener mask 0x10). The first pass therefore reads all three LiveData
                // and attaches the listeners.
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
        // Only id 29 is accepted, and any other id returns false. A value of another type makes
        // the cast throw.
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel MViewModel) {
        // Stores the model first, then marks 0x8, which every data mask includes, so the next pass
        // re-reads all three LiveData from the new model. Listeners stay as they are because they
        // read the model at click time.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this @Bindable property, then schedules executeBindings.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for charmLevel, 1 for
        // mUser, 2 for charmValue. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelCharmLevel((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelMUser((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
            case 2 :
                return onChangeMViewModelCharmValue((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelCharmLevel(android.arch.lifecycle.MutableLiveData<java.lang.Integer> MViewModelCharmLevel, int fieldId) {
        // Only fieldId 0 counts as a change. It marks bit 0x1 and returns true, which lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUser(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> MViewModelMUser, int fieldId) {
        // Marks 0x2, so the next pass re-reads the user's name, avatar and isSelf.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelCharmValue(android.arch.lifecycle.MutableLiveData<java.lang.String> MViewModelCharmValue, int fieldId) {
        // Marks 0x4, which only the charm value text depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mViewModelCharmLevelGet = null;
        com.tencent.melonteam.framework.userframework.model.db.UserInfo mViewModelMUserGet = null;
        // The model is read once into a local, so a concurrent setMViewModel cannot swap it
        // mid-pass.
        com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel mMViewModel = this.mMViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> mViewModelCharmLevel = null;
        int mViewModelCharmLevelGetUnbox = 0;
        int mViewModelUserEntityBooleanViewVisibleViewGone = 0;
        java.lang.String mMViewModelUserEntityName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> mViewModelCharmValue = null;
        java.lang.Boolean mViewModelMUserGetIsSelfValue = null;
        android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserInfo> mViewModelMUser = null;
        boolean mViewModelMUserGetIsSelfUnbox = false;
        java.lang.String mViewModelCharmValueGet = null;
        java.lang.String mMViewModelUserEntityAvatar = null;

        // 0x1f is the union of all input bits, so every read is skipped when only the 0x20 or 0x40
        // bits remain.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10|0x8|0x1, so the charm level is reloaded on invalidation, on a model
            // swap or on its own change. For example, a change to charmValue alone gives 0x4,
            // which misses this mask and the 0x1a one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mMViewModel != null) {
                        // read mViewModel.charmLevel
                        mViewModelCharmLevel = mMViewModel.charmLevel;
                    }
                    // Registering even a null LiveData keeps slot 0 tied to the current model's
                    // field and drops the observer on the old one.
                    updateLiveDataRegistration(0, mViewModelCharmLevel);


                    // With no model or no value, safeUnbox turns null into 0, which
                    // setCharmLevelIcon then receives.
                    if (mViewModelCharmLevel != null) {
                        // read mViewModel.charmLevel.getValue()
                        mViewModelCharmLevelGet = mViewModelCharmLevel.getValue();
                    }


                    // read safeUnbox(mViewModelCharmLevel.getValue())
                    mViewModelCharmLevelGetUnbox = android.databinding.ViewDataBinding.safeUnbox(mViewModelCharmLevelGet);


            }
            // 0x1a is 0x10|0x8|0x2, so user-derived values refresh on invalidation, on a model
            // swap or on a user change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mMViewModel != null) {
                        // read mViewModel.mUser
                        mViewModelMUser = mMViewModel.mUser;
                    }
                    updateLiveDataRegistration(1, mViewModelMUser);


                    if (mViewModelMUser != null) {
                        // read mViewModel.mUser.getValue()
                        mViewModelMUserGet = mViewModelMUser.getValue();
                    }


                    // With no user, name and avatar stay null and isSelf unboxes to false.
                    if (mViewModelMUserGet != null) {
                        // read mViewModel.mUser.getValue().isSelf()
                        mViewModelMUserGetIsSelfValue = mViewModelMUserGet.isSelf();
                        // read mViewModel.mUser.getValue().getName()
                        mMViewModelUserEntityName = mViewModelMUserGet.getName();
                        // read mViewModel.mUser.getValue().getAvatar()
                        mMViewModelUserEntityAvatar = mViewModelMUserGet.getAvatar();
                    }


                    // read safeUnbox(mViewModelMUserGet.isSelf())
                    mViewModelMUserGetIsSelfUnbox = android.databinding.ViewDataBinding.safeUnbox(mViewModelMUserGetIsSelfValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(mViewModelMUserGetIsSelfUnbox) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read mViewModelMUserGetIsSelfUnbox ? View.VISIBLE : View.GONE
                mViewModelUserEntityBooleanViewVisibleViewGone = ((mViewModelMUserGetIsSelfUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is 0x10|0x8|0x4 and covers only the charm value text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mMViewModel != null) {
                        // read mViewModel.charmValue
                        mViewModelCharmValue = mMViewModel.charmValue;
                    }
                    updateLiveDataRegistration(2, mViewModelCharmValue);


                    if (mViewModelCharmValue != null) {
                        // read mViewModel.charmValue.getValue()
                        mViewModelCharmValueGet = mViewModelCharmValue.getValue();
                    }


            }
        }
        // Views are written only for masks that were hit, using the values computed above. A mask
        // that was skipped leaves its views untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            // A static helper on the model class that takes the image view and the unboxed level.
            com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel.setCharmLevelIcon(this.mboundView1, mViewModelCharmLevelGetUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelCharmValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, mMViewModelUserEntityName);
            com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel.setAvatarUrl(this.profileAvatar, mMViewModelUserEntityAvatar);
            // When isSelf is true both rows show. When it is false or the user is missing, both
            // rows are set to GONE, so a null mUser value hides them.
            this.tvGiftValue.setVisibility(mViewModelUserEntityBooleanViewVisibleViewGone);
            this.tvMasonryValue.setVisibility(mViewModelUserEntityBooleanViewVisibleViewGone);
        }
        // Listeners depend on no data, so they are attached only on a full invalidation: once
        // after construction, and again on each later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.profileAvatar.setOnClickListener(mCallback102);
            this.tvGiftValue.setOnClickListener(mCallback104);
            this.tvMasonryValue.setOnClickListener(mCallback103);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickCallback built in the constructor: 3 for tvGiftValue, 1 for
        // profileAvatar and 2 for tvMasonryValue.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel mMViewModel = this.mMViewModel;



                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                // With no model set, the click does nothing.
                if (mViewModelJavaLangObjectNull) {




                    mMViewModel.onIncomeClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel mMViewModel = this.mMViewModel;



                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mMViewModel.onAvatarClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel mMViewModel = this.mMViewModel;



                mViewModelJavaLangObjectNull = (mMViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mMViewModel.onRechargeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
