/*
 * Holds the views of the add_pics_layout layout: three buttons, plus three image views each inside
 * its own container. It also holds three bindable values: a PicActionListener, an Integer count
 * and a list of CustomProfileInfo.UrlStatus. The static inflate and bind methods build the
 * instance through ViewDataBinding, and the constructor keeps the nine views it is handed.
 * Concrete subclasses implement the three setters, which write the protected fields that the
 * getters return. Callers inflate or bind first, then set the values; until a setter runs, each
 * getter returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.util.List;

public abstract class AddPicsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton closeButton;

  @NonNull
  public final QMUIAlphaImageButton addButton;

  @NonNull
  public final QMUIAlphaImageButton editButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final RelativeLayout secondContainer;

  @NonNull
  public final RelativeLayout thirdContainer;

  @Bindable
  protected PicActionListener viewModel;

  /**
   * A boxed Integer, so it stays null until setPicCount runs; getPicCount passes that null
   * through, and a caller that unboxes it must check first.
   */
  @Bindable
  protected Integer picCount;

  @Bindable
  protected List<CustomProfileInfo.UrlStatus> tagList;

  /**
   * Each view arrives already resolved and is kept in a final field, so the references never
   * change for the binding's life; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected AddPicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAlphaImageButton closeButton, QMUIAlphaImageButton addButton,
      QMUIAlphaImageButton editButton, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, RelativeLayout firstContainer, RelativeLayout secondContainer,
      RelativeLayout thirdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.addButton = addButton;
    this.editButton = editButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
  }

  @Nullable
  public PicActionListener getViewModel() {
    return viewModel;
  }

  @Nullable
  public Integer getPicCount() {
    return picCount;
  }

  @Nullable
  public List<CustomProfileInfo.UrlStatus> getTagList() {
    return tagList;
  }

  public abstract void setViewModel(@Nullable PicActionListener viewModel);

  public abstract void setPicCount(@Nullable Integer picCount);

  public abstract void setTagList(@Nullable List<CustomProfileInfo.UrlStatus> tagList);

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and defers to the four-argument overload; when
   * attachToParent is true, the inflated root is added to parent as LayoutInflater does.
   */
  @NonNull
  public static AddPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AddPicsLayoutBinding>inflateInternal(inflater, R.layout.add_pics_layout, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attach through the two-argument overload, so the root's
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static AddPicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPicsLayoutBinding>inflateInternal(inflater, R.layout.add_pics_layout, null, false, component);
  }

  /**
   * Binds a view that already holds add_pics_layout; if the base class returns a binding of
   * another type, the cast throws ClassCastException.
   */
  public static AddPicsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPicsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddPicsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.add_pics_layout);
  }
}
