/*
 * Connects an inflated dialog layout to a CompleteProfileViewModel and forwards taps on
 * confirmButton to that model. mapBindings fills a four-slot view array, and the constructor hands
 * it to the superclass. The constructor then creates a ClickListener with source id 1 and calls
 * invalidateAll, which sets dirty bit 0x2. The next executeBindings sees 0x2 and attaches that
 * listener. A tap then reaches _internalCallbackOnClick, which reads whichever model is current at
 * that moment.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.lovelyvoice.R;
import app.binding.listener.ClickListener;
import profile.guide.CompleteProfileViewModel;

public class DialogGuideCompleteProfileBindingImpl extends DialogGuideCompleteProfileBinding implements ClickListener.ClickCallback {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids for views with no binding expression; slots 0 and 1 are not listed because those views
    // are found by their layout tags, which the constructor clears.
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.text_title, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private final View.OnClickListener mCallback30;

  public DialogGuideCompleteProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array, covering indices 0 through 3 as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogGuideCompleteProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[2]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    this.confirmButton.setTag(null);
    this.contentFrame.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId on every tap.
    mCallback30 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending 0x1 bit is replaced by the full rebind
        // mark.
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
    // 29 is the view model's variable id; any other id returns false so the caller knows this
    // layout lacks that variable.
    if (29 == variableId) {
      setViewModel((CompleteProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompleteProfileViewModel MViewModel) {
    this.mViewModel = MViewModel;
    synchronized(this) {
      // executeBindings tests only 0x2. The click handler reads mViewModel when the click
      // happens, so a new model needs no rebinding of views.
      mDirtyFlags |= 0x1L;
    }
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
      // Copy and clear under the lock, so a change made while binding runs sets new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CompleteProfileViewModel mViewModel = this.mViewModel;
    // Example: setViewModel alone leaves flags at 0x1, so nothing is redone here; after
    // invalidateAll the flags are 0x2 and the listener is set.
    if ((dirtyFlags & 0x2L) != 0) {

      this.confirmButton.setOnClickListener(mCallback30);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mViewModel != null
    boolean mViewModelJavaLangObjectNull = false;
    // mViewModel
    CompleteProfileViewModel mViewModel = this.mViewModel;



    // A null model means the tap is ignored.
    mViewModelJavaLangObjectNull = (mViewModel) != (null);
    if (mViewModelJavaLangObjectNull) {



      mViewModel.onPositiveClick();
    }
  }
}
