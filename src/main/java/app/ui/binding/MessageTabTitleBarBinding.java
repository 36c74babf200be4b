/*
 * Binds the message_tab_title_bar layout to a FeedTabViewModel and to two SubtitleTabItemInfo
 * entries, one for each side of the bar. leftBar and rightBar are themselves TabTitleBarBinding
 * instances for included layouts. They are registered as contained bindings, so this outer binding
 * coordinates their rebinding. Callers inflate or bind the bar, then supply tabData, firstTabItem
 * and secondTabItem through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel;
import com.tencent.rapidapp.business.main.meet.FeedTabViewModel.SubtitleTabItemInfo;

public abstract class MessageTabTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabTitleBarBinding leftBar;

  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final TabTitleBarBinding rightBar;

  /**
   * The two tab item fields are independent; each getter returns whatever was last stored for its
   * side, or null if nothing has been stored.
   */
  @Bindable
  protected SubtitleTabItemInfo mSecondTabItem;

  @Bindable
  protected SubtitleTabItemInfo mFirstTabItem;

  /**
   * Shared view model for the whole bar, separate from the per-tab items above.
   */
  @Bindable
  protected FeedTabViewModel mTabData;

  protected MessageTabTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TabTitleBarBinding leftBar, CircleNeoImageView avatarImage,
      TabTitleBarBinding rightBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftBar = leftBar;
    // Registers leftBar as contained in this binding, so a rebind the child requests is routed
    // through this parent instead of being scheduled on its own. It must come after the field
    // assignment because it reads this.leftBar.
    setContainedBinding(this.leftBar);
    this.avatarImage = avatarImage;
    this.rightBar = rightBar;
    // Same registration for rightBar; without it, the right bar would rebind independently of the
    // outer binding.
    setContainedBinding(this.rightBar);
  }

  public abstract void setSecondTabItem(@Nullable SubtitleTabItemInfo secondTabItem);

  @Nullable
  public SubtitleTabItemInfo getSecondTabItem() {
    return mSecondTabItem;
  }

  public abstract void setTabData(@Nullable FeedTabViewModel tabData);

  public abstract void setFirstTabItem(@Nullable SubtitleTabItemInfo firstTabItem);

  @Nullable
  public SubtitleTabItemInfo getFirstTabItem() {
    return mFirstTabItem;
  }

  @Nullable
  public FeedTabViewModel getTabData() {
    return mTabData;
  }

  @NonNull
  public static MessageTabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageTabTitleBarBinding>inflateInternal(inflater, R.layout.message_tab_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTabTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTabTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the bar's root comes back detached.
    return ViewDataBinding.<MessageTabTitleBarBinding>inflateInternal(inflater, R.layout.message_tab_title_bar, null, false, component);
  }

  public static MessageTabTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTabTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageTabTitleBarBinding)bind(component, view, R.layout.message_tab_title_bar);
  }
}
