/*
 * Concrete binding for view_line_controller, with no variables and no observed fields. The public
 * constructor has mapBindings walk the inflated tree once into a seven-slot array. The private
 * constructor then hands those slots to the parent's view fields. dirtyFlags, guarded by
 * synchronizing on this, records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding.viewline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public class ViewLineControllerBindingImpl extends ViewLineControllerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    // These values are slot indexes into the array from mapBindings; slot 0 is kept for the root.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.name, 1);
    VIEW_IDS.put(R.id.contentText, 2);
    VIEW_IDS.put(R.id.content, 3);
    VIEW_IDS.put(R.id.rightArrow, 4);
    VIEW_IDS.put(R.id.btnSwitch, 5);
    VIEW_IDS.put(R.id.bottomLine, 6);
  }

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags;

  public ViewLineControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root and the six ids in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  private ViewLineControllerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since nothing is observed. Each slot goes to the matching parent
    // parameter, so bindings[6] is bottomLine and bindings[1] is name.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (Switch) bindings[5]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        );
    // All bits are set until invalidateAll narrows the value to the single bit below.
    this.dirtyFlags = -1L;
    this.root = (LinearLayout) bindings[0];
    // The root's layout tag has already served its purpose in the mapper and is cleared.
    // setRootTag then associates this binding with the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so executing only marks the binding as up to date.
      dirtyFlags = 0;
    }
  }
}
