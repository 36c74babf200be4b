/*
 * Holder for the waiting-unlock card used for unlock types other than 2. Each bind creates a view
 * model, gives it the item, binds it to the layout and reports an exposure. A click asks the item
 * to unlock, which retries the match request through the repository, and then reports the click
 * with the same type.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ItemBannerWaitingUnlockGirlBinding;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockGirlBannerItem;

public class WaitingUnlockGirlBannerViewHolder extends BannerViewHolder<WaitingUnlockGirlBannerItem> {
    public final String tag = "ra.match.WaitingUnlockBannerBoyViewHolder";

    public WaitingUnlockGirlViewModel viewModel;
    private LifecycleOwner owner;
    public ItemBannerWaitingUnlockGirlBinding binding;

    public WaitingUnlockGirlBannerViewHolder(@NonNull ItemBannerWaitingUnlockGirlBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void bind(WaitingUnlockGirlBannerItem item) {
        // The constructor ignores the item; the setItem call that follows is what onClick relies
        // on.
        viewModel = new WaitingUnlockGirlViewModel(binding.getRoot().getContext(), item);
        // The item is attached before the view model is bound, so the layout never holds a view
        // model without an item.
        viewModel.setItem(item);
        binding.setBannerItem(viewModel);
        DataReportHelper.createReport("expose#cdpage#banner")
                .put("uin",DataReportHelper.getLoginAccount())
                .put("type","see_unlocked_recommend")
                .report();
    }

    public static class WaitingUnlockGirlViewModel {
        private static final String VIEW_MODEL_TAG = "WaitingUnlockBannerGirlViewModel";
        private Context context;
        private WaitingUnlockGirlBannerItem item;

        public WaitingUnlockGirlViewModel(Context context, WaitingUnlockGirlBannerItem item) {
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
        public void setItem(WaitingUnlockGirlBannerItem item) {
            this.item = item;
        }

    }
}
