/*
 * Keeps a demand section's views in step with a DemandViewModel. Three LiveData sources are
 * observed: a rejected flag, a has-content flag and the profile itself. Each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the pending bits, reads only the
 * sources those bits reach, and updates the text and visibility of the bound views. Until
 * setProfileInfo supplies a view model, every source is null, each Boolean unboxes to false and
 * the text is null, so the toggled views end up GONE.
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
import com.tencent.rapidapp.business.user.profile.DemandViewModel;

public class PersonalDemandBindingImpl extends PersonalDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.error_icon, 4);
    }
    /**
     * The fourth tagged view, kept here rather than passed to the base constructor.
     * executeBindings shows it only when the demand is rejected and the profile's isSelf() is
     * true.
     */
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Filled by setProfileInfo, so every executeBindings pass registers and reads these same
     * LiveData instances instead of calling the view model again.
     */
    private LiveData<Boolean> demandRejected, demandContent;
    // bit set of bindings waiting to be refreshed
    private long mDirtyFlags = -1L;

    public PersonalDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of five views: tagged ones by their tag
        // index, and error_icon through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching the local field ids 0 to 2 handled
        // by onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the fields hold them.
        this.nameView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills every view, even before
        // a view model is set.
        invalidateAll();
    }

    /**
     * In mDirtyFlags, bits 0x1, 0x2 and 0x4 mark changes in observed fields 0, 1 and 2, 0x8 marks
     * a new view model and 0x10 a full refresh. 0x10 alone is in every first-level mask of
     * executeBindings, so assigning it instead of ORing is enough to refresh every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any field change or setProfileInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only variable id this binding accepts. Any other id is reported as not set and
        // leaves the binding untouched.
        if (46 == variableId) {
            setProfileInfo((DemandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileInfo(@Nullable DemandViewModel ProfileInfo) {
        this.profileInfo = ProfileInfo;
        // each call maps the profile anew, so the binding keeps the two it registers
        demandRejected = ProfileInfo != null ? ProfileInfo.isDemandRejected() : null;
        demandContent = ProfileInfo != null ? ProfileInfo.hasDemandContent() : null;
        synchronized(this) {
            // 0x8 is in every first-level mask (0x1b, 0x1a, 0x1d), so a new view model
            // re-registers and re-reads all three sources.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observed field that fired to the dirty bit for that source. Ids 0, 1 and 2
        // match the registrations made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onBooleanLiveDataChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onProfileInfoChanged((LiveData<CustomProfileInfo>) object, fieldId);
            case 2 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanLiveDataChanged(LiveData<Boolean> BooleanLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the source dirty. Returning
        // true makes the base class request a rebind.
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
    private boolean onEnabledChanged(LiveData<Boolean> EnabledLiveData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that lands while the views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean profileInfoIsDemandRejectedLiveDataValue = null;
        int isDemandRejectedLiveDataViewVISIBLEViewGONE = 0;
        String profileInfoCustomProfileDetailCreatedTime = null;
        LiveData<Boolean> profileInfoHasDemandContentLiveData = null;
        DemandViewModel profileInfo = this.profileInfo;
        int isDemandRejectedLiveDataViewVISIBLEViewGONE1 = 0;
        CustomProfileInfo profileInfoProfileLiveDataValue = null;
        Boolean profileInfoHasDemandContentLiveDataValue = null;
        boolean profileInfoIsDemandRejectedLiveDataValueUnboxed = false;
        boolean profileInfoHasDemandContentLiveDataValueUnboxed = false;
        LiveData<CustomProfileInfo> profileInfoProfileLiveData = null;
        int isDemandRejectedLiveDataViewVISIBLEViewGONE2 = 0;
        LiveData<Boolean> profileInfoIsDemandRejectedLiveData = null;
        CustomProfileInfo.CustomProfileDetail profileInfoProfileLiveDataValueCustomProfileDetail = null;
        boolean profileInfoIsDemandRejectedLiveDataValueUnboxedBooleanTrueBooleanFalse = false;
        boolean profileInfoHasDemandContentOrIsDemandRejected = false;
        boolean profileInfoProfileLiveDataValueIsSelf = false;

        // 0x1f covers all five source bits. The branch bits set further down exist only in this
        // local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x1, 0x2, 0x8 and 0x10. The rejected flag is read not only when it changes
            // but also when the profile changes, because the error layout's visibility combines
            // both.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.isDemandRejected()
                        profileInfoIsDemandRejectedLiveData = demandRejected;
                    }
                    // With no view model this registers null, which drops any earlier observer on
                    // field 0.
                    updateLiveDataRegistration(0, profileInfoIsDemandRejectedLiveData);


                    if (profileInfoIsDemandRejectedLiveData != null) {
                        // read profileInfo.isDemandRejected().getValue()
                        profileInfoIsDemandRejectedLiveDataValue = profileInfoIsDemandRejectedLiveData.getValue();
                    }


                    // read safeUnbox(profileInfo.isDemandRejected().getValue())
                    profileInfoIsDemandRejectedLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoIsDemandRejectedLiveDataValue);
                // 0x10000 records a rejected demand and 0x8000 a non-rejected one. The isSelf read
                // further down runs only on 0x10000.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(profileInfoIsDemandRejectedLiveDataValueUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0x1a leaves out 0x1 and 0x4, because the demand text depends only on the profile value
            // and the view model.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.profileLiveData
                        profileInfoProfileLiveData = profileInfo.profileLiveData;
                    }
                    updateLiveDataRegistration(1, profileInfoProfileLiveData);


                    if (profileInfoProfileLiveData != null) {
                        // read profileInfo.profileLiveData.getValue()
                        profileInfoProfileLiveDataValue = profileInfoProfileLiveData.getValue();
                    }


                    if (profileInfoProfileLiveDataValue != null) {
                        // read profileInfo.profileLiveData.getValue().demand
                        profileInfoProfileLiveDataValueCustomProfileDetail = profileInfoProfileLiveDataValue.demand;
                    }


                    // A null at any link leaves the text null, and it is passed to the content
                    // text as is.
                    if (profileInfoProfileLiveDataValueCustomProfileDetail != null) {
                        // read profileInfo.profileLiveData.getValue().demand.text
                        profileInfoCustomProfileDetailCreatedTime = profileInfoProfileLiveDataValueCustomProfileDetail.text;
                    }
            }
            // 0x1d is 0x1, 0x4, 0x8 and 0x10, because both visibility results for the content
            // views need the content flag and the rejected flag.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (profileInfo != null) {
                        // read profileInfo.hasDemandContent()
                        profileInfoHasDemandContentLiveData = demandContent;
                    }
                    updateLiveDataRegistration(2, profileInfoHasDemandContentLiveData);


                    if (profileInfoHasDemandContentLiveData != null) {
                        // read profileInfo.hasDemandContent().getValue()
                        profileInfoHasDemandContentLiveDataValue = profileInfoHasDemandContentLiveData.getValue();
                    }


                    // read safeUnbox(profileInfo.hasDemandContent().getValue())
                    profileInfoHasDemandContentLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoHasDemandContentLiveDataValue);
                // 0x400 and 0x4000 record content present, and 0x200 and 0x2000 content absent.
                // The 0x4200 test below therefore catches either case.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(profileInfoHasDemandContentLiveDataValueUnboxed) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Re-reads the rejected flag whenever the content block ran. A pass started by 0x4 alone
        // skips the first rejected read (0x4 & 0x1b is 0), yet the combined results below still
        // need it.
        if ((dirtyFlags & 0x4200L) != 0) {

                if (profileInfo != null) {
                    // read profileInfo.isDemandRejected()
                    profileInfoIsDemandRejectedLiveData = demandRejected;
                }
            updateLiveDataRegistration(0, profileInfoIsDemandRejectedLiveData);


                if (profileInfoIsDemandRejectedLiveData != null) {
                    // read profileInfo.isDemandRejected().getValue()
                    profileInfoIsDemandRejectedLiveDataValue = profileInfoIsDemandRejectedLiveData.getValue();
                }


                // read safeUnbox(profileInfo.isDemandRejected().getValue())
                profileInfoIsDemandRejectedLiveDataValueUnboxed = ViewDataBinding.safeUnbox(profileInfoIsDemandRejectedLiveDataValue);
            if((dirtyFlags & 0x1bL) != 0) {
                if(profileInfoIsDemandRejectedLiveDataValueUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // !rejected is only needed when content is present, so it is computed on 0x4000 alone.
            if((dirtyFlags & 0x4000L) != 0) {
                    // read !safeUnbox(profileInfo.isDemandRejected().getValue())
                    profileInfoIsDemandRejectedLiveDataValueUnboxedBooleanTrueBooleanFalse = !profileInfoIsDemandRejectedLiveDataValueUnboxed;
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // the layout shows when there is demand content or the demand was rejected
            if (profileInfoHasDemandContentLiveDataValueUnboxed) {
                    profileInfoHasDemandContentOrIsDemandRejected = true;
            }
            else {
                    profileInfoHasDemandContentOrIsDemandRejected = profileInfoIsDemandRejectedLiveDataValueUnboxed;
            }
            // the content text shows only when there is demand content that was not rejected
            if (!profileInfoHasDemandContentLiveDataValueUnboxed) {
                    profileInfoIsDemandRejectedLiveDataValueUnboxedBooleanTrueBooleanFalse = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(profileInfoHasDemandContentOrIsDemandRejected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(profileInfoIsDemandRejectedLiveDataValueUnboxedBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: content true and rejected true give a combined result of true, so
            // contentLayout and subtitleView show. The show-text result is false, so nameView is
            // hidden.
            isDemandRejectedLiveDataViewVISIBLEViewGONE1 = ((profileInfoHasDemandContentOrIsDemandRejected) ? (View.VISIBLE) : (View.GONE));
            isDemandRejectedLiveDataViewVISIBLEViewGONE2 = ((profileInfoIsDemandRejectedLiveDataValueUnboxedBooleanTrueBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }

        // 0x10000 is set only for a rejected demand, so isSelf is read only then and otherwise
        // stays false.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (profileInfo != null) {
                    // read profileInfo.profileLiveData
                    profileInfoProfileLiveData = profileInfo.profileLiveData;
                }
            // Re-registering field 1 here keeps the profile observed on passes where the
            // demand-text block did not run.
            updateLiveDataRegistration(1, profileInfoProfileLiveData);


                if (profileInfoProfileLiveData != null) {
                    // read profileInfo.profileLiveData.getValue()
                    profileInfoProfileLiveDataValue = profileInfoProfileLiveData.getValue();
                }


                if (profileInfoProfileLiveDataValue != null) {
                    // read profileInfo.profileLiveData.getValue().isSelf()
                    profileInfoProfileLiveDataValueIsSelf = profileInfoProfileLiveDataValue.isSelf();
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // the error layout shows only to the owner of a rejected demand
            if (!profileInfoIsDemandRejectedLiveDataValueUnboxed) {
                    profileInfoProfileLiveDataValueIsSelf = false;
            }
            if((dirtyFlags & 0x1bL) != 0) {
                if(profileInfoProfileLiveDataValueIsSelf) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // View.VISIBLE is 0, the default of the result variable, so only the GONE case needs
            // an assignment.
            if (!profileInfoProfileLiveDataValueIsSelf) {
                    isDemandRejectedLiveDataViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // nameView takes the show-text result, while contentLayout and subtitleView share the
            // combined content-or-rejected result.
            this.nameView.setVisibility(isDemandRejectedLiveDataViewVISIBLEViewGONE2);
            this.contentLayout.setVisibility(isDemandRejectedLiveDataViewVISIBLEViewGONE1);
            this.subtitleView.setVisibility(isDemandRejectedLiveDataViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on 0x1a only, so a change in either Boolean flag never rewrites the text.
            TextViewBindingAdapter.setText(this.nameView, profileInfoCustomProfileDetailCreatedTime);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Applied under 0x1b, the same mask that computed the value, so the error layout
            // updates on a rejected-flag, profile or view-model change.
            this.mboundView3.setVisibility(isDemandRejectedLiveDataViewVISIBLEViewGONE);
        }
    }
}
