/*
 * Binds the mission-creation screen's views to a MissionCreateViewModel. Two recycler lists get
 * the model's category and mission adapters. A button takes its label from the model's isGroupLive
 * value and passes clicks to onPublishClick. Setters and the LiveData observer only add bits to
 * dirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose mask they hit. Bit 0x1 marks a new isGroupLive
 * value, 0x2 a new view model and 0x4 a full invalidation, the only pass that attaches the click
 * listener.
 */
package app.mission.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.ui.missionui.MissionCreateViewModel;
import com.tencent.lovelyvoice.BR;
import com.tencent.lovelyvoice.R;
import app.mission.result.generated.callback.MissionCardClickListener;

public class FragmentMissionCreateBindingImpl extends FragmentMissionCreateBinding implements MissionCardClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds = new android.util.SparseIntArray();
    static {
        // The title bar has an id but no bound expression, so it is mapped straight to slot 4 of
        // the bindings array and handed to the base class.
        sparseIds.put(R.id.title_bar, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * All bits are set only until the constructor's invalidateAll overwrites the value with 0x4.
     */
    private long dirtyFlags = -1L;
    public FragmentMissionCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once into a five-slot array: tagged views fill slots 0 to 3
        // and the id-only title bar fills slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }

    @Override
    public void setViewModel(@Nullable MissionCreateViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 makes the next pass reread isGroupLive and both adapters, but 0x2 & 0x4 is zero,
        // so the click listener is not reattached.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MissionCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the isGroupLive registered in executeBindings; any
        // other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands while views are being updated
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelIsGroupButtonText = null;
        com.tencent.melonteam.ui.missionui.MissionCreateViewModel.MissionCardAdapter viewModelMissionAdapter = null;
        com.tencent.melonteam.ui.missionui.MissionCreateViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGroup = null;
        boolean viewModelIsGroupGetValue = false;
        com.tencent.melonteam.ui.missionui.MissionCreateViewModel.CategoryAdapter viewModelCategoryAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGroupLive
                    viewModelIsGroup = viewModel.isGroupLive;
                }
                // Moves the slot 0 observer to the current LiveData; with a null view model this
                // passes null and the earlier observation is dropped.
                updateLiveDataRegistration(0, viewModelIsGroup);

                // safeUnbox turns a null value into false, so an unset or missing LiveData gives
                // the second label.
                if (viewModelIsGroup != null) {
                    // read viewModel.isGroup.getValue()
                    viewModelIsGroupGetValue = ViewDataBinding.safeUnbox(viewModelIsGroup.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsGroupGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isGroup.getValue() ? "发起任务" : "向TA发起"
                viewModelIsGroupButtonText = (viewModelIsGroupGetValue) ? "发起任务" : "向TA发起";
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.missionAdapter
                    viewModelMissionAdapter = viewModel.missionAdapter;
                    // read viewModel.categoryAdapter
                    viewModelCategoryAdapter = viewModel.categoryAdapter;
                }
        }
        // With a null view model both adapters stay null and are still set, which clears whatever
        // the lists showed before.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(viewModelCategoryAdapter);
            this.speedRecyclerView.setAdapter(viewModelMissionAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // clickListener never changes after construction, so attaching it only on the 0x4 pass
            // started by invalidateAll is enough.
            this.button.setOnClickListener(clickListener);
        }
        // Example: a 0x1-only change with isGroupLive holding true gives 0x1 & 0x7 nonzero, so the
        // label switches to the first string; 0x1 & 0x6 and 0x1 & 0x4 are zero, so adapters and
        // listener stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelIsGroupButtonText);
        }
    }

    /**
     * sourceId is ignored. The view model is read into a local once, so a concurrent setViewModel
     * cannot null it between the check and the call; with no view model the click does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tencent.melonteam.ui.missionui.MissionCreateViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPublishClick(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is waiting for executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside every mask the pass checks, so no
                // pending view update is skipped.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private FragmentMissionCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slots 1 to 4 become recyclerView,
        // speedRecyclerView, button and the title bar in the base class.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView) bindings[2]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[4]
            );
        // The mapping tags are no longer needed once the array is built; setRootTag then ties root
        // to this binding.
        this.recyclerView.setTag(null);
        this.speedRecyclerView.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new MissionCardClickListener(this, 1);
        // Requests the first full pass, so button text, adapters and listener are all set by the
        // first executeBindings.
        invalidateAll();
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> viewModelIsGroup, int fieldId) {
        // Only a BR._all notice marks 0x1; returning true tells the base class to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
