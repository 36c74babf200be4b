/*
 * Concrete binding for the upload-video dialog that only maps views. mapBindings fills a nine-slot
 * array: slot 0 is the tagged root frame, and slots 1 to 8 come from sViewsWithIds. The
 * constructor passes these views to the superclass. No view reads the model, so setViewModel just
 * stores it and executeBindings only clears the dirty flags.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.guide.videoupload.UploadVideoViewModel;

public class DialogGuideUploadVideoBindingImpl extends DialogGuideUploadVideoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its slot in the bindings array; slot 0 is not listed because it is the
    // tagged layoutOutside view.
    sViewsWithIds.put(R.id.dialog_main, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_title_sub, 3);
    sViewsWithIds.put(R.id.container_video, 4);
    sViewsWithIds.put(R.id.video, 5);
    sViewsWithIds.put(R.id.btn_like, 6);
    sViewsWithIds.put(R.id.btn_close, 7);
    sViewsWithIds.put(R.id.upload_text, 8);
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogGuideUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count, covering indices 0 through 8 as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogGuideUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[7]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[6]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
        , (com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView) bindings[5]
        );
    // Clears the tag the library used to locate this view.
    this. layoutOutside.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything for binding, although executeBindings here applies nothing to the
        // views.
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
    // 5 is this layout's view model variable id; any other id returns false.
    if (5 == variableId) {
      setViewModel((UploadVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UploadVideoViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so no view is updated.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing is all that happens, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
