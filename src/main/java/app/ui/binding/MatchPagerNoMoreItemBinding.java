/*
 * Binds the fragment_matchui_pager_item_no_more layout, whose resource name differs from the class
 * name. The binding exposes a message text, a QMUI relative container and an outer relative
 * layout, with no bindable variable. The inflate overloads create the views and bind wraps
 * existing ones, each sending that layout id to the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;

public abstract class MatchPagerNoMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  @NonNull
  public final QMUIRelativeLayout contentLayout;

  /**
   * A field of its own, separate from the binding's root view that the base class holds; it is
   * typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  protected MatchPagerNoMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, QMUIRelativeLayout contentLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the default component; with attachToRoot false the pager item comes back detached, taking
   * layout parameters from root.
   */
  @NonNull
  public static MatchPagerNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchPagerNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchPagerNoMoreItemBinding>inflateInternal(inflater, R.layout.fragment_matchui_pager_item_no_more, root, attachToRoot, component);
  }

  @NonNull
  public static MatchPagerNoMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchPagerNoMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchPagerNoMoreItemBinding>inflateInternal(inflater, R.layout.fragment_matchui_pager_item_no_more, null, false, component);
  }

  public static MatchPagerNoMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id fragment_matchui_pager_item_no_more, not one matching the class name, so
   * the view passed in must come from that layout.
   */
  @Deprecated
  public static MatchPagerNoMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MatchPagerNoMoreItemBinding)bind(component, view, R.layout.fragment_matchui_pager_item_no_more);
  }
}
