/*
 * Keeps the audio record screen in step with its MissionInfo and AudioRecordViewModel. A long
 * bitmask, mDirtyFlags, records what changed. The setters set a bit for each variable, and the
 * LiveData callbacks in onFieldChange set a bit for each observed field. Each then requests a
 * rebind. executeBindings takes the mask and clears it under the lock, reads only the values whose
 * bits are set, re-registers the LiveData observers and pushes text, drawables, listeners and
 * visibilities to the views. Two ClickListener instances send the play view's publish and delete
 * clicks back through _internalCallbackOnClick to the view model.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.ui.missonui.BindingIds;
import com.tencent.melonteam.ui.missonui.ResourceIds;
import com.tencent.melonteam.ui.missonui.generated.callback.ClickListener;

/**
 * Implements ClickListener.ClickCallback so that one callback method can serve both click
 * listeners, told apart by the source id each listener was created with.
 */
public class AudioRecordFragmentBindingImpl extends AudioRecordFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title bar and mission content have view ids and no bound expressions, so they are placed
        // directly into slots 11 and 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.title_bar, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.mission_content, 12);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AudioRecordFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover every view the layout exposes. mapBindings fills them from the root,
        // and the private constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AudioRecordFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots, numbered 0 to 4, that updateLiveDataRegistration
        // and onFieldChange use. Adding an observed field means raising this count and keeping the
        // indices matched in both places.
        super(bindingComponent, root, 5
            , (com.tencent.melonteam.richmedia.audio.view.AudioView) bindings[10]
            , (com.tencent.melonteam.richmedia.audio.view.AudioRecordView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate each bound view. The root is the
        // exception: setRootTag below stores this binding on it.
        this.audioPlayView.setTag(null);
        this.audioRecordView.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.missionCard.setTag(null);
        this.missionType.setTag(null);
        this.others.setTag(null);
        this.reward.setTag(null);
        this.rewardPrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-rebind bit alone. 0x80 is part of every mask
                // that executeBindings tests, so all branches run on the next pass.
                mDirtyFlags = 0x80L;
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
        // Returns false for any id other than missionInfo or viewModel. A caller can use that to
        // tell that this layout has no such variable.
        boolean variableSet = true;
        if (BindingIds.missionInfo == variableId) {
            setMissionInfo((com.tencent.melonteam.ui.missionui.MissionInfo) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.missionui.AudioRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionInfo(@Nullable com.tencent.melonteam.ui.missionui.MissionInfo MissionInfo) {
        // Bit 0x20 falls inside the masks 0xa0, 0xa1 and 0xb0, so the next pass rereads every
        // mission value, including its description and reward LiveData.
        this.mMissionInfo = MissionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.missionInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.missionui.AudioRecordViewModel ViewModel) {
        // Bit 0x40 falls inside the masks 0xc0 to 0xce, so the next pass rereads duration,
        // finished, audioPath and the record callback from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMissionInfoMissionDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPreviewDuration((android.arch.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewModelPreviewState((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPreviewUrl((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMissionInfoReward((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionInfoMissionDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoMissionDesc, int fieldId) {
        // Only the whole-object change id is treated as a change. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPreviewDuration(android.arch.lifecycle.MutableLiveData<java.lang.Long> ViewModelPreviewDuration, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPreviewState(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPreviewState, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPreviewUrl(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelPreviewUrl, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMissionInfoReward(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoReward, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared while the lock is held. A change that arrives during
            // the view updates sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.melonteam.ui.missionui.MissionInfo missionInfo = mMissionInfo;
        com.tencent.melonteam.ui.missionui.AudioRecordViewModel viewModel = mViewModel;
        java.lang.String missionInfoMissionDesc = null;
        android.graphics.drawable.Drawable missionInfoBackground = null;
        android.graphics.drawable.Drawable missionInfoIcon = null;
        int viewPreviewStateViewPlayViewAudioRecordViewGone = 0;
        int missionInfoCountMissionInfoCompletedViewVisibleViewGone = 0;
        java.lang.String missionInfoTypeText = null;
        int missionInfoCompletedViewVisibleViewGone = 0;
        long viewPreviewDuration = 0L;
        java.lang.String missionInfoReward = null;
        boolean missionInfoCompletedView = false;
        boolean missionInfoCountViewGone = false;
        boolean viewPreviewState = false;
        com.tencent.melonteam.richmedia.audio.view.AudioRecordView.RecordStateListener viewRecordView = null;
        int viewPreviewStateViewGone = 0;
        java.lang.String viewPreviewUrl = null;
        int missionInfoCount = 0;

        // 0xb1 combines full rebind, missionInfo, missionDesc and reward. The block is skipped
        // when only view-model bits are set.
        if ((dirtyFlags & 0xb1L) != 0) {
            if((dirtyFlags & 0xa0L) != 0) {
                // With a null missionInfo, every field keeps its default, so the count stays 0 and
                // the count-dependent views are hidden.
                if(missionInfo != null) {
                    // read missionInfo.background
                    missionInfoBackground = missionInfo.background;
                    // read missionInfo.typeText
                    missionInfoTypeText = missionInfo.typeText;
                    // read missionInfo.icon
                    missionInfoIcon = missionInfo.icon;
                    // read missionInfo.count
                    missionInfoCount = missionInfo.count;
                }


                // read missionInfo.count == 0
                missionInfoCountViewGone = (missionInfoCount) == (0);
                // The bits set here live only in the local copy and decide whether the "completed"
                // check at 0x100 below is needed. They never reach mDirtyFlags.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(missionInfoCountViewGone) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read missionInfo.count == 0 ? View.GONE : View.VISIBLE
                missionInfoCountMissionInfoCompletedViewVisibleViewGone = ((missionInfoCountViewGone) ? (View.GONE) : (View.VISIBLE));
            }
            // The registration is redone on every pass through this branch, so replacing
            // missionInfo moves the observer from the old description LiveData to the new one. A
            // null LiveData drops the registration.
            if((dirtyFlags & 0xa1L) != 0) {
                    // read missionInfo != null ? missionInfo.missionDesc : null
                    android.arch.lifecycle.MutableLiveData<java.lang.String> missionInfoMissionDescData = missionInfo != null ? missionInfo.missionDesc : null;
                    updateLiveDataRegistration(0, missionInfoMissionDescData);
                    missionInfoMissionDesc = missionInfoMissionDescData != null ? missionInfoMissionDescData.getValue() : null;
            }
            if((dirtyFlags & 0xb0L) != 0) {
                    // read missionInfo != null ? missionInfo.reward : null
                    android.arch.lifecycle.MutableLiveData<java.lang.String> missionInfoRewardData = missionInfo != null ? missionInfo.reward : null;
                    updateLiveDataRegistration(4, missionInfoRewardData);
                    missionInfoReward = missionInfoRewardData != null ? missionInfoRewardData.getValue() : null;
            }
        }
        // 0xce combines full rebind, viewModel, duration, finished and audioPath. Each inner mask
        // narrows the work to the one value that changed.
        if ((dirtyFlags & 0xceL) != 0) {
            if((dirtyFlags & 0xc2L) != 0) {
                // read safeUnbox(viewModel != null ? viewModel.duration : null)
                android.arch.lifecycle.MutableLiveData<java.lang.Long> viewModelDuration = viewModel != null ? viewModel.duration : null;
                updateLiveDataRegistration(1, viewModelDuration);
                // safeUnbox turns a null LiveData or a null value into 0. A model with no duration
                // set yet therefore passes 0L to setDuration.
                viewPreviewDuration = safeUnbox(viewModelDuration != null ? viewModelDuration.getValue() : null);
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getRecordCallback()
                    viewRecordView = viewModel.getRecordCallback();
                }
            }
            if((dirtyFlags & 0xc4L) != 0) {
                    // read safeUnbox(viewModel != null ? viewModel.finished : null)
                    android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFinished = viewModel != null ? viewModel.finished : null;
                    updateLiveDataRegistration(2, viewModelFinished);
                    // A null model or an unset value unboxes to false, so in that state the
                    // recorder is shown and the player is hidden.
                    viewPreviewState = safeUnbox(viewModelFinished != null ? viewModelFinished.getValue() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewPreviewState) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // the player is shown once recording has finished, the recorder otherwise
                viewPreviewStateViewPlayViewAudioRecordViewGone = ((viewPreviewState) ? (View.VISIBLE) : (View.GONE));
                // The two visibilities are always opposites: finished true gives player VISIBLE
                // and recorder GONE, and false gives the reverse.
                viewPreviewStateViewGone = ((viewPreviewState) ? (View.GONE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel != null ? viewModel.audioPath : null
                    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAudioPath = viewModel != null ? viewModel.audioPath : null;
                    updateLiveDataRegistration(3, viewModelAudioPath);
                    viewPreviewUrl = viewModelAudioPath != null ? viewModelAudioPath.getValue() : null;
            }
        }

        // Bit 0x100 is set only when the count is not 0, so missionInfo.completed is read only
        // when the count allows "others" to be shown at all.
        if ((dirtyFlags & 0x100L) != 0) {
                // read missionInfo != null ? !missionInfo.completed : true
                missionInfoCompletedView = missionInfo != null ? !missionInfo.completed : true;
        }
        // The flag ends up true when the count is 0, when missionInfo is null, or when completed
        // is false. For example, with count 3 and completed true it stays false, and "others"
        // becomes VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            if(missionInfoCountViewGone) {
                    missionInfoCompletedView = true;
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(missionInfoCompletedView) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            missionInfoCompletedViewVisibleViewGone = ((missionInfoCompletedView) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both visibilities are set together under the finished mask, so the player and the
            // recorder never show at the same time after a pass.
            this.audioPlayView.setVisibility(viewPreviewStateViewPlayViewAudioRecordViewGone);
            this.audioRecordView.setVisibility(viewPreviewStateViewGone);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.audioPlayView.setSource(viewPreviewUrl);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.audioPlayView.setDuration(viewPreviewDuration);
        }
        // The click listeners read mViewModel at click time and not at bind time, so they are
        // attached only on a full rebind and not when a variable changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.audioPlayView.setOnPublishListener(mCallback1);
            this.audioPlayView.setOnDeleteListener(mCallback2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.audioRecordView.setOnRecordStateChangeListener(viewRecordView);
        }
        // Uses the library's text adapter for the description. Null description text leaves the
        // view blank.
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.desc, missionInfoMissionDesc);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, missionInfoIcon);
            // mboundView8, reward and rewardPrefix share one visibility: GONE when the count is 0
            // and VISIBLE otherwise, whether or not the mission is completed.
            this.mboundView8.setVisibility(missionInfoCountMissionInfoCompletedViewVisibleViewGone);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.missionCard, missionInfoBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missionType, missionInfoTypeText);
            this.others.setVisibility(missionInfoCompletedViewVisibleViewGone);
            this.reward.setVisibility(missionInfoCountMissionInfoCompletedViewVisibleViewGone);
            this.rewardPrefix.setVisibility(missionInfoCountMissionInfoCompletedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // Reward text is bound separately from its visibility, so a new reward value refreshes
            // the text without touching the card.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reward, missionInfoReward);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tencent.melonteam.ui.missionui.AudioRecordViewModel viewModel = mViewModel;



        // Any sourceId other than 1 or 2 does nothing, and a null view model makes both clicks
        // no-ops.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.publish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Clearing the finished state through the model lets LiveData bit 0x4 flip the
                    // visibilities back, so the recorder reappears and the player hides.
                    viewModel.resetFinished();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): missionInfo.missionDesc
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.finished
        flag 3 (0x8L): viewModel.audioPath
        flag 4 (0x10L): missionInfo.reward
        flag 5 (0x20L): missionInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): missionInfo.count != 0
        flag 9 (0x200L): missionInfo.count == 0
        flag 10 (0x400L): !viewModel.finished
        flag 11 (0x800L): viewModel.finished
        flag 12 (0x1000L): others visible
        flag 13 (0x2000L): others gone
        flag 14 (0x4000L): missionInfo.count != 0
        flag 15 (0x8000L): missionInfo.count == 0
        flag 16 (0x10000L): !viewModel.finished
        flag 17 (0x20000L): viewModel.finished
    flag mapping end*/
}
