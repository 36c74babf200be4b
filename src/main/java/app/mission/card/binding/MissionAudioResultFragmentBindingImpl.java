/*
 * Binds the audio mission result screen to three variables (a part-info model, a voice result and
 * a presenter) and to five LiveData values read from the model and the presenter, and sends three
 * view clicks back to the presenter. Each setter, and each whole-value LiveData change, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes the flags, clears them,
 * and reapplies only the view groups whose mask overlaps those bits. Bit 0x100, set by
 * invalidateAll, appears in every mask, so a full invalidation refreshes every view and is also
 * the only pass that attaches the click listeners.
 */
package app.mission.card.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.melonteam.ui.missionui.MissionResultViewModel;
import com.tencent.melonteam.ui.missionui.MissionUiPartInfo;
import com.tencent.melonteam.ui.missionui.MissionVoiceInfo;

/**
 * The class is also the target of its own click listeners: each MissionCardClickListener made in
 * the constructor carries a small id and forwards clicks to handleClick with that id.
 */
public class MissionAudioResultFragmentBindingImpl extends MissionAudioResultFragmentBinding implements app.mission.result.generated.callback.MissionCardClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; the numbers are their slots in the
        // bindings array that mapBindings fills, which is why the array is 19 long while bound
        // views use slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.title_bar, 15);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.mission_content, 16);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.audio_wave_view, 17);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.showAllResult, 18);
    }
    // bit set of pending binding updates
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MissionAudioResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The private constructor casts each slot of the mapped array to a fixed view type, so the
        // layout and these slot numbers must agree or a ClassCastException is thrown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MissionAudioResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, numbered 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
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
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.contentLayout.setTag(null);
        this.thumbnailLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.countText.setTag(null);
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
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.resultLayout.setTag(null);
        // Links the root view to this binding so a later lookup from the view finds this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new app.mission.result.generated.callback.MissionCardClickListener(this, 3);
        // Ids 1, 2 and 3 are the sourceId values handleClick switches on; executeBindings decides
        // which view gets which listener.
        mCallback2 = new app.mission.result.generated.callback.MissionCardClickListener(this, 2);
        mCallback1 = new app.mission.result.generated.callback.MissionCardClickListener(this, 1);
        // The first pass runs with only bit 0x100 set, which selects every group, so all views are
        // filled and the listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x100 alone already selects
                // every group in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit left by a change that arrived after the last pass took
            // the flags, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use; a known id with a value of the wrong
        // type fails on the cast.
        boolean variableSet = true;
        if (com.tencent.lovelyvoice.BR.viewModel == variableId) {
            setViewModel((MissionUiPartInfo) variable);
        }
        else if (com.tencent.lovelyvoice.BR.resultModel == variableId) {
            setResultModel((MissionVoiceInfo) variable);
        }
        else if (com.tencent.lovelyvoice.BR.presenter == variableId) {
            setPresenter((MissionResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionUiPartInfo ViewModel) {
        // Bit 0x20 selects the viewModel groups: the pattern, submit icon and text, background,
        // and the mission description text.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.tencent.lovelyvoice.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setResultModel(@Nullable MissionVoiceInfo ResultModel) {
        // Bit 0x40 selects every resultModel view: reward icon, count text and its visibility,
        // unlike icon and alpha, duration text and the selected state of mboundView9.
        this.resultModel = ResultModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.tencent.lovelyvoice.BR.resultModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MissionResultViewModel Presenter) {
        // Bit 0x80 rereads all four presenter LiveData values and moves their observers. Click
        // listeners are not reattached, because handleClick reads the presenter at click time.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.tencent.lovelyvoice.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // presenter.userAvatarData, 1 viewModel.missionDesc, 2 presenter.likeVisible, 3
        // presenter.userNameData, 4 presenter.dislikeVisible. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onExpandedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (presenter.userAvatarData): bit 0x1 reloads the image URI of thumbnailLayout. Only a
     * whole-value change (_all) counts; any other fieldId returns false and leaves the flags
     * alone.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.tencent.lovelyvoice.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (viewModel.missionDesc): bit 0x2 rewrites statusText only.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.tencent.lovelyvoice.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (presenter.likeVisible): bit 0x4 reapplies the visibility of bottomLayout.
     */
    private boolean onExpandedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == com.tencent.lovelyvoice.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (presenter.userNameData): bit 0x8 rewrites scoreText.
     */
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.tencent.lovelyvoice.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (presenter.dislikeVisible): bit 0x10 reapplies the visibility of mboundView11 and
     * mboundView9.
     */
    private boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == com.tencent.lovelyvoice.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionUiPartInfo viewModel = this.viewModel;
        MissionVoiceInfo resultModel = this.resultModel;
        MissionResultViewModel presenter = this.presenter;
        java.lang.String viewModelSubmitTypeText;
        Drawable viewModelSubmitIcon;
        Drawable viewModelPattern;
        java.lang.String viewModelMissionDesc;
        Drawable viewModelBackground;

        // 0x122 is the full bit 0x100, the viewModel bit 0x20 and the missionDesc bit 0x2. The
        // four plain fields are read only under 0x120; when only 0x2 is set they stay null, but
        // the 0x120 apply block is then skipped, so those nulls never reach the views.
        if ((dirtyFlags & 0x122L) != 0) {
                if ((dirtyFlags & 0x120L) != 0 && viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                    // read viewModel.submitTypeText
                    viewModelSubmitTypeText = viewModel.submitTypeText;
                    // read viewModel.submitIcon
                    viewModelSubmitIcon = viewModel.submitIcon;
                    // read viewModel.pattern
                    viewModelPattern = viewModel.pattern;
                }
                else {
                    viewModelSubmitIcon = null;
                    viewModelPattern = null;
                    viewModelBackground = null;
                    viewModelSubmitTypeText = null;
                }
                LiveData<?> viewModelMissionDescData;
                if (viewModel != null) {
                    // read viewModel.missionDesc
                    viewModelMissionDescData = viewModel.missionDesc;
                }
                else {
                    viewModelMissionDescData = null;
                }
                // Re-registering slot 1 moves the observer to the current missionDesc LiveData, or
                // drops it when viewModel is null.
                updateLiveDataRegistration(1, viewModelMissionDescData);
                // read viewModel.missionDesc.getValue()
                viewModelMissionDesc = viewModelMissionDescData != null ? (java.lang.String) viewModelMissionDescData.getValue() : null;
        }
        else {
            viewModelSubmitIcon = null;
            viewModelMissionDesc = null;
            viewModelPattern = null;
            viewModelBackground = null;
            viewModelSubmitTypeText = null;
        }

        // 0x140 is the full bit or the resultModel bit. No resultModel field is observed, so the
        // model's values are read only when one of these bits is set.
        long resultModelFlags = dirtyFlags & 0x140L;
        Drawable resultModelUnlikeIcon;
        boolean resultModelUnliked;
        float resultModelUnlikeIconAlpha;
        java.lang.String countTextResultModelUnlikeCountStringInt0;
        Drawable resultModelRewardIcon;
        java.lang.String resultModelDurationText;
        int countTextViewVISIBLEGONE;
        if (resultModelFlags != 0) {
                java.lang.Integer resultModelUnlikeCount;
                if (resultModel != null) {
                    // read resultModel.unlikeIcon
                    resultModelUnlikeIcon = resultModel.unlikeIcon;
                    // The selected state of mboundView9 comes from the model's own isEmptyCount,
                    // not from the local zero test on count below.
                    resultModelUnliked = resultModel.isEmptyCount;
                    // read resultModel.alpha
                    resultModelUnlikeIconAlpha = resultModel.alpha;
                    // read resultModel.count
                    resultModelUnlikeCount = resultModel.count;
                    // read resultModel.getDurationText()
                    resultModelDurationText = resultModel.getDurationText();
                    // read resultModel.rewardIcon
                    resultModelRewardIcon = resultModel.rewardIcon;
                }
                else {
                    resultModelRewardIcon = null;
                    resultModelUnlikeCount = null;
                    resultModelUnlikeIcon = null;
                    resultModelDurationText = null;
                    resultModelUnliked = false;
                    resultModelUnlikeIconAlpha = 0f;
                }
                // safeUnbox turns a null count into 0. For example, a null count gives the text
                // "0" and GONE, while 3 gives "3" and VISIBLE.
                int unlikeCount = ViewDataBinding.safeUnbox(resultModelUnlikeCount);
                boolean isEmptyCount = unlikeCount == 0;
                // read String.valueOf(resultModel.unlikeCount)
                countTextResultModelUnlikeCountStringInt0 = java.lang.String.valueOf(unlikeCount);
                if (resultModelFlags != 0) {
                    if (isEmptyCount) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // the count is hidden while it is zero
                countTextViewVISIBLEGONE = isEmptyCount ? View.GONE : View.VISIBLE;
        }
        else {
            countTextResultModelUnlikeCountStringInt0 = null;
            resultModelUnlikeIcon = null;
            resultModelDurationText = null;
            resultModelRewardIcon = null;
            countTextViewVISIBLEGONE = 0;
            resultModelUnliked = false;
            resultModelUnlikeIconAlpha = 0f;
        }

        int bottomLayoutVisibility;
        java.lang.String presenterUserAvatarData;
        int likeVisibility;
        java.lang.String presenterUserNameData;
        // 0x19d is the full bit, the presenter bit 0x80 and the four presenter LiveData bits 0x1,
        // 0x4, 0x8 and 0x10; each inner block reads only its own LiveData. For example, a change
        // to userNameData sets 0x8, so only the 0x188 block runs, and only scoreText is rewritten.
        if ((dirtyFlags & 0x19dL) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<?> userAvatarData;
                    if (presenter != null) {
                        // read presenter.userAvatarData
                        userAvatarData = presenter.userAvatarData;
                    }
                    else {
                        userAvatarData = null;
                    }
                    updateLiveDataRegistration(0, userAvatarData);
                    // read presenter.userAvatarData.getValue()
                    presenterUserAvatarData = userAvatarData != null ? (java.lang.String) userAvatarData.getValue() : null;
                }
                else {
                    presenterUserAvatarData = null;
                }
                long actionFlags = dirtyFlags & 0x184L;
                if (actionFlags != 0) {
                    LiveData<?> actionVisibleData;
                    if (presenter != null) {
                        // read presenter.likeVisible
                        actionVisibleData = presenter.likeVisible;
                    }
                    else {
                        actionVisibleData = null;
                    }
                    updateLiveDataRegistration(2, actionVisibleData);
                    // A null presenter, LiveData or value unboxes to false, so bottomLayout is
                    // hidden.
                    boolean actionVisible = ViewDataBinding.safeUnbox(actionVisibleData != null ? (java.lang.Boolean) actionVisibleData.getValue() : null);
                    if (actionFlags != 0) {
                        if (actionVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    bottomLayoutVisibility = actionVisible ? View.VISIBLE : View.GONE;
                }
                else {
                    // 0 is never applied here: the apply step for bottomLayout uses the same 0x184
                    // mask, which is clear on this path.
                    bottomLayoutVisibility = 0;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<?> userNameData;
                    if (presenter != null) {
                        // read presenter.userNameData
                        userNameData = presenter.userNameData;
                    }
                    else {
                        userNameData = null;
                    }
                    updateLiveDataRegistration(3, userNameData);
                    // read presenter.userNameData.getValue()
                    presenterUserNameData = userNameData != null ? (java.lang.String) userNameData.getValue() : null;
                }
                else {
                    presenterUserNameData = null;
                }
                long likeFlags = dirtyFlags & 0x190L;
                if (likeFlags != 0) {
                    LiveData<?> likeVisibleData;
                    if (presenter != null) {
                        // read presenter.dislikeVisible
                        likeVisibleData = presenter.dislikeVisible;
                    }
                    else {
                        likeVisibleData = null;
                    }
                    updateLiveDataRegistration(4, likeVisibleData);
                    // Same null handling as likeVisible: a missing value hides both mboundView11
                    // and mboundView9.
                    boolean likeVisible = ViewDataBinding.safeUnbox(likeVisibleData != null ? (java.lang.Boolean) likeVisibleData.getValue() : null);
                    if (likeFlags != 0) {
                        if (likeVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    likeVisibility = likeVisible ? View.VISIBLE : View.GONE;
                }
                else {
                    // As with bottomLayout, this 0 is skipped because the apply step uses the same
                    // 0x190 mask.
                    likeVisibility = 0;
                }
        }
        else {
            presenterUserAvatarData = null;
            presenterUserNameData = null;
            bottomLayoutVisibility = 0;
            likeVisibility = 0;
        }

        // Listeners are attached only on a full pass. They never need replacing because each one
        // resolves the presenter when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.contentLayout.setOnClickListener(mCallback1);
            this.bottomLayout.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Receives null when the presenter, its LiveData or the value is null.
            ImageViewBindingAdapter.setImageUri(this.thumbnailLayout, presenterUserAvatarData);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, resultModelRewardIcon);
            this.countText.setVisibility(countTextViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.countText, countTextResultModelUnlikeCountStringInt0);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, resultModelUnlikeIcon);
            TextViewBindingAdapter.setText(this.mboundView8, resultModelDurationText);
            ViewBindingAdapters.bindSelected(this.mboundView9, resultModelUnliked);
            // setAlpha on a view needs API 11, so older builds keep the view's existing alpha.
            if (getBuildSdkInt() >= 11) {
                this.mboundView10.setAlpha(resultModelUnlikeIconAlpha);
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView11.setVisibility(likeVisibility);
            // mboundView9 also carries click id 2, so hiding it removes the view that opens
            // showDislikeDialog.
            this.mboundView9.setVisibility(likeVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPattern);
            TextViewBindingAdapter.setDrawableLeft(this.timeText, viewModelSubmitIcon);
            TextViewBindingAdapter.setText(this.timeText, viewModelSubmitTypeText);
            ViewBindingAdapter.setBackground(this.resultLayout, viewModelBackground);
        }
        // Runs under 0x122, so a change to missionDesc alone updates this text without touching
        // the other viewModel views.
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelMissionDesc);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, presenterUserNameData);
        }
    }

    /**
     * sourceId is the id given to each listener: 1 (contentLayout) toggles audio playback, 2
     * (mboundView9) shows the dislike dialog and 3 (bottomLayout) calls onLikeClick. The presenter
     * is read at click time; when it is null, or for any other id, the click does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        MissionResultViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onLikeClick(view);
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.toggleAudioPlayback();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showDislikeDialog(view);
                }
                break;
            }
        }
    }
}
