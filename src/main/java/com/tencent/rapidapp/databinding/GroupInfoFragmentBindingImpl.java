/*
 * Keeps the group info views in step with a PartyInfoViewModel and sends their clicks back to it.
 * Each LiveData read from the model takes one of five observed slots, and a change in slot n sets
 * dirty bit 1<<n; setting a new model sets 0x20 and a full refresh sets 0x40. requestRebind later
 * runs executeBindings, which takes and clears the bits under the lock, then recomputes and pushes
 * only the values whose masks match. Clicks pass through seven ClickCallback objects, each tagged
 * with a source id that _internalCallbackOnClick maps to one model method. The alert switch
 * instead gets a reusable AlertSwitchListener that calls the model directly.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

/**
 * Implements ClickCallback.Listener so each ClickCallback built in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class GroupInfoFragmentBindingImpl extends GroupInfoFragmentBinding implements com.tencent.rapidapp.generated.callback.ClickCallback.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views looked up by id; slots 21 to 29 are
     * filled this way and cast in the constructor, while lower slots come from the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.party_intro, 21);
        sViewsWithIds.put(R.id.group_chat_info_members_rev, 22);
        sViewsWithIds.put(R.id.group_chat_info_info_title, 23);
        sViewsWithIds.put(R.id.group_intro_edit_icon, 24);
        sViewsWithIds.put(R.id.group_info_join_icon, 25);
        sViewsWithIds.put(R.id.group_chat_clear_history, 26);
        sViewsWithIds.put(R.id.profile_close_page, 27);
        sViewsWithIds.put(R.id.profile_collasp_title_bar, 28);
        sViewsWithIds.put(R.id.profile_title_close_page, 29);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    /**
     * Views with no public field, kept because the bindings set their visibility or click
     * listeners: mboundView14 to mboundView16 follow the admin flag, and mboundView9, mboundView11
     * and mboundView14 get click callbacks.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener is built once in the constructor and attached in executeBindings; the number
     * in the field name is not its source id, for example mCallback77 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Cached so that binding a new model only retargets the same listener object; it stays null
     * until a non-null model is first bound.
     */
    private AlertSwitchListener mMViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;

    public GroupInfoFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29, matching the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GroupInfoFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, local field ids 0 to 4 as handled in
        // onFieldChange; the casts must follow the superclass constructor's parameter order or
        // views land in the wrong fields.
        super(bindingComponent, root, 5
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ScrollView) bindings[1]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            );
        // Clears the lookup tag left on each bound view, so getTag on these views returns null
        // afterwards.
        this.alertType.setTag(null);
        this.appProfileMore.setTag(null);
        this.appTitleProfileMore.setTag(null);
        this.groupChatDismissGroup.setTag(null);
        this.groupChatInfoDetail.setTag(null);
        this.groupChatQuitGroup.setTag(null);
        this.groupInfo.setTag(null);
        this.groupInfoAvator.setTag(null);
        this.groupInfoChangeTitle.setTag(null);
        this.groupInfoMaxMember.setTag(null);
        this.groupInfoMembers.setTag(null);
        this.groupInfoName.setTag(null);
        this.groupMemberCount.setTag(null);
        this.groupName.setTag(null);
        // Views without a public field are cast here from their slots and have their lookup tags
        // cleared in the same way.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.partyMember.setTag(null);
        // Tags the root with this binding so a later lookup on that root view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // listeners
        mCallback79 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1 to
        // 7 are each used once.
        mCallback77 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 4);
        mCallback80 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 7);
        mCallback78 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 5);
        mCallback74 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 1);
        mCallback76 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 3);
        mCallback75 = new com.tencent.rapidapp.generated.callback.ClickCallback(this, 2);
        // Views stay unfilled and without click listeners until the pass scheduled here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this same lock in every method, so flag updates
        // from observers and setters are not lost.
        synchronized(this) {
                // 0x40 is the full-refresh bit and replaces the all-ones start value; every mask
                // in executeBindings includes 0x40, so all branches run, including the one that
                // attaches click listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new model, a LiveData change or a full refresh, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the same variable id that setMViewModel reports through notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (29 == variableId) {
            setMViewModel((com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel MViewModel) {
        // The field is written outside the lock, but the flag set just below is what makes the
        // next pass read it.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Every mask from 0x60 upward includes 0x20, so the next pass re-reads each LiveData
            // from the new model and moves all five registrations to it.
            mDirtyFlags |= 0x20L;
        }
        // Tells property-change listeners on this binding that variable 29 changed, before the
        // rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Receives change notices for the LiveData registered in executeBindings and turns them into
     * dirty bits; it returns true only when a bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 canGotoMemebers, 1
        // isAdmin, 2 party intro, 3 member count, 4 party info. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelCanGotoMemebers((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMViewModelIsAdmin((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMViewModelGetPartyIntro((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelMemberCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMViewModelPartyInfo((android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.party.PartyInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the canGotoMemebers branch for recompute when its LiveData changes.
     */
    private boolean onChangeMViewModelCanGotoMemebers(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelCanGotoMemebers, int fieldId) {
        // For a LiveData, field id 0 means the whole value changed; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 reruns only the branches masked with 0x61: reading the flag and setting
            // partyMember's clickability.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeMViewModelIsAdmin(android.arch.lifecycle.LiveData<java.lang.Boolean> MViewModelIsAdmin, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 reruns the admin branch, which sets visibility, avatar clickability and the
            // groupName click.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeMViewModelGetPartyIntro(android.arch.lifecycle.LiveData<java.lang.String> MViewModelGetPartyIntro, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 reruns only the intro text.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeMViewModelMemberCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> MViewModelMemberCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 reruns only the member-count text.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeMViewModelPartyInfo(android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.party.PartyInfo> MViewModelPartyInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 reruns the group name and max-member texts.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at the values shown when the model or a LiveData value is null: false,
        // 0 or null.
        boolean androidxDatabindingViewDataBindingSafeUnboxMViewModelCanGotoMemebersGetValue = false;
        java.lang.Boolean mViewModelCanGotoMemebersGetValue = null;
        android.arch.lifecycle.LiveData<java.lang.Boolean> mViewModelCanGotoMemebers = null;
        com.tencent.rapidapp.business.party.PartyInfo mViewModelPartyInfoGetValue = null;
        java.lang.String mViewModelGetPartyInfoMMString = null;
        com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;
        java.lang.String mViewModelGetPartyIntroGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCountGetValue = 0;
        android.arch.lifecycle.LiveData<java.lang.Boolean> mViewModelIsAdmin = null;
        int booleanViewGONEMViewModelIsAdminVISIBLEGONE = 0;
        android.arch.lifecycle.LiveData<com.tencent.rapidapp.business.party.PartyInfo> mViewModelPartyInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCount = null;
        int booleanViewGONEMViewModelIsAdmin0VISIBLE = 0;
        android.widget.CompoundButton.OnCheckedChangeListener mViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.arch.lifecycle.LiveData<java.lang.String> mViewModelGetPartyIntro = null;
        java.lang.String mViewModelPartyInfoName = null;
        java.lang.Integer mViewModelMemberCountGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> mViewModelMemberCount = null;
        int mViewModelPartyInfoMaxMember = 0;
        java.lang.Boolean mViewModelIsAdminValue = null;
        boolean mViewModelIsAdminGetValue = false;

        // 0x7f is the union of all seven tracked bits; when none is set no value is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on bit 0x1, on a new model (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.canGotoMemebers()
                        mViewModelCanGotoMemebers = mViewModel.canGotoMemebers();
                    }
                    // Runs even with a null LiveData, which drops any earlier observation held in
                    // slot 0.
                    updateLiveDataRegistration(0, mViewModelCanGotoMemebers);


                    // A null LiveData or a null value unboxes to false, which leaves partyMember
                    // unclickable.
                    if (mViewModelCanGotoMemebers != null) {
                        // read mViewModel.canGotoMemebers().getValue()
                        mViewModelCanGotoMemebersGetValue = mViewModelCanGotoMemebers.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(mViewModel.canGotoMemebers().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelCanGotoMemebersGetValue = ViewDataBinding.safeUnbox(mViewModelCanGotoMemebersGetValue);
            }
            // When isAdmin holds true, the admin-only views become VISIBLE and the quit action
            // GONE; false or a null value gives the reverse, so a model whose isAdmin holds null
            // shows quit and hides dismiss.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.isAdmin()
                        mViewModelIsAdmin = mViewModel.isAdmin();
                    }
                    // Re-registers slot 1 on every admin pass, so after a model swap only the new
                    // model's isAdmin is observed.
                    updateLiveDataRegistration(1, mViewModelIsAdmin);


                    if (mViewModelIsAdmin != null) {
                        // read mViewModel.isAdmin().getValue()
                        mViewModelIsAdminValue = mViewModelIsAdmin.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(mViewModel.isAdmin().getValue())
                    mViewModelIsAdminGetValue = ViewDataBinding.safeUnbox(mViewModelIsAdminValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(mViewModelIsAdminGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read mViewModelIsAdmin0 ? View.GONE : View.VISIBLE
                    booleanViewGONEMViewModelIsAdmin0VISIBLE = ((mViewModelIsAdminGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read mViewModelIsAdmin0 ? View.VISIBLE : View.GONE
                    booleanViewGONEMViewModelIsAdminVISIBLEGONE = ((mViewModelIsAdminGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The intro string goes to setText as it is, null included.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getPartyIntro()
                        mViewModelGetPartyIntro = mViewModel.getPartyIntro();
                    }
                    // Slot 2 now follows the current model's intro LiveData, or nothing when the
                    // model is null.
                    updateLiveDataRegistration(2, mViewModelGetPartyIntro);


                    if (mViewModelGetPartyIntro != null) {
                        // read mViewModel.getPartyIntro().getValue()
                        mViewModelGetPartyIntroGetValue = mViewModelGetPartyIntro.getValue();
                    }
            }
            // The switch listener depends on no LiveData, so only a new model or a full refresh
            // touches it.
            if ((dirtyFlags & 0x60L) != 0) {

                    // Reuses the cached listener and points it at the current model; with a null
                    // model this local stays null and the switch ends up with no listener.
                    if (mViewModel != null) {
                        // read (mViewModel::onMessageAlarmChanged)
                        mViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mMViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mMViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new AlertSwitchListener()) : mMViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(mViewModel));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getMemberCount()
                        mViewModelMemberCount = mViewModel.getMemberCount();
                    }
                    // Slot 3 observes the member-count LiveData, so its updates later set bit 0x8.
                    updateLiveDataRegistration(3, mViewModelMemberCount);


                    // A null model or value counts as 0; with a count of 12 the text is the fixed
                    // prefix character, then "12", then the fixed suffix character.
                    if (mViewModelMemberCount != null) {
                        // read mViewModel.getMemberCount().getValue()
                        mViewModelMemberCountGetValue = mViewModelMemberCount.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(mViewModel.getMemberCount().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCountGetValue = ViewDataBinding.safeUnbox(mViewModelMemberCountGetValue);


                    // read ("\u5171" + ViewDataBinding.safeUnbox(mViewModel.getMemberCount().getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCount = ("\u5171" + androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCountGetValue);


                    // read ("\u5171" + ViewDataBinding.safeUnbox(mViewModel.getMemberCount().getValue()) + "\u4eba")
                    androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCount = (androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCount + "\u4eba");
            }
            // Both texts come from one PartyInfo value read below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.getPartyInfo()
                        mViewModelPartyInfo = mViewModel.getPartyInfo();
                    }
                    // Slot 4 observes the party info LiveData, so its updates later set bit 0x10.
                    updateLiveDataRegistration(4, mViewModelPartyInfo);


                    if (mViewModelPartyInfo != null) {
                        // read mViewModel.getPartyInfo().getValue()
                        mViewModelPartyInfoGetValue = mViewModelPartyInfo.getValue();
                    }


                    // If the value is null, the name stays null and the max-member text becomes
                    // "0", since maxMember keeps its default of 0 before String.valueOf.
                    if (mViewModelPartyInfoGetValue != null) {
                        // read mViewModel.getPartyInfo().getValue().maxMember
                        mViewModelPartyInfoMaxMember = mViewModelPartyInfoGetValue.maxMember;


                        // read mViewModel.getPartyInfo().getValue().name
                        mViewModelPartyInfoName = mViewModelPartyInfoGetValue.name;
                    }


                    // read String.valueOf(mViewModel.getPartyInfo().getValue().maxMember)
                    mViewModelGetPartyInfoMMString = java.lang.String.valueOf(mViewModelPartyInfoMaxMember);
            }
        }
        // Replaces the switch's checked-change listener; the null InverseBindingListener means the
        // checked state is not written back anywhere.
        if ((dirtyFlags & 0x60L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.alertType, mViewModelOnMessageAlarmChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
        }
        // The visibility pair computed above is applied together: the admin-only views take one
        // value and groupChatQuitGroup takes the opposite.
        if ((dirtyFlags & 0x62L) != 0) {

            this.appProfileMore.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            this.appTitleProfileMore.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            this.groupChatDismissGroup.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            this.groupChatQuitGroup.setVisibility(booleanViewGONEMViewModelIsAdmin0VISIBLE);
            // The avatar and groupName follow the admin flag for clickability; groupName keeps its
            // callback but is marked not clickable for non-admins.
            this.groupInfoAvator.setClickable(mViewModelIsAdminGetValue);
            this.groupInfoChangeTitle.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            ViewBindingAdapter.setOnClick(this.groupName, mCallback75, mViewModelIsAdminGetValue);
            this.mboundView14.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            this.mboundView15.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
            this.mboundView16.setVisibility(booleanViewGONEMViewModelIsAdminVISIBLEGONE);
        }
        // Runs on bit 0x4, a new model or a full refresh.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.groupChatInfoDetail, mViewModelGetPartyIntroGetValue);
        }
        // Click callbacks depend on no data, so they are attached only on a full refresh and are
        // not touched by model or LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.groupInfo.setOnClickListener(mCallback74);
            this.groupInfoMembers.setOnClickListener(mCallback77);
            this.mboundView11.setOnClickListener(mCallback79);
            this.mboundView14.setOnClickListener(mCallback80);
            this.mboundView9.setOnClickListener(mCallback78);
        }
        // Runs on bit 0x10 or a model change, since both texts derive from the same PartyInfo
        // value.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.groupInfoMaxMember, mViewModelGetPartyInfoMMString);
            TextViewBindingAdapter.setText(this.groupInfoName, mViewModelPartyInfoName);
        }
        // Writes the prefixed and suffixed count string built earlier.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.groupMemberCount, androidxDatabindingViewDataBindingSafeUnboxMViewModelMemberCount);
        }
        // partyMember forwards clicks only when canGotoMemebers holds true; a null value leaves it
        // unclickable.
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindingAdapter.setOnClick(this.partyMember, mCallback76, androidxDatabindingViewDataBindingSafeUnboxMViewModelCanGotoMemebersGetValue);
        }
    }
    // Listener Stub Implementations
    public static class AlertSwitchListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The model this listener forwards to; setValue retargets it when a new model is bound.
         */
        private com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so the caller can pass the
         * result straight to the switch and clear its listener for a null model.
         */
        public AlertSwitchListener setValue(com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Hands the switch and its new checked state to the model; the listener is attached
            // only after setValue returned it for a non-null model.
            this.value.onMessageAlarmChanged(arg0, arg1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor. Each case reads
        // mMViewModel at click time, so clicks after a model change reach the new model, and a
        // click while no model is set is dropped.
        switch(sourceId) {
            // Source 1, on groupInfo: passes the clicked view to showChatInfoDetail.
            case 1: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.showChatInfoDetail
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.showChatInfoDetail(callbackArg_0);
                }
                break;
            }
            // Source 2, on groupName, which is clickable only for admins: passes the view to
            // setGroupName.
            case 2: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.setGroupName
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.setGroupName(callbackArg_0);
                }
                break;
            }
            // Source 3, on partyMember, which is clickable only when canGotoMemebers holds true:
            // onMembersClick takes no view.
            case 3: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.onMembersClick
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onMembersClick();
                }
                break;
            }
            // Source 4, on groupInfoMembers: calls the same onMembersClick as source 3 but has no
            // clickability condition.
            case 4: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.onMembersClick
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {



                    mViewModel.onMembersClick();
                }
                break;
            }
            // Source 5, on mboundView9: passes the view to chatInfo.
            case 5: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.chatInfo
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.chatInfo(callbackArg_0);
                }
                break;
            }
            // Source 6, on mboundView11: passes the view to gotoChatHistory.
            case 6: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.gotoChatHistory
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.gotoChatHistory(callbackArg_0);
                }
                break;
            }
            // Source 7, on mboundView14, which is visible only for admins: passes the view to
            // announceInfo.
            case 7: {
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.announceInfo
                com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel mViewModel = mMViewModel;



                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.announceInfo(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
