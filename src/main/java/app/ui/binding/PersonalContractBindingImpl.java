/*
 * Binds a personal contract panel to a profile view model and a list of custom profile items. Five
 * LiveData values from the model each get an observable slot, and each slot's callback sets one
 * bit. The model, the list and a full refresh add bits 0x20, 0x40 and 0x80. executeBindings
 * snapshots and clears the bits under the lock, recomputes only the values whose mask matches,
 * then sets visibility, text and click listeners. Taps on three containers reach
 * _internalCallbackOnClick, which forwards them to the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.ContractViewModel;
import app.binding.listener.ClickListener;

import java.util.List;

public class PersonalContractBindingImpl extends PersonalContractBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener contractClickListener;
    @Nullable
    private final View.OnClickListener genderClickListener;
    @Nullable
    private final View.OnClickListener nameClickListener;

    /**
     * Bits: 0x1 skill quote, 0x2 profile info, 0x4 review status, 0x8 contract-enabled flag, 0x10
     * contract-empty flag, 0x20 profile model, 0x40 item list, 0x80 full refresh. The
     * constructor's invalidateAll replaces the -1 start value with 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final QMUIRelativeLayout nameContainer;
    @NonNull
    private final LinearLayout genderContainer;
    @NonNull
    private final RelativeLayout levelContainer;
    @NonNull
    private final RelativeLayout ageContainer;
    @NonNull
    private final LinearLayout contractContainer;

    static {
        sIncludes = null;
        // The title and the money icon are located by view id and land in slots 11 and 12. The
        // other slots come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_contract_title, 11);
        sViewsWithIds.put(R.id.money_icon, 12);
    }

    public PersonalContractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractViewModel profile = mProfile;
        List<CustomProfileInfo.CustomProfileInfoItem> customProfileInfos = mCustomProfileInfos;
        String profileGetSkillQuote = null;
        int skillProviderVisibility = 0;
        int nonSkillProviderVisibility = 0;
        int reviewStatusOneVisibility = 0;
        int reviewStatusThreeVisibility = 0;
        int contractEnabledVisibility = 0;
        int contractEmptyVisibility = 0;

        // 0xbf covers every bit except the list bit 0x40, so a change to the list alone skips all
        // LiveData work.
        if ((dirtyFlags & 0xbfL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> skillQuote = null;
                if (profile != null) {
                    skillQuote = profile.getSkillQuote();
                }
                // Slot 0 tracks the skill quote. Its emissions reach onNameChanged, which sets
                // 0x1.
                updateLiveDataRegistration(0, skillQuote);

                if (skillQuote != null) {
                    profileGetSkillQuote = skillQuote.getValue();
                }
            }

            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<CustomProfileInfo> profileLiveData = null;
                if (profile != null) {
                    profileLiveData = profile.profileLiveData;
                }
                // Slot 1 tracks the profile info, and onInfoChanged sets 0x2.
                updateLiveDataRegistration(1, profileLiveData);

                CustomProfileInfo profileInfo = profileLiveData != null ? profileLiveData.getValue() : null;
                // A missing model, LiveData or value counts as not a skill provider. That shows
                // the age container and hides the level container.
                boolean isSkillProvider = profileInfo != null && profileInfo.isSkillProvider();
                if (isSkillProvider) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }

                skillProviderVisibility = ((isSkillProvider) ? (View.VISIBLE) : (View.GONE));
                nonSkillProviderVisibility = ((isSkillProvider) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<Integer> reviewStatus = null;
                if (profile != null) {
                    reviewStatus = profile.getReviewStatus();
                }
                // Slot 2, where onCountChanged sets 0x4.
                updateLiveDataRegistration(2, reviewStatus);

                // A null status unboxes to 0. Example: 3 shows the first row and hides the second,
                // 1 does the reverse, and 0 or any other value hides both.
                int reviewStatusValue = ViewDataBinding.safeUnbox(reviewStatus != null ? reviewStatus.getValue() : null);
                boolean reviewStatusThree = reviewStatusValue == 3;
                boolean reviewStatusOne = reviewStatusValue == 1;
                if (reviewStatusThree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (reviewStatusOne) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                reviewStatusOneVisibility = ((reviewStatusOne) ? (View.VISIBLE) : (View.GONE));
                reviewStatusThreeVisibility = ((reviewStatusThree) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<Boolean> contractEnabled = null;
                if (profile != null) {
                    contractEnabled = profile.isContractEnabled();
                }
                // Slot 3, where onEnabledChanged sets 0x8. A null value unboxes to false, which
                // hides the gender container.
                updateLiveDataRegistration(3, contractEnabled);

                boolean contractEnabledValue = ViewDataBinding.safeUnbox(contractEnabled != null ? contractEnabled.getValue() : null);
                if (contractEnabledValue) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }

                contractEnabledVisibility = ((contractEnabledValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> contractEmpty = null;
                if (profile != null) {
                    contractEmpty = profile.isContractEmpty();
                }
                // Slot 4, where onFlagChanged sets 0x10. A null value unboxes to false, which
                // hides the contract container.
                updateLiveDataRegistration(4, contractEmpty);

                boolean contractEmptyValue = ViewDataBinding.safeUnbox(contractEmpty != null ? contractEmpty.getValue() : null);
                if (contractEmptyValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                contractEmptyVisibility = ((contractEmptyValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        int firstItemCount;
        boolean customProfileInfosNotEmpty;
        String rewardString;
        int nameContainerVisibility;
        // Runs on a list change or a full refresh. A null list is treated like an empty one.
        if ((dirtyFlags & 0xc0L) != 0) {
            CustomProfileInfo.CustomProfileInfoItem firstItem;
            int size;
            if (customProfileInfos != null) {
                // getFromList yields null for an empty list, so the count falls back to 0 below.
                firstItem = getFromList(customProfileInfos, 0);
                size = customProfileInfos.size();
            }
            else {
                firstItem = null;
                size = 0;
            }
            // the first contract's reward (its diamond count)
            firstItemCount = firstItem != null ? firstItem.diamond : 0;
            customProfileInfosNotEmpty = size > 0;
            if (customProfileInfosNotEmpty) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }

            // reward text uses the count of the first item
            rewardString = String.format("完成可获得%d人气值", Integer.valueOf(firstItemCount));
            // Example: one item with diamond 50 gives VISIBLE and a reward text formatted with 50.
            // An empty or null list gives GONE and formats 0.
            nameContainerVisibility = ((customProfileInfosNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // These are placeholders only. Every view that uses them is guarded by 0xc0, so none
            // is touched on this pass.
            firstItemCount = 0;
            customProfileInfosNotEmpty = false;
            rewardString = null;
            nameContainerVisibility = 0;
        }
        // Bit 0x200 is set above only when the list is non-empty, so this string exists only in
        // that case.
        String firstItemCountString = (dirtyFlags & 0x200L) != 0 ? String.valueOf(firstItemCount) : null;
        // Example: a list whose first diamond is 50 gives the tag "50", while an empty list gives
        // an empty string that clears the tag.
        String countString = (dirtyFlags & 0xc0L) != 0 ? (customProfileInfosNotEmpty ? firstItemCountString : "") : null;

        // The three listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.nameContainer.setOnClickListener(nameClickListener);
            this.genderContainer.setOnClickListener(genderClickListener);
            this.contractContainer.setOnClickListener(contractClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.nameContainer.setVisibility(nameContainerVisibility);
            TextViewBindingAdapter.setText(this.description, rewardString);
            TextViewBindingAdapter.setText(this.tag, countString);
        }
        // The gender container follows the contract-enabled flag.
        if ((dirtyFlags & 0xa8L) != 0) {
            this.genderContainer.setVisibility(contractEnabledVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.levelContainer.setVisibility(skillProviderVisibility);
            this.ageContainer.setVisibility(nonSkillProviderVisibility);
        }
        // The contract container is shown while the contract-empty flag is true.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.contractContainer.setVisibility(contractEmptyVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, profileGetSkillQuote);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.firstRow.setVisibility(reviewStatusThreeVisibility);
            this.secondRow.setVisibility(reviewStatusOneVisibility);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x80 is in every mask and
                // covers all other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 28 select the list and the model. Any other id is ignored and returns false.
        if (14 == variableId) {
            setCustomProfileInfos((List<CustomProfileInfo.CustomProfileInfoItem>) variable);
        }
        else if (28 == variableId) {
            setProfile((ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomProfileInfos(@Nullable List<CustomProfileInfo.CustomProfileInfoItem> CustomProfileInfos) {
        this.mCustomProfileInfos = CustomProfileInfos;
        synchronized(this) {
            // 0x40 re-runs only the list block.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable ContractViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x20 is in each LiveData mask, so a new model re-registers all five observers and
            // recomputes every view driven by the profile.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(LiveData<Integer> Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(LiveData<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInfoChanged(LiveData<CustomProfileInfo> Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFlagChanged(LiveData<Boolean> Flag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onInfoChanged((LiveData<CustomProfileInfo>) object, fieldId);
            case 2 :
                return onCountChanged((LiveData<Integer>) object, fieldId);
            case 3 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onFlagChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private PersonalContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots. The casts rely on the slot indices that mapBindings assigned.
        super(bindingComponent, root, 5
            , (ImageView) bindings[12], (TextView) bindings[11]
            , (TextView) bindings[4], (TextView) bindings[8]
            , (TextView) bindings[6], (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2], (LinearLayout) bindings[0]
            );
        this.nameContainer = (QMUIRelativeLayout) bindings[1];
        this.nameContainer.setTag(null);
        this.genderContainer = (LinearLayout) bindings[10];
        this.genderContainer.setTag(null);
        this.levelContainer = (RelativeLayout) bindings[5];
        this.levelContainer.setTag(null);
        this.ageContainer = (RelativeLayout) bindings[7];
        this.ageContainer.setTag(null);
        this.contractContainer = (LinearLayout) bindings[9];
        this.contractContainer.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.tag.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        setRootTag(root);
        // These ids route clicks in _internalCallbackOnClick: 1 is the name container, 2 the contract container, 3
        // the gender container.
        this.contractClickListener = new ClickListener(this, 2);
        this.genderClickListener = new ClickListener(this, 3);
        this.nameClickListener = new ClickListener(this, 1);
        // Schedules the first full bind, which also attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at tap time, and with no model every tap is ignored. Ids 2 and 3 both
        // open the homepage settings, and id 1 calls onContractClick with index 0.
        ContractViewModel profile = mProfile;
        switch(sourceId) {
        case 1: {
            if (profile != null) {
                profile.onContractClick(0);
            }
            break;
        }
        case 2: {
            if (profile != null) {
                profile.openHomepageSettings();
            }
            break;
        }
        case 3: {
            if (profile != null) {
                profile.openHomepageSettings();
            }
            break;
        }
        }
    }
}
