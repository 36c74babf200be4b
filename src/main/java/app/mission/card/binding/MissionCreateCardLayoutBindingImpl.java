/*
 * Binds a layout's views to the object given to setVm, pushing its fields and four LiveData
 * strings into the views and writing three edited texts back. setVm, invalidateAll and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits and refreshes only the views tied to them. Plain fields such as title, background and
 * missionType are re-read only on a full or setVm rebind, while missionDesc, countText,
 * sexLimitText and reward are observed and refreshed one at a time. Three inverse listeners,
 * attached on a full rebind, copy text typed into titleInput, descriptionInput and nameInput into
 * countText, missionDesc and reward.
 */
package app.mission.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;

import midedex.MissionType;

/**
 * Extends MissionCreateCardBinding, whose constructor receives the tagged views such as titleInput
 * and nameInput; six further views are held here as mboundView fields.
 */
public class MissionCreateCardLayoutBindingImpl extends MissionCreateCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // These two containers carry no binding tag, so they are found by id and placed at indices
        // 14 and 15 of the view array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tagContainer, 14);
        sViewsWithIds.put(R.id.imageContainer, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edited count text back into countLiveData. The edit is dropped when
        // mMissionInfo or its countText is null. Watchers fire on the UI thread, which
        // setValue requires.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.countText.value
            //         is mMissionInfo.countText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // mMissionInfo.countText
            androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoCountLiveData = null;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionUiPartInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.Vm;
            // mMissionInfo.countText != null
            boolean mMissionInfoCountLiveDataJavaLangObjectNull = false;



            // Vm is read each time the listener fires, so after setVm the edits go to the new
            // object without re-attaching the watcher.
            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoCountLiveData = mMissionInfo.countText;

                mMissionInfoCountLiveDataJavaLangObjectNull = (mMissionInfoCountLiveData) != (null);
                if (mMissionInfoCountLiveDataJavaLangObjectNull) {




                    // The observer under id 1 sets bit 0x2 and rebinds titleInput; setText skips
                    // unchanged text, so typing is not interrupted.
                    mMissionInfoCountLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads descriptionInput, the view executeBindings attaches it to.
     */
    private androidx.databinding.InverseBindingListener missionDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for count, but for missionDesc into its LiveData. Nothing is
        // stored while mMissionInfo or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.missionDesc.value
            //         is mMissionInfo.missionDesc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            // mMissionInfo.missionDesc != null
            boolean mMissionInfoMissionDescLiveDataJavaLangObjectNull = false;
            // mMissionInfo.missionDesc
            androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoMissionDescLiveData = null;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionUiPartInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.Vm;



            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoMissionDescLiveData = mMissionInfo.missionDesc;

                mMissionInfoMissionDescLiveDataJavaLangObjectNull = (mMissionInfoMissionDescLiveData) != (null);
                if (mMissionInfoMissionDescLiveDataJavaLangObjectNull) {




                    // setValue notifies the observer registered under id 0, which sets bit 0x1 and
                    // rebinds descriptionInput; setText finds the same text already there and
                    // leaves it, so the edit does not loop.
                    mMissionInfoMissionDescLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads nameInput, the view it is attached to.
     */
    private androidx.databinding.InverseBindingListener rewardEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for rewardEditText into reward. The rebind this triggers also
        // refreshes mboundView6 with the same text.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.reward.value
            //         is mMissionInfo.reward.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionUiPartInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.Vm;
            // mMissionInfo.reward
            androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoRewardLiveData = null;
            // mMissionInfo.reward != null
            boolean mMissionInfoRewardLiveDataJavaLangObjectNull = false;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;



            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoRewardLiveData = mMissionInfo.reward;

                mMissionInfoRewardLiveDataJavaLangObjectNull = (mMissionInfoRewardLiveData) != (null);
                if (mMissionInfoRewardLiveDataJavaLangObjectNull) {




                    // The observer under id 3 sets bit 0x8; the rebind resets nameInput only if
                    // its text differs, which stops the round trip.
                    mMissionInfoRewardLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MissionCreateCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the view array: tagged views fill indices 0 to 13, and the two
        // id-mapped containers fill 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MissionCreateCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving setTag
        // free for other use.
        this.actionLayout.setTag(null);
        this.titleInput.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.descriptionInput.setTag(null);
        this.counterText.setTag(null);
        this.submitLayout.setTag(null);
        this.nameInput.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Tags the root with this binding, which is how the binding is found again from its view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough: 0x20 lies in every mask
                // executeBindings tests, so it alone makes every block run, including attaching
                // the text watchers.
                mDirtyFlags = 0x20L;
        }
        // Rebinding is scheduled rather than done here, so several invalidations before the next
        // pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including ones set by LiveData callbacks that no pass has applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than vm, so the caller can tell the variable was not
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setVm((com.tencent.melonteam.ui.missionui.MissionUiPartInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tencent.melonteam.ui.missionui.MissionUiPartInfo Vm) {
        this.Vm = Vm;
        synchronized(this) {
            // 0x10 is part of 0x30 and of every LiveData mask (0x31, 0x32, 0x34, 0x38), so a new
            // object refreshes all views and re-registers all four observers, but it does not
            // reach the 0x20-only watcher step.
            mDirtyFlags |= 0x10L;
        }
        // Lets callbacks registered on this binding learn that the variable changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 missionDesc, 1 countText,
        // 2 sexLimitText, 3 reward. A true result makes the base class request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMissionInfoMissionDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMissionInfoCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMissionInfoSexLimitDisplayText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMissionInfoReward((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 selects the 0x31 blocks, which re-read missionDesc and reset descriptionInput.
     * LiveData changes arrive with BR._all; any other id leaves the flags alone and returns false.
     */
    private boolean onChangeMissionInfoMissionDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MissionInfoMissionDescLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the 0x32 blocks, which re-read countText and reset titleInput.
     */
    private boolean onChangeMissionInfoCount(androidx.lifecycle.MutableLiveData<java.lang.String> MissionInfoCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only mboundView13.
     */
    private boolean onChangeMissionInfoSexLimitDisplayText(androidx.lifecycle.MutableLiveData<java.lang.String> MissionInfoSexLimitDisplayTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView6 and nameInput together.
     */
    private boolean onChangeMissionInfoReward(androidx.lifecycle.MutableLiveData<java.lang.String> MissionInfoRewardLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setVm cannot swap the object partway through this
        // pass.
        com.tencent.melonteam.ui.missionui.MissionUiPartInfo mMissionInfo = this.Vm;
        java.lang.String mMissionInfoMissionDescLiveDataValue = null;
        java.lang.String mMissionInfoCountLiveDataValue = null;
        java.lang.String mMissionInfoSexLimitDisplayTextLiveDataValue = null;
        java.lang.String mMissionInfoRewardLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoMissionDescLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoCountLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoSexLimitDisplayTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMissionInfoRewardLiveData = null;
        android.graphics.drawable.Drawable mMissionInfoBackground = null;
        android.graphics.drawable.Drawable mMissionInfoMissionIcon = null;
        android.graphics.drawable.Drawable mMissionInfoNameDrawable = null;
        java.lang.String mMissionInfoMissionName = null;
        boolean mMissionInfoIsOpen = false;
        boolean mMissionInfoShowLimitation = false;
        MissionType mMissionInfoMissionType = null;
        boolean mMissionInfoIsContract = false;
        // Each visibility is computed and applied under the same 0x30 test, so these defaults are
        // never applied to a view.
        int limitationVisibility = 0;
        int openVisibility = 0;
        int rewardVisibility = 0;
        int contractVisibility = 0;

        // 0x3f covers the six bits that matter. Worked case: a reward change alone gives 0x8,
        // which passes here, skips the 0x30, 0x31, 0x32 and 0x34 blocks, and runs only the 0x38
        // blocks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The plain fields are not observed, so they are re-read only when bit 0x10 or 0x20 is
            // set. Changing them inside MissionInfo shows nothing until setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null object every local keeps its default: isHidden and editable are
                    // false and missionType is null. All visibility-bound views then end up GONE
                    // except submitLayout, which is VISIBLE, and the drawables and title are null.
                    if (mMissionInfo != null) {
                        // read mMissionInfo.background
                        mMissionInfoBackground = mMissionInfo.background;
                        // read mMissionInfo.title
                        mMissionInfoMissionName = mMissionInfo.title;
                        // read mMissionInfo.isHidden
                        mMissionInfoShowLimitation = mMissionInfo.isHidden;
                        // read mMissionInfo.submitIcon
                        mMissionInfoNameDrawable = mMissionInfo.submitIcon;
                        // read mMissionInfo.editable
                        mMissionInfoIsOpen = mMissionInfo.editable;
                        // read mMissionInfo.pattern
                        mMissionInfoMissionIcon = mMissionInfo.pattern;
                        // read mMissionInfo.missionType
                        mMissionInfoMissionType = mMissionInfo.missionType;
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(mMissionInfoShowLimitation) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(mMissionInfoIsOpen) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read mMissionInfo.isHidden ? View.VISIBLE : View.GONE
                    limitationVisibility = ((mMissionInfoShowLimitation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mMissionInfo.editable ? View.VISIBLE : View.GONE
                    openVisibility = ((mMissionInfoIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mMissionInfo.missionType == MissionType.Contract
                    mMissionInfoIsContract = (mMissionInfoMissionType) == (MissionType.Contract);
                if((dirtyFlags & 0x30L) != 0) {
                    if(mMissionInfoIsContract) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read isContract ? View.GONE : View.VISIBLE
                    rewardVisibility = ((mMissionInfoIsContract) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isContract ? View.VISIBLE : View.GONE
                    contractVisibility = ((mMissionInfoIsContract) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registration runs even when the object or its LiveData is null, so a null drops the
            // observer on the old missionDesc, which then stops triggering rebinds.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.missionDesc
                        mMissionInfoMissionDescLiveData = mMissionInfo.missionDesc;
                    }
                    // Registering under id 0 routes later missionDesc changes to
                    // onChangeMissionInfoMissionDesc; passing the same LiveData again keeps the
                    // existing observer.
                    updateLiveDataRegistration(0, mMissionInfoMissionDescLiveData);


                    if (mMissionInfoMissionDescLiveData != null) {
                        // read mMissionInfo.missionDesc.value
                        mMissionInfoMissionDescLiveDataValue = mMissionInfoMissionDescLiveData.getValue();
                    }
            }
            // Same pattern under id 1 for countText, whose value goes to titleInput.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.countText
                        mMissionInfoCountLiveData = mMissionInfo.countText;
                    }
                    updateLiveDataRegistration(1, mMissionInfoCountLiveData);


                    if (mMissionInfoCountLiveData != null) {
                        // read mMissionInfo.countText.value
                        mMissionInfoCountLiveDataValue = mMissionInfoCountLiveData.getValue();
                    }
            }
            // Same pattern under id 2 for sexLimitText, shown read-only in mboundView13; no
            // listener writes it back.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.sexLimitText
                        mMissionInfoSexLimitDisplayTextLiveData = mMissionInfo.sexLimitText;
                    }
                    updateLiveDataRegistration(2, mMissionInfoSexLimitDisplayTextLiveData);


                    if (mMissionInfoSexLimitDisplayTextLiveData != null) {
                        // read mMissionInfo.sexLimitText.value
                        mMissionInfoSexLimitDisplayTextLiveDataValue = mMissionInfoSexLimitDisplayTextLiveData.getValue();
                    }
            }
            // Same pattern under id 3 for reward; one value feeds both mboundView6 and nameInput.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.reward
                        mMissionInfoRewardLiveData = mMissionInfo.reward;
                    }
                    updateLiveDataRegistration(3, mMissionInfoRewardLiveData);


                    if (mMissionInfoRewardLiveData != null) {
                        // read mMissionInfo.reward.value
                        mMissionInfoRewardLiveDataValue = mMissionInfoRewardLiveData.getValue();
                    }
            }
        }
        // One isHidden result drives three views: actionLayout, mboundView9 and footerLayout.
        // Worked case: missionType Contract gives mboundView5 VISIBLE and submitLayout GONE; any
        // other type, null included, gives the reverse.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionLayout.setVisibility(limitationVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mMissionInfoMissionIcon);
            this.mboundView4.setVisibility(openVisibility);
            this.mboundView5.setVisibility(contractVisibility);
            this.mboundView9.setVisibility(limitationVisibility);
            com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters.bindEnabled(this.descriptionInput, mMissionInfoIsOpen);
            // counterText shows the title, with submitIcon as its left drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, mMissionInfoMissionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.counterText, mMissionInfoNameDrawable);
            this.submitLayout.setVisibility(rewardVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, mMissionInfoBackground);
            this.footerLayout.setVisibility(limitationVisibility);
        }
        // In a full pass this runs before the watchers are attached, so the first text set into
        // titleInput is not echoed back into countText.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, mMissionInfoCountLiveDataValue);
        }
        // Only the full-invalidation bit gets here, so the text watchers are attached on the first
        // bind and on invalidateAll, but not on setVm. The listeners read mMissionInfo
        // when they fire, so they follow whichever object is current.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, missionDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rewardEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mMissionInfoSexLimitDisplayTextLiveDataValue);
        }
        // This runs after the watchers are attached, so on the first bind a reward text set into
        // nameInput fires its watcher and is written back to reward. The rebind that follows finds
        // the text unchanged and stops there.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMissionInfoRewardLiveDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, mMissionInfoRewardLiveDataValue);
        }
        // The same ordering applies to descriptionInput, whose first text is written back to
        // missionDesc once before the loop settles.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, mMissionInfoMissionDescLiveDataValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mMissionInfo.missionDesc.value
        flag 1 (0x2L): mMissionInfo.countText.value
        flag 2 (0x4L): mMissionInfo.sexLimitText.value
        flag 3 (0x8L): mMissionInfo.reward.value
        flag 4 (0x10L): mMissionInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
