/*
 * Binds the item_banner_need_complete layout, a constraint layout that holds a completion progress
 * bar, to a PersonCountDownItemViewModel. Callers create it through inflate or bind and then pass
 * the model to setData. The concrete subclass implements setData and stores the model in data for
 * getData to return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.user.view.CompleteDegreeSmallProgressBar;

public abstract class ItemBannerNeedCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CompleteDegreeSmallProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected PersonCountDownItemViewModel data;

  protected ItemBannerNeedCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CompleteDegreeSmallProgressBar progressBar,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }

  public abstract void setData(@Nullable PersonCountDownItemViewModel data);

  @Nullable
  public PersonCountDownItemViewModel getData() {
    return data;
  }

  @NonNull
  public static ItemBannerNeedCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerNeedCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached hierarchy. When the item goes into a list adapter, the three-argument
    // overload with the parent and attachToRoot false keeps the parent's layout parameters without
    // adding the view to the parent.
    return ViewDataBinding.<ItemBannerNeedCompleteBinding>inflateInternal(inflater, R.layout.item_banner_need_complete, null, false, component);
  }

  @NonNull
  public static ItemBannerNeedCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerNeedCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerNeedCompleteBinding>inflateInternal(inflater, R.layout.item_banner_need_complete, root, attachToRoot, component);
  }

  public static ItemBannerNeedCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerNeedCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind helper returns the base type. The view
    // must be the root of an item_banner_need_complete hierarchy.
    return (ItemBannerNeedCompleteBinding)bind(component, view, R.layout.item_banner_need_complete);
  }
}
