/*
 * Binds a guest's personal feed card. Setting a feed item sets bit 0x1 and queues a rebind, and
 * the pass hands that item to FeedBindingAdapter.bindFeed on contentFrame. The profile view model
 * is accepted through setVariable but only stored, so it never triggers a pass or feeds one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;

public class PersonalFeedGuestBindingImpl extends PersonalFeedGuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 are not in this map. mapBindings fills all six slots from the layout, and
        // the constructor casts each one by index.
        sViewsWithIds.put(R.id.personal_feed_content, 2);
        sViewsWithIds.put(R.id.personal_contract_title, 3);
        sViewsWithIds.put(R.id.more_info_click, 4);
        sViewsWithIds.put(R.id.more_text, 5);
    }
    // 0x1L: dynamicModel, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public PersonalFeedGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PersonalFeedGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout) bindings[4]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaTextView) bindings[5]
            , (FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rightColumn.setTag(null);
        this.contentFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x5 mask, so the first pass calls bindFeed even if no item
                // was set, passing null.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 1 pick the setter. Unknown ids return false, and a non-null value of the
        // wrong type throws ClassCastException.
        if (24 == variableId) {
            setDynamicModel((FeedItem) variable);
        }
        else if (1 == variableId) {
            setProfile((FeedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicModel(@Nullable FeedItem dynamicModel) {
        this.dynamicModel = dynamicModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 24 matches the one setVariable accepts for this item.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable FeedListViewModel profile) {
        // Stores the view model without setting a dirty bit or queuing a rebind, and
        // executeBindings never reads it.
        this.profile = profile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedItem dynamicModel = this.dynamicModel;
        // 0x5 is the item bit plus the full-rebind bit. For example, a new item sets 0x1, and 0x1
        // & 0x5 is nonzero, so bindFeed runs with it.
        if ((dirtyFlags & 0x5L) != 0) {
            com.tencent.rapidapp.business.timeline.bindingadapter.FeedBindingAdapter.bindFeed(this.contentFrame, dynamicModel);
        }
    }
}
