/*
 * Binds the feed list layout to a feed view model. One LiveData flag switches which of two inner
 * layouts is visible, and a feed LiveData is passed into the scroll view through
 * FeedBindingAdapter. setViewModel and the two LiveData callbacks each set a bit in mDirtyFlags
 * and ask for a rebind: 0x1 loading changed, 0x2 feed changed, 0x4 view model replaced, 0x8 full
 * invalidation. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose inputs changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.timeline.bindingadapter.FeedBindingAdapter;

public class FeedListBaseBindingImpl extends FeedListBaseBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 0 to 3 go to the root and the views that carry expressions. The refresh layout
        // and title bar get 4 and 5, so mapBindings is sized 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.title_bar_ex, 5);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FeedListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 is the loading LiveData and index 1 the feed LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.rapidapp.base.widgets.NestedScrollingView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[5]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every guarded branch in executeBindings run, because both the
                // 0xd and 0xe masks include it.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.dynamic.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.dynamic.viewmodel.FeedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFeed((LiveData<com.tencent.rapidapp.business.dynamic.model.FeedItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Any other id is ignored and returns
        // false, so no rebind is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeed(LiveData<com.tencent.rapidapp.business.dynamic.model.FeedItem> ViewModelFeed, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingInt1Int8 = 0;
        LiveData<com.tencent.rapidapp.business.dynamic.model.FeedItem> viewModelFeed = null;
        com.tencent.rapidapp.business.dynamic.model.FeedItem viewModelFeedGetValue = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingInt1 = 0;
        app.dynamic.viewmodel.FeedViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is feed changed, view model replaced or full invalidation. For example,
            // dirtyFlags 0x1 gives 0x1 & 0xe = 0, so the feed is skipped, while 0x1 & 0xd = 1, so
            // only the visibility is redone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelFeed = viewModel.getFeedData();
                    }
                    // Re-registers index 1 on the current feed LiveData, so replacing the view
                    // model moves the observation to the new model's LiveData. With a null view
                    // model, null is registered.
                    updateLiveDataRegistration(1, viewModelFeed);


                    if (viewModelFeed != null) {
                        // The value stays null when the view model or its LiveData is null, or
                        // when the LiveData holds nothing. That null is still handed to the
                        // adapter below.
                        viewModelFeedGetValue = viewModelFeed.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getVisibleData();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // safeUnbox turns a null Boolean into false, so a missing value takes the
                        // false branch for both visibilities.
                        viewModelLoadingGetValue = safeUnbox(viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // With true, mboundView3 shows and mboundView1 is gone. False swaps the two, so
                    // exactly one is shown.
                    viewModelLoadingInt1 = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoadingInt1Int8 = ((viewModelLoadingGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for bits 0x1, 0x4 or 0x8, the same bits that recomputed both visibility values
            // above.
            this.mboundView1.setVisibility(viewModelLoadingInt1Int8);
            this.mboundView3.setVisibility(viewModelLoadingInt1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever the feed block ran, even when the value it produced is null.
            FeedBindingAdapter.bindDetailFeed(this.scrollView, viewModelFeedGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
