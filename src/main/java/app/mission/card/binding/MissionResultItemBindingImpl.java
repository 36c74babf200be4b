/*
 * Pushes two bound objects, a mission item and a mission detail, into the views of one mission
 * result row, and tracks what changed in a bit mask. The setters and the LiveData callback only
 * set mask bits and request a rebind. executeBindings later takes and clears the mask, reads
 * fields only from the objects whose bits are set, derives texts and visibilities, and writes just
 * the affected views. Bit 0x1 marks a new missionDesc value, 0x2 a new missionItem, 0x4 a new
 * missionDetail and 0x8 a full refresh. Every method that reads or writes the mask does so under
 * the instance lock.
 */
package app.mission.card.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.BR;

public class MissionResultItemBindingImpl extends MissionResultItemBinding  {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to their slots in the bindings array: 14, 15 and 16 of the 17 slots
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.mission_content, 14);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.audio_wave_view, 15);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.like, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;
    @NonNull
    private final android.widget.ImageView contentImage;
    @NonNull
    private final android.widget.ImageView thumbnailImage;
    @NonNull
    private final com.tencent.melonteam.basicmodule.widgets.NeoImageView avatarImage;
    @NonNull
    private final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.widget.TextView titleText4;

    // 0x1: missionItem.missionDesc, 0x2: missionItem, 0x4: missionDetail, 0x8: everything
    private long mDirtyFlags = -1L;
    /**
     * Collects the row's 17 views in one pass with mapBindings, then hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public MissionResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MissionResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , Object[] bindings) {
        // The 1 is the count of observed fields, that is slot 0, used for missionDesc; each
        // following index must match the slot mapBindings gave that view, or the cast fails.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            );
        // mapBindings locates views by their tags, so those tags are cleared once each view has
        // been collected.
        this.rootLayout.setTag(null);
        this.iconContainer.setTag(null);
        this.arrowIcon.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.contentImage = (android.widget.ImageView) bindings[13];
        this.contentImage.setTag(null);
        this.thumbnailImage = (android.widget.ImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.avatarImage = (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[7];
        this.deleteIcon.setTag(null);
        this.titleText4 = (android.widget.TextView) bindings[9];
        this.titleText4.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.bottomLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x8 is in every mask executeBindings
                // tests (0xa, 0xb, 0xc), so all views are rewritten whatever other bits were
                // pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 set by a LiveData change, means the views still lag
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.missionItem == variableId) {
            setMissionItem((com.tencent.melonteam.ui.missionui.MissionUiPartInfo) variable);
        }
        else if (BR.missionDetail == variableId) {
            setMissionDetail((com.tencent.melonteam.ui.missionui.MissionVoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionItem(@Nullable com.tencent.melonteam.ui.missionui.MissionUiPartInfo MissionItem) {
        // The field is written before the bit is set and the rebind requested, so the pass this
        // triggers reads the new object; a null item is allowed and leaves the item's texts and
        // drawables null.
        this.missionItem = MissionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.missionItem);
        super.requestRebind();
    }
    @Override
    public void setMissionDetail(@Nullable com.tencent.melonteam.ui.missionui.MissionVoiceInfo MissionDetail) {
        // Same pattern as setMissionItem with bit 0x4, so only the detail views are recomputed on
        // the next pass unless other bits are also set.
        this.missionDetail = MissionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.missionDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ValueStringMissionItemmissionDesc, int fieldId) {
        // Only BR._all counts as a change, marking bit 0x1, and returning true asks for a rebind;
        // since 0x1 is only in mask 0xb, a new description value refreshes just the subtitle.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both objects into locals; every derived value starts at a default, so a null
        // object still yields defined view values.
        com.tencent.melonteam.ui.missionui.MissionUiPartInfo missionItem = this.missionItem;
        com.tencent.melonteam.ui.missionui.MissionVoiceInfo missionDetail = this.missionDetail;
        java.lang.String missionItemTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> missionItemMissionDesc = null;
        android.graphics.drawable.Drawable missionItemBackground = null;
        android.graphics.drawable.Drawable missionItemPattern = null;
        java.lang.Integer missionDetailCount = null;
        java.lang.String missionItemMissionDescGetValue = null;
        java.lang.String missionDetailLabel = null;
        boolean missionDetailIsEmptyCount = false;
        java.lang.String missionDetailDurationText = null;
        android.graphics.drawable.Drawable missionDetailRewardIcon = null;
        midedex.SubmitType missionDetailSubmitType = null;
        android.graphics.drawable.Drawable missionDetailUnlikeIcon = null;
        int missionDetailCountUnboxed = 0;
        boolean missionDetailSubmitTypeAudio = false;
        boolean missionDetailSubmitTypePicture = false;
        boolean missionDetailSubmitTypeVideo = false;
        boolean missionDetailSubmitTypePictureOrVideo = false;
        boolean missionDetailCountZero = false;
        float missionDetailAlpha = 0f;
        java.lang.String missionDetailCountText = null;
        int missionDetailCountVisibility = 0;
        int missionDetailSubmitTypeAudioVisibility = 0;
        int missionDetailSubmitTypeVideoVisibility = 0;
        int missionDetailSubmitTypePictureOrVideoVisibility = 0;

        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {
                    // Title, background and pattern are read only when the item itself changed or
                    // a full refresh is due (0xa); a new description value alone skips them.
                    if (missionItem != null) {
                        // read missionItem.title
                        missionItemTitle = missionItem.title;
                        // read missionItem.background
                        missionItemBackground = missionItem.background;
                        // read missionItem.pattern
                        missionItemPattern = missionItem.pattern;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(missionItem != null) {
                        // read missionItem.missionDesc
                        missionItemMissionDesc = missionItem.missionDesc;
                    }
                    // Runs even when missionItem or its missionDesc is null, so slot 0 follows the
                    // current item: switching items stops listening to the old LiveData.
                    updateLiveDataRegistration(0, missionItemMissionDesc);


                    // The value read here is what the subtitle shows; a LiveData that holds no
                    // value yet gives null.
                    if (missionItemMissionDesc != null) {
                        // read missionItem.missionDesc.getValue()
                        missionItemMissionDescGetValue = missionItemMissionDesc.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null detail all these stay at their defaults, so the code below hides the
                // count, audio, picture-or-video and video views, sets the count text to "0" and
                // sets the alpha to 0.
                if (missionDetail != null) {
                    // read missionDetail.count
                    missionDetailCount = missionDetail.count;
                    // read missionDetail.unlikeIcon
                    missionDetailUnlikeIcon = missionDetail.unlikeIcon;
                    // read missionDetail.label
                    missionDetailLabel = missionDetail.label;
                    // read missionDetail.isEmptyCount
                    missionDetailIsEmptyCount = missionDetail.isEmptyCount;
                    // read missionDetail.getDurationText()
                    missionDetailDurationText = missionDetail.getDurationText();
                    // read missionDetail.rewardIcon
                    missionDetailRewardIcon = missionDetail.rewardIcon;
                    // read missionDetail.submitType
                    missionDetailSubmitType = missionDetail.submitType;
                    // read missionDetail.alpha
                    missionDetailAlpha = missionDetail.alpha;
                }


                // read missionDetail.count.conv()
                missionDetailCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(missionDetailCount);
                // safeUnbox above turns a null count into 0; the three type flags compare enum
                // references, so a null submitType makes all three false.
                missionDetailSubmitTypeAudio = (missionDetailSubmitType) == (midedex.SubmitType.Audio);
                missionDetailSubmitTypePicture = (missionDetailSubmitType) == (midedex.SubmitType.Picture);
                missionDetailSubmitTypeVideo = (missionDetailSubmitType) == (midedex.SubmitType.Video);
            if((dirtyFlags & 0xcL) != 0) {
                if(missionDetailSubmitTypeAudio) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(missionDetailSubmitTypePicture) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(missionDetailSubmitTypeVideo) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }


                // read missionDetail.count.conv() == 0
                missionDetailCountZero = (missionDetailCountUnboxed) == (0);
                // Example: a count of 5 gives the text "5" and a visible count view, while a count
                // of 0 or null gives "0" but the view is GONE.
                missionDetailCountText = java.lang.String.valueOf(missionDetailCountUnboxed);
                missionDetailSubmitTypeAudioVisibility = (missionDetailSubmitTypeAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                missionDetailSubmitTypeVideoVisibility = (missionDetailSubmitTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            if((dirtyFlags & 0xcL) != 0) {
                if(missionDetailCountZero) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
                missionDetailCountVisibility = (missionDetailCountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // read missionDetail.submitType == Picture ? true : missionDetail.submitType == Video
                missionDetailSubmitTypePictureOrVideo = (missionDetailSubmitTypePicture) ? (true) : (missionDetailSubmitTypeVideo);
            if((dirtyFlags & 0xcL) != 0) {
                if(missionDetailSubmitTypePictureOrVideo) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
                // A picture or a video submission shows iconContainer, the video flag alone also
                // shows deleteIcon, and the audio flag alone shows rootLayout.
                missionDetailSubmitTypePictureOrVideoVisibility = (missionDetailSubmitTypePictureOrVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All detail-driven views are written together whenever the detail changed or a full
            // refresh is due, even if some values stayed the same.
            this.rootLayout.setVisibility(missionDetailSubmitTypeAudioVisibility);
            this.iconContainer.setVisibility(missionDetailSubmitTypePictureOrVideoVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, missionDetailRewardIcon);
            this.titleText.setVisibility(missionDetailCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, missionDetailCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.contentImage, missionDetailUnlikeIcon);
            // The label string is passed as an image URI for avatarImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarImage, missionDetailLabel);
            this.deleteIcon.setVisibility(missionDetailSubmitTypeVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, missionDetailDurationText);
            // footerLayout's enabled state follows isEmptyCount through the app's bindEnabled
            // adapter.
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.footerLayout, missionDetailIsEmptyCount);

            // View.setAlpha exists only from API 11, so on older builds contentImage keeps its
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.contentImage.setAlpha(missionDetailAlpha);
            }
        }
        // Item views change only on bit 0x2 or 0x8, so description updates leave them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, missionItemPattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, missionItemTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLayout, missionItemBackground);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for 0x1 as well, so a posted description updates the subtitle without touching
            // any other view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, missionItemMissionDescGetValue);
        }
    }
}
