/*
 * Binds the taginfo item layout: the root frame goes into slot 0 and the icon and label views,
 * found by id, into slots 1 and 2, and a TagInfo variable is kept. No expression reads that
 * variable, so each rebind pass only clears the dirty flags, and hasPendingBindings reports
 * whether such a pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import party.TagInfo;

/** The implementation of ImAioTagInfoItemBinding for layout/im_aio_taginfo_item, as the data binding compiler writes it: its views by id, its variables kept for the code that reads them. */
public class ImAioTagInfoItemBindingImpl extends ImAioTagInfoItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ImAioTagInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the icon at 1 and the label at 2, matching the ids put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImAioTagInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's layout tag lets setRootTag store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this swaps the all-ones start value for the
        // single full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.tagInfo == variableId) {
            setTagInfo((TagInfo) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding holds no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagInfo(@Nullable TagInfo TagInfo) {
        // No dirty bit is set and no rebind is requested, so a new TagInfo does not by itself make
        // this binding pending.
        this.mTagInfo = TagInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock makes hasPendingBindings return false after the
            // pass; no view is bound, so the copy is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
