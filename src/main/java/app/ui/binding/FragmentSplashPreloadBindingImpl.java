/*
 * Binds one text view to the loading message of a preload view model. setViewModel and changes to
 * the observed LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, calls getLoadingMessage, registers the
 * returned LiveData in observer slot 0 and writes its current value into the text view. Bit 0x1
 * marks a LiveData change, 0x2 a replaced view model and 0x4 a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentSplashPreloadBindingImpl extends FragmentSplashPreloadBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSplashPreloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root layout and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashPreloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the loading-message LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value. 0x4 alone still passes the 0x7
                // mask in executeBindings, so the text is refreshed.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only id 5 is accepted. Any other id returns false and leaves the binding unchanged, and
        // a non-null value of another type fails the cast.
        if (5 == variableId) {
            setViewModel((com.tencent.rapidapp.business.main.PreloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.rapidapp.business.main.PreloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCurrentStep((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentStep(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCurrentStep, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass read the LiveData value again, and returning
                    // true asks the base class for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a bit set after this point
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.main.PreloadViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCurrentStep = null;
        java.lang.String viewModelGetCurrentStepGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingMessage
                    viewModelGetCurrentStep = viewModel.getLoadingMessage();
                }
                // Registering on every pass, with null when there is no view model, moves the slot
                // 0 observer to the current LiveData.
                updateLiveDataRegistration(0, viewModelGetCurrentStep);


                if (viewModelGetCurrentStep != null) {
                    // read viewModel.getLoadingMessage.getValue()
                    viewModelGetCurrentStepGetValue = viewModelGetCurrentStep.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: replacing the view model sets 0x2, and 0x2 & 0x7 is nonzero, so
            // getLoadingMessage is read again first. A null view model or null value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetCurrentStepGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
