/*
 * Keeps the views of one person card in step with a PersonItemViewModel. The constructor collects
 * 36 views through mapBindings, passes most of them to the base binding and schedules a full first
 * pass. Each of the fifteen LiveData fields on the view model owns one bit of a long dirty mask,
 * the view model itself owns bit 15, and a full invalidation owns bit 16. A change in an observed
 * LiveData sets its bit in onFieldChange, and setViewModel sets bit 15 and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock, reads only the sources
 * whose own bit, bit 15 or bit 16 is set, and writes text, visibility and images to the matching
 * views.
 */
package com.tencent.rapidapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.R;

/**
 * Most views are handed to the FragmentMatchItemPersonBinding constructor. The mboundView fields
 * declared here hold the remaining bound views, which the base class does not receive.
 */
public class FragmentMatchItemPersonBindingImpl extends FragmentMatchItemPersonBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings handles only this layout's own
     * views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots run from 21 to 35, after the 0 to 20 range used by tagged views. The array
        // size of 36 passed to mapBindings has to stay at least the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container1, 21);
        sViewsWithIds.put(R.id.video_container, 22);
        sViewsWithIds.put(R.id.video_view, 23);
        sViewsWithIds.put(R.id.button_retry, 24);
        sViewsWithIds.put(R.id.guide_click, 25);
        sViewsWithIds.put(R.id.click_ani, 26);
        sViewsWithIds.put(R.id.mission_layout, 27);
        sViewsWithIds.put(R.id.mission_text, 28);
        sViewsWithIds.put(R.id.mission_coin, 29);
        sViewsWithIds.put(R.id.profile_bottom, 30);
        sViewsWithIds.put(R.id.bottom_info_layout, 31);
        sViewsWithIds.put(R.id.first_line_layout, 32);
        sViewsWithIds.put(R.id.second_line_layout, 33);
        sViewsWithIds.put(R.id.divider, 34);
        // 35 is the highest slot. Adding another id entry means raising the 36 in the public
        // constructor to match.
        sViewsWithIds.put(R.id.signature, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Filled from slot 2. Its visibility follows viewModel.loadingVisible (bit 0x2).
     */
    @NonNull
    private final com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView mboundView2;
    /**
     * Filled from slot 3. Its visibility follows viewModel.retryVisible (bit 0x1).
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Filled from slot 4. It shows viewModel.number formatted to three characters, and is
     * refreshed only on bits 15 and 16.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Filled from slot 6. It shows the nickname from userInfo (bit 0x8).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Filled from slot 7. BsnssProfileViewModel.setCharmLevelIcon draws it from charmLevel (bit
     * 0x800).
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Filled from slot 14. It is shown only when gender unboxes to 1 (bit 0x100).
     */
    @NonNull
    private final com.tencent.rapidapp.base.widgets.FlowLayout mboundView14;
    /**
     * Filled from slot 20. It shows the skill text, and its container matchuiItemSkill shares the
     * same bit 0x200.
     */
    @NonNull
    private final android.widget.TextView mboundView20;

    /**
     * Walks the inflated root once with mapBindings and collects every bound view into a 36-slot
     * array. It then delegates so the array is unpacked in one place.
     */
    public FragmentMatchItemPersonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMatchItemPersonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observed local fields. It matches localFieldId 0 to 14 in
        // onFieldChange and the indices passed to updateLiveDataRegistration. The casts are
        // positional, so their order must match the base constructor's parameter list slot for
        // slot.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.tencent.melonteam.basicmodule.widgets.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[23]
            );
        // Views found by binding tag have their tags cleared once they are held in fields. The
        // lookup is finished and does not read the tags again.
        this.age.setTag(null);
        this.city.setTag(null);
        this.company.setTag(null);
        this.distance.setTag(null);
        this.income.setTag(null);
        this.matchuiItemFaceId.setTag(null);
        this.matchuiItemSkill.setTag(null);
        // Slot 0 is the root layout, stored like any other bound view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.tencent.rapidapp.base.widgets.FlowLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.tencent.rapidapp.business.match.ui.match.widget.MatchUIVideoLoadingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.onlineStatus.setTag(null);
        this.onlineStatusDot.setTag(null);
        this.profession.setTag(null);
        this.profileAvatar.setTag(null);
        this.school.setTag(null);
        this.thumb.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only bit 16, which every section of executeBindings tests, so the first pass writes
        // every bound view even before a view model is set. With a null view model, texts are set
        // to null and visibilities take the defaults traced in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. Bit 16 alone makes every section of
     * executeBindings run, so any bits it overwrites are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including bit 16 from invalidateAll. With sIncludes null there are
        // no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is routed, to setViewModel, and reports true. Any other id changes
     * nothing and returns false. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.match.ui.match.viewmodel.MatchItemViewModels.PersonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.match.ui.match.viewmodel.MatchItemViewModels.PersonItemViewModel ViewModel) {
        // The reference is stored before bit 15 is set, so the next executeBindings, which reads
        // mViewModel, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 appears in every section mask. One call therefore re-registers all fifteen
            // LiveData slots against the new model, or against null if ViewModel is null, and
            // rewrites every view.
            mDirtyFlags |= 0x8000L;
        }
        // Tells property-change listeners of this binding that id 5, the same id setVariable
        // routes, has changed. Then it schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number executeBindings passed to updateLiveDataRegistration; for
     * example, case 3 is the userInfo source. Returning true asks the base class to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRetryVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onLoadingVisibleChanged((android.arch.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onIncomeChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onUserInfoChanged((com.tencent.rapidapp.base.livedata.ObservableValue<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserInfo>) object, fieldId);
            case 4 :
                return onOnlineStatusDotVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onCompanyChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onFaceIdVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onCoverUrlChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onGenderChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onSkillChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onProfessionChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onCharmLevelChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onOnlineStatusTextChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onThumbnailVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onSchoolChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification a LiveData source reports, sets bit 0x1; any
     * other id leaves the mask alone and returns false. Each handler below has the same shape,
     * with bits 0x2 through 0x4000 in slot order.
     */
    private boolean onRetryVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelretryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the visibility of mboundView2.
     */
    private boolean onLoadingVisibleChanged(android.arch.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelloadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both the income text and its visibility.
     */
    private boolean onIncomeChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelincome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites age, city text, nickname and avatar together, because all four come from
     * one UserInfo value.
     */
    private boolean onUserInfoChanged(com.tencent.rapidapp.base.livedata.ObservableValue<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserInfo> ViewModeluserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of both onlineStatus and onlineStatusDot from a single value.
     */
    private boolean onOnlineStatusDotVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelonlineStatusDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the company text and its visibility.
     */
    private boolean onCompanyChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelcompany, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the visibility of matchuiItemFaceId.
     */
    private boolean onFaceIdVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelfaceIdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reloads the thumb image without touching its visibility.
     */
    private boolean onCoverUrlChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelcoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the visibility of mboundView14.
     */
    private boolean onGenderChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelgender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the matchuiItemSkill visibility and the mboundView20 text.
     */
    private boolean onSkillChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelskill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the profession text and its visibility.
     */
    private boolean onProfessionChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelprofession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 redraws the charm level icon in mboundView7.
     */
    private boolean onCharmLevelChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelcharmLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the onlineStatus text only. That view's visibility comes from bit 0x10.
     */
    private boolean onOnlineStatusTextChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelonlineStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the thumb visibility only. The image comes from bit 0x80.
     */
    private boolean onThumbnailVisibleChanged(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelthumbnailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the school text and its visibility.
     */
    private boolean onSchoolChanged(android.arch.lifecycle.LiveData<java.lang.String> ViewModelschool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads values for each dirty section, then it writes them to
     * views. Each section mask is its own bit plus 0x8000 and 0x10000, so a new model or
     * invalidateAll refreshes everything, while one LiveData change touches only its views. For
     * example, a skill change leaves 0x200, which matches 0x18200 and no other section mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being written sets a fresh bit. That triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.tencent.rapidapp.business.match.ui.match.viewmodel.MatchItemViewModels.PersonItemViewModel ViewModel = mViewModel;
        // Each local is assigned only inside the section whose mask also guards its use in the
        // apply phase, so a value that was not recomputed is never written. Several names do not
        // match their contents; the comments on the sections say what each one carries.
        java.lang.String androidXTextBindingAdapterSetTextAgeJavaLangStringEmpty = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelCharmLevelValue = 0;
        java.lang.String viewModelUserInfoRapidappBusinessUserProfileBsnssProfileViewModelGetAvatarUrl = null;
        java.lang.String stringInteger = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusValue = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelRetryVisibleValueInt0InvisibleGone = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelThumbnailVisibleValueInt0InvisibleGone = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusDotVisibleValueInt0InvisibleGone = 0;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibleValueInt0InvisibleGone = 0;
        java.lang.String viewModelCompanyJavaLangStringEmpty = null;
        int androidXTextBindingAdapterSetTextAgeJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        int viewModelFaceIdVisibleValueInt0InvisibleGone = 0;
        java.lang.String viewModelSkillJavaLangStringEmpty = null;
        java.lang.String viewModelProfessionJavaLangStringEmpty = null;
        java.lang.String schoolJavaLangString = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelDistanceVisible = 0;
        java.lang.String androidXTextBindingAdapterSetTextViewModelNumberViewDataBindingSafeUnboxViewModelNumberCvs = null;
        java.lang.String distanceJavaLangStringEmpty = null;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelGenderValueInt0InvisibleGone = 0;
        java.lang.String androidXTextBindingAdapterSetTextIncomeJavaLangStringEmpty = null;
        int stringIncome = 0;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelCityVisible = null;
        int distanceVisibility = 0;
        java.lang.String coverUrl = null;
        int skillVisibility = 0;
        int schoolVisibility = 0;

        // 0x1ffff covers bits 0 to 16. Every section and apply mask lies inside it, so with none
        // of these bits set the pass reads and writes nothing.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Re-points slot 0 at the current model's retryVisible, so after a model swap the old
            // source no longer raises bit 0x1. A null model registers null for the slot.
            if ((dirtyFlags & 0x18001L) != 0) {

                    final android.arch.lifecycle.LiveData<java.lang.Integer> viewModelRetryVisible = ViewModel != null ? ViewModel.retryVisible : null;
                    updateLiveDataRegistration(0, viewModelRetryVisible);


                    // safeUnbox turns a null value into 0, which is View.VISIBLE. A retryVisible
                    // holding null therefore shows mboundView3.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelRetryVisibleValueInt0InvisibleGone = android.databinding.ViewDataBinding.safeUnbox(viewModelRetryVisible != null ? viewModelRetryVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    final android.arch.lifecycle.MediatorLiveData<java.lang.Integer> viewModelLoadingVisible = ViewModel != null ? ViewModel.loadingVisible : null;
                    updateLiveDataRegistration(1, viewModelLoadingVisible);


                    // Same unboxing as retry: a null loadingVisible gives 0, View.VISIBLE, for
                    // mboundView2.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible = android.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? viewModelLoadingVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.String> viewModelIncome = ViewModel != null ? ViewModel.income : null;
                updateLiveDataRegistration(2, viewModelIncome);



                    final java.lang.String viewModelIncomeGetValue = viewModelIncome != null ? viewModelIncome.getValue() : null;
                    // The text is a fixed prefix followed by the value. With a null value, the
                    // concatenation yields the prefix plus "null", which the GONE visibility
                    // computed below hides.
                    androidXTextBindingAdapterSetTextIncomeJavaLangStringEmpty = "\u5e74\u6536\u5165" + viewModelIncomeGetValue;
                    // Only null hides the view. An empty string still leaves income VISIBLE,
                    // showing just the prefix.
                    final boolean viewModelIncomeGetValueJavaLangStringEmpty = viewModelIncomeGetValue == null;
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIncomeGetValueJavaLangStringEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // Despite its name, stringIncome holds the income view's visibility, not a
                    // string.
                    stringIncome = viewModelIncomeGetValueJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    final com.tencent.rapidapp.base.livedata.ObservableValue<java.lang.String, com.tencent.melonteam.framework.userframework.model.db.UserInfo> viewModelUserInfo = ViewModel != null ? ViewModel.userInfo : null;
                    updateLiveDataRegistration(3, viewModelUserInfo);



                    // When the UserInfo value is null, nickname, age, city and avatar all stay
                    // null and are written as null in the apply phase. In that case the previous
                    // card's text is replaced with nothing.
                    final com.tencent.melonteam.framework.userframework.model.db.UserInfo viewModelUserInfoGetValue = viewModelUserInfo != null ? viewModelUserInfo.getValue() : null;

                    if (viewModelUserInfoGetValue != null) {
                        // read viewModel.userInfo.getValue().getNickname()
                        stringInteger = viewModelUserInfoGetValue.getNickname();
                        // read viewModel.userInfo.getValue().getAge()
                        androidXTextBindingAdapterSetTextAgeJavaLangStringEmpty = viewModelUserInfoGetValue.getAge();
                        // read viewModel.userInfo.getValue().getCity()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelCityVisible = viewModelUserInfoGetValue.getCity();
                        // read viewModel.userInfo.getValue().getAvatarUrl()
                        viewModelUserInfoRapidappBusinessUserProfileBsnssProfileViewModelGetAvatarUrl = viewModelUserInfoGetValue.getAvatarUrl();
                    }
            }
            // number, distance, city visibility and distance visibility are plain reads on the
            // model, not LiveData. This section therefore runs only on bits 15 and 16, and later
            // changes to those values on the same model stay off screen until setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x18000L) != 0) {



                        // read viewModel.number
                        final int number = (ViewModel != null) ? ViewModel.number : 0;
                        // read viewModel.getDistance()
                        distanceJavaLangStringEmpty = (ViewModel != null) ? ViewModel.getDistance() : null;
                        // read viewModel.getCityVisibility()
                        androidXDatabindingViewDataBindingSafeUnboxViewModelDistanceVisible = (ViewModel != null) ? ViewModel.getCityVisibility() : 0;
                        // read viewModel.getDistanceVisibility()
                        distanceVisibility = (ViewModel != null) ? ViewModel.getDistanceVisibility() : 0;


                        // read String.format("%3d", viewModel.number)
                        androidXTextBindingAdapterSetTextViewModelNumberViewDataBindingSafeUnboxViewModelNumberCvs = String.format("%3d", number);
            }
            // One observed value feeds the visibility of two views in the apply phase.
            if ((dirtyFlags & 0x18010L) != 0) {

                    final android.arch.lifecycle.LiveData<java.lang.Integer> viewModelOnlineStatusDotVisible = ViewModel != null ? ViewModel.onlineStatusDotVisible : null;
                    updateLiveDataRegistration(4, viewModelOnlineStatusDotVisible);


                    androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusDotVisibleValueInt0InvisibleGone = android.databinding.ViewDataBinding.safeUnbox(viewModelOnlineStatusDotVisible != null ? viewModelOnlineStatusDotVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.String> viewModelCompany = ViewModel != null ? ViewModel.company : null;
                updateLiveDataRegistration(5, viewModelCompany);


                    // The company text is written as-is, and its null check alone picks the
                    // visibility.
                    viewModelCompanyJavaLangStringEmpty = viewModelCompany != null ? viewModelCompany.getValue() : null;
                    final boolean viewModelCompanyJavaLangStringEmpty1 = viewModelCompanyJavaLangStringEmpty == null;
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelCompanyJavaLangStringEmpty1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // The local named after age actually holds company visibility: GONE when the
                    // company value is null, VISIBLE otherwise, including for an empty string.
                    androidXTextBindingAdapterSetTextAgeJavaLangStringEmptyViewGONEViewVISIBLE = viewModelCompanyJavaLangStringEmpty1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    final android.arch.lifecycle.LiveData<java.lang.Integer> viewModelFaceIdVisible = ViewModel != null ? ViewModel.faceIdVisible : null;
                    updateLiveDataRegistration(6, viewModelFaceIdVisible);


                    // A null faceIdVisible unboxes to 0, View.VISIBLE, for matchuiItemFaceId.
                    viewModelFaceIdVisibleValueInt0InvisibleGone = android.databinding.ViewDataBinding.safeUnbox(viewModelFaceIdVisible != null ? viewModelFaceIdVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    final android.arch.lifecycle.LiveData<java.lang.String> viewModelCoverUrl = ViewModel != null ? ViewModel.coverUrl : null;
                    updateLiveDataRegistration(7, viewModelCoverUrl);


                    // The cover URL string stays null when either the model or the LiveData is
                    // null, and is written to thumb as null.
                    coverUrl = viewModelCoverUrl != null ? viewModelCoverUrl.getValue() : null;
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.Integer> viewModelGender = ViewModel != null ? ViewModel.gender : null;
                updateLiveDataRegistration(8, viewModelGender);


                    final java.lang.Integer viewModelGenderGetValue = viewModelGender != null ? viewModelGender.getValue() : null;
                    // Gender is compared with 1 after unboxing. A value of 1 shows mboundView14,
                    // while 0, 2 or null (unboxed to 0) hide it with GONE.
                    final boolean androidXDatabindingViewDataBindingSafeUnboxViewModelGender = android.databinding.ViewDataBinding.safeUnbox(viewModelGenderGetValue) == 1;
                if((dirtyFlags & 0x18100L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelGender) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    androidXDatabindingViewDataBindingSafeUnboxViewModelGenderValueInt0InvisibleGone = androidXDatabindingViewDataBindingSafeUnboxViewModelGender ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.String> viewModelSkill = ViewModel != null ? ViewModel.skill : null;
                updateLiveDataRegistration(9, viewModelSkill);


                    final java.lang.String viewModelSkillGetValue = viewModelSkill != null ? viewModelSkill.getValue() : null;
                    // The skill string goes to mboundView20's text, and its null check picks the
                    // matchuiItemSkill visibility.
                    viewModelSkillJavaLangStringEmpty = viewModelSkillGetValue;
                    final boolean viewModelSkillGetValueJavaLangStringEmpty = viewModelSkillGetValue == null;
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelSkillGetValueJavaLangStringEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    skillVisibility = viewModelSkillGetValueJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.String> viewModelProfession = ViewModel != null ? ViewModel.profession : null;
                updateLiveDataRegistration(10, viewModelProfession);


                    final java.lang.String viewModelProfessionGetValue = viewModelProfession != null ? viewModelProfession.getValue() : null;
                    viewModelProfessionJavaLangStringEmpty = viewModelProfessionGetValue;
                    final boolean viewModelProfessionGetValueJavaLangStringEmpty = viewModelProfessionGetValue == null;
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelProfessionGetValueJavaLangStringEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // The local named after loadingVisible actually holds profession visibility:
                    // GONE when the profession value is null, VISIBLE otherwise.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibleValueInt0InvisibleGone = viewModelProfessionGetValueJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    final android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCharmLevel = ViewModel != null ? ViewModel.charmLevel : null;
                    updateLiveDataRegistration(11, viewModelCharmLevel);


                    // A null charm level unboxes to 0 before it reaches setCharmLevelIcon.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelCharmLevelValue = android.databinding.ViewDataBinding.safeUnbox(viewModelCharmLevel != null ? viewModelCharmLevel.getValue() : null);
            }
            // Mask 0x19000 is bit 12 plus the model and full-invalidation bits.
            if ((dirtyFlags & 0x19000L) != 0) {

                    final android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelOnlineStatus = ViewModel != null ? ViewModel.onlineStatusText : null;
                    updateLiveDataRegistration(12, viewModelOnlineStatus);


                    // Plain string read: a null model or value writes null text to onlineStatus.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusValue = viewModelOnlineStatus != null ? viewModelOnlineStatus.getValue() : null;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    final android.arch.lifecycle.LiveData<java.lang.Integer> viewModelThumbnailVisible = ViewModel != null ? ViewModel.thumbnailVisible : null;
                    updateLiveDataRegistration(13, viewModelThumbnailVisible);


                    // Like retry and loading, a null thumbnailVisible unboxes to 0, View.VISIBLE,
                    // for thumb.
                    androidXDatabindingViewDataBindingSafeUnboxViewModelThumbnailVisibleValueInt0InvisibleGone = android.databinding.ViewDataBinding.safeUnbox(viewModelThumbnailVisible != null ? viewModelThumbnailVisible.getValue() : null);
            }
            // Mask 0x1c000 is bit 14 plus bits 15 and 16. School text and visibility follow the
            // same null rule as income and company.
            if ((dirtyFlags & 0x1c000L) != 0) {

                final android.arch.lifecycle.LiveData<java.lang.String> viewModelSchool = ViewModel != null ? ViewModel.school : null;
                updateLiveDataRegistration(14, viewModelSchool);


                    final java.lang.String viewModelSchoolGetValue = viewModelSchool != null ? viewModelSchool.getValue() : null;
                    schoolJavaLangString = viewModelSchoolGetValue;
                    final boolean viewModelSchoolGetValueJavaLangStringEmpty = viewModelSchoolGetValue == null;
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelSchoolGetValueJavaLangStringEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    schoolVisibility = viewModelSchoolGetValueJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The apply phase starts here. Each block repeats its section's mask, so a view is written
        // only when its source was read in this pass.
        if ((dirtyFlags & 0x18008L) != 0) {

            // These four writes share one UserInfo snapshot, so age, city, nickname and avatar
            // always come from the same value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.age, androidXTextBindingAdapterSetTextAgeJavaLangStringEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, androidXDatabindingViewDataBindingSafeUnboxViewModelCityVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringInteger);
            com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel.setAvatarUrl(this.profileAvatar, viewModelUserInfoRapidappBusinessUserProfileBsnssProfileViewModelGetAvatarUrl);
        }
        // city text comes from userInfo, but its visibility comes from getCityVisibility here.
        // mboundView4 shows number right-aligned in three characters: 7 becomes "  7", 42 becomes
        // " 42", 1234 stays "1234", and with no model it shows "  0".
        if ((dirtyFlags & 0x18000L) != 0) {

            this.city.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelDistanceVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceJavaLangStringEmpty);
            this.distance.setVisibility(distanceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidXTextBindingAdapterSetTextViewModelNumberViewDataBindingSafeUnboxViewModelNumberCvs);
        }
        // Text and visibility are written together, so a null company clears the text and hides
        // the view in one pass.
        if ((dirtyFlags & 0x18020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.company, viewModelCompanyJavaLangStringEmpty);
            this.company.setVisibility(androidXTextBindingAdapterSetTextAgeJavaLangStringEmptyViewGONEViewVISIBLE);
        }
        // The prefixed text is written even when the view is being hidden.
        if ((dirtyFlags & 0x18004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.income, androidXTextBindingAdapterSetTextIncomeJavaLangStringEmpty);
            this.income.setVisibility(stringIncome);
        }
        // Only visibility is bound for matchuiItemFaceId; nothing else on that view changes here.
        if ((dirtyFlags & 0x18040L) != 0) {

            this.matchuiItemFaceId.setVisibility(viewModelFaceIdVisibleValueInt0InvisibleGone);
        }
        // The skill value drives two views, the container's visibility and mboundView20's text.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.matchuiItemSkill.setVisibility(skillVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelSkillJavaLangStringEmpty);
        }
        // The gender flag affects only this view's visibility.
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView14.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelGenderValueInt0InvisibleGone);
        }
        // The unboxed loadingVisible value goes straight to setVisibility without any mapping.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView2.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisible);
        }
        // The unboxed retryVisible value also goes to setVisibility unchanged.
        if ((dirtyFlags & 0x18001L) != 0) {

            this.mboundView3.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelRetryVisibleValueInt0InvisibleGone);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // The charm level is passed as a plain int, so a null LiveData value arrives as 0.
            com.tencent.rapidapp.business.user.profile.BsnssProfileViewModel.setCharmLevelIcon(this.mboundView7, androidXDatabindingViewDataBindingSafeUnboxViewModelCharmLevelValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Only the text is written here. The same view's visibility is set by the 0x18010
            // block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.onlineStatus, androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusValue);
        }
        // The dot's visibility value goes to both onlineStatus and onlineStatusDot, so hiding the
        // dot also hides the status text.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.onlineStatus.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusDotVisibleValueInt0InvisibleGone);
            this.onlineStatusDot.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelOnlineStatusDotVisibleValueInt0InvisibleGone);
        }
        // Text and visibility come from the same snapshot of the profession value.
        if ((dirtyFlags & 0x18400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.profession, viewModelProfessionJavaLangStringEmpty);
            this.profession.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingVisibleValueInt0InvisibleGone);
        }
        // A null school writes null text and hides the view with GONE.
        if ((dirtyFlags & 0x1c000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.school, schoolJavaLangString);
            this.school.setVisibility(schoolVisibility);
        }
        // The image and the visibility of thumb come from separate sources and bits. Either can
        // change without rewriting the other.
        if ((dirtyFlags & 0x18080L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.thumb, coverUrl);
        }
        // Writes the thumb visibility computed from thumbnailVisible, which defaults to VISIBLE
        // when the value is null.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.thumb.setVisibility(androidXDatabindingViewDataBindingSafeUnboxViewModelThumbnailVisibleValueInt0InvisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryVisible
        flag 1 (0x2L): viewModel.loadingVisible
        flag 2 (0x4L): viewModel.income
        flag 3 (0x8L): viewModel.userInfo
        flag 4 (0x10L): viewModel.onlineStatusDotVisible
        flag 5 (0x20L): viewModel.company
        flag 6 (0x40L): viewModel.faceIdVisible
        flag 7 (0x80L): viewModel.coverUrl
        flag 8 (0x100L): viewModel.gender
        flag 9 (0x200L): viewModel.skill
        flag 10 (0x400L): viewModel.profession
        flag 11 (0x800L): viewModel.charmLevel
        flag 12 (0x1000L): viewModel.onlineStatusText
        flag 13 (0x2000L): viewModel.thumbnailVisible
        flag 14 (0x4000L): viewModel.school
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
