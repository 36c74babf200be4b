/*
 * Abstract binding for the text_card_tags layout that exposes no views, only a String variable
 * named tags. The concrete subclass implements setTags, getTags returns the stored mTags, and the
 * static inflate and bind overloads forward to ViewDataBinding with the layout id, supplying
 * DataBindingUtil's default component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;

public abstract class TextCardTagsBinding extends ViewDataBinding {
  @Bindable
  protected String mTags;

  /**
   * No views are passed because the layout exposes none; only the component, the root and the
   * field count reach the base class.
   */
  protected TextCardTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations have to write mTags for getTags to return the new value.
   */
  public abstract void setTags(@Nullable String tags);

  @Nullable
  public String getTags() {
    return mTags;
  }

  @NonNull
  public static TextCardTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCardTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextCardTagsBinding>inflateInternal(inflater, R.layout.text_card_tags, root, attachToRoot, component);
  }

  @NonNull
  public static TextCardTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextCardTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextCardTagsBinding>inflateInternal(inflater, R.layout.text_card_tags, null, false, component);
  }

  public static TextCardTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextCardTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TextCardTagsBinding)bind(component, view, R.layout.text_card_tags);
  }
}
