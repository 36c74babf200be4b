/*
 * Keeps the audio record screen's views in step with a MissionUiPartInfo and an
 * AudioRecordViewModel. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock,
 * then updates only the views whose inputs changed. Five LiveData values are observed through
 * numbered slots, and each slot is re-registered whenever its owning model is rebound. Publish and
 * delete clicks on the audio view reach handleClick through two MissionCardClickListener instances
 * and are forwarded to the user view model. The constructor wires every view and both callbacks
 * before invalidateAll requests the first full bind.
 */
package app.mission.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import app.mission.result.generated.callback.MissionCardClickListener;

public class AudioRecordFragmentBindingImpl extends AudioRecordFragmentBinding implements MissionCardClickListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views with no binding expression are found by resource id and placed at fixed slots 11
     * and 12 of the bindings array, feeding topBar and contentLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.mission_content, 12);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    /**
     * The root, the pattern image and the reward-dependent text at slots 0, 2 and 8 are updated
     * here but not exposed as public fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built once in the constructor; handleClick receives 1 from mCallback6, the publish listener,
     * and 2 from mCallback7, the delete listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 13-element array; slots 0 to 10 come from the
     * layout's binding tags and 11 to 12 from sViewsWithIds.
     */
    public AudioRecordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AudioRecordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of LiveData observation slots, matching cases 0 to 4 of onFieldChange.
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
        // Clears the lookup tag each bound view carried once it has been resolved.
        this.audioView.setTag(null);
        this.audioRecordView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.secondaryView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new MissionCardClickListener(this, 2);
        mCallback6 = new MissionCardClickListener(this, 1);
        // Runs last, after every view and both callbacks are assigned, because the first bind uses
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit: every mask tested in executeBindings includes it,
                // and it alone reinstalls the publish and delete listeners. Assigning instead of
                // OR-ing loses nothing, because 0x80 already triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set by LiveData callbacks that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; an id this layout does not declare returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.melonteam.ui.missionui.MissionUiPartInfo) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.tencent.melonteam.ui.missionui.AudioRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.melonteam.ui.missionui.MissionUiPartInfo ViewModel) {
        // There is no equality check: assigning the same model still sets bit 0x20 and refreshes
        // every view fed by viewModel.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.tencent.melonteam.ui.missionui.AudioRecordViewModel UserViewModel) {
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read the record listener and re-register slots 0, 1
            // and 3 against the new user view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 duration, 1 recordedPath, 2
        // reward, 3 recording, 4 missionDesc. Each handler marks bit 0x1, 0x2, 0x4, 0x8 or 0x10 in
        // that order and returns true so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onSourceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onRecordingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> userViewModelDuration, int fieldId) {
        // Only the whole-value notification _all marks the slot dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSourceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> userViewModelRecordedPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> userViewModelRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMissionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bit map of mDirtyFlags: 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 is a new viewModel,
        // 0x40 a new userViewModel and 0x80 a full rebind. The flags are copied and cleared under
        // the lock. A change that lands while views are being set therefore marks fresh bits and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelRewardGetValue = null;
        java.lang.String userViewModelRecordedPath = null;
        // Both models are read into locals once, so the whole pass uses the same instances even if
        // a setter runs meanwhile.
        com.tencent.melonteam.ui.missionui.AudioRecordViewModel userViewModel = this.userViewModel;
        long userViewModelDuration = 0;
        com.tencent.melonteam.ui.missionui.MissionUiPartInfo viewModel = this.viewModel;
        int userViewModelRecordingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelBackground = null;
        androidx.lifecycle.LiveData<java.lang.Long> userViewModelDurationLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> userViewModelRecordedPathLiveData = null;
        java.lang.String viewModelMissionDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRewardLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> userViewModelRecordingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMissionDescLiveData = null;
        com.tencent.melonteam.richmedia.audio.view.AudioRecordView.OnRecordStateChangeListener userViewModelRecordListener = null;
        int userViewModelRecordingViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelPattern = null;
        java.lang.Boolean userViewModelRecordingGetValue = null;
        java.lang.Long userViewModelDurationGetValue = null;
        int viewModelRewardValue = 0;
        boolean viewModelRewardValueZero = false;
        int viewModelRewardViewGONE = 0;
        boolean viewModelCanEdit = false;
        boolean viewModelCanEditNot = false;
        boolean viewModelHideSecondary = false;
        int viewModelSecondaryViewGONEViewVISIBLE = 0;
        boolean userViewModelRecordingGetValue2 = false;

        // 0xb4 is 0x80, 0x20, 0x10 and 0x4: every input that comes from viewModel.
        if ((dirtyFlags & 0xb4L) != 0) {


            // Title, background, pattern and rewardValue are plain fields, so only a new viewModel
            // or a full rebind refreshes them. With a null viewModel they stay null and 0, which
            // hides the reward views.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                        // read viewModel.pattern
                        viewModelPattern = viewModel.pattern;
                        // read viewModel.rewardValue
                        viewModelRewardValue = viewModel.rewardValue;
                    }


                    // read viewModel.rewardValue == 0
                    viewModelRewardValueZero = viewModelRewardValue == 0;
                // These branch bits are set only on the local copy; 0x100 below gates reading
                // editable.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(viewModelRewardValueZero) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.rewardValue == 0 ? View.GONE : View.VISIBLE
                viewModelRewardViewGONE = (viewModelRewardValueZero) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xa4 adds the reward LiveData's own bit, so a change to reward alone refreshes only
            // the timeView text.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reward
                        viewModelRewardLiveData = viewModel.reward;
                    }
                    // Re-points slot 2 at the current reward LiveData so its later changes come
                    // back through onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelRewardLiveData);


                    if (viewModelRewardLiveData != null) {
                        // read viewModel.reward.value
                        viewModelRewardGetValue = viewModelRewardLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.missionDesc
                        viewModelMissionDescLiveData = viewModel.missionDesc;
                    }
                    // The same applies to slot 4 and missionDesc, whose changes set bit 0x10.
                    updateLiveDataRegistration(4, viewModelMissionDescLiveData);


                    if (viewModelMissionDescLiveData != null) {
                        // read viewModel.missionDesc.value
                        viewModelMissionDescGetValue = viewModelMissionDescLiveData.getValue();
                    }
            }
        }
        // 0xcb is 0x80, 0x40, 0x8, 0x2 and 0x1: every input that comes from userViewModel.
        if ((dirtyFlags & 0xcbL) != 0) {


            // The record listener is read only when the user view model itself changes; it has no
            // observation slot.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.recordListener
                        userViewModelRecordListener = userViewModel.getRecordListener();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.recording
                        userViewModelRecordingLiveData = userViewModel.recording;
                    }
                    updateLiveDataRegistration(3, userViewModelRecordingLiveData);


                    if (userViewModelRecordingLiveData != null) {
                        // read userViewModel.recording.value
                        userViewModelRecordingGetValue = userViewModelRecordingLiveData.getValue();
                    }


                    // read safeUnbox(userViewModel.recording.value)
                    userViewModelRecordingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelRecordingGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(userViewModelRecordingGetValue2) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read safeUnbox(userViewModel.recording.value) ? View.GONE : View.VISIBLE
                userViewModelRecordingViewGONEViewVISIBLE = (userViewModelRecordingGetValue2) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read safeUnbox(userViewModel.recording.value) ? View.VISIBLE : View.GONE
                userViewModelRecordingViewVISIBLEViewGONE = (userViewModelRecordingGetValue2) ? android.view.View.VISIBLE : android.view.View.GONE;
            }



            if ((dirtyFlags & 0xc1L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.duration
                        userViewModelDurationLiveData = userViewModel.duration;
                    }
                    // Slot 0 tracks duration; a null LiveData or a null value unboxes to 0.
                    updateLiveDataRegistration(0, userViewModelDurationLiveData);


                    if (userViewModelDurationLiveData != null) {
                        // read userViewModel.duration.value
                        userViewModelDurationGetValue = userViewModelDurationLiveData.getValue();
                    }


                    // read safeUnbox(userViewModel.duration.value)
                    userViewModelDuration = androidx.databinding.ViewDataBinding.safeUnbox(userViewModelDurationGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (userViewModel != null) {
                        // read userViewModel.recordedPath
                        userViewModelRecordedPathLiveData = userViewModel.recordedPath;
                    }
                    // Slot 1 tracks recordedPath; the path string goes straight to the audio
                    // view's source.
                    updateLiveDataRegistration(1, userViewModelRecordedPathLiveData);


                    if (userViewModelRecordedPathLiveData != null) {
                        // read userViewModel.recordedPath.value
                        userViewModelRecordedPath = userViewModelRecordedPathLiveData.getValue();
                    }
            }
        }
        // flag 0x100 is only set above when the reward value is not 0
        if ((dirtyFlags & 0x100L) != 0) {

                // For a zero reward the secondary view is hidden whatever editable holds, so
                // reading it there would change nothing.
                if (viewModel != null) {
                    // read viewModel.canEdit
                    viewModelCanEdit = viewModel.editable;
                }


                // read !viewModel.canEdit
                viewModelCanEditNot = !viewModelCanEdit;
        }

        // Worked cases: rewardValue 0 gives GONE; rewardValue 3 with editable true gives VISIBLE;
        // rewardValue 3 with editable false gives GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read viewModel.rewardValue == 0 ? true : !viewModel.canEdit
                viewModelHideSecondary = (viewModelRewardValueZero) ? true : viewModelCanEditNot;
            if((dirtyFlags & 0xa0L) != 0) {
                if(viewModelHideSecondary) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.rewardValue == 0 ? true : !viewModel.canEdit ? View.GONE : View.VISIBLE
                viewModelSecondaryViewGONEViewVISIBLE = (viewModelHideSecondary) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Recording true shows audioView and hides audioRecordView, and false does the reverse, so
        // exactly one of the two is visible.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.audioView.setVisibility(userViewModelRecordingViewVISIBLEViewGONE);
            this.audioRecordView.setVisibility(userViewModelRecordingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.audioView.setSource(userViewModelRecordedPath);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.audioView.setDuration(userViewModelDuration);
        }
        // Only a full rebind sets the click listeners, since the callbacks never change after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.audioView.setOnPublishListener(mCallback6);
            this.audioView.setOnDeleteListener(mCallback7);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.audioRecordView.setOnRecordStateChangeListener(userViewModelRecordListener);
        }
        // titleView shows missionDesc, while viewModel.title goes to nameView below.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMissionDescGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPattern);
            // A zero reward hides mboundView8, timeView and statusView together, using one
            // computed visibility.
            this.mboundView8.setVisibility(viewModelRewardViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
            this.secondaryView.setVisibility(viewModelSecondaryViewGONEViewVISIBLE);
            this.timeView.setVisibility(viewModelRewardViewGONE);
            this.statusView.setVisibility(viewModelRewardViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The text comes from the reward LiveData, while the visibility of the same view
            // follows the separate rewardValue field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelRewardGetValue);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userViewModel
        com.tencent.melonteam.ui.missionui.AudioRecordViewModel userViewModel = this.userViewModel;
        // userViewModel != null
        boolean userViewModelJavaLangObjectNull = false;

        // sourceId is the id the clicked MissionCardClickListener was built with. The field was
        // copied to a local above, so the null check and the call use the same instance; with no
        // userViewModel the click is ignored.
        switch (sourceId) {
            case 1: {

                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {




                    userViewModel.publish();
                }
                break;
            }
            case 2: {

                userViewModelJavaLangObjectNull = (userViewModel) != (null);
                if (userViewModelJavaLangObjectNull) {




                    userViewModel.resetRecording();
                }
                break;
            }
        }
    }
}
