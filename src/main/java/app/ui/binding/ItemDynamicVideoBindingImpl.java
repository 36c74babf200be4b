/*
 * Binds a dynamic feed video card to a VideoFeedItem and keeps a child binding, controls, in step
 * with it. Bit 0x1 comes from the child through local field 0, 0x2 means videoItem was replaced,
 * and 0x4 means a full rebind. Under 0x6, executeBindings reads the item's text and extra. A check
 * status equal to Check.SecurityStrik hides infoLayout and shows bottomLayout. Empty trimmed text
 * hides durationText, and the visit count fills titleText. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on controls.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer;
import com.tencent.rapidapp.business.dynamic.model.FeedExtra;
import com.tencent.rapidapp.business.dynamic.model.VideoFeedItem;

import welratro.Check;

public class ItemDynamicVideoBindingImpl extends ItemDynamicVideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Eleven slots; the include is declared under view index 0 and its binding goes into slot
        // 5, which the constructor casts to DynamicFeedsHeadBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"item_dynamic_feeds_head"}, new int[]{5}, new int[]{R.layout.item_dynamic_feeds_head});
    }

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout headerLayout;

    @NonNull
    private final LinearLayout infoLayout;

    @NonNull
    private final RelativeLayout bottomLayout;

    public ItemDynamicVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    static {
        VIEW_ID_MAP.put(com.qmuiteam.qmui.R.id.container, 6);
        VIEW_ID_MAP.put(R.id.player, 7);
        VIEW_ID_MAP.put(R.id.bth_feed_comment, 8);
        VIEW_ID_MAP.put(R.id.error_icon, 9);
        VIEW_ID_MAP.put(R.id.ban_close, 10);
    }

    private ItemDynamicVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 means one observed field, the child binding at local id 0 per
        // onFieldChange.
        super(bindingComponent, root, 1, (QMUIAlphaImageButton) bindings[10]
                , (QMUIAlphaImageButton) bindings[8]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[9]
                , (TextView) bindings[2]
                , (DynamicFeedsHeadBinding) bindings[5]
                , (VideoPlayerContainer) bindings[7]
                , (TextView) bindings[3]);
        this.durationText.setTag(null);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * A change reported by the child with fieldId 0 sets 0x1 and returns true to request a rebind.
     */
    private boolean onHeadChanged(DynamicFeedsHeadBinding HeadModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVideoItem(@Nullable VideoFeedItem videoItem) {
        this.videoItem = videoItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 33 is the videoItem variable id, matching setVariable.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Also invalidates the child, so the whole card is redrawn.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setVideoItem((VideoFeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeadChanged((DynamicFeedsHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the child observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VideoFeedItem videoItem = this.videoItem;
        String videoItemContentTrim = null;
        // 0x6 is set when the item was replaced or on a full rebind; a child-only change skips the
        // item reads.
        long videoItemDirtyFlags = dirtyFlags & 0x6L;
        String videoItemContent;
        String visitCountText;
        int durationTextVisibility;
        int infoLayoutVisibility;
        int bottomLayoutVisibility;

        if (videoItemDirtyFlags != 0) {
            FeedExtra videoItemExtra;
            if (videoItem != null) {
                videoItemExtra = videoItem.getExtra();
                videoItemContent = videoItem.getText();
            } else {
                videoItemContent = null;
                videoItemExtra = null;
            }
            int readCheckStatus;
            long readVisitCount;
            if (videoItemExtra != null) {
                readCheckStatus = videoItemExtra.getCheckStatus();
                readVisitCount = videoItemExtra.getVisitCount();
            } else {
                // Without an extra, status 0 and count 0 are used.
                readVisitCount = 0L;
                readCheckStatus = 0;
            }
            if (videoItemContent != null) {
                // Null content stays null, and TextUtils.isEmpty treats null as empty.
                videoItemContentTrim = videoItemContent.trim();
            }
            // a feed struck by the security check hides its info and shows the bottom notice
            boolean notSecurityStruck = readCheckStatus != Check.SecurityStrik.getValue();
            boolean securityStruck = readCheckStatus == Check.SecurityStrik.getValue();
            // The count is joined to a fixed text suffix; a count of 12 gives "12" followed by
            // that suffix.
            visitCountText = readVisitCount + "\u6b21\u6d4f\u89c8";
            boolean videoItemContentTrimIsEmpty = TextUtils.isEmpty(videoItemContentTrim);
            if (videoItemDirtyFlags != 0) {
                // These bits only record which branch each condition took.
                dirtyFlags |= notSecurityStruck ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= securityStruck ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= videoItemContentTrimIsEmpty ? 0x100L : 0x80L;
            }
            infoLayoutVisibility = notSecurityStruck ? View.VISIBLE : View.GONE;
            bottomLayoutVisibility = securityStruck ? View.VISIBLE : View.GONE;
            // Visibility uses the trimmed text, but the untrimmed text is what gets shown.
            // Example: "  " trims to empty, so durationText is GONE.
            durationTextVisibility = videoItemContentTrimIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            videoItemContent = null;
            visitCountText = null;
            infoLayoutVisibility = 0;
            durationTextVisibility = 0;
            bottomLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // durationText shows the item text and titleText shows the visit count.
            TextViewBindingAdapter.setText(this.durationText, videoItemContent);
            this.durationText.setVisibility(durationTextVisibility);
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, visitCountText);
        }
        // Runs on every pass after this binding's own views, even when none of its bits were set.
        executeBindingsOn(controls);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

}
