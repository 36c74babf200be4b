/*
 * Concrete binding for the emoticon grid. The GridLayout is the root at slot 0. The text variable
 * is kept but never pushed into a view, so each rebind only clears the dirty flags.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.chatui.BR;

public class LayoutBasicEmotionGridBindingImpl extends LayoutBasicEmotionGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2, the
   * full-rebind bit. The text variable's bit 0x1 sits below it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LayoutBasicEmotionGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutBasicEmotionGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridLayout) bindings[0]
    );

    // The grid was located by its binding tag; the tag is cleared once mapping is done.
    this.emotionGrid.setTag(null);

    setRootTag(root);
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
    // Only the text id is accepted. A non-String value passed with that id fails the cast with a
    // ClassCastException.
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    // Stores the value without marking anything dirty or requesting a rebind.
    this.mText = Text;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
