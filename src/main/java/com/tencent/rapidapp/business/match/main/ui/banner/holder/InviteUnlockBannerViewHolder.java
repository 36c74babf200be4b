/*
 * Holder for the configurable invite card, which shows a title and link from the remote config.
 * Each bind makes a new view model from the item, sets it on the binding and reports an exposure
 * event with the card's type. The view model's onClick opens the link in a web page and reports a
 * click with the same type.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.ui.banner.model.InviteUnlockBannerItem;

import app.ui.binding.ItemBannerInviteUnlockBinding;

public class InviteUnlockBannerViewHolder extends BannerViewHolder<InviteUnlockBannerItem> {

    private static final String VIEW_HOLDER_TAG2 = "InviteUnlockBannerItemViewHolder";
    private InviteUnlockBannerViewModel viewModel;
    private LifecycleOwner owner;
    public ItemBannerInviteUnlockBinding binding;

    public InviteUnlockBannerViewHolder(@NonNull ItemBannerInviteUnlockBinding binding, LifecycleOwner owner) {
        super(binding.getRoot());
        this.binding = binding;
        this.owner = owner;
    }


    @Override
    public void bind(InviteUnlockBannerItem item) {
        // A new view model is made on each bind, so a recycled holder does not keep the previous
        // item's title or link.
        viewModel = new InviteUnlockBannerViewModel(binding.getRoot().getContext(), item);
        binding.setViewModel(viewModel);
        // Fires on every bind, so scrolling back to the card reports another exposure.
        DataReportHelper.createReport("expose#cdpage#banner")
                .put("uin",DataReportHelper.getLoginAccount())
                .put("type",item.bannerType)
                .report();
    }

    public static class InviteUnlockBannerViewModel {
        private static final String VIEW_MODEL_TAG = "InviteUnlockBannerViewModel";

        /**
         * LiveData so the layout, whose lifecycle owner the delegate set, observes the values.
         */
        public MutableLiveData<String> title = new MutableLiveData<>();
        public MutableLiveData<String> url=new MutableLiveData<>();
        private Context context;
        private String type;

        public InviteUnlockBannerViewModel(Context context, InviteUnlockBannerItem item) {
            this.context = context;
            this.title.setValue(item.title);
            this.url.setValue(item.url);
            // Wire.get substitutes the empty string when bannerType is null, so the click report
            // always carries a type value.
            this.type= Wire.get(item.bannerType,"");

        }

        public void onClick(View v) {
            // Reads the link at click time from the LiveData set in the constructor.
            WebViewActivity.openWeb(context,url.getValue(),"cd");
            DataReportHelper.createReport("click#cdpage#banner")
                    .put("uin",DataReportHelper.getLoginAccount())
                    .put("type",type)
                    .report();
        }
    }
}
