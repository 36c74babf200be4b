/*
 * Gives typed access to the views of the activity_poilist layout and to one bindable view-state
 * object. A concrete subclass supplies the constructor arguments and implements setViewState.
 * Callers obtain an instance through the static inflate or bind overloads, all of which reach
 * ViewDataBinding with R.layout.activity_poilist. The eight view fields are final and set once in
 * the constructor, so the same references stay valid for the lifetime of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.tencent.lovelyvoice.R;
import app.timeline.location.PoiViewModel;

public abstract class ActivityPoilistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @Bindable
  protected PoiViewModel mViewState;

  protected ActivityPoilistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, RelativeLayout contentLayout, RelativeLayout footerLayout,
      QMUIEmptyView emptyView, LinearLayout bottomBar, FrameLayout container,
      RecyclerView listView, RelativeLayout loadingLayout) {
    // The base constructor sizes its observer slots from _localFieldCount; the view arguments are
    // only stored below, never looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.emptyView = emptyView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setViewState(@Nullable PoiViewModel viewState);

  @Nullable
  public PoiViewModel getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the process-wide default DataBindingComponent, which is null when none was
    // registered, and hands it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. With attachToRoot true the new view tree is added to root at
    // once, and the binding for it is still returned.
    return ViewDataBinding.<ActivityPoilistBinding>inflateInternal(inflater, R.layout.activity_poilist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ActivityPoilistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout_ attributes on the XML root are not turned into
    // LayoutParams, because there is no parent to build them.
    return ViewDataBinding.<ActivityPoilistBinding>inflateInternal(inflater, R.layout.activity_poilist, null, false, component);
  }

  public static ActivityPoilistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ActivityPoilistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding by R.layout.activity_poilist, so the view passed in must
    // be the root of that layout.
    return (ActivityPoilistBinding)bind(component, view, R.layout.activity_poilist);
  }
}
