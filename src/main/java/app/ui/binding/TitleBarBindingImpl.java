/*
 * Implements the title bar binding: it finds the layout's four views, wires clicks on the positive
 * button to a CompleteProfileViewModel, and tracks pending work in a dirty-flag word. The
 * constructor maps the views, clears their lookup tags, creates the click callback, and calls
 * invalidateAll, which schedules executeBindings to attach that callback. A click comes back
 * through ClickListener as _internalCallbackOnClick, which reads mViewModel at click time. Because
 * of this, a model set later still receives clicks without a new listener. setViewModel and
 * setVariable only store the model and mark it dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;

import profile.guide.CompleteProfileViewModel;
import app.binding.listener.ClickListener;

public class TitleBarBindingImpl extends TitleBarBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views 2 and 3 are found by id. Indices 0 and 1, the container and the positive button, have
    // no entry here and are found by their tags.
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.text_title, 3);
  }

  /**
   * Created once in the constructor and reused, so repeated rebinds never create a new listener
   * object.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  // 0x1: view model changed, 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the size of the bindings array, indices 0 to 3, that mapBindings fills from the
    // layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // can simply return false. Index 0 is the root container and index 1 is the positive button.
    super(bindingComponent, root, 0
        , (QMUIAlphaImageButton) bindings[2]
        , (QMUIRoundButton) bindings[1]
        , (QMUIFrameLayout) bindings[0]
        , (TextView) bindings[3]
    );

    // These two views were located by tag rather than id. Their tags are cleared once they are
    // found.
    this.positiveButton.setTag(null);
    this.container.setTag(null);

    // Ties this binding to the root view so the library can find it again from that view.
    setRootTag(root);

    mCallback4 = new ClickListener(this, 1);
    // This must run after mCallback4 is created, because the first executeBindings installs that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because
      // executeBindings acts only on 0x2. The field starts at -1, so hasPendingBindings reports
      // true even before this line runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including 0x1 alone after a setViewModel call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 46 is known here, and any other id returns false. The cast throws ClassCastException
    // if a value of another type arrives under id 46.
    if (46 == variableId) {

      setViewModel((CompleteProfileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CompleteProfileViewModel ViewModel) {
    // Stored before the flag is set, so the click callback sees the new model at once, even before
    // a rebind runs.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that id 46 changed, then schedules a rebind.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a change made during this run sets fresh
      // flags for the next pass. For example, after construction the flags are 0x2 and the
      // listener is set. After a later setViewModel they are 0x1 and no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.positiveButton.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    // localize variables for thread safety
    CompleteProfileViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // A click that arrives before any model is set finds null here and does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // The callback id passed as callbackArg_0 is ignored, because this binding registers just
      // one click callback.
      viewModel.onPositiveClick();
    }
  }
}
