/*
 * Holder for the profile-completion card. Its layout is driven by the view model the delegate
 * bound at creation, so bind only reports an exposure event with a fixed type.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ItemBannerNeedCompleteBinding;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.ui.banner.model.NeedCompleteBannerItem;

public class NeedCompleteBannerViewHolder extends BannerViewHolder<NeedCompleteBannerItem> {
    private static final String VIEW_HOLDER_TAG3 = "NeedCompleteBannerItemViewHolder";

    public ItemBannerNeedCompleteBinding binding;

    /**
     * The lifecycle owner parameter is not stored; the delegate has already set it on the binding.
     */
    public NeedCompleteBannerViewHolder(@NonNull ItemBannerNeedCompleteBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(NeedCompleteBannerItem item) {
        DataReportHelper.createReport("expose#cdpage#banner")
                .put("uin",DataReportHelper.getLoginAccount())
                .put("type","complete_information")
                .report();
    }
}
