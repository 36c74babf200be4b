/*
 * Binds the feeds fragment's layout to a FeedsViewModel and shows the empty layout only while the
 * model's isFeedEmpty LiveData holds true. Views are found once in the constructor; after that
 * each change sets a bit in mDirtyFlags: 0x1 when the observed LiveData changes, 0x2 when setData
 * installs a new model, 0x4 on a full invalidation. executeBindings takes and clears those bits
 * under the lock, re-reads the LiveData and updates the empty layout's visibility.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;

public class FragmentFeedsBindingImpl extends FragmentFeedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout's id-carrying views to slots 2 to 5 of the bindings array; slots 0 and 1
        // have no entry here and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.list_feeds, 3);
        sViewsWithIds.put(R.id.text_empty, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the tagged empty layout and the four id-mapped views; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields the base class tracks, matching the single LiveData
        // observed as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            );
        // Clearing the tags on the two bound containers removes the binding markers used during
        // lookup; setRootTag then records this binding on the root view.
        this.contentLayout.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, so visibility
        // is set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by the constructor, counts as unapplied work
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable id is accepted; any other id leaves the binding untouched and
        // returns false so the caller knows it was not applied.
        if (BR.data == variableId) {
            setData((com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel ViewModel) {
        this.data = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass reads isFeedEmpty from the new
            // object and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFeedEmpty LiveData registered in executeBindings; no
                // other id is tracked here.
                return onChangeViewModelIsFeedEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFeedEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFeedEmpty, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0x1 set and true returned so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing the flags under the same lock means changes made during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel viewModel = this.data;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFeedEmpty = null;
        boolean viewModelIsFeedEmptyGetValue = false;
        int viewModelIsFeedEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three sources of change, so any one of them re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsFeedEmpty()
                    viewModelIsFeedEmpty = viewModel.isFeedEmpty();
                }
                // With a null view model this registers null, dropping the observation of any
                // earlier LiveData, and the value below becomes false.
                updateLiveDataRegistration(0, viewModelIsFeedEmpty);

                // read viewModel.getIsFeedEmpty().getValue()
                viewModelIsFeedEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsFeedEmpty != null ? viewModelIsFeedEmpty.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsFeedEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.getIsFeedEmpty().getValue() ? View.VISIBLE : View.GONE
                viewModelIsFeedEmptyViewVISIBLEViewGONE = ((viewModelIsFeedEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a value of true gives VISIBLE, while false, a null LiveData value or a null
        // view model all give GONE, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyLayout.setVisibility(viewModelIsFeedEmptyViewVISIBLEViewGONE);
        }
    }
}
