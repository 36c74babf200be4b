/*
 * Binds a banner item and a view-holder callback to a banner layout. Each setter stores its
 * variable, ORs in a dirty bit, notifies observers and requests a rebind. executeBindings takes
 * and clears the dirty bits under the lock, then derives padding, visibility, background and title
 * from the banner. Two click listeners are attached only on a full rebind. They route clicks by id
 * through _internalCallbackOnClick, which reads the callback and the banner at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.listener.ClickListener;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.BannerItem;
import com.tencent.rapidapp.business.dynamic.viewholder.BannerDelegate;

public class DynamicBannerBindingImpl extends DynamicBannerBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: itemListener changed, 0x2: banner changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout bannerLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final FrameLayout bannerContainer;
  @NonNull
  private final TextView actionText;
  /**
   * The confirm listener (id 2) goes on bannerImage and the cancel listener (id 1) on actionText;
   * the ids are the cases switched on in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener confirmClickListener;
  @Nullable
  private final View.OnClickListener cancelClickListener;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 34 selects the view-holder callback and id 3 the banner. Any other id leaves this
      // binding unchanged and returns false.
      if (34 == variableId) {
        setBannerInfo((BannerDelegate.BannerViewHolder) variable);
      }
      else if (3 == variableId) {
        setBanner((BannerItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBannerInfo(@Nullable BannerDelegate.BannerViewHolder itemListener) {
    this.bannerInfo = itemListener;
    synchronized(this) {
      // Bit 0x1 lies outside both masks tested in executeBindings, so a new callback changes no
      // view. Clicks still reach it because the click handler reads this.bannerInfo when the click
      // happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setBanner(@Nullable BannerItem banner) {
    this.banner = banner;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so a new banner recomputes padding, visibility,
      // background and title on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public DynamicBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sViewsWithIds is null, so all five views are found by tag: FrameLayout at 0, LinearLayout at
    // 1, two TextViews at 2 and 3, and the ImageView at 4, which goes to the parent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DynamicBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        );
    // Each tag is cleared once its view has been taken from the array.
    this.bannerImage.setTag(null);
    this.bannerContainer = (FrameLayout) bindings[0];
    this.bannerContainer.setTag(null);
    this.bannerLayout = (LinearLayout) bindings[1];
    this.bannerLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.actionText = (TextView) bindings[3];
    this.actionText.setTag(null);
    setRootTag(root);
    confirmClickListener = new ClickListener(this, 2);
    cancelClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside the 0x6 mask as well, so a full rebind reattaches listeners and also
        // recomputes every banner-derived value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call during the pass sets a fresh bit
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable femaleBackground = null;
    float paddingBottom = 0;
    boolean bannerInfoHide = false;
    float paddingTop = 0;
    Drawable maleBackground = null;
    boolean bannerInfoMan = false;
    int visibility = 0;
    String bannerInfoText = null;
    BannerItem banner = this.banner;

    if ((dirtyFlags & 0x6L) != 0) {



            // A null banner leaves the defaults: null title, hide false, man false. The views then
            // show as visible, with top padding dp10, bottom padding dp15 and the female
            // background.
            if (banner != null) {
              // read banner.getText()
              bannerInfoText = banner.getText();
              // read banner.getHide()
              bannerInfoHide = banner.getHide();
              // read banner.isMan()
              bannerInfoMan = banner.isMan();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(bannerInfoHide) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(bannerInfoMan) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // Example: with hide true, both paddings resolve to dp0 and both views become GONE;
            // with hide false, the top is dp10, the bottom is dp15 and both are VISIBLE.
            if (bannerInfoHide) {
                // read R.dimen.dp0
                paddingBottom = bannerContainer.getResources().getDimension(R.dimen.dp0);
            }
            else {
                // read R.dimen.dp15
                paddingBottom = bannerContainer.getResources().getDimension(R.dimen.dp15);
            }
            // read bannerInfoHide ? View.GONE : View.VISIBLE
            visibility = (bannerInfoHide) ? View.GONE : View.VISIBLE;
            if (bannerInfoHide) {
                // read R.dimen.dp0
                paddingTop = bannerContainer.getResources().getDimension(R.dimen.dp0);
            }
            else {
                // read R.dimen.dp10
                paddingTop = bannerContainer.getResources().getDimension(R.dimen.dp10);
            }
            // Only one drawable is loaded and the other stays null. The background line below
            // picks by the same bannerInfoMan flag, so it always gets the loaded one.
            if (bannerInfoMan) {
                // read R.drawable.dynamic_banner_male
                maleBackground = getDrawableFromResource(bannerLayout, R.drawable.dynamic_banner_male);
            }
            else {
                // read R.drawable.dynamic_banner_female
                femaleBackground = getDrawableFromResource(bannerLayout, R.drawable.dynamic_banner_female);
            }
    }
    // Only a full rebind (after construction or invalidateAll) sets listeners; the setters never
    // reach this branch.
    if ((dirtyFlags & 0x4L) != 0) {

        this.bannerImage.setOnClickListener(confirmClickListener);
        this.actionText.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ViewBindingAdapter.setPaddingTop(this.bannerContainer, paddingTop);
        ViewBindingAdapter.setPaddingBottom(this.bannerContainer, paddingBottom);
        this.bannerContainer.setVisibility(visibility);
        // The same visibility is applied to both the container and the inner layout, so a hidden
        // banner collapses entirely.
        ViewBindingAdapter.setBackground(this.bannerLayout, bannerInfoMan ? maleBackground : femaleBackground);
        this.bannerLayout.setVisibility(visibility);
        TextViewBindingAdapter.setText(this.titleText, bannerInfoText);
    }
  }

  // Dispatches clicks by the id given to each ClickListener
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    BannerDelegate.BannerViewHolder bannerInfo = this.bannerInfo;
    // localize variables for thread safety
    // itemListener != null
    boolean hasListener = false;
    // itemListener
    BannerDelegate.BannerViewHolder bannerInfo1 = this.bannerInfo;
    // banner
    BannerItem banner = this.banner;



        // Id 1 (actionText) calls onPublishClick and id 2 (bannerImage) calls onClick, each
        // passing the current banner, which may be null. With no callback set, or an unknown id,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                hasListener = (bannerInfo) != (null);
                if (hasListener) {
                    bannerInfo.onPublishClick(banner);
                }
                break;
            }
            case 2: {
                hasListener = (bannerInfo1) != (null);
                if (hasListener) {
                    bannerInfo1.onClick(banner);
                }
                break;
            }
        }
  }
}
