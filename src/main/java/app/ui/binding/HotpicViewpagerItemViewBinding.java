/*
 * Wraps the hotpic_viewpager_item_view layout, exposing a header LinearLayout, a RecyclerView and
 * a footer LinearLayout, with no bound model. The static inflate overloads build the layout, and
 * the bind overloads attach to one already built. Both families route through ViewDataBinding with
 * the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

public abstract class HotpicViewpagerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * headerLayout and footerLayout are both LinearLayout, so a swapped argument pair would compile
   * silently. Keep the call order matching the parameters.
   */
  protected HotpicViewpagerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, RecyclerView itemList,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Passing attachToRoot true together with a parent puts the item
    // into that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload that passes a caller-chosen parent and component straight to
    // inflateInternal. The other inflate overloads end here or in the parentless one below.
    return ViewDataBinding.<HotpicViewpagerItemViewBinding>inflateInternal(inflater, R.layout.hotpic_viewpager_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotpicViewpagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<HotpicViewpagerItemViewBinding>inflateInternal(inflater, R.layout.hotpic_viewpager_item_view, null, false, component);
  }

  public static HotpicViewpagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotpicViewpagerItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hotpic_viewpager_item_view tree and returns it as this type.
    return (HotpicViewpagerItemViewBinding)bind(component, view, R.layout.hotpic_viewpager_item_view);
  }
}
