/*
 * Binds R.layout.item_tinderui_loading_card, a QMUIRelativeLayout root with two TextViews, to one
 * nullable PersonCountDownItemViewModel named card. The static inflate overloads create the views
 * and the binding in one step, while bind wraps views already inflated from that layout, and all
 * of them funnel into the four-argument forms that take a component.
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

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;

public abstract class ItemTinderuiLoadingCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView loadingTitle;

  @NonNull
  public final TextView loadingSubtitle;

  @Bindable
  protected PersonCountDownItemViewModel card;

  protected ItemTinderuiLoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRelativeLayout rootLayout, TextView loadingTitle, TextView loadingSubtitle) {
    // The base constructor must run first; the three views arrive already resolved and are only
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingTitle = loadingTitle;
    this.loadingSubtitle = loadingSubtitle;
  }

  /**
   * Abstract, so each instance is a concrete subclass that defines how a new card is taken in.
   */
  public abstract void setCard(@Nullable PersonCountDownItemViewModel card);

  @Nullable
  public PersonCountDownItemViewModel getCard() {
    return card;
  }

  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and leaves the inflation to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTinderuiLoadingCardBinding>inflateInternal(inflater, R.layout.item_tinderui_loading_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTinderuiLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller receives a detached root view and must add
    // it to a parent itself.
    return ViewDataBinding.<ItemTinderuiLoadingCardBinding>inflateInternal(inflater, R.layout.item_tinderui_loading_card, null, false, component);
  }

  public static ItemTinderuiLoadingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTinderuiLoadingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is untyped; the view should come from
    // item_tinderui_loading_card.
    return (ItemTinderuiLoadingCardBinding)bind(component, view, R.layout.item_tinderui_loading_card);
  }
}
