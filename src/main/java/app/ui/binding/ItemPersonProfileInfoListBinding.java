/*
 * Binding base for a layout holding one RecyclerView, with no variables. Its static methods
 * inflate item_person_profile_info_list_better_match or wrap an existing view of it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

public abstract class ItemPersonProfileInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView arrives already found by the subclass and is kept as the public list field.
   */
  protected ItemPersonProfileInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ItemPersonProfileInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonProfileInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every factory in this class yields a binding for that one
    // layout.
    return ViewDataBinding.<ItemPersonProfileInfoListBinding>inflateInternal(inflater, R.layout.item_person_profile_info_list_better_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonProfileInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonProfileInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemPersonProfileInfoListBinding>inflateInternal(inflater, R.layout.item_person_profile_info_list_better_match, null, false, component);
  }

  public static ItemPersonProfileInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonProfileInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from that layout; the cast fails if a
    // different binding type comes back.
    return (ItemPersonProfileInfoListBinding)bind(component, view, R.layout.item_person_profile_info_list_better_match);
  }
}
