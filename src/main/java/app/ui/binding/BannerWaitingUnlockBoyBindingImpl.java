/*
 * Makes a banner's root layout clickable and forwards each tap to the current banner item's
 * onClick, passing the tapped view. The setter stores the item but does not observe it, so
 * replacing the item needs no view work. The click handler reads the field at tap time and ignores
 * taps while it is null. The only view state written is the click listener, which is attached by
 * the first binding pass after construction or after a full invalidation.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ClickListener;

import com.tencent.lovelyvoice.R;

public class BannerWaitingUnlockBoyBindingImpl extends BannerWaitingUnlockBoyBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new android.util.SparseIntArray();
    // The image and text carry no expressions and are reached by id only, so the view array has
    // three slots with the root at 0.
    VIEW_IDS.put(R.id.imageView2, 1);
    VIEW_IDS.put(R.id.textView4, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  public BannerWaitingUnlockBoyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                          @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  private BannerWaitingUnlockBoyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                           android.view.View root, Object[] bindings) {
    // There are zero observed field slots: nothing here registers for change notifications, which
    // is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback14 = new app.binding.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 1 is the only one accepted; others return false.
      if (1 == variableId) {
        setBannerItem((com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockBoyBannerViewHolder.WaitingUnlockBoyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBannerItem(@Nullable com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockBoyBannerViewHolder.WaitingUnlockBoyViewModel BannerItem) {
    // No observable registration is made here, so later changes inside the item are not tracked.
    this.bannerItem = BannerItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on full invalidation (0x2). Setting bannerItem raises 0x1,
    // which needs no view update because a click reads bannerItem at tap time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.rootLayout.setOnClickListener(mCallback14);
    }
  }
  // Listener Stub Implementations

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Copying the field into a local gives the null check and the call the same reference even if
    // the setter runs in between.
    com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockBoyBannerViewHolder.WaitingUnlockBoyViewModel bannerItem = this.bannerItem;
    // bannerItem != null ? 1 : 0
    boolean bannerItemNotNull = (bannerItem != null) ? true : false;
    if (bannerItemNotNull) {
      bannerItem.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): bannerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
