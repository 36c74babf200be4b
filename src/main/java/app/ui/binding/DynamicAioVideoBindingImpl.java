/*
 * Holds references to an eight-view video layout without binding any data. mapBindings locates the
 * views through the id table in the static block, and the constructor hands them to the parent.
 * executeBindings only clears the dirty flag, so a rebind changes no view. invalidateAll sets the
 * single flag to 1 and schedules a rebind, and hasPendingBindings reports true until that pass has
 * run.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

public class DynamicAioVideoBindingImpl extends DynamicAioVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initialised to -1 so the binding reports pending work until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public DynamicAioVideoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private DynamicAioVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array index is the slot its id was given in the static block; index 0 is the root
        // view.
        super(dataBindingComponent, view, 0, (QMUIRadiusImageView) objArr[4], (QMUIRelativeLayout) objArr[3], (ImageView) objArr[2], (ImageView) objArr[5], (LinearLayout) objArr[1], (RelativeLayout) objArr[0], (TextView) objArr[7], (QMUIRelativeLayout) objArr[6]);
        this.mediaLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 7 go to the id-tagged views and the root takes slot 0, which is why 8 is
        // passed to mapBindings.
        sparseIntArray.put(R.id.richmedia_container, 1);
        sViewsWithIds.put(R.id.line_left, 2);
        sViewsWithIds.put(R.id.feed_photo_container, 3);
        sViewsWithIds.put(R.id.feed_photo, 4);
        sViewsWithIds.put(R.id.line_right, 5);
        sViewsWithIds.put(R.id.text_container, 6);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.text, 7);
    }
}
