/*
 * Binds a profile-update feed item. From the item's extra info and update type it decides which of
 * the avatar image, video container and image pager are visible. A check status chooses between
 * the picture layout and the video layout, and a view-count text is set. The included layout in
 * slot 7 (footerBinding) is handled separately: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, and its change notifications set flag
 * 0x1. setData sets 0x2. Every view update here runs only when 0x2 or 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.FeedExtra;
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem;

import welratro.Check;

public class ItemDynamicProfileBindingImpl extends ItemDynamicProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: the root in 0, views bound by tag in 1–6, the include in 7, and
        // views found by id in 8–13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"item_dynamic_feeds_head"},
            new int[] {7},
            new int[] {R.layout.item_dynamic_feeds_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_info, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
        sViewsWithIds.put(R.id.bth_feed_comment, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.error_icon, 12);
        sViewsWithIds.put(R.id.ban_close, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout picLayout;
    @NonNull
    private final android.widget.RelativeLayout videoLayout;

    public ItemDynamicProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDynamicProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: id 0, the included head binding.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[13]
            , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[10]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[4]
            , (com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (app.ui.binding.DynamicFeedsHeadBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.layout.QMUIRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.videoContainer.setTag(null);
        this.viewPager.setTag(null);
        // picLayout and videoLayout have their visibility set here, but they are kept as local
        // fields rather than in the base class.
        this.picLayout = (android.widget.LinearLayout) bindings[1];
        this.picLayout.setTag(null);
        this.videoLayout = (android.widget.RelativeLayout) bindings[6];
        this.videoLayout.setTag(null);
        // infoLayout is slot 0, the root view.
        this.infoLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, which is inside mask 0x6, so all views are
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included layout keeps its own flags, so it needs its own invalidate.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts as pending here, because executeBindings runs
        // it on every pass.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the data item. Any other id returns false.
        if (23 == variableId) {
            setData((com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem Data) {
        this.data = Data;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so a new item reruns every visibility and text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included head binding.
                return onHeadChange((app.ui.binding.DynamicFeedsHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChange(app.ui.binding.DynamicFeedsHeadBinding Head, int fieldId) {
        // Sets only 0x1, which is outside 0x6. A head change therefore reruns only the included
        // binding's pass at the end, not the view updates here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot the flags and clear them under the lock, so a change made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdateProfileFeedItem data = this.data;
        FeedExtra dataExtra = null;
        java.lang.String viewCountText = null;
        int viewPagerVisibility = 0;
        boolean isCoverVideo = false;
        boolean isCoverPic = false;
        int videoContainerVisibility = 0;
        int avatarImageVisibility = 0;
        int picLayoutVisibility = 0;
        int videoLayoutVisibility = 0;

        // 0x6 is 0x2 (data) plus 0x4 (invalidate). With null data, the extra and the type stay
        // null, checkState and viewCount stay 0, and neither cover flag is set.
        if ((dirtyFlags & 0x6L) != 0) {
            UpdateProfileFeedItem.ItemType dataCoverType = null;
            if (data != null) {
                // read data.getExtra()
                dataExtra = data.getExtra();
                // read data.getCoverType()
                dataCoverType = data.getUpdateType();
            }
            int checkState = 0;
            long viewCount = 0;
            // Without extra info, both the check status and the count fall back to 0.
            if (dataExtra != null) {
                checkState = dataExtra.getCheckStatus();
                viewCount = dataExtra.getVisitCount();
            }
            // The type comes from getUpdateType(). Any value other than the two cover kinds,
            // including null, counts as neither.
            isCoverVideo = dataCoverType == UpdateProfileFeedItem.ItemType.CoverVideo;
            isCoverPic = dataCoverType == UpdateProfileFeedItem.ItemType.CoverPic;
            // Bits from 0x8 upward exist only in this local copy. They record which branch each
            // condition took and are never tested later in this method.
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isCoverVideo ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCoverPic) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            // a security strike replaces the content with the ban layout
            boolean notStruck = checkState != Check.SecurityStrik.getValue();
            boolean struck = checkState == Check.SecurityStrik.getValue();
            // The long count is concatenated with a fixed suffix. For example, a count of 12
            // produces "12" followed by that suffix.
            viewCountText = viewCount + "\u6b21\u6d4f\u89c8";
            // Each cover kind shows only its own view. Any other type hides both views.
            videoContainerVisibility = isCoverVideo ? View.VISIBLE : View.GONE;
            avatarImageVisibility = isCoverPic ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notStruck ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= struck ? 0x40L : 0x20L;
            }
            // The two flags are complements, so exactly one of picLayout and videoLayout is
            // visible and the other is gone.
            picLayoutVisibility = notStruck ? View.VISIBLE : View.GONE;
            videoLayoutVisibility = struck ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the pager is hidden whenever a single cover is shown
            boolean hasCover = isCoverVideo || isCoverPic;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasCover ? 0x100L : 0x80L;
            }
            if (hasCover) {
                // 8 is View.GONE. Otherwise the pager keeps its initial 0, which is View.VISIBLE.
                // For example, CoverVideo shows the video container and hides both the avatar and
                // the pager; a non-cover type hides both cover views and shows the pager.
                viewPagerVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All five visibilities and the text are written together, so rebinding with a new
            // item overwrites every value the previous item set.
            this.avatarImage.setVisibility(avatarImageVisibility);
            this.videoContainer.setVisibility(videoContainerVisibility);
            this.viewPager.setVisibility(viewPagerVisibility);
            this.picLayout.setVisibility(picLayoutVisibility);
            this.videoLayout.setVisibility(videoLayoutVisibility);
            TextViewBindingAdapter.setText(this.timeText, viewCountText);
        }
        // Runs on every pass, including passes where only 0x1 was set by the head binding.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
