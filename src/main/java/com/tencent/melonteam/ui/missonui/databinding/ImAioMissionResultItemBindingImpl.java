/*
 * Keeps the list item's views in step with a MissionInfo, a MissionResult2 and that info's
 * missionDesc LiveData through a set of dirty bits. Setters and the LiveData callback OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings then takes and clears the flags under the
 * lock, reads only the inputs whose bits are set, derives visibilities and text, and writes only
 * the view groups tied to those bits. The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass writes all bound views.
 */
package com.tencent.melonteam.ui.missonui.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.melonteam.basicmodule.uibase.ViewStateUtils;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missionui.MissionResult2;

import midedex.SubmitType;

/**
 * Dirty bits are 0x1 when the missionDesc value changed, 0x2 when missionInfo was replaced, 0x4
 * when missionResult was replaced, and 0x8 for a full refresh. The mask 0xa covers the missionInfo
 * fields, 0xb covers the description text, which also follows LiveData changes, and 0xc covers
 * everything drawn from missionResult.
 */
public class ImAioMissionResultItemBindingImpl extends ImAioMissionResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by a binding tag get a fixed slot in the bindings
     * array: 14 for the mission_content container, 15 for the wave view and 16 for the like
     * button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.mission_content, 14);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.audio_wave_view, 15);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.like, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each unnamed view field is named after its slot in the bindings array. For example,
     * mboundView13 is bindings[13], whose drawable and alpha come from missionResult.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.tencent.melonteam.basicmodule.widgets.NeoImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree into a 17-slot array, indices 0 to 16, before
     * delegating. The private constructor needs that array to assign the fields.
     */
    public ImAioMissionResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ImAioMissionResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the missionDesc LiveData handled in
        // onFieldChange. Note that bindings[1] becomes the field root, while the outermost view,
        // bindings[0], is kept as mboundView0.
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
        // Clearing each tag removes the binding marker the layout put on the view once mapping is
        // done, leaving the tag free for other use.
        this.audioResultContainer.setTag(null);
        this.imageVideoResultContainer.setTag(null);
        this.likeImageView.setTag(null);
        this.likeTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.missionContent.setTag(null);
        this.missionName.setTag(null);
        this.root.setTag(null);
        this.unlike.setTag(null);
        // setRootTag links this binding to the root view so later lookups on that view find it.
        // invalidateAll comes last so the scheduled first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. 0x8 is part of all three masks (0xa, 0xb and
     * 0xc), so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The field starts with every bit set, so a fresh instance reports pending work even before
     * the constructor's invalidateAll. After that, it reports true until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BindingIds id. An unknown id returns false and changes nothing, and
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tencent.melonteam.ui.missonui.BindingIds.missionInfo == variableId) {
            setMissionInfo((com.tencent.melonteam.ui.missionui.MissionInfo) variable);
        }
        else if (com.tencent.melonteam.ui.missonui.BindingIds.missionResult == variableId) {
            setMissionResult((com.tencent.melonteam.ui.missionui.MissionResult2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock. Bit 0x2 then makes the next pass re-read the info
     * fields and the description, and observers of this binding are told before the rebind is
     * requested.
     */
    @Override
    public void setMissionInfo(@Nullable com.tencent.melonteam.ui.missionui.MissionInfo MissionInfo) {
        this.mMissionInfo = MissionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.missionInfo);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4. A null result clears the drawables, URL and summary on the next
     * pass and hides the media containers.
     */
    @Override
    public void setMissionResult(@Nullable com.tencent.melonteam.ui.missionui.MissionResult2 MissionResult) {
        this.mMissionResult = MissionResult;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.missionResult);
        super.requestRebind();
    }

    /**
     * Only observer slot 0, the missionDesc LiveData registered in executeBindings, is handled.
     * Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMissionInfoMissionDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionInfoMissionDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoMissionDesc, int fieldId) {
        // A change of the missionDesc LiveData value marks 0x1. Returning true requests a rebind.
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property-specific field ids set no bit and cause no rebind.
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any reads, so a setter running during this
     * pass sets fresh bits and schedules another pass. Example: after only setMissionResult the
     * copy is 0x4. Since 0x4 & 0xb and 0x4 & 0xa are both 0, only the missionResult views are
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionInfo missionInfo = mMissionInfo;
        MissionResult2 missionResult = mMissionResult;
        Drawable missionInfoBackground = null;
        java.lang.String missionInfoName = null;
        Drawable missionInfoMissionDrawable = null;
        MutableLiveData<java.lang.String> missionInfoMissionDesc = null;
        java.lang.String missionInfoMissionDescGetValue = null;
        Drawable missionResultResultDrawable = null;
        boolean roleBoolean = false;
        SubmitType missionResultSubmitType = null;
        float missionResultAlpha = 0;
        Drawable missionResultLikeDrawable = null;
        java.lang.Integer missionResultLikeCount = null;
        java.lang.String missionResultUrl = null;
        java.lang.String missionResultSummary = null;
        java.lang.String missionResultLikeCountJavaLangString = null;
        boolean isMissionResultSubmitTypePicture = false;
        boolean isMissionResultSubmitTypeVideo = false;
        boolean isMissionResultSubmitTypeAudio = false;
        boolean isMissionResultLikeCount0 = false;
        int missionResultSubmitTypeVideo = 0;
        int missionResultSubmitTypeAudio = 0;
        int missionResultLikeCountVmDataLikeCountJavaLangInteger0IsEmptyViewGONEIsEmptyViewVISIBLE = 0;
        int missionResultSubmitTypePictureVISIBLEView = 0;

        // The description is re-read whenever missionInfo changes or its LiveData fires. The inner
        // 0xa check skips the background, name and drawable when only the LiveData value moved,
        // that is, when the flags are 0x1.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (missionInfo != null) {
                    // read missionInfo.background
                    missionInfoBackground = missionInfo.background;
                    // read missionInfo.name
                    missionInfoName = missionInfo.name;
                    // read missionInfo.missionDrawable
                    missionInfoMissionDrawable = missionInfo.missionDrawable;
                }
            }
            if (missionInfo != null) {
                // read missionInfo.missionDesc
                missionInfoMissionDesc = missionInfo.missionDesc;
            }
            // Re-registering moves the slot-0 observer to the current missionDesc. A null argument
            // drops the previous registration, so the LiveData of a replaced or cleared
            // MissionInfo no longer triggers rebinds.
            updateLiveDataRegistration(0, missionInfoMissionDesc);

            if (missionInfoMissionDesc != null) {
                // read missionInfo.missionDesc.getValue()
                missionInfoMissionDescGetValue = missionInfoMissionDesc.getValue();
            }
        }
        // With a null missionResult each value keeps its default: null drawables, URL and summary,
        // role false, alpha 0, and a null submitType that matches none of the three types.
        if ((dirtyFlags & 0xcL) != 0) {

                if (missionResult != null) {
                    // read missionResult.resultDrawable
                    missionResultResultDrawable = missionResult.resultDrawable;
                    // read missionResult.role
                    roleBoolean = missionResult.role;
                    // read missionResult.submitType
                    missionResultSubmitType = missionResult.submitType;
                    // read missionResult.alpha
                    missionResultAlpha = missionResult.alpha;
                    // read missionResult.likeDrawable
                    missionResultLikeDrawable = missionResult.likeDrawable;
                    // read missionResult.likeCount
                    missionResultLikeCount = missionResult.likeCount;
                    // read missionResult.url
                    missionResultUrl = missionResult.url;
                    // read missionResult.getSummary()
                    missionResultSummary = missionResult.getSummary();
                }


                // read SubmitType.Picture == submitType
                isMissionResultSubmitTypePicture = (missionResultSubmitType) == (SubmitType.Picture);
                // read SubmitType.Video == submitType
                isMissionResultSubmitTypeVideo = (missionResultSubmitType) == (SubmitType.Video);
                // read SubmitType.Audio == submitType
                isMissionResultSubmitTypeAudio = (missionResultSubmitType) == (SubmitType.Audio);
                // safeUnbox turns a null likeCount into 0. The label text then reads "0", but the
                // equals-zero check below hides it, the same as for a real count of 0. A count of
                // 5 shows "5" and stays visible.
                int missionResultLikeCountUnboxed = ViewDataBinding.safeUnbox(missionResultLikeCount);
            if((dirtyFlags & 0xcL) != 0) {
                if(isMissionResultSubmitTypePicture) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isMissionResultSubmitTypeVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isMissionResultSubmitTypeAudio) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read SubmitType.Video == submitType ? View.VISIBLE : View.GONE
                missionResultSubmitTypeVideo = ((isMissionResultSubmitTypeVideo) ? (View.VISIBLE) : (View.GONE));
                // read SubmitType.Audio == submitType ? View.VISIBLE : View.GONE
                missionResultSubmitTypeAudio = ((isMissionResultSubmitTypeAudio) ? (View.VISIBLE) : (View.GONE));


                // read missionResult.likeCount == 0
                isMissionResultLikeCount0 = (missionResultLikeCountUnboxed) == (0);


                // read String.valueOf(missionResult.likeCount)
                missionResultLikeCountJavaLangString = java.lang.String.valueOf(missionResultLikeCountUnboxed);
            if((dirtyFlags & 0xcL) != 0) {
                if(isMissionResultLikeCount0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (missionResult.likeCount == 0) ? View.GONE : View.VISIBLE
                missionResultLikeCountVmDataLikeCountJavaLangInteger0IsEmptyViewGONEIsEmptyViewVISIBLE = ((isMissionResultLikeCount0) ? (View.GONE) : (View.VISIBLE));
        }

        // Picture and video share the image/video container, and only video also shows
        // mboundView7. Video gives VISIBLE and VISIBLE, Picture gives VISIBLE and GONE, and Audio
        // gives GONE for both while the audio container turns VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read (SubmitType.Picture == submitType || SubmitType.Video == submitType)
                boolean isMissionResultSubmitTypePictureOrVideo = isMissionResultSubmitTypePicture || isMissionResultSubmitTypeVideo;
            if((dirtyFlags & 0xcL) != 0) {
                if(isMissionResultSubmitTypePictureOrVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (picture or video) ? View.VISIBLE : View.GONE
                missionResultSubmitTypePictureVISIBLEView = ((isMissionResultSubmitTypePictureOrVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Applied only when missionResult changed or on a full refresh, using the values
            // derived above.
            this.audioResultContainer.setVisibility(missionResultSubmitTypeAudio);
            this.imageVideoResultContainer.setVisibility(missionResultSubmitTypePictureVISIBLEView);
            ImageViewBindingAdapter.setImageDrawable(this.likeImageView, missionResultLikeDrawable);
            this.likeTextView.setVisibility(missionResultLikeCountVmDataLikeCountJavaLangInteger0IsEmptyViewGONEIsEmptyViewVISIBLE);
            TextViewBindingAdapter.setText(this.likeTextView, missionResultLikeCountJavaLangString);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, missionResultResultDrawable);
            ImageViewBindingAdapter.setImageUri(this.mboundView6, missionResultUrl);
            this.mboundView7.setVisibility(missionResultSubmitTypeVideo);
            TextViewBindingAdapter.setText(this.mboundView9, missionResultSummary);
            ViewStateUtils.setVisible(this.unlike, roleBoolean);
            // api target 11
            if (getBuildSdkInt() >= 11) {

                    // View.setAlpha exists only from API level 11. With a null missionResult the
                    // alpha is 0, so mboundView13 becomes fully transparent.
                    this.mboundView13.setAlpha(missionResultAlpha);
            }
        }
        // Skipped when only the description LiveData fired.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, missionInfoMissionDrawable);
            TextViewBindingAdapter.setText(this.missionName, missionInfoName);
            ViewBindingAdapter.setBackground(this.root, missionInfoBackground);
        }
        // Uses the current LiveData value. If missionInfo, its LiveData or the value is null, null
        // is passed to the adapter.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.missionContent, missionInfoMissionDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
