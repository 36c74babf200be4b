/*
 * Binds a single tab title view for the tab title bar layout. It holds two bindable variables: the
 * tab's own item info and the FeedTabViewModel the tab belongs to. Both setters are abstract; the
 * concrete binding uses the two values to fill titleText. Callers typically inflate one instance
 * per tab, set both variables, and then add the root to the bar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;

public abstract class TabTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Describes this one tab and is of the view model's nested SubtitleTabItemInfo type. It stays
   * null until setTabItem stores it.
   */
  @Bindable
  protected FeedTabViewModel.SubtitleTabItemInfo mTabItem;

  /**
   * The shared tab view model, set separately from the item so that several tabs can point at the
   * same model.
   */
  @Bindable
  protected FeedTabViewModel mTab;

  protected TabTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Both this setter and setTab are implemented by the concrete binding. Either value may be null,
   * as the annotations allow.
   */
  public abstract void setTabItem(@Nullable FeedTabViewModel.SubtitleTabItemInfo tabItem);

  @Nullable
  public FeedTabViewModel.SubtitleTabItemInfo getTabItem() {
    return mTabItem;
  }

  public abstract void setTab(@Nullable FeedTabViewModel tab);

  @Nullable
  public FeedTabViewModel getTab() {
    return mTab;
  }

  @NonNull
  public static TabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates message_tab_title_bar_tab and casts the binding the library returns for it.
    return (TabTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_tab_title_bar_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TabTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so each tab view starts without a parent.
    return (TabTitleBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_tab_title_bar_tab, null, false, component);
  }

  public static TabTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of message_tab_title_bar_tab.
    return (TabTitleBarBinding)bind(component, view, R.layout.message_tab_title_bar_tab);
  }
}
