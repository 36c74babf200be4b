/*
 * Binds a feed list item whose root LinearLayout wraps one included list_item_feeds_basic layout,
 * held as contentBinding. The item keeps its own dirty bits. It passes the Feed, invalidation,
 * pending-binding checks and the lifecycle owner on to the included binding, and runs the child's
 * bindings at the end of its own pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

public class ListItemFeedsBindingImpl extends ListItemFeedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the include sits in slot 1 inside the root in slot 0, inflated from the named
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"list_item_feeds_basic"}, new int[] {1}, new int[] {R.layout.list_item_feeds_basic});
        sViewsWithIds = null;
    }
    // dirty flag
    private   long dirtyFlags = -1L;


    public ListItemFeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, id 0, which is the included binding itself.
        super(bindingComponent, root, 1
            , (ListItemFeedsBasicBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets 0x4 and also invalidates the child, so both rebind fully on the next pass.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the included one has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the feed, is accepted.
        if (24 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable Feed Feed) {
        // Stores the feed and sets 0x2; the child receives it only when executeBindings runs.
        this.mFeed = Feed;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBasicChanged((app.ui.binding.ListItemFeedsBasicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported for the child sets 0x1. That bit lies outside the 0x6 mask below, so it
     * does not resend the feed.
     */
    private boolean onBasicChanged(app.ui.binding.ListItemFeedsBasicBinding Basic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Feed feed = this.mFeed;

        // 0x6 covers setFeed (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            contentBinding.setFeed(feed);
        }
        // Runs the child's pending bindings on every pass, even when none of this binding's bits
        // were set.
        executeBindingsOn(contentBinding);
    }
}
