/*
 * Binds the mission audio result screen's views to three variables (MissionInfo, MissionResult2,
 * MissionResultViewModel) and to five LiveData values reached through them. Setters and LiveData
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, recomputes only the values whose bits are set, and pushes them to the
 * views. Clicks on three views go through ClickListener objects tagged 1 to 3 into
 * _internalCallbackOnClick, which forwards them to the current view model. The constructor ends
 * with invalidateAll, so the first pass binds every view and attaches the listeners.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class MissionAudioResultFragmentBindingImpl extends MissionAudioResultFragmentBinding implements com.tencent.melonteam.ui.missonui.generated.callback.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an ID but no binding expression land in slots 15 to 18 of the 19-slot
     * bindings array. The private constructor casts those slots into the title bar, mission
     * content, wave view and show-all fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.title_bar, 15);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.mission_content, 16);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.audio_wave_view, 17);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.showAllResult, 18);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    /**
     * Audio icon view: its drawable and its alpha both come from the current MissionResult2.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shares the dislike visibility with mboundView9, so both are shown or hidden together.
     */
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Shows missionInfo.icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows the text from missionResult.getAudioLengthText().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Dislike target: gets click id 2, dislike visibility and the active state from dislikeActive.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click id 2, attached to mboundView9, ends in viewModel.onDislikeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click id 1, attached to audioResultContainer, ends in viewModel.toggleAudio. Click id 3
     * (mCallback6, on like) ends in onLikeClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MissionAudioResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-element array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MissionAudioResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange. The view arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[15]
            );
        // These views were found through their layout tags, and the tags are cleared once the
        // views are held in fields.
        this.audioResultContainer.setTag(null);
        this.avatar.setTag(null);
        this.like.setTag(null);
        this.likeImageView.setTag(null);
        this.likeTextView.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.missionContent.setTag(null);
        this.missionName.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.tencent.melonteam.ui.missonui.generated.callback.ClickListener(this, 3);
        mCallback5 = new com.tencent.melonteam.ui.missonui.generated.callback.ClickListener(this, 2);
        mCallback4 = new com.tencent.melonteam.ui.missonui.generated.callback.ClickListener(this, 1);
        // Flag 8 forces a full first bind, and that pass is also what attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 8 (0x100) instead of OR-ing it in. Every mask tested in
                // executeBindings contains 0x100, so this one bit recomputes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending; this layout has no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A null value for a known id is
        // still stored and still returns true.
        boolean variableSet = true;
        if (com.tencent.melonteam.ui.missonui.BindingIds.missionInfo == variableId) {
            setMissionInfo((com.tencent.melonteam.ui.missionui.MissionInfo) variable);
        }
        else if (com.tencent.melonteam.ui.missonui.BindingIds.missionResult == variableId) {
            setMissionResult((com.tencent.melonteam.ui.missionui.MissionResult2) variable);
        }
        else if (com.tencent.melonteam.ui.missonui.BindingIds.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.missionui.MissionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionInfo(@Nullable com.tencent.melonteam.ui.missionui.MissionInfo MissionInfo) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // object. Bit 0x20 is in masks 0x120 and 0x122, so both the plain fields and the
        // missionDesc registration are redone.
        this.mMissionInfo = MissionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.missionInfo);
        super.requestRebind();
    }
    @Override
    public void setMissionResult(@Nullable com.tencent.melonteam.ui.missionui.MissionResult2 MissionResult) {
        // Bit 0x40 feeds mask 0x140, which covers every view driven by the result: like icon, like
        // count, audio icon and alpha, length text, and dislike active state.
        this.mMissionResult = MissionResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.missionResult);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.missionui.MissionResultViewModel ViewModel) {
        // Bit 0x80 is part of 0x19d and of each view-model sub-mask (0x181, 0x184, 0x188, 0x190).
        // All four view-model LiveData are therefore re-read and re-registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 4 map to bits
        // 0x1 avatar, 0x2 missionDesc, 0x4 likeVisible, 0x8 userName and 0x10 dislikeVisible.
        // Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultUserAvatar((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMissionInfoMissionDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelResultUserName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowUnlike((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and triggers no rebind.
        return false;
    }
    /**
     * Each of the five handlers reacts only to fieldId _all, meaning the LiveData value as a whole
     * changed. It then sets its own bit and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelResultUserAvatar(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelResultUserAvatar, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissionInfoMissionDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoMissionDesc, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLike, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultUserName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelResultUserName, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnlike(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowUnlike, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during binding
        // therefore sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses one consistent set, even
        // if a setter runs meanwhile.
        com.tencent.melonteam.ui.missionui.MissionInfo missionInfo = mMissionInfo;
        com.tencent.melonteam.ui.missionui.MissionResult2 missionResult = mMissionResult;
        com.tencent.melonteam.ui.missionui.MissionResultViewModel viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> missionInfoMissionDesc = null;
        java.lang.String missionInfoMissionDescValue = null;
        android.graphics.drawable.Drawable missionInfoMissionContentBackground = null;
        java.lang.String missionInfoTitle = null;
        android.graphics.drawable.Drawable missionInfoTabIcon = null;
        android.graphics.drawable.Drawable missionInfoIcon = null;
        android.graphics.drawable.Drawable resultAudioIcon = null;
        boolean resultDislikeActive = false;
        float iconAlpha = 0.0f;
        android.graphics.drawable.Drawable resultLikeIcon = null;
        java.lang.Integer resultLikeCount = null;
        java.lang.String viewModelResultResultText = null;
        int likeCount = 0;
        boolean resultLikeCount0 = false;
        int viewModelShowLikeViewGONEViewVISIBLE = 0;
        java.lang.String missionResultLikeFuture = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserAvatar = null;
        java.lang.String viewModelResultUserAvatar = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLikeVisible = null;
        boolean likeVisible = false;
        int likeVisibility = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelResultUserName = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDislikeVisible = null;
        boolean dislikeVisible = false;
        int dislikeVisibility = 0;

        // 0x122 is missionInfo, missionDesc or full. The inner 0x120 check skips re-reading the
        // plain missionInfo fields when only the description LiveData's value changed.
        if ((dirtyFlags & 0x122L) != 0) {


            if ((dirtyFlags & 0x120L) != 0) {

                    if (missionInfo != null) {
                        // read missionInfo.missionContentBackground
                        missionInfoMissionContentBackground = missionInfo.missionContentBackground;
                        // read missionInfo.title
                        missionInfoTitle = missionInfo.title;
                        // read missionInfo.tabIcon
                        missionInfoTabIcon = missionInfo.tabIcon;
                        // read missionInfo.icon
                        missionInfoIcon = missionInfo.icon;
                    }
            }

                    if (missionInfo != null) {
                        // read missionInfo.missionDesc
                        missionInfoMissionDesc = missionInfo.missionDesc;
                    }
                    // Points observer slot 1 at the current missionDesc LiveData, or releases it
                    // when that is null, so later value changes arrive as onFieldChange case 1.
                    updateLiveDataRegistration(1, missionInfoMissionDesc);


                    // A null missionInfo, LiveData or value leaves the description text null.
                    if (missionInfoMissionDesc != null) {
                        // read missionInfo.missionDesc.getValue()
                        missionInfoMissionDescValue = missionInfoMissionDesc.getValue();
                    }
        }
        // Runs when missionResult changed or on a full pass.
        if ((dirtyFlags & 0x140L) != 0) {



                    // With a null missionResult the defaults stay: null drawables and text,
                    // dislikeActive false, alpha 0 and likeCount null.
                    if (missionResult != null) {
                        // read missionResult.audioIcon
                        resultAudioIcon = missionResult.audioIcon;
                        // read missionResult.dislikeActive
                        resultDislikeActive = missionResult.dislikeActive;
                        // read missionResult.audioIconAlpha
                        iconAlpha = missionResult.audioIconAlpha;
                        // read missionResult.likeIcon
                        resultLikeIcon = missionResult.likeIcon;
                        // read missionResult.likeCount
                        resultLikeCount = missionResult.likeCount;
                        // read missionResult.getAudioLengthText()
                        viewModelResultResultText = missionResult.getAudioLengthText();
                    }


                    // read safeUnbox(missionResult.likeCount)
                    likeCount = ViewDataBinding.safeUnbox(resultLikeCount);
                    // read safeUnbox(missionResult.likeCount) == 0
                    resultLikeCount0 = (likeCount) == (0);
            // Example: likeCount null or 0 makes safeUnbox give 0, so resultLikeCount0 is true,
            // bit 0x400 is set, the count view is GONE and its text is "0". A likeCount of 7 sets
            // 0x200, shows the view and sets the text to "7".
            if((dirtyFlags & 0x140L) != 0) {
                if(resultLikeCount0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                    // read safeUnbox(missionResult.likeCount) == 0 ? View.GONE : View.VISIBLE
                    viewModelShowLikeViewGONEViewVISIBLE = ((resultLikeCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read String.valueOf(safeUnbox(missionResult.likeCount))
                    missionResultLikeFuture = String.valueOf(likeCount);
        }
        // 0x19d gathers the view model bit, the four view-model LiveData bits and the full-pass
        // bit.
        if ((dirtyFlags & 0x19dL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatar = viewModel.userAvatar;
                    }
                    // Re-points observer slot 0 at the current avatar LiveData.
                    updateLiveDataRegistration(0, viewModelUserAvatar);


                    if (viewModelUserAvatar != null) {
                        // read viewModel.userAvatar.getValue()
                        viewModelResultUserAvatar = viewModelUserAvatar.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeVisible
                        viewModelLikeVisible = viewModel.likeVisible;
                    }
                    // Slot 2 now observes likeVisible. safeUnbox turns a null LiveData or a null
                    // value into false.
                    updateLiveDataRegistration(2, viewModelLikeVisible);

                    // read safeUnbox(viewModel.likeVisible.getValue())
                    likeVisible = ViewDataBinding.safeUnbox(viewModelLikeVisible != null ? viewModelLikeVisible.getValue() : null);
            // Example: a likeVisible value of true sets 0x4000 and gives VISIBLE, while false or
            // null sets 0x2000 and gives GONE.
            if((dirtyFlags & 0x184L) != 0) {
                if(likeVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                    // read safeUnbox(viewModel.likeVisible.getValue()) ? View.VISIBLE : View.GONE
                    likeVisibility = ((likeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Slot 3 now observes the userName LiveData.
                    updateLiveDataRegistration(3, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelResultUserName = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dislikeVisible
                        viewModelDislikeVisible = viewModel.dislikeVisible;
                    }
                    // Slot 4 now observes dislikeVisible, with null handled as false just like
                    // likeVisible.
                    updateLiveDataRegistration(4, viewModelDislikeVisible);

                    // read safeUnbox(viewModel.dislikeVisible.getValue())
                    dislikeVisible = ViewDataBinding.safeUnbox(viewModelDislikeVisible != null ? viewModelDislikeVisible.getValue() : null);
            // A true value sets 0x1000 and gives VISIBLE; false or null sets 0x800 and gives GONE.
            if((dirtyFlags & 0x190L) != 0) {
                if(dislikeVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read safeUnbox(viewModel.dislikeVisible.getValue()) ? View.VISIBLE : View.GONE
                    dislikeVisibility = ((dislikeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full pass. That is enough because the click handler
        // reads mViewModel at click time, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.audioResultContainer.setOnClickListener(mCallback4);
            this.like.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // The avatar string goes through setImageUri, and a null string reaches it too when there
        // is no view model or no value.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatar, viewModelResultUserAvatar);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.like.setVisibility(likeVisibility);
        }
        // These views all follow mask 0x140, so they change together whenever the result object is
        // replaced.
        if ((dirtyFlags & 0x140L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeImageView, resultLikeIcon);
            this.likeTextView.setVisibility(viewModelShowLikeViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeTextView, missionResultLikeFuture);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, resultAudioIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelResultResultText);
            // The dislike view's active state follows missionResult.dislikeActive.
            com.tencent.melonteam.basicmodule.uibase.ViewStateUtils.setActive(this.mboundView9, resultDislikeActive);
            // View.setAlpha exists only from API 11, so older builds skip the alpha and keep the
            // icon opaque.
            if (getBuildSdkInt() >= 11) {
                this.mboundView10.setAlpha(iconAlpha);
            }
        }
        // The divider and the dislike view get the same visibility value.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView11.setVisibility(dislikeVisibility);
            this.mboundView9.setVisibility(dislikeVisibility);
        }
        // Only a new missionInfo or a full pass refreshes the icon, title, tab icon and root
        // background.
        if ((dirtyFlags & 0x120L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, missionInfoIcon);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.missionName, missionInfoTabIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missionName, missionInfoTitle);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.root, missionInfoMissionContentBackground);
        }
        // Refreshed both for a new missionInfo and for a new description value from its LiveData.
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.missionContent, missionInfoMissionDescValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelResultUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read when the click happens. With no view model set, every click does
        // nothing.
        com.tencent.melonteam.ui.missionui.MissionResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the ClickListener constructors: 1 is the audio container
        // (toggleAudio), 2 the dislike frame (onDislikeClick) and 3 the like view (onLikeClick).
        // The last two receive the clicked view.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleAudio();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDislikeClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onLikeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userAvatar
        flag 1 (0x2L): missionInfo.missionDesc
        flag 2 (0x4L): viewModel.likeVisible
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.dislikeVisible
        flag 5 (0x20L): missionInfo
        flag 6 (0x40L): missionResult
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): android.view.View.VISIBLE
        flag 10 (0x400L): android.view.View.GONE
        flag 11 (0x800L): android.view.View.GONE
        flag 12 (0x1000L): android.view.View.VISIBLE
        flag 13 (0x2000L): android.view.View.GONE
        flag 14 (0x4000L): android.view.View.VISIBLE
    flag mapping end*/
}
