/*
 * Holds the view references and bindable variables for a layout with a title, an avatar and three
 * picture frames, and inflates that layout through the data binding library. The subclass in this
 * document shows text in the title and hides the title when text is empty. It sends profileItems
 * entries 0 to 2, each with flag, to the left, center and right frames. On a click it passes count
 * and a picture index to relationInfo. The setters are abstract so the subclass can mark its dirty
 * bits and request a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.view.PicActionListener;

import java.util.List;

/**
 * The binding of vertical_pics_layout, as the data binding compiler writes it (implemented by
 * VerticalPicsLayoutBindingImpl): a title, the avatar and two pictures in their frames, with the section's
 * text, its pictures, their count, whether they are the user's own and the click listener.
 */
public abstract class VerticalPicsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final QMUIFrameLayout leftFrame;

  @NonNull
  public final QMUIFrameLayout centerFrame;

  @NonNull
  public final QMUIFrameLayout rightFrame;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected String text;

  /**
   * Only entries 0, 1 and 2 are read, and extra items are ignored.
   */
  @Bindable
  protected List<CustomProfileInfo.UrlStatus> profileItems;

  @Bindable
  protected Integer count;

  @Bindable
  protected Boolean flag;

  /**
   * Receives onPicClick with the clicked view, count and index 0, 1 or 2, and clicks are ignored
   * while this is null.
   */
  @Bindable
  protected PicActionListener relationInfo;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields, and it passes the
   * views in this parameter order.
   */
  protected VerticalPicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView avatar, QMUIFrameLayout leftFrame, QMUIFrameLayout centerFrame,
      QMUIFrameLayout rightFrame, ImageView leftImage, ImageView rightImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.avatar = avatar;
    this.leftFrame = leftFrame;
    this.centerFrame = centerFrame;
    this.rightFrame = rightFrame;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setProfileItems(@Nullable List<CustomProfileInfo.UrlStatus> profileItems);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setRelationInfo(@Nullable PicActionListener relationInfo);

  @NonNull
  public static VerticalPicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, and the views join parent only when attachToParent is
    // true.
    return ViewDataBinding.<VerticalPicsLayoutBinding>inflateInternal(inflater, R.layout.vertical_pics_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
