package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.livedata.ObservableValue;
import com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder;
import app.binding.listener.ClickListener;

/**
 * Binds the guest profile view model to this layout. Nine observed values and the view model each
 * own one bit in mDirtyFlags, and executeBindings only touches views whose bits are set.
 */
public class ItemPersonProfileTinderMatch2BindingImpl extends ItemPersonProfileTinderMatch2Binding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have only ids and no expressions, so they get indices 9 to 13 and their tags
        // are never cleared.
        sViewsWithIds.put(R.id.container1, 9);
        sViewsWithIds.put(R.id.video_container, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.button_retry, 12);
        sViewsWithIds.put(R.id.profile_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView videoLoadingView;
    // listeners
    @Nullable
    private final View.OnClickListener mOnClickCallback2;
    @Nullable
    private final View.OnClickListener mOnClickCallback1;

    public ItemPersonProfileTinderMatch2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view array. Indices 0 to 8 come from views tagged in the layout,
        // and 9 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPersonProfileTinderMatch2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots, 0 through 8, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[11]
            );
        // Binding tags are cleared once the views are collected, so the tags no longer mark views
        // for lookup.
        this.address.setTag(null);
        this.age.setTag(null);
        this.divider.setTag(null);
        this.matchuiItemFaceId.setTag(null);
        // rootLayout and videoLoadingView are not passed to the base class, so only this binding
        // can reach them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoLoadingView = (com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView) bindings[8];
        this.videoLoadingView.setTag(null);
        this.name.setTag(null);
        this.thumb.setTag(null);
        this.videoErrorView.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickCallback2 = new ClickListener(this, 2);
        mOnClickCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but flag 10 alone already selects every block in
                // executeBindings. The click listeners are attached only when this flag is set.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This checks only this binding's own flags, since the layout includes no other bindings.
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
        // Only variable id 5 is accepted. Any other id returns false so the caller knows it was
        // not applied.
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 is part of every field mask, so all nine fields are re-read from the new
            // object.
            mDirtyFlags |= 0x200L;
        }
        // Notification uses the same id 5 that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration and the bit position
        // in mDirtyFlags. Slot 3 sets 0x8, slot 8 sets 0x100. Renumbering one without the others
        // misroutes updates.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMVideoThumbnailVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMNickname((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMUserInfo((ObservableValue<java.lang.String, UserEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelMCertificationFlagVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMDelayedLoadingVisible((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMCoverUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMVideoPlayState((androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel.VideoPlayState>) object, fieldId);
            case 8 :
                return onChangeViewModelMAddressEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAddress, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the field dirty. Any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoThumbnailVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMVideoThumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNickname(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfo(ObservableValue<java.lang.String, UserEntity> ViewModelMUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCertificationFlagVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMCertificationFlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDelayedLoadingVisible(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMDelayedLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCoverUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelMCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoPlayState(androidx.lifecycle.MutableLiveData<com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel.VideoPlayState> ViewModelMVideoPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddressEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMAddressEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock. A change that arrives while views are
            // being set marks its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelMAddress = null;
        LiveData<java.lang.Integer> viewModelMVideoThumbnailVisible = null;
        LiveData<java.lang.String> viewModelMNickname = null;
        ObservableValue<java.lang.String, UserEntity> viewModelMUserInfo = null;
        LiveData<java.lang.Integer> viewModelMCertificationFlagVisible = null;
        MediatorLiveData<java.lang.Integer> viewModelMDelayedLoadingVisible = null;
        LiveData<java.lang.String> viewModelMCoverUrl = null;
        MutableLiveData<GuestProfileHolder.GuestProfileViewModel.VideoPlayState> viewModelMVideoPlayState = null;
        LiveData<java.lang.Boolean> viewModelMAddressEmpty = null;
        GuestProfileHolder.GuestProfileViewModel.VideoPlayState viewModelMVideoPlayStateGetValue = null;
        boolean viewModelMVideoPlayStateGetValueERROR = false;
        int viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE = 0;
        int viewModelMAddressEmptyGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMAddressGetValue = null;
        int viewModelMDelayedLoadingVisibleGetValue = 0;
        int viewModelMVideoThumbnailVisibleGetValue = 0;
        UserEntity viewModelMUserInfoGetValue = null;
        java.lang.String viewModelMUserInfoGetValueGetAge = null;
        java.lang.String viewModelMCoverUrlGetValue = null;
        java.lang.Boolean viewModelMAddressEmptyGetValue = null;
        boolean viewModelMAddressEmptyGetValueBoolean = false;
        java.lang.String viewModelMNicknameGetValue = null;
        int viewModelMCertificationFlagVisibleGetValue = 0;

        // 0x7ff covers flags 0 through 10. Flags 11 to 14 are only ever set inside this method,
        // never in mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // Every mask here is one field bit plus 0x200 (new view model) plus 0x400 (full
                // invalidation). For example, 0x601 = 0x1 | 0x200 | 0x400, so a new or reset view
                // model rereads every field.
                if((dirtyFlags & 0x601L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mAddress
                            viewModelMAddress = viewModel.mAddress;
                        }
                        // This runs even when viewModel is null. A null value drops the observer
                        // held in slot 0, so a replaced view model stops driving this view.
                        updateLiveDataRegistration(0, viewModelMAddress);


                        if (viewModelMAddress != null) {
                            // read viewModel.mAddress.getValue()
                            viewModelMAddressGetValue = viewModelMAddress.getValue();
                        }
                }
                if((dirtyFlags & 0x602L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mVideoThumbnailVisible
                            viewModelMVideoThumbnailVisible = viewModel.mVideoThumbnailVisible;
                        }
                        updateLiveDataRegistration(1, viewModelMVideoThumbnailVisible);


                        // read safeUnbox(viewModel.mVideoThumbnailVisible.getValue())
                        viewModelMVideoThumbnailVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMVideoThumbnailVisible != null ? viewModelMVideoThumbnailVisible.getValue() : null);
                }
                if((dirtyFlags & 0x604L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mNickname
                            viewModelMNickname = viewModel.mNickname;
                        }
                        updateLiveDataRegistration(2, viewModelMNickname);


                        if (viewModelMNickname != null) {
                            // read viewModel.mNickname.getValue()
                            viewModelMNicknameGetValue = viewModelMNickname.getValue();
                        }
                }
                if((dirtyFlags & 0x608L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mUserInfo
                            viewModelMUserInfo = viewModel.mUserInfo;
                        }
                        updateLiveDataRegistration(3, viewModelMUserInfo);


                        if (viewModelMUserInfo != null) {
                            // read viewModel.mUserInfo.getValue()
                            viewModelMUserInfoGetValue = viewModelMUserInfo.getValue();
                        }
                        // Age stays null when the user info holder or its value is null, and the
                        // text is then set to null.
                        if (viewModelMUserInfoGetValue != null) {
                                // read viewModel.mUserInfo.getValue().getAge()
                                viewModelMUserInfoGetValueGetAge = viewModelMUserInfoGetValue.getAge();
                        }
                }
                if((dirtyFlags & 0x610L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mCertificationFlagVisible
                            viewModelMCertificationFlagVisible = viewModel.mCertificationFlagVisible;
                        }
                        updateLiveDataRegistration(4, viewModelMCertificationFlagVisible);


                        // read safeUnbox(viewModel.mCertificationFlagVisible.getValue())
                        viewModelMCertificationFlagVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCertificationFlagVisible != null ? viewModelMCertificationFlagVisible.getValue() : null);
                }
                if((dirtyFlags & 0x620L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mDelayedLoadingVisible
                            viewModelMDelayedLoadingVisible = viewModel.mDelayedLoadingVisible;
                        }
                        updateLiveDataRegistration(5, viewModelMDelayedLoadingVisible);


                        // read safeUnbox(viewModel.mDelayedLoadingVisible.getValue())
                        viewModelMDelayedLoadingVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDelayedLoadingVisible != null ? viewModelMDelayedLoadingVisible.getValue() : null);
                }
                if((dirtyFlags & 0x640L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mCoverUrl
                            viewModelMCoverUrl = viewModel.mCoverUrl;
                        }
                        updateLiveDataRegistration(6, viewModelMCoverUrl);


                        if (viewModelMCoverUrl != null) {
                            // read viewModel.mCoverUrl.getValue()
                            viewModelMCoverUrlGetValue = viewModelMCoverUrl.getValue();
                        }
                }
                if((dirtyFlags & 0x680L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mVideoPlayState
                            viewModelMVideoPlayState = viewModel.mVideoPlayState;
                        }
                        updateLiveDataRegistration(7, viewModelMVideoPlayState);


                        if (viewModelMVideoPlayState != null) {
                            // read viewModel.mVideoPlayState.getValue()
                            viewModelMVideoPlayStateGetValue = viewModelMVideoPlayState.getValue();
                        }


                        // read (viewModel.mVideoPlayState.getValue()) == (VideoPlayState.ERROR)
                        viewModelMVideoPlayStateGetValueERROR = (viewModelMVideoPlayStateGetValue) == (GuestProfileHolder.GuestProfileViewModel.VideoPlayState.ERROR);

                    // These bits record which branch was taken, in the local copy only.
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelMVideoPlayStateGetValueERROR) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read (viewModel.mVideoPlayState.getValue()) == (VideoPlayState.ERROR) ? View.VISIBLE : View.GONE
                        viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE = viewModelMVideoPlayStateGetValueERROR ? View.VISIBLE : View.GONE;
                }
                // Address-empty reuses the same layout: 0x700 = 0x100 | 0x200 | 0x400.
                if((dirtyFlags & 0x700L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.mAddressEmpty
                            viewModelMAddressEmpty = viewModel.mAddressEmpty;
                        }
                        updateLiveDataRegistration(8, viewModelMAddressEmpty);


                        if (viewModelMAddressEmpty != null) {
                            // read viewModel.mAddressEmpty.getValue()
                            viewModelMAddressEmptyGetValue = viewModelMAddressEmpty.getValue();
                        }


                        // read safeUnbox(viewModel.mAddressEmpty.getValue())
                        viewModelMAddressEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMAddressEmptyGetValue);

                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelMAddressEmptyGetValueBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read safeUnbox(viewModel.mAddressEmpty.getValue()) ? View.GONE : View.VISIBLE
                        viewModelMAddressEmptyGetValueViewVISIBLEViewGONE = viewModelMAddressEmptyGetValueBoolean ? View.GONE : View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelMAddressGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, viewModelMUserInfoGetValueGetAge);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.divider.setVisibility(viewModelMAddressEmptyGetValueViewVISIBLEViewGONE);
        }
        // The listeners are set only on full invalidation, which the constructor requests. A later
        // setViewModel does not re-set them, because each click reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.matchuiItemFaceId.setOnClickListener(mOnClickCallback2);
            this.thumb.setOnClickListener(mOnClickCallback1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.matchuiItemFaceId.setVisibility(viewModelMCertificationFlagVisibleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.videoLoadingView.setVisibility(viewModelMDelayedLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMNicknameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.thumb, viewModelMCoverUrlGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.thumb.setVisibility(viewModelMVideoThumbnailVisibleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.videoErrorView.setVisibility(viewModelMVideoPlayStateGetValueViewModelVideoPlayStateERRORViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestProfileHolder.GuestProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids 1 and 2 match the ClickCallback ids built in the constructor. A click while
        // no view model is set does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCertificationFlagClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onThumbClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAddress
        flag 1 (0x2L): viewModel.mVideoThumbnailVisible
        flag 2 (0x4L): viewModel.mNickname
        flag 3 (0x8L): viewModel.mUserInfo
        flag 4 (0x10L): viewModel.mCertificationFlagVisible
        flag 5 (0x20L): viewModel.mDelayedLoadingVisible
        flag 6 (0x40L): viewModel.mCoverUrl
        flag 7 (0x80L): viewModel.mVideoPlayState
        flag 8 (0x100L): viewModel.mAddressEmpty
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.mVideoPlayState.getValue() != ERROR
        flag 12 (0x1000L): viewModel.mVideoPlayState.getValue() == ERROR
        flag 13 (0x2000L): safeUnbox(viewModel.mAddressEmpty.getValue()) is false
        flag 14 (0x4000L): safeUnbox(viewModel.mAddressEmpty.getValue()) is true
    flag mapping end*/
}
