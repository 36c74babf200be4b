/*
 * Exposes the views of item_review_base plus two bindable values, a PartyCodeItem and a
 * PartyItemViewModel, which the concrete subclass receives through setBaseInfo and setReviewInfo.
 * The layout also holds a ViewStub wrapped in a ViewStubProxy, so part of the item exists only
 * after that stub is inflated. Instances come from the static inflate or bind overloads, all keyed
 * on R.layout.item_review_base.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.partycode.PartyItemViewModel;

public abstract class ItemReviewBaseBinding extends ViewDataBinding {
  @NonNull
  public final CircleNeoImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout container;

  /**
   * ViewStubProxy wraps the ViewStub: getRoot and getBinding return content only after isInflated
   * turns true, and getViewStub returns null once the stub has been replaced by its layout.
   */
  @NonNull
  public final ViewStubProxy stub;

  /**
   * Returned by getBaseInfo; null until assigned, and independent of mReviewInfo, so either value
   * may be set without the other.
   */
  @Bindable
  protected PartyCodeItem mBaseInfo;

  @Bindable
  protected PartyItemViewModel mReviewInfo;

  protected ItemReviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleNeoImageView avatarImage, TextView nameText, TextView timeText,
      RelativeLayout container, ViewStubProxy stub) {
    // The stub proxy arrives already built; its inflation happens later and is not triggered by
    // this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.container = container;
    this.stub = stub;
  }

  public abstract void setBaseInfo(@Nullable PartyCodeItem baseInfo);

  @Nullable
  public PartyCodeItem getBaseInfo() {
    return mBaseInfo;
  }

  public abstract void setReviewInfo(@Nullable PartyItemViewModel reviewInfo);

  @Nullable
  public PartyItemViewModel getReviewInfo() {
    return mReviewInfo;
  }

  @NonNull
  public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }
   */
  @Deprecated
  @NonNull
  public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.item_review_base; attachToRoot true also adds the
    // tree to root.
    return ViewDataBinding.<ItemReviewBaseBinding>inflateInternal(inflater, R.layout.item_review_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }
   */
  @Deprecated
  @NonNull
  public static ItemReviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned getRoot view still has to be added somewhere by the
    // caller.
    return ViewDataBinding.<ItemReviewBaseBinding>inflateInternal(inflater, R.layout.item_review_base, null, false, component);
  }

  public static ItemReviewBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View) }
   */
  @Deprecated
  public static ItemReviewBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by R.layout.item_review_base, so the view must be that
    // layout's root.
    return (ItemReviewBaseBinding)bind(component, view, R.layout.item_review_base);
  }
}
