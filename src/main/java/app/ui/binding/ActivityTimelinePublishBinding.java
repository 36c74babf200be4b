/*
 * Holds typed references to the views of the timeline publish layout, plus the PublishViewModel
 * variable that layout binds to. Callers obtain instances only through the static inflate and bind
 * methods, which pass the layout resource to the ViewDataBinding base. The base then builds a
 * concrete subclass through the protected constructor. The model stays null until setPublishModel
 * is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.richmedia.video.basic.playerview.RATextureVideoView2;

import app.publish.viewmodel.PublishViewModel;

public abstract class ActivityTimelinePublishBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaLinearLayout toolbarLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final QMUIAlphaLinearLayout attachLayout;

  @NonNull
  public final NeoImageView imageView;

  @NonNull
  public final RATextureVideoView2 videoView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PublishTitleBarBinding nestedBinding;

  @NonNull
  public final QMUIRelativeLayout bottomLayout;

  @Bindable
  protected PublishViewModel publishModel;

  /**
   * Arguments are matched only by position. toolbarLayout and attachLayout share a type, so
   * swapping them still compiles but wires the wrong views.
   */
  protected ActivityTimelinePublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaLinearLayout toolbarLayout, EditText contentEdit,
      QMUIAlphaLinearLayout attachLayout, NeoImageView imageView, RATextureVideoView2 videoView,
      ScrollView scrollView, PublishTitleBarBinding nestedBinding,
      QMUIRelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.contentEdit = contentEdit;
    this.attachLayout = attachLayout;
    this.imageView = imageView;
    this.videoView = videoView;
    this.scrollView = scrollView;
    this.nestedBinding = nestedBinding;
    // Registering the nested title-bar binding as contained ties its pending bindings to this
    // binding's execution, so the two layouts update together.
    setContainedBinding(this.nestedBinding);
    this.bottomLayout = bottomLayout;
  }

  /**
   * A concrete subclass implements this and stores the value in publishModel, which
   * getPublishModel returns.
   */
  public abstract void setPublishModel(@Nullable PublishViewModel publishModel);

  @Nullable
  public PublishViewModel getPublishModel() {
    return publishModel;
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. For example, inflate(inflater, parent, false) takes
    // layout params from parent but leaves attaching the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityTimelinePublishBinding>inflateInternal(inflater, R.layout.activity_timeline_publish, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelinePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the layout's root element has no parent to supply
    // layout params, so its layout_ attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityTimelinePublishBinding>inflateInternal(inflater, R.layout.activity_timeline_publish, null, false, bindingComponent);
  }

  public static ActivityTimelinePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelinePublishBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an already inflated view tree of this layout. The cast narrows the ViewDataBinding
    // that the base returns.
    return (ActivityTimelinePublishBinding)bind(bindingComponent, view, R.layout.activity_timeline_publish);
  }
}
