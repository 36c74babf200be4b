/*
 * Binds one review image row. setReviewImage registers the ImgReviewModel as observable local
 * field 0, stores it and marks bit 1, and a property change on that model also marks bit 1 through
 * onFieldChange. executeBindings snapshots and clears the flags under the instance lock. When bit
 * 1 or the invalidate bit 2 is set, it loads the model's imgUrl into the image view, passing null
 * when there is no model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.rapidapp.business.party.review.view.holder.ImgReviewViewHolder.ImgReviewModel;

public class ReviewImageItemBindingImpl extends ReviewImageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the model or one of its properties changed and bit 2 means full invalidation; -1
     * from the constructor forces the first bind.
     */
    private long mDirtyFlags;
    @NonNull
    private final QMUILinearLayout mboundView0;

    public ReviewImageItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ReviewImageItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 declares the single observed local field that setReviewImage registers.
        super(dataBindingComponent, view, 1, (NeoImageView) objArr[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (QMUILinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 != variableId) {
            return false;
        }
        setReviewImage((ImgReviewModel) variable);
        return true;
    }

    @Override
    public void setReviewImage(@Nullable ImgReviewModel ReviewImage) {
        // Registering before storing moves observation from the old model to the new one, or drops
        // it for null.
        updateRegistration(0, ReviewImage);
        this.mReviewImage = ReviewImage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onReviewItemChanged((ImgReviewModel) object, fieldId);
    }

    private boolean onReviewItemChanged(ImgReviewModel ReviewItem, int fieldId) {
        // Only field id 0 marks the row dirty; other property ids on the model return false and
        // cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImgReviewModel reviewImage = this.mReviewImage;
        String imgUrl = null;
        // 3 is 1|2, so a new or changed model, or invalidateAll, reloads the image.
        long j = 3 & dirtyFlags;
        if (j != 0 && reviewImage != null) {
            imgUrl = reviewImage.imgUrl;
        }
        if (j != 0) {
            ImageViewBindingAdapter.setImageUri(this.imageView, imgUrl);
        }
    }
}
