/*
 * Binds an ImageFeedItem to a feed row, with an included header layout bound as a child binding.
 * The row shows the caption text, a visit-count label, and one of two layouts chosen by the item's
 * check status. setFeedItem sets bit 0x2 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings reads the item only when one of those two bits is set, derives the visibilities
 * and applies them, then always runs the header's own bindings. Invalidation and the lifecycle
 * owner are both passed on to the header, so parent and child refresh together.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.FeedExtra;
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem;

import welratro.Check;

public class DynamicImageItemBindingImpl extends DynamicImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Sized for the 11 binding slots. It records that slot 5, inside the root at slot 0, holds
        // the included header layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"item_dynamic_feeds_head"}
                , new int[]{5}
                , new int[]{R.layout.item_dynamic_feeds_head});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.photo_container, 6);
        VIEW_IDS.put(R.id.feed_photo, 7);
        VIEW_IDS.put(R.id.bth_feed_comment, 8);
        VIEW_IDS.put(R.id.error_icon, 9);
        VIEW_IDS.put(R.id.ban_close, 10);
    }

    @NonNull
    private final LinearLayout tagLayout;

    @NonNull
    private final LinearLayout statsLayout;

    @NonNull
    private final RelativeLayout extraLayout;

    /**
     * Bit 0x1 means the header changed, 0x2 means the feed item was set, and 0x4 means a full
     * invalidate. Bits 0x8 to 0x100 are only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public DynamicImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setFeedItem(@Nullable ImageFeedItem feedItem) {
        this.feedItem = feedItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 12 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A setter called during the
        // pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedExtra extra = null;
        java.lang.String countTextAndroidStringDynamicFeedBrowseCount = null;
        java.lang.String text = null;
        java.lang.String trimmedText = null;
        boolean androidTextTextUtilsIsEmptyCaptionText = false;
        int captionVisibility = 0;
        int statsVisibility = 0;
        int extraVisibility = 0;
        long data = 0;
        int securityStrik = 0;
        ImageFeedItem aboutVO = this.feedItem;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item every derived value keeps its default: visit count 0, check status
            // 0 and a null caption, so the caption is hidden.
            if (aboutVO != null) {
                // read aboutVO.extra
                extra = aboutVO.getExtra();
                // read aboutVO.text2
                text = aboutVO.getText();
            }


            if (extra != null) {
                // read aboutVO.extra.readVisitCount
                data = extra.getVisitCount();
                // read aboutVO.extra.readCheckStatus
                securityStrik = extra.getCheckStatus();
            }
            if (text != null) {
                // read aboutVO.text2.trim()
                trimmedText = text.trim();
            }


            // For example, a visit count of 12 gives "12" followed by the fixed suffix.
            countTextAndroidStringDynamicFeedBrowseCount = String.valueOf(data) + "次浏览";
            // notStruck and struck are exact complements, so exactly one of statsLayout and
            // extraLayout ends up VISIBLE and the other GONE.
            boolean notStruck = securityStrik != Check.SecurityStrik.getValue();
            boolean struck = securityStrik == Check.SecurityStrik.getValue();
            // TextUtils.isEmpty treats both null and "" as empty. A caption of "   " trims to ""
            // and hides the caption view.
            androidTextTextUtilsIsEmptyCaptionText = TextUtils.isEmpty(trimmedText);
            if ((dirtyFlags & 0x6L) != 0) {
                if (notStruck) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (struck) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidTextTextUtilsIsEmptyCaptionText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            statsVisibility = (notStruck) ? View.VISIBLE : View.GONE;
            extraVisibility = (struck) ? View.VISIBLE : View.GONE;
            captionVisibility = (androidTextTextUtilsIsEmptyCaptionText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The untrimmed text is displayed. Trimming only decides the visibility.
            TextViewBindingAdapter.setText(this.captionText, text);
            this.captionText.setVisibility(captionVisibility);
            this.statsLayout.setVisibility(statsVisibility);
            this.extraLayout.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.countText, countTextAndroidStringDynamicFeedBrowseCount);
        }
        // Runs on every pass regardless of this binding's bits, so header changes (bit 0x1) are
        // applied through the parent's pass.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row also counts as pending while the included header still has work to do.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind redraws it too.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeadChanged((DynamicFeedsHeadBinding) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole header object changed. That case sets 0x1 and returns true to ask
     * for a rebind; any other property id is ignored.
     */
    private boolean onHeadChanged(DynamicFeedsHeadBinding head, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any lifecycle-bound observation it makes follows this
        // row's lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setFeedItem((com.tencent.rapidapp.business.dynamic.model.ImageFeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DynamicImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of locally observed fields, and the header is tracked under local id 0.
        // Slots 6 to 10 come from VIEW_IDS; slots 0 to 4 are found by tag.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[10]
                , (com.qmuiteam.qmui.alpha.QMUIAlphaImageButton) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (DynamicFeedsHeadBinding) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.captionText.setTag(null);
        // Slot 0 is the row's root layout.
        this.tagLayout = (android.widget.LinearLayout) bindings[0];
        this.tagLayout.setTag(null);
        this.statsLayout = (android.widget.LinearLayout) bindings[1];
        this.statsLayout.setTag(null);
        this.extraLayout = (android.widget.RelativeLayout) bindings[4];
        this.extraLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
