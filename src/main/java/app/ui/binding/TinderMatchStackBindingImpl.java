/*
 * Shows or hides a content frame and a like button from one LiveData integer on a match item. A
 * card stack view and a second button are exposed only by id. Setting the item marks a dirty bit.
 * The binding pass then re-registers the item's LiveData, so that later value changes set another
 * bit, and applies the same visibility to both views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;

public class TinderMatchStackBindingImpl extends TinderMatchStackBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new android.util.SparseIntArray();
    // The card stack and the dislike button carry no expressions, so they are matched by id into
    // slots 3 and 4.
    VIEW_IDS.put(R.id.user_gallery, 3);
    VIEW_IDS.put(R.id.btn_dislike, 4);
  }

  public TinderMatchStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                          @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  private TinderMatchStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                           android.view.View root, Object[] bindings) {
    // One observed field slot, which the item's LiveData uses as local field 0.
    super(bindingComponent, root, 1
        , (com.qmuiteam.qmui.layout.QMUIButton) bindings[4]
        , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[2]
        , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
        , (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout) bindings[0]
        , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
        );
    this.contentFrame.setTag(null);
    this.likeButton.setTag(null);
    this.insetLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask, so a full invalidation recomputes the visibility.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 1 is accepted; others return false.
      if (1 == variableId) {
        setMatchItem((com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMatchItem(@Nullable com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel MatchItem) {
    this.matchItem = MatchItem;
    synchronized(this) {
      // Bit 0x2 makes the next pass read the new item's LiveData and register it in slot 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMatchItemStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMatchItemStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> MatchItemStatus, int fieldId) {
    // Only fieldId 0 sets bit 0x1, which re-reads the value without re-reading the item.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewGone = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> matchItemStatus = null;
    com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel matchItem = this.matchItem;
    java.lang.Integer matchItemStatusAndroidxDatabindingViewDataBindingSafeUnboxMatchItemStatus = null;

    // Any of the three bits recomputes the value, since one value feeds both views.
    if ((dirtyFlags & 0x7L) != 0) {



        if (matchItem != null) {
          // read matchItem.superLikeVisible
          matchItemStatus = matchItem.superLikeVisible;
        }
        // A null item passes null here, which drops the observer on the previous item's LiveData.
        updateLiveDataRegistration(0, matchItemStatus);


        if (matchItemStatus != null) {
          // read matchItem.superLikeVisible.getValue()
          matchItemStatusAndroidxDatabindingViewDataBindingSafeUnboxMatchItemStatus = matchItemStatus.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(matchItem.superLikeVisible.getValue())
        viewGone = androidx.databinding.ViewDataBinding.safeUnbox(matchItemStatusAndroidxDatabindingViewDataBindingSafeUnboxMatchItemStatus);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.contentFrame.setVisibility(viewGone);
      this.likeButton.setVisibility(viewGone);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): matchItem.superLikeVisible
        flag 1 (0x2L): matchItem
        flag 2 (0x4L): null
    flag mapping end*/
}
