/*
 * Exposes the eleven views of the fragment_guide_like layout, among them a scroll view, an
 * emoticon panel and a PAGView. It also holds a bindable LikeEachOtherViewModel set through an
 * abstract setter. The static factories differ only in whether a parent, an attach flag and a
 * binding component are given. A missing component defaults to DataBindingUtil's, and every path
 * uses the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel;

import org.libpag.PAGView;

public abstract class FragmentGuideLikeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final PanelLayoutContainer emoticonPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout likeLayout;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Protected so the generated subclass can store the model in setViewModel; null until then.
   */
  @Bindable
  protected LikeEachOtherViewModel mViewModel;

  /**
   * Takes eleven views in a fixed order that the subclass must follow; each one lands in the final
   * field of the same name.
   */
  protected FragmentGuideLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout contentLayout, PanelLayoutContainer emoticonPanel,
      TextView titleText, View dividerView, RelativeLayout likeLayout, PAGView pagView,
      View bottomDivider, ScrollView scrollView, RelativeLayout footerLayout,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.emoticonPanel = emoticonPanel;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.likeLayout = likeLayout;
    this.pagView = pagView;
    this.bottomDivider = bottomDivider;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  public abstract void setViewModel(@Nullable LikeEachOtherViewModel viewModel);

  @Nullable
  public LikeEachOtherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered via
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the two-argument variant, and both pass the same layout
    // id so that the returned binding matches this class.
    return ViewDataBinding.<FragmentGuideLikeBinding>inflateInternal(inflater, R.layout.fragment_guide_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideLikeBinding>inflateInternal(inflater, R.layout.fragment_guide_like, null, false, component);
  }

  public static FragmentGuideLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind creates the binding for view from the layout id; view should be a root inflated from
    // fragment_guide_like.
    return (FragmentGuideLikeBinding)bind(component, view, R.layout.fragment_guide_like);
  }
}
