/*
 * Maps each kind of match-list item to its own data-binding layout and view holder for
 * MatchCardAdapter. Each delegate claims items in isForViewType, either by class or by the number
 * from getItemType. In onCreateViewHolder it inflates a layout, gives the binding the context as
 * LifecycleOwner and wraps it in a holder; binding the item itself is inherited from
 * BaseMatchDelegate. The two countdown delegates share one holder class and split their items on
 * the userCanSuperlike flag. Each one feeds PersonCountDownViewHolder a CountDownView adapter over
 * its own binding.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.log.Logger;
import app.ui.binding.FragmentSuperLikeCountDownBinding;
import app.ui.binding.ItemPersonProfileInfoListBinding;
import app.ui.binding.ItemTinderuiErrorCardBinding;
import app.ui.binding.MatchPagerNoMoreItemBinding;
import app.ui.binding.PersonCountDownBinding;
import app.ui.binding.PersonOpenGpsBinding;
import app.ui.binding.TinderLoadingCardBinding;
import app.ui.binding.ItemTinderuiLoadingCardBinding;
import com.tencent.rapidapp.base.widgets.RecyclerViewBanner;
import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchEmptyItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRefreshFooterItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRefreshItemModel;
import com.tencent.rapidapp.business.match.main.item.MatchRepositoryItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCardViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCountDownViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonLoadingViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonStartupLoadingViewHolder;
import com.tencent.rapidapp.business.match.main.ui.holder.NoMoreMatchViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.PersonProfileViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.SettingsGuideViewHolder;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;

import java.util.List;

/**
 * Namespace for the static nested delegates and the CountDownView interface; it holds no state of
 * its own.
 */
public class MatchDelegates {

    /**
     * 更多匹配对
     */
    public static class LoadingDelegate extends BaseMatchDelegate<MatchRepositoryItemModel, NoMoreMatchViewHolder> {

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Matched by class, so any MatchRepositoryItemModel reaches this delegate unless a
            // delegate registered earlier claims it first.
            return item instanceof MatchRepositoryItemModel;
        }

        @NonNull
        @Override
        protected NoMoreMatchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            // The inflating context must implement LifecycleOwner; any other context throws
            // ClassCastException here, and every delegate in this class makes the same cast.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            MatchPagerNoMoreItemBinding noMoreItemBinding = MatchPagerNoMoreItemBinding.inflate(from, viewGroup, false);
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not push updates to the views.
            noMoreItemBinding.setLifecycleOwner(lifecycleOwner);
            return new NoMoreMatchViewHolder(noMoreItemBinding);
        }
    }

    /**
     * 刷新Item
     */
    public static class FragmentDelegate extends BaseMatchDelegate<MatchRefreshFooterItemModel, PersonStartupLoadingViewHolder> {

        /**
         * Handed to each PersonStartupLoadingViewHolder this delegate creates.
         */
        BetterMatchFragment fragment;

        public FragmentDelegate(BetterMatchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Matches on the type number alone, yet the library casts the item to
            // MatchRefreshFooterItemModel before binding, so any item reporting type 3 must be of
            // that class.
            return item.getItemType() == 3;
        }

        @NonNull
        @Override
        protected PersonStartupLoadingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            TinderLoadingCardBinding loadingCardBinding = TinderLoadingCardBinding.inflateAttached(from, viewGroup, false);
            loadingCardBinding.setLifecycleOwner(lifecycleOwner);
            // Unlike the other holders in this class, this one also receives the fragment.
            return new PersonStartupLoadingViewHolder(loadingCardBinding, lifecycleOwner, fragment);
        }
    }

    public static class ExtraInfoDelegate extends BaseMatchDelegate<MatchEmptyItemModel, SettingsGuideViewHolder> {

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Claims every MatchEmptyItemModel and shows it with the layout behind
            // PersonOpenGpsBinding inside a SettingsGuideViewHolder.
            return item instanceof MatchEmptyItemModel;
        }

        @NonNull
        @Override
        protected SettingsGuideViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            PersonOpenGpsBinding personOpenGpsBinding = PersonOpenGpsBinding.inflate(from, viewGroup, false);
            personOpenGpsBinding.setLifecycleOwner(lifecycleOwner);
            return new SettingsGuideViewHolder(personOpenGpsBinding, lifecycleOwner);
        }
    }

    public static class MediaCardDelegate extends BaseMatchDelegate<MatchRefreshItemModel, PersonCardViewHolder> {

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Claims MatchRefreshItemModel items; they are drawn with the error-card layout inside
            // a PersonCardViewHolder.
            return item instanceof MatchRefreshItemModel;
        }

        @NonNull
        @Override
        protected PersonCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            ItemTinderuiErrorCardBinding errorCardBinding = ItemTinderuiErrorCardBinding.inflate(from, viewGroup, false);
            errorCardBinding.setLifecycleOwner(lifecycleOwner);
            return new PersonCardViewHolder(errorCardBinding, lifecycleOwner);
        }
    }

    /**
     * 通用Loading
     */
    public static class PersonCardDelegate extends BaseMatchDelegate<MatchRefreshFooterItemModel, PersonLoadingViewHolder> {

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Claimed by type number like FragmentDelegate's type 3. Being registered third, it
            // takes a type-0 item before any later delegate could accept its class, and the item
            // is then cast to MatchRefreshFooterItemModel for binding.
            return item.getItemType() == 0;
        }

        @NonNull
        @Override
        protected PersonLoadingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            ItemTinderuiLoadingCardBinding loadingCardBinding = ItemTinderuiLoadingCardBinding.inflate(from, viewGroup, false);
            loadingCardBinding.setLifecycleOwner(lifecycleOwner);
            return new PersonLoadingViewHolder(loadingCardBinding, lifecycleOwner);
        }
    }

    /**
     * 个人信息
     */
    public static class UserProfileDelegate extends BaseMatchDelegate<PersonMatchItemModel, PersonProfileViewHolder> {
        /**
         * Passed unchanged to each PersonProfileViewHolder; MatchCardAdapter supplies the
         * fragment.
         */
        private ProfileCallback userProfile;

        public UserProfileDelegate(ProfileCallback userProfile) {
            this.userProfile = userProfile;
        }

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            return item instanceof PersonMatchItemModel;
        }

        @NonNull
        @Override
        protected PersonProfileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            ItemPersonProfileInfoListBinding infoListBinding = ItemPersonProfileInfoListBinding.inflate(from, viewGroup, false);
            infoListBinding.setLifecycleOwner(lifecycleOwner);
            return new PersonProfileViewHolder(lifecycleOwner, infoListBinding, userProfile);
        }
    }


    /**
     * 倒计时
     */
    public static class CountDownDelegate extends BaseMatchDelegate<PersonCountDownRefreshItemModel, PersonCountDownViewHolder> {

        /**
         * Tag for the isForViewType trace; the holder-creation log below uses its own fixed tag.
         */
        private static final String TAG = "PersonMatchCountDownAdapterDelegate";

        /**
         * Forwarded to every PersonCountDownViewHolder this delegate builds.
         */
        private final ProfileCallback userProfile;

        public CountDownDelegate(ProfileCallback userProfile) {
            this.userProfile = userProfile;
        }

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            // Logs each time the adapter asks whether this delegate handles an item.
            Logger.debug(TAG, "isForViewType %s", item);
            // The && makes the cast run only after the instanceof check passes. Items with the
            // flag set go to SuperlikeCountDownDelegate instead, so each countdown item is taken
            // by exactly one of the two.
            return item instanceof PersonCountDownRefreshItemModel && !((PersonCountDownRefreshItemModel) item).userCanSuperlike;
        }

        @NonNull
        @Override
        protected PersonCountDownViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // bind view
            Logger.info(
                    "PersonCountDownViewHolder",
                    "ViewHolderFactory of TYPE_PERSON_COUNT_DOWN_REFRESH context %s",
                    String.valueOf(context)
            );

            // attachToParent is false because RecyclerView adds holder views to itself.
            PersonCountDownBinding countDownBinding = PersonCountDownBinding.inflate(from, viewGroup, false);
            countDownBinding.setLifecycleOwner(lifecycleOwner);

            // view holder
            return new PersonCountDownViewHolder(new CountDownView() {

                // Copies the effectively final local so the anonymous methods can reach the
                // binding.
                PersonCountDownBinding binding = countDownBinding;

                @Override
                public void bind(PersonCountDownItemViewModel itemViewModel) {
                    // This layout's variable is named item, while the super-like layout uses
                    // viewModel.
                    binding.setItem(itemViewModel);
                }

                @Override
                public View getRoot() {
                    return binding.getRoot();
                }

                @Override
                public RelativeLayout getContainer() {
                    return null;
                }

                @Override
                public RecyclerViewBanner getBanner() {
                    return null;
                }

                @Override
                public int getType() {
                    // Lets the holder tell this plain countdown layout from the super-like one.
                    return TYPE_COUNT_DOWN;
                }
            }, lifecycleOwner, userProfile);
        }
    }

    /**
     * 超级喜欢倒计时
     */
    public static class SuperlikeCountDownDelegate extends BaseMatchDelegate<PersonCountDownRefreshItemModel, PersonCountDownViewHolder> {

        private static final String TAG = "PersonMatchCountDownSuperlikeAdapterDelegate";

        private final ProfileCallback userProfile;

        public SuperlikeCountDownDelegate(ProfileCallback userProfile) {
            this.userProfile = userProfile;
        }

        @Override
        protected boolean isForViewType(@NonNull AbsMatchItemModel item, @NonNull List<AbsMatchItemModel> list, int i) {
            Logger.debug(TAG, "isForViewType %s", item);
            // Same test as CountDownDelegate, but with the flag required to be true.
            return item instanceof PersonCountDownRefreshItemModel && ((PersonCountDownRefreshItemModel) item).userCanSuperlike;
        }

        @NonNull
        @Override
        protected PersonCountDownViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            // bind view
            Logger.info(
                    "PersonCountDownViewHolder",
                    "ViewHolderFactory of TYPE_PERSON_COUNT_DOWN_REFRESH context %s",
                    String.valueOf(context)
            );

            // A different binding class from CountDownDelegate's, so the same holder type ends up
            // showing a different layout.
            FragmentSuperLikeCountDownBinding countDownBinding = FragmentSuperLikeCountDownBinding.inflate(from, viewGroup, false);
            countDownBinding.setLifecycleOwner(lifecycleOwner);

            // view holder
            return new PersonCountDownViewHolder(new CountDownView() {
                FragmentSuperLikeCountDownBinding binding = countDownBinding;

                @Override
                public void bind(PersonCountDownItemViewModel itemViewModel) {
                    binding.setViewModel(itemViewModel);
                }

                @Override
                public View getRoot() {
                    return binding.getRoot();
                }

                @Override
                public RelativeLayout getContainer() {
                    // The panel and banner exist only in this layout, which is why only this
                    // adapter returns non-null for them.
                    return binding.countdownPanel;
                }

                @Override
                public RecyclerViewBanner getBanner() {
                    return binding.bannerView;
                }

                @Override
                public int getType() {
                    return TYPE_SUPERLIKE;
                }
            }, lifecycleOwner, userProfile);
        }
    }


    /**
     * Common face over the two countdown layouts, so PersonCountDownViewHolder can bind, host and
     * inspect either without knowing its binding class.
     */
    public interface CountDownView {

        /**
         * Values returned by getType: 0 for the super-like layout, 1 for the plain countdown.
         */
        int TYPE_SUPERLIKE = 0, TYPE_COUNT_DOWN = 1;

        /**
         * Sets the layout's binding variable, whose name differs between the two layouts.
         */
        void bind(PersonCountDownItemViewModel itemViewModel);

        View getRoot();

        /**
         * May return null, as the plain countdown adapter does here and for getBanner.
         */
        RelativeLayout getContainer();

        RecyclerViewBanner getBanner();

        int getType();
    }
}
