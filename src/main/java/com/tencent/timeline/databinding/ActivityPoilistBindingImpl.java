/*
 * Concrete binding for activity_poilist: it locates ten views, stores the eight that have ids in
 * the base class, and wires one button to refresh the POIListViewModel. Bindings run lazily.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * later clears those bits and applies only what they mark. The click listener reads the current
 * model when clicked, so a model replaced later is used without a rebind.
 */
package com.tencent.timeline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.timeline.BindingVariables;
import com.tencent.timeline.ResourceIds;
import com.tencent.timeline.binding.callback.ClickCallback;

public class ActivityPoilistBindingImpl extends ActivityPoilistBinding implements ClickCallback.ClickCallbackListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1 are the root
    // and the button, located by their binding tags rather than by id, and slots 2 to 9 follow
    // this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.ViewIds.title_bar, 2);
    sViewsWithIds.put(ResourceIds.ViewIds.poi_layout, 3);
    sViewsWithIds.put(ResourceIds.ViewIds.poi_list, 4);
    sViewsWithIds.put(ResourceIds.ViewIds.loading_panel, 5);
    sViewsWithIds.put(ResourceIds.ViewIds.loading_view, 6);
    sViewsWithIds.put(ResourceIds.ViewIds.error_layout, 7);
    sViewsWithIds.put(ResourceIds.ViewIds.fail_layout, 8);
    sViewsWithIds.put(ResourceIds.ViewIds.location_permission_layout, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityPoilistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count, covering indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPoilistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, matching the empty onFieldChange. The slot order must match the base
    // constructor's parameter order; for example, slot 7 becomes errorLayout and slot 2 becomes
    // titleBar.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (QMUIEmptyView) bindings[6]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags used for locating views are cleared once the views are mapped, and setRootTag then
    // marks the root as belonging to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Sets flag 0x2 so the first executeBindings installs the click listener.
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
    // Only the poiListViewModel id is accepted; any other id returns false and changes nothing. A
    // value of the wrong type for this id throws ClassCastException.
    if (BindingVariables.poiListViewModel == variableId) {
      setPoiListViewModel((com.tencent.timeline.location.viewmodel.POIListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiListViewModel(@Nullable com.tencent.timeline.location.viewmodel.POIListViewModel PoiListViewModel) {
    this.mPoiListViewModel = PoiListViewModel;
    synchronized(this) {
      // Flag 0x1 alone changes no view in executeBindings, because the click callback reads
      // mPoiListViewModel directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.poiListViewModel);
    super.requestRebind();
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
      // Copying and clearing the flags under the lock means a setter running at the same time
      // marks new flags for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tencent.timeline.location.viewmodel.POIListViewModel poiListViewModel = mPoiListViewModel;
    // Only the invalidateAll flag attaches the listener; setting the model alone leaves the
    // existing listener in place.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId ,  android.view.View sourceView) {
    // localize variables for thread safety
    // poiListViewModel != null
    boolean poiListViewModelJavaLangObjectNull = false;
    // poiListViewModel
    com.tencent.timeline.location.viewmodel.POIListViewModel poiListViewModel = mPoiListViewModel;



    // A click while no model is set does nothing. sourceId is not consulted, since this binding
    // creates only one callback.
    poiListViewModelJavaLangObjectNull = (poiListViewModel) != (null);
    if (poiListViewModelJavaLangObjectNull) {


      poiListViewModel.refresh();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): poiListViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
