/*
 * Concrete binding for the upload cover dialog. The constructor collects five views by slot from
 * the inflated tree, passes them to the parent and schedules one binding pass. There are no
 * variables and no observed data, so executeBindings only clears the dirty flag and the binding's
 * whole job is holding view references.
 */
package com.tencent.melonteam.ui.loginui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class DialogGuideUploadCoverBindingImpl extends DialogGuideUploadCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag fill slots 1 to 4. Slot 0 is the tagged root
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_main, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.cover_image, 3);
    sViewsWithIds.put(R.id.upload_text, 4);
  }

  public DialogGuideUploadCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count, indices 0 to 4, which matches the five views handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogGuideUploadCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
        );
    // Clears the tag used to find the root layout once it is mapped. setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // There is nothing to bind, so every id is ignored yet reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is reset, because there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag, bit 0 marks the initial binding
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
