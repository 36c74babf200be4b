/*
 * Provides one list-item delegate per banner card type. Each is a MatchListAdapter that claims
 * items by their MatchItem type constant and inflates the matching data-binding layout. Every
 * createViewHolder follows the same path. It takes the parent's context and inflates the layout
 * without attaching it. It then sets that context as the binding's lifecycle owner, so LiveData in
 * the layout updates, and hands the binding and owner to the holder.
 * BannerListFactory.BannerListAdapter registers these delegates according to which cards the list
 * will contain.
 */
package com.tencent.rapidapp.business.match.main.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BannerWaitingUnlockBoyBinding;
import app.ui.binding.ItemBannerInviteUnlockBinding;
import app.ui.binding.ItemBannerNeedCompleteBinding;
import app.ui.binding.ItemBannerVipUnlockBinding;
import app.ui.binding.ItemBannerWaitingUnlockGirlBinding;

import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.banner.model.InviteUnlockBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.MatchItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.NeedCompleteBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.VipUnlockBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockBoyBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.model.WaitingUnlockGirlBannerItem;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.InviteUnlockBannerViewHolder;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.NeedCompleteBannerViewHolder;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.VipUnlockBannerViewHolder;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockBoyBannerViewHolder;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.WaitingUnlockGirlBannerViewHolder;

import java.util.List;

/**
 * Only a container; the nested static classes hold all the behavior, and each is created on its
 * own.
 */
public class BannerAdapters {
    /**
     * Delegate for the waiting-unlock card, which the factory chooses when its unlock type is 2.
     */
    public static class WaitingUnlockBoyBannerAdapter extends MatchListAdapter<WaitingUnlockBoyBannerItem, WaitingUnlockBoyBannerViewHolder> {
        @Override
        protected boolean isForViewType(MatchItem o, @NonNull List<MatchItem> matchItems, int position) {
            // Matches on the item's type constant rather than its class, and ignores the list and
            // position. Any item whose getItemType returns TYPE_WAITING_BOY is claimed here.
            return o.getItemType() == MatchItem.TYPE_WAITING_BOY;
        }

        @Override
        @NonNull
        protected WaitingUnlockBoyBannerViewHolder createViewHolder(@NonNull ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The cast requires the RecyclerView to live in a context that is a LifecycleOwner,
            // such as an AppCompat activity; any other context throws ClassCastException when the
            // holder is created.
            LifecycleOwner owner = (LifecycleOwner) context;
            // attachToParent is false because RecyclerView attaches the item view itself.
            BannerWaitingUnlockBoyBinding binding = BannerWaitingUnlockBoyBinding.inflate(inflater, parent, false);
            // Without a lifecycle owner, LiveData bound in the layout would not push updates to
            // the views.
            binding.setLifecycleOwner(owner);
            return new WaitingUnlockBoyBannerViewHolder(binding, owner);
        }
    }

    /**
     * Delegate for the waiting-unlock card used for every unlock type other than 2.
     */
    public static class WaitingUnlockGirlBannerAdapter extends MatchListAdapter<WaitingUnlockGirlBannerItem, WaitingUnlockGirlBannerViewHolder> {

        @Override
        protected boolean isForViewType(MatchItem o, @NonNull List<MatchItem> matchItems, int position) {
            return o.getItemType() == MatchItem.TYPE_WAITING_GIRL;
        }

        @Override
        @NonNull
        protected WaitingUnlockGirlBannerViewHolder createViewHolder(@NonNull ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LifecycleOwner owner = (LifecycleOwner) context;
            // Called as inflateLayout here, with the same inflater, parent and non-attaching flag
            // as the other delegates.
            ItemBannerWaitingUnlockGirlBinding binding = ItemBannerWaitingUnlockGirlBinding.inflateLayout(inflater, parent, false);
            binding.setLifecycleOwner(owner);
            return new WaitingUnlockGirlBannerViewHolder(binding, owner);
        }

    }

    /**
     * Delegate for the configurable invite card, registered only when the remote config has
     * enabled it.
     */
    public static class InviteUnlockBannerAdapter extends MatchListAdapter<InviteUnlockBannerItem, InviteUnlockBannerViewHolder> {
        @Override
        protected boolean isForViewType(MatchItem o, @NonNull List<MatchItem> matchItems, int position) {
            return o.getItemType() == MatchItem.TYPE_INVITE_UNLOCK;
        }

        @Override
        @NonNull
        protected InviteUnlockBannerViewHolder createViewHolder(@NonNull ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LifecycleOwner owner = (LifecycleOwner) context;
            ItemBannerInviteUnlockBinding binding = ItemBannerInviteUnlockBinding.inflate(inflater, parent, false);
            binding.setLifecycleOwner(owner);
            return new InviteUnlockBannerViewHolder(binding, owner);
        }

    }

    /**
     * Delegate for the profile-completion card; unlike the others, it feeds a shared view model
     * into the layout.
     */
    public static class NeedCompleteBannerAdapter extends MatchListAdapter<NeedCompleteBannerItem, NeedCompleteBannerViewHolder> {
        /**
         * Shared with every holder this delegate creates, so all completion cards bind the same
         * instance.
         */
        private PersonCountDownItemViewModel viewModel;

        public NeedCompleteBannerAdapter(PersonCountDownItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        protected boolean isForViewType(MatchItem o, @NonNull List<MatchItem> matchItems, int position) {
            return o.getItemType() == MatchItem.TYPE_NEED_COMPLETE;
        }

        @Override
        @NonNull
        protected NeedCompleteBannerViewHolder createViewHolder(@NonNull ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LifecycleOwner owner = (LifecycleOwner) context;
            ItemBannerNeedCompleteBinding binding = ItemBannerNeedCompleteBinding.inflate(inflater, parent, false);
            binding.setLifecycleOwner(owner);
            // The layout's data comes from this view model rather than from the item;
            // NeedCompleteBannerViewHolder.bind only reports an exposure.
            binding.setData(viewModel);
            return new NeedCompleteBannerViewHolder(binding, owner);
        }

    }

    /**
     * Delegate for the VIP card; BannerListAdapter registers it in every case, even when the list
     * holds no VIP item.
     */
    public static class VipUnlockBannerAdapter extends MatchListAdapter<VipUnlockBannerItem, VipUnlockBannerViewHolder> {
        @Override
        protected boolean isForViewType(MatchItem o, @NonNull List<MatchItem> matchItems, int position) {
            // Claims items whose type is TYPE_VIP_UNLOCK.
            return o.getItemType() == MatchItem.TYPE_VIP_UNLOCK;
        }

        @Override
        @NonNull
        protected VipUnlockBannerViewHolder createViewHolder(@NonNull ViewGroup parent) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            LifecycleOwner owner = (LifecycleOwner) context;
            ItemBannerVipUnlockBinding binding = ItemBannerVipUnlockBinding.inflate(inflater, parent, false);
            binding.setLifecycleOwner(owner);
            return new VipUnlockBannerViewHolder(binding, owner);
        }

    }

}
