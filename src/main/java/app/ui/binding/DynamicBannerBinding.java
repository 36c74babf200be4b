/*
 * Binds the dynamic_list_banner layout, which exposes one image view, to two bindable values: a
 * BannerItem and a BannerDelegate.BannerViewHolder. Instances come from the inflate or bind
 * factories, which all resolve to the same layout id, and callers then push data through setBanner
 * and setBannerInfo. Those setters are abstract, so storing the value and refreshing the image
 * fall to the concrete subclass, while the getters here only read the protected fields back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.model.BannerItem;
import com.tencent.rapidapp.business.dynamic.viewholder.BannerDelegate;

public abstract class DynamicBannerBinding extends ViewDataBinding {
    /**
     * Read back by getBanner and null until something assigns it; setBanner is abstract, so
     * storing the value falls to the concrete subclass.
     */
    @Bindable
    protected BannerItem banner;
    /**
     * Same pattern as banner: getBannerInfo returns this field as it stands, null if
     * setBannerInfo's implementation never stored anything.
     */
    @Bindable
    protected BannerDelegate.BannerViewHolder bannerInfo;
    @NonNull
    public final ImageView bannerImage;

    /**
     * The image view is the only view reference kept; localFieldCount is forwarded so
     * ViewDataBinding can size its observed-field table.
     */
    protected DynamicBannerBinding(Object bindingComponent, View root, int localFieldCount, ImageView bannerImage) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
    }

    @NonNull
    public static DynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must attach the returned root view.
        return (DynamicBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_list_banner, (ViewGroup) null, false, component);
    }

    @NonNull
    public static DynamicBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DynamicBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_list_banner, parent, attachToParent, component);
    }

    public static DynamicBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root inflated from dynamic_list_banner rather than creating new views.
        return (DynamicBannerBinding) bind(component, view, R.layout.dynamic_list_banner);
    }

    /**
     * Abstract: the subclass decides how the banner is stored and when bannerImage is refreshed.
     */
    public abstract void setBanner(@Nullable BannerItem banner);

    public abstract void setBannerInfo(@Nullable BannerDelegate.BannerViewHolder bannerInfo);

    @Nullable
    public BannerItem getBanner() {
        return this.banner;
    }

    @Nullable
    public BannerDelegate.BannerViewHolder getBannerInfo() {
        return this.bannerInfo;
    }
}
