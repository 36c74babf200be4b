/*
 * Binds the like-success notice dialog to a LikeSuccessNoticeViewModel and sends taps on
 * successText to the model's notifyListener. mapBindings fills five slots, and the constructor
 * passes them to the superclass. It then creates one ClickCallback with source id 1 and calls
 * invalidateAll, which sets dirty bit 0x2. The next executeBindings sees 0x2 and attaches that
 * callback. setMViewModel sets only 0x1 and leaves the listener in place, because each tap reads
 * the model afresh.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.generated.callback.ClickCallback;
import com.tencent.rapidapp.business.guide.completeprofile.LikeSuccessNoticeViewModel;

public class DialogNoticeLikeSuccessBindingImpl extends DialogNoticeLikeSuccessBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 and 1 are absent because layoutOutside and successText are found by layout tags,
    // which are cleared below.
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_sub_title, 3);
    sViewsWithIds.put(R.id.btn_close, 4);
  }

  /**
   * All bits are set until invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener mCallback70;

  public DialogNoticeLikeSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count, covering indices 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogNoticeLikeSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[4]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.layoutOutside.setTag(null);
    this.successText.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId on each tap.
    mCallback70 = new ClickCallback(this, 1);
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
    // 29 is the variable id for the model; any other id returns false.
    if (29 == variableId) {
      setMViewModel((LikeSuccessNoticeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable LikeSuccessNoticeViewModel MViewModel) {
    this.mMViewModel = MViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 29 that the model changed, before the rebind is scheduled.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so bits set during binding wait for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tencent.rapidapp.business.guide.completeprofile.LikeSuccessNoticeViewModel mViewModel = mMViewModel;
    // Example: flags 0x1 from setMViewModel skip this step, while 0x2 or 0x3 attach the listener.
    if ((dirtyFlags & 0x2L) != 0) {

      this.successText.setOnClickListener(mCallback70);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mViewModel != null
    boolean mViewModelJavaLangObjectNull = false;
    // mViewModel
    com.tencent.rapidapp.business.guide.completeprofile.LikeSuccessNoticeViewModel mViewModel = mMViewModel;



    // A null model makes the tap do nothing.
    mViewModelJavaLangObjectNull = (mViewModel) != (null);
    if (mViewModelJavaLangObjectNull) {



      mViewModel.notifyListener();
    }
  }
}
