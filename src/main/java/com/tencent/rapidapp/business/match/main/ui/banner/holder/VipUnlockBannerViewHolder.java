/*
 * Holder for the VIP card. Bind creates a view model holding the view's context, sets it on the
 * binding and reports an exposure. A click reports the page open, starts a hybrid activity hosting
 * the VIP web fragment and then reports the click. The item carries no data, so every VIP card
 * looks the same.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ItemBannerVipUnlockBinding;
import app.vip.stat.VipStatReporter;
import app.vip.stat.VipWebFragment;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.webview.HybridActivity;
import com.tencent.rapidapp.business.match.main.ui.banner.model.VipUnlockBannerItem;

public class VipUnlockBannerViewHolder extends BannerViewHolder<VipUnlockBannerItem> {

    private static final String VIEW_HOLDER_TAG4 = "VipUnlockBannerItemViewHolder";
    private VipUnlockViewModel viewModel;

    public ItemBannerVipUnlockBinding binding;

    public VipUnlockBannerViewHolder(@NonNull ItemBannerVipUnlockBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(VipUnlockBannerItem item) {
        // The item is passed in, but the view model keeps only the context.
        viewModel = new VipUnlockViewModel(binding.getRoot().getContext(), item);
        binding.setModel(viewModel);
        DataReportHelper.createReport("expose#cdpage#banner")
                .put("uin",DataReportHelper.getLoginAccount())
                .put("type","vip_cdpage")
                .report();

    }

    public static class VipUnlockViewModel {
        private Context context;

        /**
         * Private, so only the enclosing holder creates it.
         */
        private VipUnlockViewModel(Context context, VipUnlockBannerItem item) {
            this.context = context;
        }

        public void onClick(View v) {
            //open vip详情页
            VipStatReporter.INSTANCE.reportCdPageOpen();
            // Arguments handed to the hosted fragment through the intent built below.
            Bundle bundle = new Bundle();
            bundle.putInt("card", 4);
            bundle.putString("from", "cdpage");
            bundle.putBoolean("is_bg_transparent", true);
            Intent intent = HybridActivity.makeStartFragmentIntent(VipWebFragment.class, bundle);
            // The enter and exit animations travel as intent extras alongside the fragment
            // arguments.
            intent.putExtra("enter_animation", AnimRes.ENTER_ANIMATION);
            intent.putExtra("exit_animation", AnimRes.EXIT_ANIMATION);
            context.startActivity(intent);
            // Sent after startActivity returns, with the same type as the exposure report in bind.
            DataReportHelper.createReport("click#cdpage#banner")
                    .put("uin",DataReportHelper.getLoginAccount())
                    .put("type","vip_cdpage")
                    .report();

        }
    }

}
