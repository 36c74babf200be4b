/*
 * Binds a profile screen's views to the PersonalProfileViewModel held in the profile variable.
 * Changes come in through setProfile, invalidateAll or onFieldChange. Each of these marks bits in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits, rereads only the values whose bits are set, re-registers observers on the
 * LiveData it reads and writes the results to views. Four child bindings (titleBar, editPanel,
 * actionPanel, infoPanel) get sub-view-models and the lifecycle owner from here and are executed
 * after this binding's own views. Clicks come back through _internalCallbackOnClick, which turns
 * each listener's number into a view-model call.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.basicmodule.uibase.ViewBindingAdapters;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.rapidapp.base.setting.AppSetting;
import com.tencent.rapidapp.business.user.profile.ContractViewModel;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.TagInfoViewModel;

import java.util.List;

/**
 * Works as the click callback for its own listeners, so every click on a bound view arrives here
 * with the number the listener was built with.
 */
public class PersonalProfileBindingImpl extends PersonalProfileBinding implements app.binding.listener.ClickListener.ClickCallback {

    /**
     * Describes which binding slots hold included layouts. mapBindings reads it once per
     * inflation, and it is shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indexes for views that have no expressions. mapBindings uses it to
     * place those views in the bindings array read by the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 57 binding slots. Indexes 0 to 27 are views with expressions, 28 to 31 and 56
        // are included layouts and 32 to 54 are views found only by id (55 is unused). This count must match the
        // 57 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Slot 28 receives the binding for the layout included under view 1. The super constructor
        // casts it to AppPersonalImageBinding and passes it twice.
        sIncludes.setIncludes(1, new String[]{ "app_personal_image" }, new int[] { 28 },
                new int[] { com.tencent.lovelyvoice.R.layout.app_personal_image });
        // View 11 hosts four includes in slots 29, 30, 31 and 56, matched by position across the
        // three arrays.
        sIncludes.setIncludes(11, new String[]{"personal_taginfo_isme", "personal_contract", "personal_feed", "personal_skill"}, new int[] {29, 30, 31, 56},
                new int[] {com.tencent.lovelyvoice.R.layout.personal_taginfo_isme, com.tencent.lovelyvoice.R.layout.personal_contract, com.tencent.lovelyvoice.R.layout.personal_feed, com.tencent.lovelyvoice.R.layout.personal_skill});
        // Each id maps to one slot, and the super constructor casts that slot to a fixed type. For
        // example, avatar goes to slot 36 and is read as a RelativeLayout. Changing an id's slot
        // here without changing the cast would throw ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.swipe_container, 32);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.app_profile_sv, 33);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.transition_video_container, 34);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.person_masonry_gift_layout, 35);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.avatar, 36);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.name, 37);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.p_image_below_layout, 38);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_bg, 39);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_info, 40);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_medal, 41);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_progress, 42);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_wording, 43);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.level_border, 44);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.vip_banner, 45);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.recycler_view, 46);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.profile_collasp_title_bar, 47);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.bottom_button, 48);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.addFriendOrChat, 49);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.like_bottom_button, 50);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.btn_cover, 51);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.video_tag, 52);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.page_background, 53);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.iv_back, 54);
    }

    // bits 0-13: observed fields, bit 14 (0x4000): profile variable, bit 15 (0x8000): full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gets both a visibility from vipEnabled and a text from discountDesc, under two separate
     * dirty masks. A change to one rewrites only that property.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the nickname, like mboundView4. Both are rewritten together whenever user info is
     * dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Click source 14. Its listener is attached only during a full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView25;
    /**
     * Click source 16. As with the other listener targets, the listener is set only when bit
     * 0x8000 is in the dirty flags.
     */
    @NonNull
    private final com.qmuiteam.qmui.alpha.QMUIAlphaImageButton mboundView27;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Like every listener field, this one is created once in the constructor with the number its
     * name ends in. That number is the sourceId matched in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Inflation entry point. The slot count, include table and id table must agree with the casts
     * the private constructor makes on the resulting array.
     */
    public PersonalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 57 slots from the layout before the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass, clears their binding tags, builds the listeners
     * and schedules the first full bind. Runs once per inflated root.
     */
    private PersonalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable field slots, 0 to 13, that onFieldChange switches
        // over. The later arguments reuse slots already passed (49, 50, 48, 11, 29 and others), so
        // two superclass names can point at one view.
        super(bindingComponent, root, 14
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[49]
                , (android.widget.TextView) bindings[16]
                , (android.widget.FrameLayout) bindings[1]
                , (AppPersonalImageBinding) bindings[28]
                , (android.widget.ImageView) bindings[22]
                , (com.tencent.rapidapp.base.widgets.NestedScrollingView) bindings[33]
                , (android.widget.RelativeLayout) bindings[36]
                , (android.widget.TextView) bindings[5]
                , (com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[23]
                , (PersonalFeedBinding) bindings[31]
                , (android.widget.ImageView) bindings[39]
                , (android.view.View) bindings[44]
                , (android.widget.LinearLayout) bindings[40]
                , (org.libpag.PAGView) bindings[41]
                , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.RelativeLayout) bindings[50]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[35]
                , (PersonalContractBinding) bindings[30]
                , (PersonalTagInfoBinding) bindings[29]
                , (com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView) bindings[3]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (android.widget.ImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
                , (com.tencent.rapidapp.base.globalplayer.TextureViewContainer) bindings[34]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[24]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[45]
                , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                // The views under the names that BsnssProfileFragment reads (slots 51 to 56 are
                // theirs alone; the others are views that the names above hold too: its wallet
                // icon ivWallet is levelIcon, slot 23, which takes the wallet's click).
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[49]
                , (android.widget.RelativeLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[48]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.LinearLayout) bindings[11]
                , (PersonalTagInfoBinding) bindings[29]
                , (PersonalSkillBinding) bindings[56]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (AppPersonalImageBinding) bindings[28]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout) bindings[40]
                , (com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar) bindings[42]
                , (org.libpag.PAGView) bindings[41]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.TextView) bindings[43]
                , (android.view.View) bindings[44]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (PersonalFeedBinding) bindings[31]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[27]
                , (android.view.View) bindings[53]
                );
        // Clearing each expression view's tag after mapping keeps the tag from being mistaken for
        // a binding marker when the hierarchy is scanned again.
        this.hintText.setTag(null);
        this.contentFrame.setTag(null);
        this.coverImage.setTag(null);
        this.signText.setTag(null);
        this.avatarImage.setTag(null);
        this.genderIcon.setTag(null);
        this.statsLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.levelIcon.setTag(null);
        this.photoFrame.setTag(null);
        this.ageText.setTag(null);
        this.socialLayout.setTag(null);
        // Views with expressions but no superclass name are kept in these private fields. Their
        // slot numbers match the mboundView suffix.
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.badgeImage.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);
        this.emptyLayout.setTag(null);
        this.voiceLayout.setTag(null);
        this.giftPanel.setTag(null);
        this.moodFrame.setTag(null);
        this.shadowView.setTag(null);
        this.topLayout.setTag(null);
        this.hintText.setTag(null);
        this.closeIcon.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback10 = new app.binding.listener.ClickListener(this, 10);
        // The listeners capture this instance, so a click reads whatever profile is current at
        // click time rather than at construction.
        mCallback14 = new app.binding.listener.ClickListener(this, 14);
        mCallback11 = new app.binding.listener.ClickListener(this, 11);
        mCallback15 = new app.binding.listener.ClickListener(this, 15);
        mCallback8 = new app.binding.listener.ClickListener(this, 8);
        mCallback9 = new app.binding.listener.ClickListener(this, 9);
        mCallback2 = new app.binding.listener.ClickListener(this, 2);
        mCallback6 = new app.binding.listener.ClickListener(this, 6);
        mCallback3 = new app.binding.listener.ClickListener(this, 3);
        mCallback7 = new app.binding.listener.ClickListener(this, 7);
        mCallback12 = new app.binding.listener.ClickListener(this, 12);
        mCallback16 = new app.binding.listener.ClickListener(this, 16);
        mCallback4 = new app.binding.listener.ClickListener(this, 4);
        mCallback13 = new app.binding.listener.ClickListener(this, 13);
        mCallback1 = new app.binding.listener.ClickListener(this, 1);
        mCallback5 = new app.binding.listener.ClickListener(this, 5);
        // Sets the full-rebind bit and requests the first pass, so all views and listeners are
        // bound even if setProfile is never called.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and its four children. Any view value or listener
     * that depends on dirty bits is written again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending field bits. Bit 0x8000 is part of
            // every mask in executeBindings, so nothing they stood for is skipped.
            mDirtyFlags = 0x8000L;
        }
        // Children are invalidated before requestRebind so that executeBindingsOn sees them dirty
        // in the same pass.
        titleBar.invalidateAll();
        editPanel.invalidateAll();
        actionPanel.invalidateAll();
        infoPanel.invalidateAll();
        // Only schedules the work. The views change later, in executeBindings.
        requestRebind();
    }

    /**
     * Returns true as soon as any dirty bit is set here or in a child, checking this binding first
     * and then titleBar, editPanel, actionPanel and infoPanel in order.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by every writer of mDirtyFlags, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits of its own can still have pending work in a child, for
        // example after a LiveData inside an included layout changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (editPanel.hasPendingBindings()) {
            return true;
        }
        if (actionPanel.hasPendingBindings()) {
            return true;
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by layout inflation and by callers that only know the variable id. It
     * reports whether this binding owns that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id of the profile variable
        if (46 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 46. A null becomes a null profile.
            setProfile((com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel) variable);
        }
        else {
            // Any other id is left for the caller to handle, and no state changes.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model the whole screen reads from. The next pass rereads every value, because
     * 0x4000 is in every profile-related mask.
     */
    @Override
    public void setProfile(@Nullable com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel Profile) {
        // The field is written outside the lock. executeBindings copies it into a local once per
        // pass, so a pass never mixes two profiles.
        this.profile = Profile;
        synchronized(this) {
            // OR keeps any field bits already pending. Those bits only narrow what is rebound, and
            // 0x4000 already covers all profile-derived views.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that property 46 changed.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Children need the same owner so their LiveData observers start and stop with this screen
     * instead of staying inactive.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        editPanel.setLifecycleOwner(lifecycleOwner);
        actionPanel.setLifecycleOwner(lifecycleOwner);
        infoPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the numbers passed to updateLiveDataRegistration in
        // executeBindings. For example, slot 4 receives getBasicInfo() and slot 12 receives
        // AppSetting's mute icon LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileInfo((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 1 :
                // Slots 1, 3, 11 and 13 take changes from child bindings. No mask in
                // executeBindings tests their bits, so they only cause a rebind pass, during which
                // executeBindingsOn runs the children.
                return onChangeIncludedTagInfo((PersonalTagInfoBinding) object, fieldId);
            case 2 :
                return onChangeFollowData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludedImage((AppPersonalImageBinding) object, fieldId);
            case 4 :
                return onChangeNameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMergedText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGenderLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeSelfProfileInfo((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo>) object, fieldId);
            case 9 :
                return onChangeVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeUserInfo((androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity>) object, fieldId);
            case 11 :
                return onChangeIncludedContract((PersonalContractBinding) object, fieldId);
            case 12 :
                // Slot 12 is the mute icon LiveData from AppSetting. It is not read from the
                // profile, so its bit 0x1000 is tested together with the full-rebind bit only.
                return onChangeLiveCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeIncludedFeed((PersonalFeedBinding) object, fieldId);
        }
        // Slot numbers outside 0 to 13 are ignored and cause no rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern: a change with field id 0, meaning the whole object
     * changed, sets this slot's bit, which is 1 shifted left by the slot number. For slot 0 that
     * is 0x1.
     */
    private boolean onChangeProfileInfo(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> ProfileInfo, int localFieldId) {
        // Any other field id returns false and leaves the flags unchanged, so that change does not
        // rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, following the 1 << slot rule.
     */
    private boolean onChangeIncludedTagInfo(PersonalTagInfoBinding IncludedTagInfo, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is bound to hasValidContract(); bit 0x4 makes the pass reread it and reapply
     * actionPanel's root visibility.
     */
    private boolean onChangeFollowData(androidx.lifecycle.LiveData<java.lang.Boolean> FollowData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedImage(AppPersonalImageBinding IncludedImage, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameData(androidx.lifecycle.LiveData<java.lang.String> NameData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMergedText(androidx.lifecycle.MediatorLiveData<java.lang.String> mergedText, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> genderLevel, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelfProfileInfo(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo> SelfProfileInfo, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> visibleFlag, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800. That bit is not in 0xc7f5, so it does not enter the profile block.
     */
    private boolean onChangeIncludedContract(PersonalContractBinding IncludedContract, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which the mute icon block reads through mask 0x9000.
     */
    private boolean onChangeLiveCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveCount, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which drives every value taken from the user entity: nickname, gender
     * icons, VIP and isOther visibilities.
     */
    private boolean onChangeUserInfo(androidx.lifecycle.LiveData<com.tencent.melonteam.framework.userframework.model.db.UserEntity> UserInfo, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. Like the other child slots, it leads only to executeBindingsOn on the
     * children.
     */
    private boolean onChangeIncludedFeed(PersonalFeedBinding IncludedFeed, int localFieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single rebind pass on the UI thread. Each value is read only if its own bit, the profile bit
     * 0x4000 or the full bit 0x8000 is set, and each view is written under the same mask. For
     * example, a vipText change alone sets 0x40, enters the 0xc7f5 block, reads only vipText and
     * rewrites only nameText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field per pass, so setProfile on another thread cannot switch models
        // halfway through.
        PersonalProfileViewModel profile = this.profile;
        String basicInfoValue;
        int customInfoVisibility;
        int noCustomInfoVisibility;
        int vipVisibility;
        Drawable hintTextGenderDrawable;
        String subtitleValue;
        String mergedTextValue;
        String genderLevelText;
        List<CustomProfileInfo.CustomProfileInfoItem> profileInfoItems;
        int contractVisibility;
        int otherVisibility;
        int visibleFlagVisibility;
        PImageViewModel profilePhotoViewModel;
        Drawable basicInfoGenderDrawable;
        String nickname;
        String signature;
        TagInfoViewModel profileRelationViewModel;
        ContractViewModel profileHeaderViewModel;

        // 0xc7f5 covers slots 0, 2 and 4 to 10 plus the profile and full bits. The child slots and
        // the mute icon slot are left out, since none of their values come from the profile.
        if ((dirtyFlags & 0xc7f5L) != 0) {
            // photoViewModel and relationViewModel are plain fields, not LiveData. They are reread
            // only when the profile itself changes or on a full rebind.
            if ((dirtyFlags & 0xc000L) != 0 && profile != null) {
                // read profile.photoViewModel and profile.relationViewModel
                profilePhotoViewModel = profile.photoViewModel;
                profileRelationViewModel = profile.relationViewModel;
            } else {
                profilePhotoViewModel = null;
                profileRelationViewModel = null;
            }
            // Reading also means re-registering. updateLiveDataRegistration(4, ...) moves slot 4's
            // observer to the new LiveData, or drops it when the profile is null.
            if ((dirtyFlags & 0xc010L) != 0) {
                // read profile.getBasicInfo()
                LiveData<String> basicInfo = profile != null ? profile.getBasicInfo() : null;
                updateLiveDataRegistration(4, basicInfo);
                // A null profile or null LiveData gives a null text, which clears hintText and
                // signText.
                basicInfoValue = basicInfo != null ? basicInfo.getValue() : null;
            } else {
                basicInfoValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                // read profile.discountDesc (the VIP offer's wording)
                LiveData<String> subtitle = profile != null ? profile.discountDesc : null;
                updateLiveDataRegistration(5, subtitle);
                subtitleValue = subtitle != null ? subtitle.getValue() : null;
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                // read profile.vipText
                LiveData<String> mergedText = profile != null ? profile.vipText : null;
                updateLiveDataRegistration(6, mergedText);
                mergedTextValue = mergedText != null ? mergedText.getValue() : null;
            } else {
                mergedTextValue = null;
            }
            // The value goes through safeUnbox, which turns null into 0. A missing likeNum
            // therefore shows as "0", not as an empty text.
            if ((dirtyFlags & 0xc080L) != 0) {
                // read profile.likeNum
                LiveData<Integer> genderLevel = profile != null ? profile.likeNum : null;
                updateLiveDataRegistration(7, genderLevel);
                genderLevelText = String.valueOf(safeUnbox(genderLevel != null ? genderLevel.getValue() : null));
            } else {
                genderLevelText = null;
            }
            // Slot 8 follows profile.profileLiveData, which is a different LiveData from the
            // headerViewModel one in slot 0.
            long selfProfileInfoDirty = dirtyFlags & 0xc100L;
            if (selfProfileInfoDirty != 0) {
                // read profile.profileLiveData.getValue().hasCustomInfo()
                LiveData<CustomProfileInfo> selfProfileInfo = profile != null ? profile.profileLiveData : null;
                updateLiveDataRegistration(8, selfProfileInfo);
                CustomProfileInfo selfProfileInfoValue = selfProfileInfo != null ? selfProfileInfo.getValue() : null;
                boolean hasCustomInfo = selfProfileInfoValue != null && selfProfileInfoValue.hasCustomInfo();
                if (selfProfileInfoDirty != 0) {
                    if (hasCustomInfo) {
                        dirtyFlags |= 0x200000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x10000000L;
                    }
                }
                // A missing profile, a missing value and a value without custom info all count as
                // false. In each case the custom-info views are hidden and signText is shown
                // instead.
                customInfoVisibility = hasCustomInfo ? View.VISIBLE : View.GONE;
                noCustomInfoVisibility = hasCustomInfo ? View.GONE : View.VISIBLE;
            } else {
                customInfoVisibility = 0;
                noCustomInfoVisibility = 0;
            }
            long visibleFlagDirty = dirtyFlags & 0xc200L;
            // Slot 9 drives only mboundView15's visibility. A null or missing vipEnabled unboxes
            // to false and hides it.
            if (visibleFlagDirty != 0) {
                // read profile.vipEnabled
                LiveData<Boolean> visibleFlag = profile != null ? profile.vipEnabled : null;
                updateLiveDataRegistration(9, visibleFlag);
                boolean visibleFlagValue = safeUnbox(visibleFlag != null ? visibleFlag.getValue() : null);
                if (visibleFlagDirty != 0) {
                    dirtyFlags |= visibleFlagValue ? 0x80000L : 0x40000L;
                }
                // For example, vipEnabled true gives View.VISIBLE and false gives View.GONE. The
                // default 0 in the else branch is never applied, because the setter runs under the
                // same mask.
                visibleFlagVisibility = visibleFlagValue ? View.VISIBLE : View.GONE;
            } else {
                visibleFlagVisibility = 0;
            }
            // headerViewModel is read when either of its LiveData slots, 0 or 2, is dirty. If the
            // profile or headerViewModel is null, both slots are unregistered.
            if ((dirtyFlags & 0xc005L) != 0) {
                // read profile.headerViewModel
                profileHeaderViewModel = profile != null ? profile.headerViewModel : null;
                // A null headerViewModel, LiveData, value or skillList ends as a null list passed
                // to setCustomProfileInfos.
                if ((dirtyFlags & 0xc001L) != 0) {
                    // read profile.headerViewModel.profileLiveData.getValue().skillList
                    LiveData<CustomProfileInfo> profileInfo = profileHeaderViewModel != null ? profileHeaderViewModel.profileLiveData : null;
                    updateLiveDataRegistration(0, profileInfo);
                    CustomProfileInfo profileInfoValue = profileInfo != null ? profileInfo.getValue() : null;
                    profileInfoItems = profileInfoValue != null ? profileInfoValue.skillList : null;
                } else {
                    profileInfoItems = null;
                }
                long followDataDirty = dirtyFlags & 0xc004L;
                if (followDataDirty != 0) {
                    // read profile.headerViewModel.hasValidContract()
                    LiveData<Boolean> validContract = profileHeaderViewModel != null ? profileHeaderViewModel.hasValidContract() : null;
                    updateLiveDataRegistration(2, validContract);
                    // A null LiveData or value unboxes to false, so actionPanel's root is hidden
                    // until a valid contract is reported.
                    boolean hasValidContract = safeUnbox(validContract != null ? validContract.getValue() : null);
                    if (followDataDirty != 0) {
                        dirtyFlags |= hasValidContract ? 0x800000L : 0x400000L;
                    }
                    contractVisibility = hasValidContract ? View.VISIBLE : View.GONE;
                } else {
                    contractVisibility = 0;
                }
            } else {
                contractVisibility = 0;
                profileHeaderViewModel = null;
                profileInfoItems = null;
            }
            // All the user-derived fields come from one getValue() call, so they always describe
            // the same UserEntity snapshot.
            long userInfoDirty = dirtyFlags & 0xc400L;
            if (userInfoDirty != 0) {
                // read profile.userInfo.getValue()
                LiveData<UserEntity> userInfo = profile != null ? profile.userInfo : null;
                updateLiveDataRegistration(10, userInfo);
                UserEntity userInfoValue = userInfo != null ? userInfo.getValue() : null;
                Boolean userInfoIsVip;
                Integer userInfoGender;
                Boolean userInfoIsOther;
                if (userInfoValue != null) {
                    signature = userInfoValue.getSignature();
                    userInfoIsVip = userInfoValue.isVip();
                    nickname = userInfoValue.getNickname();
                    userInfoGender = userInfoValue.getGender();
                    userInfoIsOther = userInfoValue.isOther();
                } else {
                    userInfoIsOther = null;
                    signature = null;
                    userInfoIsVip = null;
                    nickname = null;
                    userInfoGender = null;
                }
                // A null user unboxes to false, 0 and false. That hides voiceLayout, giftPanel and
                // backIcon and selects the female icon.
                boolean isVip = safeUnbox(userInfoIsVip);
                int gender = safeUnbox(userInfoGender);
                boolean isOther = safeUnbox(userInfoIsOther);
                if (userInfoDirty != 0) {
                    dirtyFlags |= isVip ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= isOther ? 0x8000000L : 0x4000000L;
                }
                // voiceLayout and giftPanel share this value, so they always appear and disappear
                // together.
                vipVisibility = isVip ? View.VISIBLE : View.GONE;
                // gender 1 shows the male icon
                boolean isMale = gender == 1;
                // isOther true shows backIcon; false hides it with GONE.
                otherVisibility = isOther ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (isMale) {
                        dirtyFlags |= 0x20000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x40000000L;
                    }
                }
                // Any gender other than 1, including the 0 from a missing user, gets the female
                // icon. For example, gender 2 puts profile_icon_female on both hintText and
                // signText.
                hintTextGenderDrawable = getDrawableFromResource(this.hintText,
                        isMale ? com.tencent.lovelyvoice.R.drawable.profile_icon_male
                        : com.tencent.lovelyvoice.R.drawable.profile_icon_female);
                basicInfoGenderDrawable = getDrawableFromResource(this.signText,
                        isMale ? com.tencent.lovelyvoice.R.drawable.profile_icon_male
                        : com.tencent.lovelyvoice.R.drawable.profile_icon_female);
            } else {
                otherVisibility = 0;
                signature = null;
                hintTextGenderDrawable = null;
                basicInfoGenderDrawable = null;
                vipVisibility = 0;
                nickname = null;
            }
        } else {
            otherVisibility = 0;
            signature = null;
            hintTextGenderDrawable = null;
            nickname = null;
            basicInfoGenderDrawable = null;
            profilePhotoViewModel = null;
            profileHeaderViewModel = null;
            basicInfoValue = null;
            profileRelationViewModel = null;
            customInfoVisibility = 0;
            noCustomInfoVisibility = 0;
            vipVisibility = 0;
            genderLevelText = null;
            visibleFlagVisibility = 0;
            subtitleValue = null;
            contractVisibility = 0;
            profileInfoItems = null;
            mergedTextValue = null;
        }
        // 0x9000 is the mute slot bit plus the full bit only. setProfile alone does not reread the
        // mute icon, because the icon does not depend on the profile.
        long muteIconDirty = dirtyFlags & 0x9000L;
        Integer muteIconRes;
        if (muteIconDirty != 0) {
            // read AppSetting.getMuteIconRes().getValue()
            LiveData<Integer> muteIcon = AppSetting.getMuteIconRes();
            updateLiveDataRegistration(12, muteIcon);
            muteIconRes = muteIcon != null ? muteIcon.getValue() : null;
        } else {
            muteIconRes = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc400L) != 0) {
            // Writes happen only after every read, and each group is guarded by the mask its
            // values were read under. This way unchanged views keep their current state.
            TextViewBindingAdapter.setDrawableLeft(this.hintText, hintTextGenderDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.signText, basicInfoGenderDrawable);
            // avatarImage and badgeImage get the same value on every pass.
            PImageViewModel.bindAvatar(this.avatarImage, signature);
            TextViewBindingAdapter.setText(this.mboundView20, nickname);
            TextViewBindingAdapter.setText(this.mboundView4, nickname);
            PImageViewModel.bindAvatar(this.badgeImage, signature);
            // These visibilities come from the user entity, so they refresh under the same 0xc400
            // mask as the nickname.
            this.backIcon.setVisibility(otherVisibility);
            this.voiceLayout.setVisibility(vipVisibility);
            this.giftPanel.setVisibility(vipVisibility);
        }
        // hintText and signText always carry the same basic-info text. Which of them is visible is
        // decided under mask 0xc100.
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, basicInfoValue);
            TextViewBindingAdapter.setText(this.signText, basicInfoValue);
        }
        // hintText is hidden exactly when signText is shown. The other four views follow hintText,
        // so all five track hasCustomInfo together.
        if ((dirtyFlags & 0xc100L) != 0) {
            this.hintText.setVisibility(customInfoVisibility);
            this.signText.setVisibility(noCustomInfoVisibility);
            this.genderIcon.setVisibility(customInfoVisibility);
            this.statsLayout.setVisibility(customInfoVisibility);
            this.bottomLayout.setVisibility(customInfoVisibility);
            this.levelIcon.setVisibility(customInfoVisibility);
        }
        // Child view models change only when the profile is replaced or all is invalidated,
        // matching how photoViewModel and relationViewModel are read.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.titleBar.setViewModel(profilePhotoViewModel);
            this.infoPanel.setFeed(profile);
            this.actionPanel.setProfile(profileHeaderViewModel);
            this.editPanel.setUser(profileRelationViewModel);
        }
        // The listeners never change, so they are attached only on a full rebind. They stay in
        // place afterwards because nothing else calls setOnClickListener on these views.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.coverImage.setOnClickListener(mCallback11);
            this.genderIcon.setOnClickListener(mCallback8);
            this.bottomLayout.setOnClickListener(mCallback6);
            this.levelIcon.setOnClickListener(mCallback12);
            this.photoFrame.setOnClickListener(mCallback15);
            this.mboundView25.setOnClickListener(mCallback14);
            this.mboundView27.setOnClickListener(mCallback16);
            this.badgeImage.setOnClickListener(mCallback2);
            this.shareIcon.setOnClickListener(mCallback10);
            this.backIcon.setOnClickListener(mCallback9);
            this.voiceLayout.setOnClickListener(mCallback4);
            this.giftPanel.setOnClickListener(mCallback3);
            this.moodFrame.setOnClickListener(mCallback13);
            this.shadowView.setOnClickListener(mCallback5);
            this.topLayout.setOnClickListener(mCallback7);
            this.closeIcon.setOnClickListener(mCallback1);
        }
        // ageText shows likeNum as text, for example 12 becomes "12".
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, genderLevelText);
        }
        // mboundView15's visibility and text are set in separate steps under separate bits. A
        // vipEnabled change leaves its text alone.
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mboundView15.setVisibility(visibleFlagVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, subtitleValue);
        }
        // Hides or shows the whole actionPanel layout, while its content is set separately through
        // setCustomProfileInfos under slot 0.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.actionPanel.getRoot().setVisibility(contractVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.actionPanel.setCustomProfileInfos(profileInfoItems);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mergedTextValue);
        }
        // A null resource value is passed through to bindRapidSrcResource unchanged.
        if (muteIconDirty != 0) {
            ViewBindingAdapters.bindRapidSrcResource(this.closeIcon, muteIconRes);
        }
        // Children run last, so the view models and visibilities set above in this pass are
        // already in place when they bind.
        executeBindingsOn(titleBar);
        executeBindingsOn(editPanel);
        executeBindingsOn(actionPanel);
        executeBindingsOn(infoPanel);
    }

    /**
     * Receives every click from the listeners built in the constructor. Source 1 runs through
     * AppSetting whether or not a profile is set; sources 2 to 16 do nothing while profile is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1:
                // The mute toggle is static and does not depend on the profile, so closeIcon keeps
                // working before a profile is set.
                AppSetting.onMuteClick(callbackView);
                break;
            // The profile is copied to a local before the null check, so a concurrent setProfile
            // cannot null it between the check and the call.
            case 2: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onAvatarClick(callbackView);
                }
                break;
            }
            // Both VIP views open the VIP page through the view model's VIP click (onVipClick).
            case 3: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onVipClick();
                }
                break;
            }
            case 4: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onVipClick();
                }
                break;
            }
            case 5: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onLikeClick(callbackView);
                }
                break;
            }
            // Sources 6, 9 and 10 (bottomLayout, backIcon, shareIcon) all call
            // onCompleteDegreeClick with the clicked view.
            case 6: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onCompleteDegreeClick(callbackView);
                }
                break;
            }
            case 7: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onChatClick();
                }
                break;
            }
            // Sources 8 and 11 (genderIcon and coverImage) both call onEditClick, which takes no
            // view.
            case 8: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onEditClick();
                }
                break;
            }
            case 9: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onCompleteDegreeClick(callbackView);
                }
                break;
            }
            // Sources 9 and 10, from backIcon and shareIcon, reach the same handler.
            case 10: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onCompleteDegreeClick(callbackView);
                }
                break;
            }
            case 11: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onEditClick();
                }
                break;
            }
            // Source 12 comes from levelIcon, the same view the superclass also exposes as
            // ivWallet.
            case 12: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onWalletClick();
                }
                break;
            }
            // Source 13 is moodFrame's listener.
            case 13: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onMoreClick();
                }
                break;
            }
            // Sources 13 and 14, from moodFrame and mboundView25, reach the same handler.
            case 14: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onMoreClick();
                }
                break;
            }
            // Source 15 is photoFrame's listener and calls onBackClick.
            case 15: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onBackClick();
                }
                break;
            }
            // Sources 15 and 16, from photoFrame and mboundView27, reach the same handler.
            case 16: {
                PersonalProfileViewModel profile = this.profile;
                if (profile != null) {
                    profile.onBackClick();
                }
                break;
            }
            // Numbers outside 1 to 16 are ignored.
            default:
                break;
        }
    }
}
