/*
 * Holds direct references to the views of a text-only profile card and binds no data. No variable
 * is stored, no field is observed, and a binding pass only clears the pending flag. Callers work
 * with the views exposed by the base class.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

public class DynamicProfileTextBindingImpl extends DynamicProfileTextBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new android.util.SparseIntArray();
    // Every view except the root is found by id and fills slots 1 to 6; the root takes slot 0 of
    // the seven-slot array.
    VIEW_IDS.put(R.id.bg_only_text, 1);
    VIEW_IDS.put(R.id.feed_card, 2);
    VIEW_IDS.put(R.id.profile_icon, 3);
    VIEW_IDS.put(R.id.profile_title, 4);
    VIEW_IDS.put(R.id.item_text, 5);
    VIEW_IDS.put(R.id.ellipsis, 6);
  }

  public DynamicProfileTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                         @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private DynamicProfileTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                          android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[0]
        );
    // Only the root had a lookup tag to clear; the other views were matched by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 stays set until executeBindings runs, so hasPendingBindings reports true from
      // construction until the first pass.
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
    // Every variable id is reported as set, and the value is not stored anywhere.
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
