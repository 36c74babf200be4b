/*
 * Keeps the four child views of a review-result row in step with two bound objects: a
 * ResultReviewModel that supplies a reason and a timestamp, and a PartyLookupViewModel whose party
 * LiveData supplies a portrait URL and a name. Setters and change callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits in one locked step and writes only the view groups whose mask is hit. The party
 * LiveData is observed in slot 0 and the model in slot 1, and onFieldChange routes callbacks by
 * those slots.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import app.profile.util.TimeFormatter;

import com.tencent.rapidapp.business.group.GroupSummary;
import com.tencent.rapidapp.business.party.partycode.PartyLookupViewModel;
import com.tencent.rapidapp.business.party.review.view.holder.ResultReviewViewHolder.ResultReviewModel;

/**
 * Binds a ResultReviewModel and a PartyLookupViewModel. Dirty bits: 0x1 party info LiveData changed,
 * 0x2 model replaced or changed, 0x4 party model replaced, 0x8 full invalidation. Mask 0xd (1|4|8)
 * drives the portrait and name; mask 0xa (2|8) drives the reason and time.
 */
public class ItemReviewRstBindingImpl extends ItemReviewRstBinding {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views
     * captured by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.tencent.melonteam.basicmodule.widgets.NeoImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 5-slot array, indexes 0 to 4, which the
     * private constructor casts into the view fields.
     */
    public ItemReviewRstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReviewRstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the party LiveData and 1 for the model, the
        // same indexes that updateLiveDataRegistration and updateRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone satisfies both masks (0x8 & 0xd =
                // 0x8, 0x8 & 0xa = 0x8).
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 34 goes to setReviewRecord and id 26 to setReviewItem; any other id returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setReviewRecord((PartyLookupViewModel) variable);
        }
        else if (26 == variableId) {
            setReviewItem((ResultReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewRecord(@Nullable PartyLookupViewModel PartyModel) {
        // The view model itself is not registered, only the LiveData it returns, which
        // executeBindings registers in slot 0.
        this.mReviewRecord = PartyModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setReviewItem(@Nullable ResultReviewModel Model) {
        // Registering slot 1 before storing the field moves the observer from the previous model
        // to the new one; a null model removes it.
        updateRegistration(1, Model);
        this.mReviewItem = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartyModelPartyInfo((LiveData<GroupSummary>) object, fieldId);
            case 1 :
                return onChangeModel((ResultReviewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartyModelPartyInfo(LiveData<GroupSummary> PartyInfo, int fieldId) {
        // LiveData value changes arrive with field id 0. Bit 0x1 lies only in mask 0xd, so
        // portrait and name are re-read while reason and time stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ResultReviewModel Model, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty; any other field id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change during binding sets fresh
        // bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupSummary partyModelPartyInfoValue = null;
        PartyLookupViewModel partyModel = mReviewRecord;
        ResultReviewModel model = mReviewItem;
        java.lang.String modelReason = null;
        long modelReviewTime = 0;
        java.lang.String partyModelPartyInfoValuePortrait = null;
        java.lang.String modelFormatDurationModelReviewTime = null;
        java.lang.String partyModelPartyInfoValueName = null;
        LiveData<GroupSummary> partyModelPartyInfo = null;

        // Example: after only setReviewRecord the snapshot is 0x4. Since 0x4 & 0xd is nonzero this
        // block runs, while 0x4 & 0xa is zero, so the reason/time block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (partyModel != null) {
                    // read partyModel.partyInfo
                    partyModelPartyInfo = partyModel.getPartyLiveData();
                }
                // The LiveData comes from getPartyLiveData(). Re-registering here moves the observer when
                // a different LiveData is returned; null drops it.
                updateLiveDataRegistration(0, partyModelPartyInfo);

                // A null view model, LiveData or current value leaves portrait and name null, and
                // those nulls are then written into the views.
                if (partyModelPartyInfo != null) {
                    // read partyModel.partyInfo.value
                    partyModelPartyInfoValue = partyModelPartyInfo.getValue();
                }

                if (partyModelPartyInfoValue != null) {
                    // read partyModel.partyInfo.value.portrait
                    partyModelPartyInfoValuePortrait = partyModelPartyInfoValue.avatarUrl;
                    // read partyModel.partyInfo.value.name
                    partyModelPartyInfoValueName = partyModelPartyInfoValue.groupName;
                }
        }
        // With a null model the timestamp stays 0 and TimeFormatter.format is still called with 0,
        // so the time view shows that result instead of old text.
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.reason
                    modelReason = model.subTitle;
                    // read model.reviewTime
                    modelReviewTime = model.timeStamp;
                }

                // read TimeFormatter.format(model.timeStamp)
                modelFormatDurationModelReviewTime = TimeFormatter.format(modelReviewTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, partyModelPartyInfoValuePortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, partyModelPartyInfoValueName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFormatDurationModelReviewTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
