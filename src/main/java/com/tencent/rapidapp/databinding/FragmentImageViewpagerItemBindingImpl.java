/*
 * Finds the viewpager item's views once, when constructed, and hands four of them to the parent's
 * public fields. The ConstraintLayout root stays in a private field. Pending work is tracked by
 * one dirty bit under the instance lock, which invalidateAll sets and executeBindings clears.
 * Because nothing else reads that bit, a rebind changes no view.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qmuiteam.qmui.R;

public class FragmentImageViewpagerItemBindingImpl extends FragmentImageViewpagerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image id is read through the imported com.qmuiteam.qmui.R, while the other three come
    // from com.tencent.lovelyvoice.R; together they take slots 1 to 4.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.tencent.lovelyvoice.R.id.review_fail, 2);
    sViewsWithIds.put(com.tencent.lovelyvoice.R.id.review_status_promt, 3);
    sViewsWithIds.put(com.tencent.lovelyvoice.R.id.re_choose, 4);
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public FragmentImageViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 5 covers the root in slot 0 plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentImageViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order matches the parent constructor: slot 1 the image, slot 4 the re-choose text,
    // slot 2 the failure layout and slot 3 the prompt.
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // The tag is cleared so setRootTag can mark the root as belonging to this binding.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so hasPendingBindings turns false once this
    // runs.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
