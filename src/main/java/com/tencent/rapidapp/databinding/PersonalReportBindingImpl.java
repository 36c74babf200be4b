/*
 * Binding for the personal_report layout that observes no LiveData and writes no view data. It
 * maps the two views, stores the view model for readers of getMViewModel, and its executeBindings
 * only clears the dirty flags.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.user.profile.guests.viewHolder.GuestReportViewModel;

public class PersonalReportBindingImpl extends PersonalReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // report_profile has no binding tag, so it is matched by id into slot 1, while the tagged root
    // fills slot 0.
    sViewsWithIds.put(R.id.report_profile, 1);
  }

  public PersonalReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PersonalReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (QMUIAlphaTextView) bindings[1]
        );
    this.infoReport.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit this binding sets; after the first pass clears it, hasPendingBindings
      // returns false.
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
    // Only id 29 is accepted; a wrongly typed object fails the cast.
    if (29 == variableId) {
      setMViewModel((GuestReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable GuestReportViewModel MViewModel) {
    // The model is only stored: no dirty bit is set, no property change is sent and no rebind is
    // requested.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock is the whole pass, since no view depends on
      // the model.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
