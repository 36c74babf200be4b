/*
 * Binds a contract panel's views to a ContractVideoModel and a list of skill items. It toggles the
 * visibility of several layouts and two review views, fills the skill-content and popularity text
 * views, and routes three clicks back to the model. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose masks match, re-registers observers for the
 * five LiveData sources in slots 0 to 4, and writes the views. Bit 0x80 marks a full refresh, 0x20
 * a new model, 0x40 a new skills list, and bits 0x1 to 0x10 one changed LiveData each.
 */
package com.tencent.rapidapp.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.user.profile.ContractVideoModel;

import java.util.List;

public class PersonalContractBindingImpl extends PersonalContractBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array: the
     * title at 11 and the money icon at 12, after slots 0 to 10 used by the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.personal_contract_title, 11);
        sViewsWithIds.put(R.id.money_icon, 12);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIRelativeLayout mboundView1;
    /**
     * Big add-contract entry, shown by canShowBigAddContract; clicks on it arrive as source id 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Visible only when the profile reports isContract(); mboundView7 below always takes the
     * opposite visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Small add-contract entry, shown by canShowSmallAddContract; clicks on it arrive as source id
     * 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8, mCallback7 and mCallback6 carry source ids 3, 2 and 1, which are the cases
     * handled in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array (indices 0 to 12), which the
     * private constructor casts into typed view fields.
     */
    public PersonalContractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalContractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching local field ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each found view has its tag cleared. setRootTag then marks the root so the binding can
        // be looked up from it.
        this.mboundView1 = (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.profileContract1Content.setTag(null);
        this.profileContract1Diamond.setTag(null);
        this.profileContract2Diamond.setTag(null);
        this.reviewFail.setTag(null);
        this.reviewWaiting.setTag(null);
        this.skillInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 1);
        // invalidateAll sets bit 0x80, so the first executeBindings runs every block, registers
        // all observers and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here because 0x80 is part of every mask
                // that executeBindings tests, so this bit alone forces every block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 37 selects the contract model and id 22 the skills list. Any other id returns false
        // so the caller knows this layout has no such variable, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setMContractVideModel((com.tencent.rapidapp.business.user.profile.ContractVideoModel) variable);
        }
        else if (22 == variableId) {
            setSkills((java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.SkillItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMContractVideModel(@Nullable com.tencent.rapidapp.business.user.profile.ContractVideoModel MContractVideModel) {
        // Bit 0x20 is in all five model masks (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). A new model
        // therefore recomputes every model-derived value and moves every LiveData registration to
        // the new model's sources.
        this.mMContractVideModel = MContractVideModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSkills(@Nullable java.util.List<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo.SkillItem> Skills) {
        // Bit 0x40 appears only in mask 0xc0, so a new skills list refreshes only the skill
        // visibility and the two popularity texts.
        this.mSkills = Skills;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slots
        // 0 to 4 set bits 0x1 to 0x10 respectively and return true so a rebind follows; unknown
        // slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMContractVideModelGetSkillContent((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMContractVideModelCanShowSmallAddContract((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMContractVideModelMProfile((android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 3 :
                return onChangeMContractVideModelGetReviewStatus((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMContractVideModelCanShowBigAddContract((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMContractVideModelGetSkillContent(android.arch.lifecycle.LiveData<java.lang.String> MContractVideModelGetSkillContent, int fieldId) {
        // A LiveData reports a value change with fieldId 0; any other fieldId is ignored, and the
        // other four handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMContractVideModelCanShowSmallAddContract(android.arch.lifecycle.LiveData<java.lang.Boolean> MContractVideModelCanShowSmallAddContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMContractVideModelMProfile(android.arch.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> MContractVideModelMProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMContractVideModelGetReviewStatus(android.arch.lifecycle.LiveData<java.lang.Integer> MContractVideModelGetReviewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMContractVideModelCanShowBigAddContract(android.arch.lifecycle.LiveData<java.lang.Boolean> MContractVideModelCanShowBigAddContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one model and one list even
        // if a setter runs meanwhile.
        ContractVideoModel MContractVideModel = mMContractVideModel;
        List<CustomProfileInfo.SkillItem> skills = mSkills;
        String MContractVideModelGetSkillContentValue = null;
        // These locals start at 0, false or null and are written to views only under the mask of
        // the block that assigns them.
        int MContractVideModelCanShowSmallAddContractViewVISIBLEViewGONE = 0;
        int mProfileIsContractViewVISIBLEViewGONE = 0;
        int mProfileIsContractViewGONEViewVISIBLE = 0;
        int reviewStatus3ViewVISIBLEViewGONE = 0;
        int reviewStatus1ViewVISIBLEViewGONE = 0;
        int MContractVideModelCanShowBigAddContractViewVISIBLEViewGONE = 0;
        int skillsSizeGt0ViewVISIBLEViewGONE = 0;
        int skillsGet0Popularity = 0;
        boolean skillsSizeGt0 = false;
        String skillsPopularityText = null;

        // 0xbf is the union of 0x80, 0x20 and the five LiveData bits, i.e. everything that depends
        // on the model; a skills-only change (0x40) skips this whole section.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Runs on a full refresh, a new model or a skill-content change. With a null model,
            // null is registered for slot 0 and the text stays null.
            if ((dirtyFlags & 0xa1L) != 0) {
                    LiveData<String> MContractVideModelGetSkillContent = null;
                    if (MContractVideModel != null) {
                        // read MContractVideModel.getSkillContent()
                        MContractVideModelGetSkillContent = MContractVideModel.getSkillContent();
                    }
                    // Registration happens on every run of this block, so slot 0 keeps watching
                    // the LiveData of the model currently bound, and its later changes return
                    // through onFieldChange as local field 0.
                    updateLiveDataRegistration(0, MContractVideModelGetSkillContent);

                    if (MContractVideModelGetSkillContent != null) {
                        // read MContractVideModel.getSkillContent().getValue()
                        MContractVideModelGetSkillContentValue = MContractVideModelGetSkillContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    LiveData<Boolean> MContractVideModelCanShowSmallAddContract = null;
                    if (MContractVideModel != null) {
                        // read MContractVideModel.canShowSmallAddContract()
                        MContractVideModelCanShowSmallAddContract = MContractVideModel.canShowSmallAddContract();
                    }
                    updateLiveDataRegistration(1, MContractVideModelCanShowSmallAddContract);

                    // read safeUnbox(MContractVideModel.canShowSmallAddContract().getValue())
                    boolean canShowSmallAddContract = ViewDataBinding.safeUnbox(MContractVideModelCanShowSmallAddContract != null ? MContractVideModelCanShowSmallAddContract.getValue() : null);
                // Records which branch was taken in the local flag copy only; the visibility
                // itself comes from the assignment below.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(canShowSmallAddContract) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read safeUnbox(MContractVideModel.canShowSmallAddContract().getValue()) ? View.VISIBLE : View.GONE
                    MContractVideModelCanShowSmallAddContractViewVISIBLEViewGONE = ((canShowSmallAddContract) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a profile whose isContract() is true makes mboundView5 VISIBLE and
            // mboundView7 GONE. A null model, LiveData or profile counts as false and gives the
            // reverse.
            if ((dirtyFlags & 0xa4L) != 0) {
                    LiveData<CustomProfileInfo> MContractVideModelMProfile = null;
                    if (MContractVideModel != null) {
                        // read MContractVideModel.mProfile
                        MContractVideModelMProfile = MContractVideModel.mProfile;
                    }
                    updateLiveDataRegistration(2, MContractVideModelMProfile);

                    CustomProfileInfo MContractVideModelMProfileValue = null;
                    if (MContractVideModelMProfile != null) {
                        // read MContractVideModel.mProfile.getValue()
                        MContractVideModelMProfileValue = MContractVideModelMProfile.getValue();
                    }

                    boolean mProfileIsContract = false;
                    if (MContractVideModelMProfileValue != null) {
                        // read MContractVideModel.mProfile.getValue().isContract()
                        mProfileIsContract = MContractVideModelMProfileValue.isContract();
                    }
                if((dirtyFlags & 0xa4L) != 0) {
                    if(mProfileIsContract) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read MContractVideModel.mProfile.getValue().isContract() ? View.VISIBLE : View.GONE
                    mProfileIsContractViewVISIBLEViewGONE = ((mProfileIsContract) ? (View.VISIBLE) : (View.GONE));

                    // read MContractVideModel.mProfile.getValue().isContract() ? View.GONE : View.VISIBLE
                    mProfileIsContractViewGONEViewVISIBLE = ((mProfileIsContract) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    LiveData<Integer> MContractVideModelGetReviewStatus = null;
                    if (MContractVideModel != null) {
                        // read MContractVideModel.getReviewStatus()
                        MContractVideModelGetReviewStatus = MContractVideModel.getReviewStatus();
                    }
                    updateLiveDataRegistration(3, MContractVideModelGetReviewStatus);

                    // read safeUnbox(MContractVideModel.getReviewStatus().getValue())
                    int reviewStatus = ViewDataBinding.safeUnbox(MContractVideModelGetReviewStatus != null ? MContractVideModelGetReviewStatus.getValue() : null);

                    // read safeUnbox(MContractVideModel.getReviewStatus().getValue()) == 3
                    boolean reviewStatus3 = ((reviewStatus) == (3));

                    // read safeUnbox(MContractVideModel.getReviewStatus().getValue()) == 1
                    boolean reviewStatus1 = ((reviewStatus) == (1));
                if((dirtyFlags & 0xa8L) != 0) {
                    if(reviewStatus3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(reviewStatus1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read safeUnbox(MContractVideModel.getReviewStatus().getValue()) == 3 ? View.VISIBLE : View.GONE
                    reviewStatus3ViewVISIBLEViewGONE = ((reviewStatus3) ? (View.VISIBLE) : (View.GONE));

                    // read safeUnbox(MContractVideModel.getReviewStatus().getValue()) == 1 ? View.VISIBLE : View.GONE
                    reviewStatus1ViewVISIBLEViewGONE = ((reviewStatus1) ? (View.VISIBLE) : (View.GONE));
            }
            // Same shape as the small entry: only a posted true makes mboundView10 VISIBLE.
            if ((dirtyFlags & 0xb0L) != 0) {
                    LiveData<Boolean> MContractVideModelCanShowBigAddContract = null;
                    if (MContractVideModel != null) {
                        // read MContractVideModel.canShowBigAddContract()
                        MContractVideModelCanShowBigAddContract = MContractVideModel.canShowBigAddContract();
                    }
                    updateLiveDataRegistration(4, MContractVideModelCanShowBigAddContract);

                    // read safeUnbox(MContractVideModel.canShowBigAddContract().getValue())
                    boolean canShowBigAddContract = ViewDataBinding.safeUnbox(MContractVideModelCanShowBigAddContract != null ? MContractVideModelCanShowBigAddContract.getValue() : null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(canShowBigAddContract) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read safeUnbox(MContractVideModel.canShowBigAddContract().getValue()) ? View.VISIBLE : View.GONE
                    MContractVideModelCanShowBigAddContractViewVISIBLEViewGONE = ((canShowBigAddContract) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only on a full refresh or a new skills list (0x80 or 0x40); LiveData changes in the
        // model never reach this block.
        if ((dirtyFlags & 0xc0L) != 0) {
                int skillsSize = 0;
                CustomProfileInfo.SkillItem skillsGet0 = null;
                // A null list leaves the size at 0 and the first item null. For an empty list, the
                // data-binding helper getFromList yields null instead of throwing.
                if (skills != null) {
                    // read mSkills.get(0)
                    skillsGet0 = getFromList(skills, 0);
                    // read mSkills.size()
                    skillsSize = skills.size();
                }
                    // Without a first item the popularity stays 0, so the formatted text below
                    // still receives a number.
                    if (skillsGet0 != null) {
                        // read mSkills.get(0).popularity
                        skillsGet0Popularity = skillsGet0.popularity;
                    }

                // read mSkills.size() > 0
                skillsSizeGt0 = (skillsSize) > (0);
            if((dirtyFlags & 0xc0L) != 0) {
                if(skillsSizeGt0) {
                        // 0x200 marks a non-empty list in the local copy, and later decides
                        // whether the popularity string is built.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }

                // The %d placeholder receives the first skill's popularity, which is 0 for an
                // empty or null list; the result goes to profileContract1Diamond.
                skillsPopularityText = String.format("\u5b8c\u6210\u53ef\u83b7\u5f97%d\u4eba\u6c14\u503c", skillsGet0Popularity);
                // The visibility local starts at 0, which is View.VISIBLE, so only an empty or
                // null list has to change it. Example: a list of size 2 whose first popularity is
                // 50 keeps mboundView1 visible, while an empty list hides it.
                if (!skillsSizeGt0) {
                    skillsSizeGt0ViewVISIBLEViewGONE = View.GONE;
                }
        }

        // popularity as plain text, only needed when there are skills
        String skillsGet0PopularityString = (dirtyFlags & 0x200L) != 0 ? String.valueOf(skillsGet0Popularity) : null;
        // For a non-empty list this is the popularity as text, so 50 becomes "50". For an empty or
        // null list it is "". It is null only when the skills block did not run, and then it is
        // not written.
        String skillsSizeGt0PopularityOrEmpty = (dirtyFlags & 0xc0L) != 0 ? (skillsSizeGt0 ? skillsGet0PopularityString : "") : null;

        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {
            // Each write below is guarded by the same mask as the block that computed its value.
            this.mboundView10.setVisibility(MContractVideModelCanShowBigAddContractViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setVisibility(skillsSizeGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.profileContract1Diamond, skillsPopularityText);
            TextViewBindingAdapter.setText(this.profileContract2Diamond, skillsSizeGt0PopularityOrEmpty);
        }
        // Listeners are attached only when 0x80 is set, which happens through invalidateAll; later
        // rebinds leave them in place.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            // Routing: mboundView1 goes to case 1, mboundView9 to case 2 and mboundView10 to case
            // 3.
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.reviewFail.setVisibility(reviewStatus3ViewVISIBLEViewGONE);
            this.reviewWaiting.setVisibility(reviewStatus1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.mboundView9.setVisibility(MContractVideModelCanShowSmallAddContractViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.profileContract1Content, MContractVideModelGetSkillContentValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView5.setVisibility(mProfileIsContractViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(mProfileIsContractViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MContractVideModel != null
                boolean MContractVideModelJavaLangObjectNull = false;
                // MContractVideModel
                com.tencent.rapidapp.business.user.profile.ContractVideoModel MContractVideModel = mMContractVideModel;


                // The model is copied to a local first, so a concurrent setter cannot null it
                // between the check and the call. With no model bound, the click does nothing.
                MContractVideModelJavaLangObjectNull = (MContractVideModel) != (null);
                if (MContractVideModelJavaLangObjectNull) {



                    // Index 0 matches the first skill, whose popularity the skill views display.
                    MContractVideModel.onSkillClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MContractVideModel != null
                boolean MContractVideModelJavaLangObjectNull = false;
                // MContractVideModel
                com.tencent.rapidapp.business.user.profile.ContractVideoModel MContractVideModel = mMContractVideModel;


                MContractVideModelJavaLangObjectNull = (MContractVideModel) != (null);
                if (MContractVideModelJavaLangObjectNull) {



                    // Cases 2 and 3 come from the small and big add-contract views, and both call
                    // the same handler.
                    MContractVideModel.onAddContractClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // MContractVideModel != null
                boolean MContractVideModelJavaLangObjectNull = false;
                // MContractVideModel
                com.tencent.rapidapp.business.user.profile.ContractVideoModel MContractVideModel = mMContractVideModel;


                MContractVideModelJavaLangObjectNull = (MContractVideModel) != (null);
                if (MContractVideModelJavaLangObjectNull) {



                    MContractVideModel.onAddContractClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MContractVideModel.skillContent
        flag 1 (0x2L): MContractVideModel.canShowSmallAddContract
        flag 2 (0x4L): MContractVideModel.mProfile
        flag 3 (0x8L): MContractVideModel.reviewStatus
        flag 4 (0x10L): MContractVideModel.canShowBigAddContract
        flag 5 (0x20L): MContractVideModel
        flag 6 (0x40L): Skills
        flag 7 (0x80L): null
        flag 8 (0x100L): mSkills.size() > 0 false
        flag 9 (0x200L): mSkills.size() > 0 true
        flag 10 (0x400L): mProfile.isContract() false
        flag 11 (0x800L): mProfile.isContract() true
        flag 12 (0x1000L): canShowSmallAddContract false
        flag 13 (0x2000L): canShowSmallAddContract true
        flag 14 (0x4000L): mSkills.size() > 0 false
        flag 15 (0x8000L): mSkills.size() > 0 true
        flag 16 (0x10000L): reviewStatus == 3 false
        flag 17 (0x20000L): reviewStatus == 3 true
        flag 18 (0x40000L): reviewStatus == 1 false
        flag 19 (0x80000L): reviewStatus == 1 true
        flag 20 (0x100000L): mProfile.isContract() false
        flag 21 (0x200000L): mProfile.isContract() true
        flag 22 (0x400000L): canShowBigAddContract false
        flag 23 (0x800000L): canShowBigAddContract true
    flag mapping end*/
    //end
}
