/*
 * Binds a certification guide dialog to a CertificationGuideViewModel, so that two of its LiveData
 * fields drive view visibility and an image. setViewModel and the two LiveData observers each set
 * a bit in mDirtyFlags and schedule a rebind. executeBindings later snapshots and clears those
 * bits, then reapplies only the views whose inputs were marked. Bit 0x1 tracks
 * showGotoCertification, 0x2 targetDescription, 0x4 the view model itself and 0x8 a full refresh,
 * so a new view model or invalidateAll reaches every view. Every read or write of mDirtyFlags here
 * happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class DialogGuideCertificationBindingImpl extends DialogGuideCertificationBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Maps the one view found by id to its slot in the bindings array; the other slots are
        // filled from the layout's binding tags.
        viewIds = new SparseIntArray();
        // Slot 6 is the view passed last to the superclass constructor and is cast there to
        // QMUIRelativeLayout.
        viewIds.put(R.id.tips_know, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout9;
    @NonNull
    private final android.view.View divider;

    public DialogGuideCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, are collected in one walk of the view tree before the
        // private constructor hands them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private DialogGuideCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local field
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[3]
            , (com.tencent.melonteam.basicmodule.widgets.NeoImageView) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[6]
            );
        // Once the array is built the binding tags are no longer needed, so each captured view's
        // tag is reset to null; slot 0 (root layout) and slot 2 (divider) are not passed to the
        // superclass and are kept in this class's own fields.
        this.certificationIcon.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout9 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set; there are no child bindings to check.
     */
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
        boolean variableSet = true;
        // Only variable id 1 is the view model; any other id is ignored and reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((profile.certification.CertificationGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable profile.certification.CertificationGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads both LiveData
            // fields and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered for showGotoCertification and 1 the slot for
        // targetDescription; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<Boolean> ViewModelVisible, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the framework to request a rebind.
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
    /**
     * Same pattern as onVisibleChanged, marking bit 0x2 so the next pass redoes only the image.
     */
    private boolean onTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTargetDescription, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every branch below works on the same
        // instance even if setViewModel runs meanwhile.
        profile.certification.CertificationGuideViewModel viewModel = mViewModel;
        java.lang.String viewModelTargetDescriptionGetValue = null;
        boolean viewModelVisibleGetValue = false;
        int viewModelVisibleViewAVDIGONE = 0;
        int viewModelVisibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTargetDescription = null;
        androidx.lifecycle.LiveData<Boolean> viewModelVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd combines the visibility field (0x1), the view model (0x4) and full refresh
            // (0x8); a targetDescription change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showGotoCertification
                        viewModelVisible = viewModel.showGotoCertification;
                    }
                    // Registering slot 0 with the current LiveData moves the observer to it; with
                    // a null view model the value is null and the slot is cleared.
                    updateLiveDataRegistration(0, viewModelVisible);


                    // safeUnbox turns a null Boolean into false, so an unset value hides the
                    // certification icon and confirm button and shows the title and divider.
                    if (viewModelVisible != null) {
                        // read viewModel.showGotoCertification.getValue()
                        viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVisibleGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.showGotoCertification.getValue() ? View.GONE : View.VISIBLE
                viewModelVisibleViewGONEViewVISIBLE = ((viewModelVisibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.showGotoCertification.getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleViewAVDIGONE = ((viewModelVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe pairs targetDescription with the view model and full refresh; a visibility
            // change alone (0x1) leaves the image untouched.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.targetDescription
                        viewModelTargetDescription = viewModel.targetDescription;
                    }
                    updateLiveDataRegistration(1, viewModelTargetDescription);


                    if (viewModelTargetDescription != null) {
                        // read viewModel.targetDescription.getValue()
                        viewModelTargetDescriptionGetValue = viewModelTargetDescription.getValue();
                    }
            }
        }
        // Example: showGotoCertification becomes true, bit 0x1 is set, and this block makes the
        // icon and button VISIBLE and the title and divider GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.certificationIcon.setVisibility(viewModelVisibleViewAVDIGONE);
            this.confirmButton.setVisibility(viewModelVisibleViewAVDIGONE);
            this.titleText.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
            this.divider.setVisibility(viewModelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The targetDescription value, possibly null, is passed as the image URI for
            // avatarImage.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.avatarImage, viewModelTargetDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showGotoCertification
        flag 1 (0x2L): viewModel.targetDescription
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.showGotoCertification.getValue()
    flag mapping end*/
}
