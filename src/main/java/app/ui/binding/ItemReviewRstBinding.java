/*
 * Typed binding for the item_review_rst layout, with a single root LinearLayout and two bindable
 * variables: a ResultReviewModel named reviewItem and a PartyLookupViewModel named reviewRecord.
 * Each variable has its own abstract setter and its own getter. The getters read the protected
 * fields, which stay null until something assigns them. Instances come from the inflate overloads
 * or from bind, all of which route to ViewDataBinding with R.layout.item_review_rst.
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
import com.tencent.rapidapp.business.party.partycode.PartyLookupViewModel;
import com.tencent.rapidapp.business.party.review.view.holder.ResultReviewViewHolder.ResultReviewModel;

public abstract class ItemReviewRstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected ResultReviewModel mReviewItem;

  /**
   * Kept apart from mReviewItem, so setting one variable does not change the other through
   * anything shown here.
   */
  @Bindable
  protected PartyLookupViewModel mReviewRecord;

  protected ItemReviewRstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    // _localFieldCount passes unchanged to ViewDataBinding, which sizes its observed-field
    // listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract. The concrete subclass must store the record in mReviewRecord for getReviewRecord to
   * return it. Null is permitted.
   */
  public abstract void setReviewRecord(@Nullable PartyLookupViewModel reviewRecord);

  /**
   * Same contract as setReviewRecord, but for mReviewItem and getReviewItem.
   */
  public abstract void setReviewItem(@Nullable ResultReviewModel reviewItem);

  @Nullable
  public ResultReviewModel getReviewItem() {
    return mReviewItem;
  }

  @Nullable
  public PartyLookupViewModel getReviewRecord() {
    return mReviewRecord;
  }

  @NonNull
  public static ItemReviewRstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewRstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root immediately. With false, root only provides
    // layout params.
    return ViewDataBinding.<ItemReviewRstBinding>inflateInternal(inflater, R.layout.item_review_rst, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewRstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewRstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root LinearLayout without container layout params until it is
    // attached.
    return ViewDataBinding.<ItemReviewRstBinding>inflateInternal(inflater, R.layout.item_review_rst, null, false, component);
  }

  public static ItemReviewRstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewRstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_review_rst inflation, because the
    // lookup uses that layout id.
    return (ItemReviewRstBinding)bind(component, view, R.layout.item_review_rst);
  }
}
