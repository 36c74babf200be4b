/*
 * Keeps an introduction section's views in step with a SelfIntroViewModel. Four LiveData sources
 * are observed: a review-failed flag, the intro profile, the intro text and an intro-visible flag.
 * Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings takes the pending
 * bits, reads just the sources those bits reach, and sets the text and visibility of the bound
 * views. Because the visibility rules combine flags, some sources are read a second time under
 * branch bits that exist only in the local copy of the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.SelfIntroViewModel;

public class PersonalSelfIntroductionBindingImpl extends PersonalSelfIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // error_icon is the only view located by id, at index 4 of the mapped array; the others
        // are found by tag.
        sViewsWithIds.put(R.id.error_icon, 4);
    }

    /**
     * Filled by setIntroInfo, so each executeBindings pass registers and reads these same LiveData
     * instances.
     */
    private LiveData<Boolean> reviewFailed, introVisible;
    private LiveData<String> introTextData;
    // bit set of bindings waiting to be refreshed
    private long mDirtyFlags = -1L;

    public PersonalSelfIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: four by tag and error_icon by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalSelfIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, matching the local field ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // fields hold them.
        this.tagLayout.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * In mDirtyFlags, bits 0x1, 0x2, 0x4 and 0x8 mark changes in observed fields 0 to 3, 0x10 a
     * new view model and 0x20 a full refresh; bits from 0x40 up appear only in the local copy.
     * 0x20 is in every first-level mask, so assigning it is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any source
            // change or setIntroInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only accepted id; any other id returns false and changes nothing.
        if (46 == variableId) {
            setIntroInfo((SelfIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroInfo(@Nullable SelfIntroViewModel introInfo) {
        this.introInfo = introInfo;
        // each call maps the profile anew, so the binding keeps the three it registers
        reviewFailed = introInfo != null ? introInfo.isReviewFailed() : null;
        introTextData = introInfo != null ? introInfo.getIntroText() : null;
        introVisible = introInfo != null ? introInfo.isIntroVisible() : null;
        synchronized(this) {
            // 0x10 is in every first-level mask, so a new view model re-registers and re-reads all
            // sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the observed field that fired to its dirty bit. Ids 0 to 3 match the
        // registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onBooleanLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onProfileInfoChanged((LiveData<CustomProfileInfo>) object, fieldId);
            case 2 :
                return onTextChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanLiveDataChanged(LiveData<Boolean> BooleanLiveData, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the source. Returning true makes the base
        // class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProfileInfoChanged(LiveData<CustomProfileInfo> ProfileInfoLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTextChanged(LiveData<String> TextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> EnabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the update sets fresh bits for
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfIntroViewModel profileInfo = this.introInfo;
        CustomProfileInfo profileInfoProfileLiveDataValue = null;
        int isReviewFailedLiveDataViewVISIBLEViewGONE = 0;
        LiveData<Boolean> profileInfoIsReviewFailedLiveData = null;
        Boolean profileInfoIsReviewFailedLiveDataValue = null;
        boolean profileInfoIsReviewFailedLiveDataValueUnboxed = false;
        String profileInfoIntroTextLiveDataValue = null;
        boolean profileInfoIsIntroVisibleLiveDataValueUnboxed = false;
        int isIntroVisibleLiveDataViewVISIBLEViewGONE = 0;
        boolean profileInfoIsReviewFailedLiveDataValueUnboxedNot = false;
        int isIntroVisibleLiveDataViewVISIBLEViewGONE2 = 0;
        boolean profileInfoProfileLiveDataValueIsSelf = false;

        // 0x3f covers all six source bits. Branch bits are only added to this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is 0x1, 0x2, 0x10 and 0x20. The failed flag is also read when the intro profile
            // changes, because the tag layout's rule uses both.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.isReviewFailed()
                        profileInfoIsReviewFailedLiveData = reviewFailed;
                    }
                    updateLiveDataRegistration(0, profileInfoIsReviewFailedLiveData);


                    if (profileInfoIsReviewFailedLiveData != null) {
                        // read profileInfo.isReviewFailed().getValue()
                        profileInfoIsReviewFailedLiveDataValue = profileInfoIsReviewFailedLiveData.getValue();
                    }


                    // read safeUnbox(profileInfo.isReviewFailed().getValue())
                    profileInfoIsReviewFailedLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoIsReviewFailedLiveDataValue);
                // 0x8000 records a failed review and 0x4000 a passed one. Only 0x8000 lets the
                // isSelf read below run.
                if((dirtyFlags & 0x33L) != 0) {
                    if(profileInfoIsReviewFailedLiveDataValueUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x34 is 0x4, 0x10 and 0x20, because the text depends only on its own LiveData and
            // the view model.
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<String> profileInfoIntroTextLiveData = null;
                    if (profileInfo != null) {
                        // read profileInfo.getIntroText()
                        profileInfoIntroTextLiveData = introTextData;
                    }
                    updateLiveDataRegistration(2, profileInfoIntroTextLiveData);


                    if (profileInfoIntroTextLiveData != null) {
                        // read profileInfo.getIntroText().getValue()
                        profileInfoIntroTextLiveDataValue = profileInfoIntroTextLiveData.getValue();
                    }
            }
            // 0x39 is 0x1, 0x8, 0x10 and 0x20, because nameText's visibility combines the visible
            // flag with the failed flag.
            if ((dirtyFlags & 0x39L) != 0) {
                    LiveData<Boolean> profileInfoIsIntroVisibleLiveData = null;
                    Boolean profileInfoIsIntroVisibleLiveDataValue = null;
                    if (profileInfo != null) {
                        // read profileInfo.isIntroVisible()
                        profileInfoIsIntroVisibleLiveData = introVisible;
                    }
                    updateLiveDataRegistration(3, profileInfoIsIntroVisibleLiveData);


                    if (profileInfoIsIntroVisibleLiveData != null) {
                        // read profileInfo.isIntroVisible().getValue()
                        profileInfoIsIntroVisibleLiveDataValue = profileInfoIsIntroVisibleLiveData.getValue();
                    }


                    // read safeUnbox(profileInfo.isIntroVisible().getValue())
                    profileInfoIsIntroVisibleLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoIsIntroVisibleLiveDataValue);
                // 0x38 leaves out 0x1, because introText and contentLayout depend on isIntroVisible
                // alone.
                if((dirtyFlags & 0x38L) != 0) {
                    if(profileInfoIsIntroVisibleLiveDataValueUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x800 marks the intro as visible, the only case in which the failed flag must be
                // negated below.
                if((dirtyFlags & 0x39L) != 0) {
                    if(profileInfoIsIntroVisibleLiveDataValueUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Computed under 0x38, the same mask used to apply it, so the value is ready
                // whenever introText and contentLayout are set.
                if((dirtyFlags & 0x38L) != 0) {
                    // read safeUnbox(profileInfo.isIntroVisible().getValue()) ? View.VISIBLE : View.GONE
                    isIntroVisibleLiveDataViewVISIBLEViewGONE = ((profileInfoIsIntroVisibleLiveDataValueUnboxed) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }

        // A pass started by 0x8 alone skips the failed read in the first block (0x8 & 0x33 is 0),
        // so the flag is read again here whenever the intro is visible.
        if ((dirtyFlags & 0x800L) != 0) {

                if (profileInfo != null) {
                    // read profileInfo.isReviewFailed()
                    profileInfoIsReviewFailedLiveData = reviewFailed;
                }
            updateLiveDataRegistration(0, profileInfoIsReviewFailedLiveData);


                if (profileInfoIsReviewFailedLiveData != null) {
                    // read profileInfo.isReviewFailed().getValue()
                    profileInfoIsReviewFailedLiveDataValue = profileInfoIsReviewFailedLiveData.getValue();
                }


                // read safeUnbox(profileInfo.isReviewFailed().getValue())
                profileInfoIsReviewFailedLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoIsReviewFailedLiveDataValue);
            if((dirtyFlags & 0x33L) != 0) {
                if(profileInfoIsReviewFailedLiveDataValueUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read !safeUnbox(profileInfo.isReviewFailed().getValue())
                profileInfoIsReviewFailedLiveDataValueUnboxedNot = !profileInfoIsReviewFailedLiveDataValueUnboxed;
        }

        if ((dirtyFlags & 0x39L) != 0) {
            // the intro text shows only when the intro is visible and its review did not fail
            if (!profileInfoIsIntroVisibleLiveDataValueUnboxed) {
                    profileInfoIsReviewFailedLiveDataValueUnboxedNot = false;
            }
            if((dirtyFlags & 0x39L) != 0) {
                if(profileInfoIsReviewFailedLiveDataValueUnboxedNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: visible true and failed false give true, so nameText shows. Visible false
            // forces false, whatever the failed flag holds.
            isIntroVisibleLiveDataViewVISIBLEViewGONE2 = ((profileInfoIsReviewFailedLiveDataValueUnboxedNot) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x8000 is set only for a failed review, so isSelf is read only then and otherwise
        // stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
                LiveData<CustomProfileInfo> profileInfoProfileLiveData = null;
                if (profileInfo != null) {
                    // read profileInfo.intro
                    profileInfoProfileLiveData = profileInfo.intro;
                }
            // Field 1 is registered only here, so a change to intro can mark 0x2 only after a pass
            // in which the review had failed.
            updateLiveDataRegistration(1, profileInfoProfileLiveData);


                if (profileInfoProfileLiveData != null) {
                    // read profileInfo.intro.getValue()
                    profileInfoProfileLiveDataValue = profileInfoProfileLiveData.getValue();
                }


                if (profileInfoProfileLiveDataValue != null) {
                    // read profileInfo.intro.getValue().isSelf()
                    profileInfoProfileLiveDataValueIsSelf = profileInfoProfileLiveDataValue.isSelf();
                }
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // the error layout shows only to the owner of a failed intro
            if (!profileInfoIsReviewFailedLiveDataValueUnboxed) {
                    profileInfoProfileLiveDataValueIsSelf = false;
            }
            if((dirtyFlags & 0x33L) != 0) {
                if(profileInfoProfileLiveDataValueIsSelf) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // View.VISIBLE is 0, the default of the result, so only GONE is written. The tag
            // layout shows only when failed and isSelf are both true.
            if (!profileInfoProfileLiveDataValueIsSelf) {
                    isReviewFailedLiveDataViewVISIBLEViewGONE = View.GONE;
            }
        }


        if ((dirtyFlags & 0x33L) != 0) {

            // tagLayout is applied under 0x33, the mask that computed its value.
            this.tagLayout.setVisibility(isReviewFailedLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // introText and contentLayout share one result, driven by the visible flag alone.
            this.introText.setVisibility(isIntroVisibleLiveDataViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(isIntroVisibleLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // nameText's visibility uses the combined visible-and-not-failed result, while its
            // text below follows only 0x34.
            this.nameText.setVisibility(isIntroVisibleLiveDataViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With a null view model, LiveData or value, setText receives null.
            TextViewBindingAdapter.setText(this.nameText, profileInfoIntroTextLiveDataValue);
        }
    }
}
