/*
 * Holder for the waiting-unlock card shown when the unlock type is 2. Each bind creates a view
 * model, binds it, then gives it the item and reports an exposure. A click asks the item to
 * unlock, which retries the match request through the repository, and then reports the click.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BannerWaitingUnlockBoyBinding;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockBoyBannerItem;

public class WaitingUnlockBoyBannerViewHolder extends BannerViewHolder<WaitingUnlockBoyBannerItem> {
    public final String tag = "WaitingUnlockBannerBoyViewHolder";

    public WaitingUnlockBoyViewModel viewModel;
    private LifecycleOwner owner;
    public BannerWaitingUnlockBoyBinding binding;

    public WaitingUnlockBoyBannerViewHolder(@NonNull BannerWaitingUnlockBoyBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void bind(WaitingUnlockBoyBannerItem item) {
        // The constructor ignores the item; onClick relies on the setItem call below.
        viewModel = new WaitingUnlockBoyViewModel(binding.getRoot().getContext(), item);
        binding.setBannerItem(viewModel);
        // Must run before the user can click, because onClick dereferences the stored item.
        viewModel.setItem(item);
        DataReportHelper.createReport("expose#cdpage#banner")
                .put("uin",DataReportHelper.getLoginAccount())
                .put("type","see_unlocked_recommend")
                .report();
    }

    public static class WaitingUnlockBoyViewModel {
        private static final String VIEW_MODEL_TAG = "WaitingUnlockBannerBoyViewModel";
        private Context context;
        private WaitingUnlockBoyBannerItem item;

        public WaitingUnlockBoyViewModel(Context context, WaitingUnlockBoyBannerItem item) {
            this.context = context;
        }

        /**
         * Delegates to the item, which calls the repository; the report is sent as soon as that
         * call returns.
         */
        public void onClick(View v) {
            item.unlock();
            DataReportHelper.createReport("click#cdpage#banner")
                    .put("uin",DataReportHelper.getLoginAccount())
                    .put("type","see_unlocked_recommend")
                    .report();
        }

        /**
         * The only way the item reaches the view model.
         */
        public void setItem(WaitingUnlockBoyBannerItem item) {
            this.item = item;
        }
    }
}
