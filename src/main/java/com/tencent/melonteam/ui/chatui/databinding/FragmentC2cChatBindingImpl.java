/*
 * Concrete binding for the chat fragment layout. A static id table lets mapBindings find the four
 * child views by resource id, and the root window-inset layout sits at index 0. The view model is
 * only stored. executeBindings writes nothing to any view and just clears the dirty flags, so
 * setting a view model never changes what is shown.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.melonteam.ui.chatui.BR;
import com.tencent.lovelyvoice.R;

public class FragmentC2cChatBindingImpl extends FragmentC2cChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each child's resource id to its slot in the bindings array. The constructor then casts
    // slots 1 to 4 to the title bar, list, input layout and emoticon panel.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.list_chat, 2);
    sViewsWithIds.put(R.id.layout_input, 3);
    sViewsWithIds.put(R.id.emotion, 4);
  }

  @NonNull
  private final com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentC2cChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots in all: the root plus the four id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentC2cChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout) bindings[4]
        , (com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar) bindings[1]
    );
    this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, one bit above the single variable's bit 0x1.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel ChatAIOViewModel) {
    // Only stores the value. Nothing is marked dirty and no rebind is requested.
    this.mViewModel = ChatAIOViewModel;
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
