/*
 * Binds the fragment_tabbed_seen_today layout to a QuariRioViewModel and exposes a top bar, a
 * ViewPager2, the root layout and the binding of an included layout. The constructor links the
 * nested binding to this one so both are handled as one hierarchy. The model reaches the views
 * through setData, which the concrete subclass implements and which fills data for getData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.match.quaririo.switchmap.banner.QuariRioViewModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

public abstract class FragmentTabbedQuariRioBinding extends ViewDataBinding {
  /**
   * Typed as another binding class rather than a view because the layout includes a separate
   * layout, whose own fields are reached through this reference.
   */
  @NonNull
  public final LayoutMylikeDataErrorBinding contentBinding;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final QMUITopBarLayout topBar;

  @Bindable
  protected QuariRioViewModel data;

  protected FragmentTabbedQuariRioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMylikeDataErrorBinding contentBinding,
      RelativeLayout rootLayout, ViewPager2 viewPager, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    // Links the included binding to this one as its container, so pending-binding work requested
    // on the included binding is routed through this parent. The call needs the field already
    // assigned, since it registers the stored instance.
    setContainedBinding(this.contentBinding);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.topBar = topBar;
  }

  public abstract void setData(@Nullable QuariRioViewModel data);

  @Nullable
  public QuariRioViewModel getData() {
    return data;
  }

  @NonNull
  public static FragmentTabbedQuariRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabbedQuariRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabbedQuariRioBinding>inflateInternal(inflater, R.layout.fragment_tabbed_seen_today, null, false, component);
  }

  @NonNull
  public static FragmentTabbedQuariRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabbedQuariRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use fragment_tabbed_seen_today, and bind expects a view inflated from
    // that same layout.
    return ViewDataBinding.<FragmentTabbedQuariRioBinding>inflateInternal(inflater, R.layout.fragment_tabbed_seen_today, root, attachToRoot, component);
  }

  public static FragmentTabbedQuariRioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabbedQuariRioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTabbedQuariRioBinding)bind(component, view, R.layout.fragment_tabbed_seen_today);
  }
}
