/*
 * Binds a feed row made of a root linear layout, an included head section, a hint text and a
 * delete image, all resolved once in the constructor. setFeed stores the feed, sets a dirty bit
 * and schedules a rebind. The later executeBindings pass takes and clears the bits under the lock,
 * hands the feed to the head binding and flushes that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the head binding, so the two stay in
 * step.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


public class ListItemInvalidFeedBindingImpl extends ListItemInvalidFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots in all; slot 0, the root, holds one include of the head layout, and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_head"},
            new int[] {1},
            new int[] {com.tencent.lovelyvoice.R.layout.list_item_head});
        // These views are found by id: the hint text goes to slot 2 and the delete image to slot
        // 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.delete_hint, 2);
        sViewsWithIds.put(com.tencent.lovelyvoice.R.id.delete, 3);
    }
    // included head layout
    @Nullable
    private final app.ui.binding.ListItemHeadBinding mboundView1;
    @NonNull
    private final LinearLayout rootLayout;

    public ListItemInvalidFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemInvalidFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (app.ui.binding.ListItemHeadBinding) bindings[1];
        // Registers the head binding as a child of this one, so executeBindingsOn can run its
        // pending work inside this binding's pass.
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags, so a pending 0x1 is dropped; nothing is
                // lost because 0x2 also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setFeed((com.tencent.rapidapp.business.timeline.feeds.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.tencent.rapidapp.business.timeline.feeds.model.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are passed to the superclass, so nothing is observed and this never
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setFeed that arrives during
            // the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.timeline.feeds.model.Feed feed = mFeed;

        // Example: after setFeed the copy is 0x1 and after invalidateAll it is 0x2; either ANDed
        // with 0x3 is non-zero, so the head gets the current feed, even when that feed is null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setFeed(feed);
        }
        // This sits outside the flag test, so changes pending only in the head binding are still
        // flushed.
        executeBindingsOn(mboundView1);
    }
    // dirty flags: 0x1L = feed changed, 0x2L = rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
