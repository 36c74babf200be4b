/*
 * Maps the layout's root FrameLayout to slot 0 and the QMUILinearLayout with id root to slot 1,
 * but binds no expression. The constructor tags the root and schedules one pass, and
 * executeBindings only clears the dirty flags. The two setters only store their values for other
 * code to read. No LiveData or observable field is registered, so onFieldChange has nothing to
 * dispatch.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.MorePictureViewModel;
import com.tencent.rapidapp.business.user.view.PicActionListener;

/** The implementation of PersonalMorePicBinding for layout/personal_morepic, as the data binding compiler writes it: its views by id, its variables kept for the code that reads them. */
public class PersonalMorePicBindingImpl extends PersonalMorePicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the constructor, and the 2 passed to
        // mapBindings is the slot count, covering slots 0 and 1.
        sViewsWithIds.put(R.id.root, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PersonalMorePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PersonalMorePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable fields match the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (QMUILinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4, the null bit in the mapping below, and replaces the all-ones
                // start value, so hasPendingBindings stays true until the first pass.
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
        // Every id is reported as unhandled, so a value set by id is never stored and only the
        // typed setters hold values.
        variableSet = false;
        return variableSet;
    }

    public void setPhotoModel(@Nullable PicActionListener PhotoModel) {
        // This only stores the field, with no dirty bit set and no rebind requested, like
        // setProfile.
        this.photoModel = PhotoModel;
    }

    public void setProfile(@Nullable MorePictureViewModel Profile) {
        this.profile = Profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoModel
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
