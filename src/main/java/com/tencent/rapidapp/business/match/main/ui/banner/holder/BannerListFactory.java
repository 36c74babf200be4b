/*
 * Assembles the card list shown in a RecyclerViewBanner and an adapter whose delegates match the
 * cards that list can hold. Callers configure the factory first: repository, unlock type, action
 * handler, and observeConfig for the invite card. They then call buildList with the latest refresh
 * model. The cards chosen depend on a pending refresh, VIP status, the remote invite config and a
 * completion flag. The same flags go to BannerListAdapter's constructor so it registers matching
 * delegates. Fields written by the config observer are read at build time, so a config that
 * arrives later only affects the next build.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.holder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.rapidapp.base.widgets.RecyclerViewBanner;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.banner.BannerAdapters;
import com.tencent.rapidapp.business.match.main.ui.banner.model.InviteUnlockBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.MatchItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.NeedCompleteBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.VipUnlockBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockBoyBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockGirlBannerItem;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import cyvetro.VipInfo;

public class BannerListFactory {

    public static final String LIST_TAG = "BannerViewHolderList";
    /**
     * Written by the config observer; buildList adds the invite card only if this is true at the
     * moment it runs.
     */
    public boolean enabled = false;

    public RecyclerViewBanner banner;
    private Context context;

    /**
     * Boxed, and buildList unboxes it whenever there is a pending refresh, so it must be set
     * before then. A value of 2 selects the boy card; any other value selects the girl card.
     */
    private Integer unlockType;

    /**
     * Invite card content copied from the remote config. It keeps the last enabled values when a
     * later config turns the card off.
     */
    private String url;
    private String text;
    private String bannerType;
    /**
     * Passed into the waiting-unlock items, which call it when their card is clicked.
     */
    private PersonMatchListRepository repository;
    /**
     * Passed to the completion delegate and bound into its layout.
     */
    private PersonCountDownItemViewModel actionHandler;

    public BannerListFactory(Context context, @NonNull RecyclerViewBanner banner) {
        this.context = context;
        this.banner = banner;
    }

    public void setActionHandler(PersonCountDownItemViewModel actionHandler) {
        this.actionHandler = actionHandler;
    }

    public void setRepository(PersonMatchListRepository repository) {
        this.repository = repository;
    }

    public void setUnlockType(Integer unlockType) {
        this.unlockType = unlockType;
    }


    /**
     * Builds a fresh adapter on each call rather than updating an existing one.
     */
    public BannerListAdapter buildList(PersonCountDownRefreshItemModel model, boolean needComplete) {
        VipInfo info = model.vipInfo;
        // A missing VipInfo counts as non-VIP, so the VIP card is shown.
        boolean isVip = info == null ? false : info.isVip;

        // Card order is fixed: waiting-unlock, VIP, invite, completion. Example: a pending
        // refresh, unlockType 2, no VIP, invite disabled and needComplete true give [boy card, VIP
        // card, completion card].
        List<MatchItem> list = new ArrayList<>();
        //待解锁卡片
        if (model.hasPendingRefresh) {
            if (unlockType == 2)
                list.add(new WaitingUnlockBoyBannerItem(repository));
            else
                list.add(new WaitingUnlockGirlBannerItem(repository));
        }

        //开通vip卡片
        if (!isVip)
            list.add(new VipUnlockBannerItem());

        //邀请卡片
        if (enabled)
            list.add(new InviteUnlockBannerItem(url, text, bannerType));

        // 补全资料
        if (needComplete)
            list.add(new NeedCompleteBannerItem());

        // Takes the same flags used above, so every item placed in the list is claimed by one of
        // the registered delegates.
        BannerListAdapter adapter = new BannerListAdapter(model.hasPendingRefresh, enabled, needComplete, unlockType, actionHandler);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();

        return adapter;
    }

    /**
     * Observes the remote banner config while the owner is active; each emission rewrites the
     * enabled flag, and an enabled config also rewrites the invite fields.
     */
    public void observeConfig(LifecycleOwner owner) {
        ConfigRepository.getInstance().getCdBanner().observe(owner, config -> {
            // A null config, or one with enable false, turns the invite card off for later builds.
            if (config != null && config.enable) {
                Logger.debugRaw(LIST_TAG, "3");
                url = config.URL;
                text = config.Text;
                bannerType = config.type;
                enabled = true;
            } else
                enabled = false;
        });
    }


    /**
     * Adapter whose delegate set is fixed in the constructor from the same flags buildList used;
     * the constructor is private, so only buildList creates it.
     */
    public static class BannerListAdapter extends ListDelegationAdapter<List<MatchItem>> {

        private BannerListAdapter(boolean hasPendingRefresh, boolean enabled, boolean needComplete, Integer unlockType, PersonCountDownItemViewModel actionHandler) {
            // Starts empty; buildList replaces it through setItems.
            items = new ArrayList<>();
            if (hasPendingRefresh) {
                if (unlockType == 2) {
                    BannerAdapters.WaitingUnlockBoyBannerAdapter adapter = new BannerAdapters.WaitingUnlockBoyBannerAdapter();
                    delegatesManager.addDelegate(adapter);
                } else {
                    BannerAdapters.WaitingUnlockGirlBannerAdapter adapter = new BannerAdapters.WaitingUnlockGirlBannerAdapter();
                    delegatesManager.addDelegate(adapter);
                }
            }
            // Registered regardless of VIP status; when the list has no VIP item, this delegate
            // simply never matches.
            BannerAdapters.VipUnlockBannerAdapter vipAdapter = new BannerAdapters.VipUnlockBannerAdapter();
            delegatesManager.addDelegate(vipAdapter);
            if (enabled) {
                BannerAdapters.InviteUnlockBannerAdapter inAdapter = new BannerAdapters.InviteUnlockBannerAdapter();
                delegatesManager.addDelegate(inAdapter);
            }
            if (needComplete) {
                BannerAdapters.NeedCompleteBannerAdapter completeAdapter = new BannerAdapters.NeedCompleteBannerAdapter(actionHandler);
                delegatesManager.addDelegate(completeAdapter);
            }

        }

        @Override
        public int getItemCount() {
            // The count is the size of items, which the constructor starts as an empty list.
            return items.size();
        }
    }


}
