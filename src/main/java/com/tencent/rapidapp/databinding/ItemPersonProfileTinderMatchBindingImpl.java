/*
 * Binds one profile card layout to a TinderMatchViewModel: the nickname and age text, the cover
 * image, several visibility values, a retry overlay driven by the video play state, and a click
 * handler on the face-id view. Each LiveData source reports changes through onFieldChange, which
 * sets one bit in mDirtyFlags, while setViewModel and invalidateAll set their own bits and request
 * a rebind. executeBindings then takes a copy of the flags and clears them. It reads only the
 * sources whose bits are set, re-registers their observers and pushes the values to the views.
 * Five included tag bindings are invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.rapidapp.base.livedata.ObservableValue;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel;

/**
 * Implements the click callback interface so that the one ClickCallback built in the constructor
 * (source id 1) calls back into _internalCallbackOnClick on this object.
 */
public class ItemPersonProfileTinderMatchBindingImpl extends ItemPersonProfileTinderMatchBinding implements com.tencent.rapidapp.generated.callback.ClickCallback.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots matches the array size passed to mapBindings. setIncludes(8, ...) means the
        // view at index 8, the FlowLayout, holds five text_card_tags includes, and their bindings
        // go into slots 9 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(8, 
            new String[] {"text_card_tags", "text_card_tags", "text_card_tags", "text_card_tags", "text_card_tags"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {R.layout.text_card_tags, R.layout.text_card_tags, R.layout.text_card_tags,
                        R.layout.text_card_tags, R.layout.text_card_tags});
        // Views that have ids but no binding expressions are mapped to array slots 14 to 21. Slots
        // 0 to 8 are filled from the views that carry binding tags, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container1, 14);
        sViewsWithIds.put(R.id.video_container, 15);
        sViewsWithIds.put(R.id.video_view, 16);
        sViewsWithIds.put(R.id.button_retry, 17);
        sViewsWithIds.put(R.id.profile_bottom, 18);
        sViewsWithIds.put(R.id.bottom_info_layout, 19);
        sViewsWithIds.put(R.id.first_line_layout, 20);
        sViewsWithIds.put(R.id.second_line_layout, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.tencent.rapidapp.base.widgets.FlowLayout mboundView8;
    /**
     * The single listener shared by the face-id view; it is created once in the constructor and
     * attached during the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ItemPersonProfileTinderMatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPersonProfileTinderMatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots, matching onFieldChange cases 0 to 11. The
        // arguments must stay in the order of the base constructor's parameters: for example, slot
        // 7 becomes age, slot 1 becomes thumb, and slots 9 to 13 become tag1 to tag5.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.tencent.rapidapp.databinding.TextCardTagsBinding) bindings[9]
            , (com.tencent.rapidapp.databinding.TextCardTagsBinding) bindings[10]
            , (com.tencent.rapidapp.databinding.TextCardTagsBinding) bindings[11]
            , (com.tencent.rapidapp.databinding.TextCardTagsBinding) bindings[12]
            , (com.tencent.rapidapp.databinding.TextCardTagsBinding) bindings[13]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[16]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // from every bound view.
        this.age.setTag(null);
        this.matchuiItemFaceId.setTag(null);
        this.matchuiItemIspic.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.thumb.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback83 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 1);
        // Runs last, after the listener exists, so the first executeBindings applies every
        // expression, including attaching mCallback83.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2000 is part of every guard in executeBindings
                // (for example 0x3002 and 0x3400), so this one bit refreshes all views, and any
                // separate bits set earlier are already covered by it.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or their views would stay stale.
        tag1.invalidateAll();
        tag2.invalidateAll();
        tag3.invalidateAll();
        tag4.invalidateAll();
        tag5.invalidateAll();
        // Schedules executeBindings to run later instead of binding right away, so several
        // invalidations in a row lead to a single pass.
        requestRebind();
    }

    /**
     * Checks this binding's flags under the same lock that the writers use, then asks each
     * included binding; it returns true as soon as any of them has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tag1.hasPendingBindings()) {
            return true;
        }
        if (tag2.hasPendingBindings()) {
            return true;
        }
        if (tag3.hasPendingBindings()) {
            return true;
        }
        if (tag4.hasPendingBindings()) {
            return true;
        }
        if (tag5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
        tag2.setLifecycleOwner(lifecycleOwner);
        tag3.setLifecycleOwner(lifecycleOwner);
        tag4.setLifecycleOwner(lifecycleOwner);
        tag5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag1((com.tencent.rapidapp.databinding.TextCardTagsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMVideoThumbnailVisible((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMUserInfo((com.tencent.rapidapp.base.livedata.ObservableValue<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelMCoverIsPicVisible((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTag4((com.tencent.rapidapp.databinding.TextCardTagsBinding) object, fieldId);
            case 5 :
                return onChangeTag5((com.tencent.rapidapp.databinding.TextCardTagsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMCertificationFlagVisible((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMDelayedLoadingVisible((android.arch.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeTag2((com.tencent.rapidapp.databinding.TextCardTagsBinding) object, fieldId);
            case 9 :
                return onChangeViewModelMCoverUrl((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMVideoPlayState((android.arch.lifecycle.MutableLiveData<com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel.VideoPlayState>) object, fieldId);
            case 11 :
                return onChangeTag3((com.tencent.rapidapp.databinding.TextCardTagsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole object. It sets its one bit and
     * returns true so that a rebind is requested; any other fieldId returns false and causes no
     * rebind.
     */
    private boolean onChangeTag1(com.tencent.rapidapp.databinding.TextCardTagsBinding Tag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoThumbnailVisible(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelMVideoThumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfo(com.tencent.rapidapp.base.livedata.ObservableValue<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserInfo> ViewModelMUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCoverIsPicVisible(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelMCoverIsPicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag4(com.tencent.rapidapp.databinding.TextCardTagsBinding Tag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag5(com.tencent.rapidapp.databinding.TextCardTagsBinding Tag5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCertificationFlagVisible(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelMCertificationFlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDelayedLoadingVisible(android.arch.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMDelayedLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag2(com.tencent.rapidapp.databinding.TextCardTagsBinding Tag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCoverUrl(android.arch.lifecycle.LiveData<java.lang.String> ViewModelMCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVideoPlayState(android.arch.lifecycle.MutableLiveData<com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel.VideoPlayState> ViewModelMVideoPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag3(com.tencent.rapidapp.databinding.TextCardTagsBinding Tag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0 or null. If viewModel or a LiveData is null, setText receives null
        // and setVisibility receives 0, which is View.VISIBLE.
        TinderMatchViewModel viewModel = mViewModel;
        int viewModelMVideoThumbnailVisibleGetValue = 0;
        java.lang.String viewModelMUserInfoNickname = null;
        java.lang.String viewModelMUserInfoAge = null;
        int viewModelMCoverIsPicVisibleGetValue = 0;
        int viewModelMCertificationFlagVisibleGetValue = 0;
        int viewModelMDelayedLoadingVisibleGetValue = 0;
        java.lang.String viewModelMCoverUrlGetValue = null;
        int viewModelMVideoPlayStateErrorViewVISIBLEViewGONE = 0;

        // 0x36ce is the union of the source bits read below (0x2, 0x4, 0x8, 0x40, 0x80, 0x200,
        // 0x400) plus 0x1000 and 0x2000. If only a tag bit is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x36ceL) != 0) {
            // Each guard combines the source's own bit with 0x1000 (new viewModel) and 0x2000
            // (invalidateAll). For example, 0x3002 = 0x2 | 0x1000 | 0x2000.
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData<Integer> viewModelMVideoThumbnailVisible = null;
                if (viewModel != null) {
                    viewModelMVideoThumbnailVisible = viewModel.mVideoThumbnailVisible;
                }
                // Moves the observer in slot 1 to the current LiveData, or drops it when the
                // LiveData is null, so later changes come back as onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelMVideoThumbnailVisible);
                // safeUnbox turns a missing Integer into 0. An unset value therefore makes thumb
                // VISIBLE rather than throwing.
                viewModelMVideoThumbnailVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMVideoThumbnailVisible != null ? viewModelMVideoThumbnailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableValue<String, UserInfo> viewModelMUserInfo = null;
                if (viewModel != null) {
                    viewModelMUserInfo = viewModel.mUserInfo;
                }
                // updateLiveDataRegistration accepts this ObservableValue, so it is observed the
                // same way as the LiveData fields, in slot 2.
                updateLiveDataRegistration(2, viewModelMUserInfo);
                UserInfo viewModelMUserInfoGetValue = null;
                if (viewModelMUserInfo != null) {
                    viewModelMUserInfoGetValue = viewModelMUserInfo.getValue();
                }
                // With no UserInfo, the nickname and age stay null, and both text views are
                // cleared by the writes below.
                if (viewModelMUserInfoGetValue != null) {
                    viewModelMUserInfoNickname = viewModelMUserInfoGetValue.getNickname();
                    viewModelMUserInfoAge = viewModelMUserInfoGetValue.getAge();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                LiveData<Integer> viewModelMCoverIsPicVisible = null;
                if (viewModel != null) {
                    viewModelMCoverIsPicVisible = viewModel.mCoverIsPicVisible;
                }
                updateLiveDataRegistration(3, viewModelMCoverIsPicVisible);
                viewModelMCoverIsPicVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMCoverIsPicVisible != null ? viewModelMCoverIsPicVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData<Integer> viewModelMCertificationFlagVisible = null;
                if (viewModel != null) {
                    viewModelMCertificationFlagVisible = viewModel.mCertificationFlagVisible;
                }
                updateLiveDataRegistration(6, viewModelMCertificationFlagVisible);
                viewModelMCertificationFlagVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMCertificationFlagVisible != null ? viewModelMCertificationFlagVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                MediatorLiveData<Integer> viewModelMDelayedLoadingVisible = null;
                if (viewModel != null) {
                    viewModelMDelayedLoadingVisible = viewModel.mDelayedLoadingVisible;
                }
                updateLiveDataRegistration(7, viewModelMDelayedLoadingVisible);
                viewModelMDelayedLoadingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelMDelayedLoadingVisible != null ? viewModelMDelayedLoadingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                LiveData<String> viewModelMCoverUrl = null;
                if (viewModel != null) {
                    viewModelMCoverUrl = viewModel.mCoverUrl;
                }
                updateLiveDataRegistration(9, viewModelMCoverUrl);
                if (viewModelMCoverUrl != null) {
                    viewModelMCoverUrlGetValue = viewModelMCoverUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<TinderMatchViewModel.VideoPlayState> viewModelMVideoPlayState = null;
                if (viewModel != null) {
                    viewModelMVideoPlayState = viewModel.mVideoPlayState;
                }
                updateLiveDataRegistration(10, viewModelMVideoPlayState);
                // A null LiveData and a null value both compare unequal to ERROR, so either one
                // hides the retry layer.
                boolean viewModelMVideoPlayStateIsError = (viewModelMVideoPlayState != null ? viewModelMVideoPlayState.getValue() : null) == TinderMatchViewModel.VideoPlayState.ERROR;
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModelMVideoPlayStateIsError) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // the retry layer is only shown when playback failed
                viewModelMVideoPlayStateErrorViewVISIBLEViewGONE = viewModelMVideoPlayStateIsError ? View.VISIBLE : View.GONE;
            }
        }
        // Each view write uses the same guard as its read, so views whose sources did not change
        // are left alone. Age and nickname share bit 0x4 because both come from one UserInfo.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.age, viewModelMUserInfoAge);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMUserInfoNickname);
        }
        // The listener is attached only on a full invalidate, in practice once after construction.
        // It reads mViewModel at click time, so it does not need rebinding when the model changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.matchuiItemFaceId.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.matchuiItemFaceId.setVisibility(viewModelMCertificationFlagVisibleGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.matchuiItemIspic.setVisibility(viewModelMCoverIsPicVisibleGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView2.setVisibility(viewModelMDelayedLoadingVisibleGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView3.setVisibility(viewModelMVideoPlayStateErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // Receives null when mCoverUrl is absent or has no value.
            ImageViewBindingAdapter.setImageUri(this.thumb, viewModelMCoverUrlGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.thumb.setVisibility(viewModelMVideoThumbnailVisibleGetValue);
        }
        // The included bindings run their own pending work after this layout's views have been
        // updated.
        executeBindingsOn(tag1);
        executeBindingsOn(tag2);
        executeBindingsOn(tag3);
        executeBindingsOn(tag4);
        executeBindingsOn(tag5);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder.TinderMatchViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFaceIdClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag1
        flag 1 (0x2L): viewModel.mVideoThumbnailVisible
        flag 2 (0x4L): viewModel.mUserInfo
        flag 3 (0x8L): viewModel.mCoverIsPicVisible
        flag 4 (0x10L): tag4
        flag 5 (0x20L): tag5
        flag 6 (0x40L): viewModel.mCertificationFlagVisible
        flag 7 (0x80L): viewModel.mDelayedLoadingVisible
        flag 8 (0x100L): tag2
        flag 9 (0x200L): viewModel.mCoverUrl
        flag 10 (0x400L): viewModel.mVideoPlayState
        flag 11 (0x800L): tag3
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): viewModel.mVideoPlayState.getValue() != ERROR
        flag 15 (0x8000L): viewModel.mVideoPlayState.getValue() == ERROR
    flag mapping end*/
}
