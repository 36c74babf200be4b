/*
 * Finds the preview layout's views once, during construction, and passes them to the parent so
 * they can be reached as typed fields. Unlike a layout whose root stays private, this root is
 * itself the ConstraintLayout stored in the public constraint field. A single dirty bit held under
 * the instance lock marks a pending rebind. No variables are stored, so a rebind only clears that
 * bit.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;

public class FragmentImagePagerPreviewBindingImpl extends FragmentImagePagerPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold these ids and slot 0 holds the root, which is why mapBindings receives a
    // count of 5.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.preview_title, 2);
    sViewsWithIds.put(R.id.image_preview_del, 3);
    sViewsWithIds.put(R.id.image_gallery, 4);
  }

  public FragmentImagePagerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentImagePagerPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order: slot 0 is the root,
    // slot 4 the pager, slot 3 the delete icon, slot 1 the close icon and slot 2 the title.
    super(bindingComponent, root, 0
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (com.tencent.melonteam.richmedia.mediapicker.view.widget.HackyViewPager) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root's tag is cleared before setRootTag so that setRootTag can tag it for this binding.
    this.constraint.setTag(null);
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
    // Stores nothing and returns true whatever id or value is passed.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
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
