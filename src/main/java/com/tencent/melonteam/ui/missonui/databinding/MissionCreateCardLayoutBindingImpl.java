package com.tencent.melonteam.ui.missonui.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import midedex.MissionType;

public class MissionCreateCardLayoutBindingImpl extends MissionCreateCardLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both id-only views sit above the bound slots 0 to 13, and the constructor casts them
        // from bindings[14] and bindings[15].
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.mission_content, 14);
        sViewsWithIds.put(com.tencent.melonteam.ui.missonui.ResourceIds.ViewIds.mission_desc_container, 15);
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
    private android.databinding.InverseBindingListener countEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the edited count text back into countLiveData. The edit is dropped when
        // mMissionInfo or its countLiveData is null. Watchers fire on the UI thread, which
        // setValue requires.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.countLiveData.value
            //         is mMissionInfo.countLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(countEditText);
            // localize variables for thread safety
            // mMissionInfo.countLiveData
            android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoCountLiveData = null;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.mMissionInfo;
            // mMissionInfo.countLiveData != null
            boolean mMissionInfoCountLiveDataJavaLangObjectNull = false;



            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoCountLiveData = mMissionInfo.countLiveData;

                mMissionInfoCountLiveDataJavaLangObjectNull = (mMissionInfoCountLiveData) != (null);
                if (mMissionInfoCountLiveDataJavaLangObjectNull) {




                    // This write sets bit 0x2, and the rebind calls setText on the same EditText.
                    // TextViewBindingAdapter.setText leaves unchanged text alone, which keeps this
                    // write-back from looping.
                    mMissionInfoCountLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener missionDescandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as for count, but for missionDesc into missionDescLiveData. Nothing is
        // stored while mMissionInfo or the LiveData is null.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.missionDescLiveData.value
            //         is mMissionInfo.missionDescLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(missionDesc);
            // localize variables for thread safety
            // mMissionInfo.missionDescLiveData != null
            boolean mMissionInfoMissionDescLiveDataJavaLangObjectNull = false;
            // mMissionInfo.missionDescLiveData
            android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoMissionDescLiveData = null;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.mMissionInfo;



            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoMissionDescLiveData = mMissionInfo.missionDescLiveData;

                mMissionInfoMissionDescLiveDataJavaLangObjectNull = (mMissionInfoMissionDescLiveData) != (null);
                if (mMissionInfoMissionDescLiveDataJavaLangObjectNull) {




                    mMissionInfoMissionDescLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener rewardEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for rewardEditText into rewardLiveData. The rebind this triggers also
        // refreshes mboundView6 with the same text.
        @Override
        public void onChange() {
            // Inverse of mMissionInfo.rewardLiveData.value
            //         is mMissionInfo.rewardLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(rewardEditText);
            // localize variables for thread safety
            // mMissionInfo
            com.tencent.melonteam.ui.missionui.MissionInfo mMissionInfo = MissionCreateCardLayoutBindingImpl.this.mMissionInfo;
            // mMissionInfo.rewardLiveData
            android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoRewardLiveData = null;
            // mMissionInfo.rewardLiveData != null
            boolean mMissionInfoRewardLiveDataJavaLangObjectNull = false;
            // mMissionInfo != null
            boolean mMissionInfoJavaLangObjectNull = false;



            mMissionInfoJavaLangObjectNull = (mMissionInfo) != (null);
            if (mMissionInfoJavaLangObjectNull) {


                mMissionInfoRewardLiveData = mMissionInfo.rewardLiveData;

                mMissionInfoRewardLiveDataJavaLangObjectNull = (mMissionInfoRewardLiveData) != (null);
                if (mMissionInfoRewardLiveDataJavaLangObjectNull) {




                    mMissionInfoRewardLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 follow the flag mapping at the end of the class. The all-ones start value
     * is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MissionCreateCardLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, covering indices 0 to 15. The two views in
        // sViewsWithIds take slots 14 and 15, so this number must grow if more views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MissionCreateCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. It must match slots 0 to 3 used by
        // updateLiveDataRegistration and by the cases in onFieldChange.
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
        // Tags are cleared once mapBindings has used them to find the views.
        this.count.setTag(null);
        this.countEditText.setTag(null);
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
        this.missionDesc.setTag(null);
        this.missionName.setTag(null);
        this.reward.setTag(null);
        this.rewardEditText.setTag(null);
        this.root.setTag(null);
        this.sexLimitation.setTag(null);
        // Tags the root with this binding. invalidateAll must come after every view field is
        // assigned, because executeBindings touches them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full rebind, because every mask tested in
                // executeBindings includes it. For example, 0x20 & 0x31 = 0x20, which is non-zero,
                // so the description block still runs.
                mDirtyFlags = 0x20L;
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

    /**
     * Returns false for any id other than missionInfo, so the caller can tell the variable was not
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tencent.melonteam.ui.missonui.BindingIds.missionInfo == variableId) {
            setMissionInfo((com.tencent.melonteam.ui.missionui.MissionInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMissionInfo(@Nullable com.tencent.melonteam.ui.missionui.MissionInfo MissionInfo) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new object.
        this.mMissionInfo = MissionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.tencent.melonteam.ui.missonui.BindingIds.missionInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMissionInfoMissionDesc((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMissionInfoCount((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMissionInfoSexLimitDisplayText((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMissionInfoReward((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMissionInfoMissionDesc(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoMissionDescLiveData, int fieldId) {
        // Only changes to the LiveData value mark the view dirty. Other field ids are ignored and
        // return false.
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissionInfoCount(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoCountLiveData, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissionInfoSexLimitDisplayText(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoSexLimitDisplayTextLiveData, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMissionInfoReward(android.arch.lifecycle.MutableLiveData<java.lang.String> MissionInfoRewardLiveData, int fieldId) {
        if (fieldId == com.tencent.melonteam.ui.missonui.BindingIds.value) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass then sets fresh bits and causes another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so a concurrent setMissionInfo cannot swap the object partway through this
        // pass.
        com.tencent.melonteam.ui.missionui.MissionInfo mMissionInfo = this.mMissionInfo;
        java.lang.String mMissionInfoMissionDescLiveDataValue = null;
        java.lang.String mMissionInfoCountLiveDataValue = null;
        java.lang.String mMissionInfoSexLimitDisplayTextLiveDataValue = null;
        java.lang.String mMissionInfoRewardLiveDataValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoMissionDescLiveData = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoCountLiveData = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoSexLimitDisplayTextLiveData = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> mMissionInfoRewardLiveData = null;
        android.graphics.drawable.Drawable mMissionInfoBackground = null;
        android.graphics.drawable.Drawable mMissionInfoMissionIcon = null;
        android.graphics.drawable.Drawable mMissionInfoNameDrawable = null;
        java.lang.String mMissionInfoMissionName = null;
        boolean mMissionInfoIsOpen = false;
        boolean mMissionInfoShowLimitation = false;
        MissionType mMissionInfoMissionType = null;
        boolean mMissionInfoIsContract = false;
        int limitationVisibility = 0;
        int openVisibility = 0;
        int rewardVisibility = 0;
        int contractVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The plain fields are not observed, so they are re-read only when bit 0x10 or 0x20 is
            // set. Changing them inside MissionInfo shows nothing until setMissionInfo or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null mMissionInfo the defaults stand: no drawables or name,
                    // limitation and open views GONE, reward VISIBLE and the contract view GONE.
                    if (mMissionInfo != null) {
                        // read mMissionInfo.background
                        mMissionInfoBackground = mMissionInfo.background;
                        // read mMissionInfo.missionName
                        mMissionInfoMissionName = mMissionInfo.missionName;
                        // read mMissionInfo.showLimitation
                        mMissionInfoShowLimitation = mMissionInfo.showLimitation;
                        // read mMissionInfo.nameDrawable
                        mMissionInfoNameDrawable = mMissionInfo.nameDrawable;
                        // read mMissionInfo.isOpen
                        mMissionInfoIsOpen = mMissionInfo.isOpen;
                        // read mMissionInfo.missionIcon
                        mMissionInfoMissionIcon = mMissionInfo.missionIcon;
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
                    // read mMissionInfo.showLimitation ? View.VISIBLE : View.GONE
                    limitationVisibility = ((mMissionInfoShowLimitation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read mMissionInfo.isOpen ? View.VISIBLE : View.GONE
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
            // 0x31 means the description value changed, the object was replaced, or everything was
            // invalidated. The registration is redone on every path so that the observer tracks
            // the current LiveData.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.missionDescLiveData
                        mMissionInfoMissionDescLiveData = mMissionInfo.missionDescLiveData;
                    }
                    // Slot 0 must match case 0 in onFieldChange and bit 0x1. A mismatch would mark
                    // the wrong view dirty when this LiveData changes.
                    updateLiveDataRegistration(0, mMissionInfoMissionDescLiveData);


                    if (mMissionInfoMissionDescLiveData != null) {
                        // read mMissionInfo.missionDescLiveData.value
                        mMissionInfoMissionDescLiveDataValue = mMissionInfoMissionDescLiveData.getValue();
                    }
            }
            // 0x32 covers a count value change, a new object, or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.countLiveData
                        mMissionInfoCountLiveData = mMissionInfo.countLiveData;
                    }
                    updateLiveDataRegistration(1, mMissionInfoCountLiveData);


                    if (mMissionInfoCountLiveData != null) {
                        // read mMissionInfo.countLiveData.value
                        mMissionInfoCountLiveDataValue = mMissionInfoCountLiveData.getValue();
                    }
            }
            // 0x34 covers the sex limitation text, with the same object and invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.sexLimitDisplayTextLiveData
                        mMissionInfoSexLimitDisplayTextLiveData = mMissionInfo.sexLimitDisplayTextLiveData;
                    }
                    updateLiveDataRegistration(2, mMissionInfoSexLimitDisplayTextLiveData);


                    if (mMissionInfoSexLimitDisplayTextLiveData != null) {
                        // read mMissionInfo.sexLimitDisplayTextLiveData.value
                        mMissionInfoSexLimitDisplayTextLiveDataValue = mMissionInfoSexLimitDisplayTextLiveData.getValue();
                    }
            }
            // 0x38 covers the reward value, with the same object and invalidation bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mMissionInfo != null) {
                        // read mMissionInfo.rewardLiveData
                        mMissionInfoRewardLiveData = mMissionInfo.rewardLiveData;
                    }
                    updateLiveDataRegistration(3, mMissionInfoRewardLiveData);


                    if (mMissionInfoRewardLiveData != null) {
                        // read mMissionInfo.rewardLiveData.value
                        mMissionInfoRewardLiveDataValue = mMissionInfoRewardLiveData.getValue();
                    }
            }
        }
        // All views driven by plain fields are updated together. limitationVisibility is shared by
        // count, mboundView9 and sexLimitation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.count.setVisibility(limitationVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mMissionInfoMissionIcon);
            this.mboundView4.setVisibility(openVisibility);
            this.mboundView5.setVisibility(contractVisibility);
            this.mboundView9.setVisibility(limitationVisibility);
            // The description is editable only while isOpen is true. When mMissionInfo is null,
            // isOpen stays false.
            com.tencent.melonteam.basicmodule.uibase.ViewStateUtils.setEditable(this.missionDesc, mMissionInfoIsOpen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missionName, mMissionInfoMissionName);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.missionName, mMissionInfoNameDrawable);
            this.reward.setVisibility(rewardVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.root, mMissionInfoBackground);
            this.sexLimitation.setVisibility(limitationVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countEditText, mMissionInfoCountLiveDataValue);
        }
        // Only the full-invalidation bit gets here, so the text watchers are attached on the first
        // bind and on invalidateAll, but not on setMissionInfo. The listeners read mMissionInfo
        // when they fire, so they follow whichever object is current.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countEditTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.missionDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, missionDescandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rewardEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rewardEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mMissionInfoSexLimitDisplayTextLiveDataValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMissionInfoRewardLiveDataValue);
            // The reward text feeds both the read-only mboundView6 and the editable
            // rewardEditText, so the two always show the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardEditText, mMissionInfoRewardLiveDataValue);
        }
        // The description text is written after its watcher may have been attached. The write-back
        // then stores unchanged text only if the value actually differs.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.missionDesc, mMissionInfoMissionDescLiveDataValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mMissionInfo.missionDescLiveData.value
        flag 1 (0x2L): mMissionInfo.countLiveData.value
        flag 2 (0x4L): mMissionInfo.sexLimitDisplayTextLiveData.value
        flag 3 (0x8L): mMissionInfo.rewardLiveData.value
        flag 4 (0x10L): mMissionInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
