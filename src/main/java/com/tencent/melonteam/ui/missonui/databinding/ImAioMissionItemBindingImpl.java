/*
 * Maps a MissionInfo and a MissionStatus onto a mission card. MissionInfo sets the icon, name,
 * content text and background, and whether the content, count and reward rows are shown; its
 * rewardLiveData feeds the price text. MissionStatus sets the card's alpha and the submit button's
 * icon, enabled state and text. Pending changes are kept as bits in mDirtyFlags under the object's
 * lock: 0x1 reward LiveData, 0x2 new MissionInfo, 0x4 new MissionStatus, 0x8 full invalidation.
 * executeBindings takes and clears those bits and recomputes only the groups whose mask contains a
 * set bit, so a status change leaves the info-driven views untouched.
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
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.melonteam.basicmodule.uibase.ViewStateUtils;
import com.tencent.melonteam.ui.missionui.MissionInfo;
import com.tencent.melonteam.ui.missionui.MissionStatus;
import com.tencent.melonteam.ui.missonui.BindingIds;
import com.tencent.melonteam.ui.missonui.ResourceIds;

public class ImAioMissionItemBindingImpl extends ImAioMissionItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are located by id, in slots 9 and 10; no binding writes to them.
        sViewsWithIds.put(ResourceIds.ViewIds.mission_content, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.missionContentText, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;

    private long mDirtyFlags = -1L;
    public ImAioMissionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 hold the tagged bound views, and 9 and 10 hold the views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ImAioMissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the reward LiveData registration.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (QMUIRelativeLayout) bindings[1]
            , (QMUIButton) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.missionName.setTag(null);
        this.missionResultPriceText.setTag(null);
        this.root.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies both inputs, even while they
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask checked by executeBindings (0xb, 0xa, 0xc), so this one bit
                // rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state; a value of the wrong type for a known
        // id fails at the cast.
        if (BindingIds.missionInfo == variableId) {
            setMissionInfo((MissionInfo) variable);
        }
        else if (BindingIds.missionStatus == variableId) {
            setMissionStatus((MissionStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMissionInfo(@Nullable MissionInfo MissionInfo) {
        this.mMissionInfo = MissionInfo;
        synchronized(this) {
            // 0x2 selects the info-driven views and, through mask 0xb, the reward LiveData
            // registration and price text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.missionInfo);
        super.requestRebind();
    }
    @Override
    public void setMissionStatus(@Nullable MissionStatus MissionStatus) {
        this.mMissionStatus = MissionStatus;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so just the alpha and the submit button are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.missionStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the reward LiveData registered in executeBindings; any other id
                // returns false.
                return onChangeMissionInfoReward((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionInfoReward(MutableLiveData<String> MissionInfoReward, int fieldId) {
        // Only whole-value changes set bit 0x1, which refreshes the price text alone, not the rest
        // of the card.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String missionInfoContentText = null;
        MissionInfo missionInfo = mMissionInfo;
        MissionStatus missionStatus = mMissionStatus;
        boolean missionInfoHasReward = false;
        String missionInfoRewardValue = null;
        boolean missionStatusActive = false;
        boolean missionInfoHasContent = false;
        Drawable missionInfoIcon = null;
        Drawable missionInfoBackground = null;
        int missionInfoCountVisibility = 0;
        float missionStatusAlpha = 0;
        String missionInfoMissionName = null;
        int missionInfoHasContentVisibility = 0;
        String missionStatusText = null;
        boolean missionStatusEnabled = false;
        Drawable missionStatusIcon = null;
        int missionInfoHasRewardVisibility = 0;
        int missionInfoCount = 0;

        // 0xb is reward (0x1), new info (0x2) and full (0x8); the LiveData is re-registered and
        // reread for any of them.
        long missionInfoDirtyFlags = dirtyFlags & 0xbL;
        if (missionInfoDirtyFlags != 0) {

            // 0xa leaves out 0x1, so a reward-only update skips rereading the plain MissionInfo
            // fields.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null MissionInfo every value keeps its default: null texts and drawables,
                // false flags, and count 0, which hides the count row.
                if (missionInfo != null) {
                    // read missionInfo.contentText
                    missionInfoContentText = missionInfo.getContentText();
                    // read missionInfo.background
                    missionInfoBackground = missionInfo.background;
                    // read missionInfo.hasReward
                    missionInfoHasReward = missionInfo.hasReward;
                    // read missionInfo.missionName
                    missionInfoMissionName = missionInfo.missionName;
                    // read missionInfo.hasContent
                    missionInfoHasContent = missionInfo.hasContent;
                    // read missionInfo.icon
                    missionInfoIcon = missionInfo.icon;
                    // read missionInfo.count
                    missionInfoCount = missionInfo.count;
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionInfoHasReward) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionInfoHasContent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read missionInfo.hasReward ? View.VISIBLE : View.GONE
                missionInfoHasRewardVisibility = ((missionInfoHasReward) ? (View.VISIBLE) : (View.GONE));

                // read missionInfo.hasContent ? View.VISIBLE : View.GONE
                missionInfoHasContentVisibility = ((missionInfoHasContent) ? (View.VISIBLE) : (View.GONE));

                // Only zero hides the count row: count 0 gives GONE, while count 3, or even a
                // negative count, gives VISIBLE.
                boolean missionInfoCountZero = missionInfoCount == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(missionInfoCountZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read missionInfo.count == 0 ? View.GONE : View.VISIBLE
                missionInfoCountVisibility = ((missionInfoCountZero) ? (View.GONE) : (View.VISIBLE));
            }

            // Read outside the 0xa block so a reward-only change still finds the current LiveData.
            MutableLiveData<String> missionInfoRewardLiveData = null;
                if (missionInfo != null) {
                    // read missionInfo.rewardLiveData
                    missionInfoRewardLiveData = missionInfo.rewardLiveData;
                }
                // A null MissionInfo registers null, dropping the observer on any previous reward
                // LiveData.
                updateLiveDataRegistration(0, missionInfoRewardLiveData);

                // A null LiveData or an unset value leaves the price text null.
                if (missionInfoRewardLiveData != null) {
                    // read missionInfo.rewardLiveData.getValue()
                    missionInfoRewardValue = missionInfoRewardLiveData.getValue();
                }
        }
        // 0xc is new status (0x4) and full invalidation (0x8).
        long missionStatusDirtyFlags = dirtyFlags & 0xcL;
        if (missionStatusDirtyFlags != 0) {

                // A null status gives null text and icon, a disabled button and the inactive
                // alpha.
                if (missionStatus != null) {
                    // read missionStatus.text
                    missionStatusText = missionStatus.text;
                    // read missionStatus.active
                    missionStatusActive = missionStatus.active;
                    // read missionStatus.enabled
                    missionStatusEnabled = missionStatus.enabled;
                    // read missionStatus.icon
                    missionStatusIcon = missionStatus.icon;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(missionStatusActive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read missionStatus.active ? 1.0f : 0.7f
                missionStatusAlpha = ((missionStatusActive) ? (1.0f) : (0.7f));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, missionInfoIcon);
            this.mboundView4.setVisibility(missionInfoHasContentVisibility);
            // The content text is written even when the row is GONE, so it is already in place if
            // hasContent later becomes true.
            TextViewBindingAdapter.setText(this.mboundView4, missionInfoContentText);
            this.mboundView5.setVisibility(missionInfoCountVisibility);
            this.mboundView6.setVisibility(missionInfoHasRewardVisibility);

            TextViewBindingAdapter.setText(this.missionName, missionInfoMissionName);
            // This root is the QMUIRelativeLayout field, not the outer FrameLayout that receives
            // the alpha.
            ViewBindingAdapter.setBackground(this.root, missionInfoBackground);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setAlpha needs API 11, so older builds keep the card fully opaque.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(missionStatusAlpha);
            }
            TextViewBindingAdapter.setDrawableLeft(this.submit, missionStatusIcon);
            ViewStateUtils.setEnabled(this.submit, missionStatusEnabled);
            TextViewBindingAdapter.setText(this.submit, missionStatusText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under 0xb, so the price text follows both reward LiveData updates and a newly
            // set MissionInfo.
            TextViewBindingAdapter.setText(this.missionResultPriceText, missionInfoRewardValue);
        }
    }
}
