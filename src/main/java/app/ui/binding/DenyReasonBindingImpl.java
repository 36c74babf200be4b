/*
 * Binds a layout that has no variables. The public constructor maps the root and four id-tagged
 * views into a five-slot array, and the private constructor hands them to the parent in a fixed
 * order. A single dirty bit makes the framework run one empty binding pass after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.FlowLayout;

public class DenyReasonBindingImpl extends DenyReasonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so bindings count as pending even before invalidateAll in the
   * constructor narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  // view id -> index in the bindings array
  static {
    // Slot 0 is left for the root view, which the private constructor casts to LinearLayout.
    sViewsWithIds.put(R.id.deny_reason_layout, 1);
    sViewsWithIds.put(R.id.layoutEditor, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.deny_send, 4);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  public DenyReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 must cover slot 0 plus the four ids above, since the private constructor reads
    // bindings[4].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DenyReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[1]
        , (QMUIRoundButton) bindings[4]
        , (LinearLayout) bindings[0]
        , (QMUIFrameLayout) bindings[2]
        , (AppCompatEditText) bindings[3]
        );
    // Clears the tag that mapBindings matched on, then setRootTag links the root view back to this
    // binding.
    this.optionsLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing bound, a pass only clears the flag, so hasPendingBindings stays false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
