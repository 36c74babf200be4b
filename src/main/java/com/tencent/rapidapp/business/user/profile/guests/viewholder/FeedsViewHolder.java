/*
 * Shows the first item of a profile's feed list as a card whose footer either opens the full list
 * or marks the end. bind resets this holder's own FeedListViewModel for the bound uid, then
 * observes the view model's paged feed list and its loading flag with the given lifecycle owner.
 * updateFeeds reveals the card and binds the first item, and updateEmptyState hides it. The
 * RecyclerView callbacks onAttach, onScroll, onDetach and onStop are passed on to the
 * DelegateViewHolder stored as a tag on contentFrame's first child, once that child exists.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.viewholder.DelegateViewHolder;
import com.tencent.rapidapp.business.match.main.ui.SuperLikeHintAnimationController;
import com.tencent.rapidapp.business.timeline.feeds.FeedsFragment;
import com.tencent.rapidapp.business.timeline.feeds.view.FeedsActivity;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;
import com.tencent.rapidapp.business.user.profile.guests.card.NameItem;

import app.log.Logger;
import app.util.DisplayUtils;
import app.ui.binding.PersonalFeedGuestBinding;

import welratro.GetFeedListSceneType;

/**
 * 资料卡  Feeds卡片
 */
public class FeedsViewHolder extends BaseViewHolder<NameItem> implements ViewPropertyAnimatorListener {
    public static final String TAG = "ProfileFeedsViewHolder";
    public PersonalFeedGuestBinding binding;
    private FeedListViewModel feedListViewModel;
    private LifecycleOwner lifecycleOwner;
    private String uid;
    private String urlDigest;
    private boolean pending;
    private boolean initialized = false;
    /**
     * Both observers are kept in final fields so that bind can hand the same instances to
     * removeObserver later; a method reference written at each call site is not guaranteed to be
     * the same object.
     */
    private final Observer<PagedList<FeedItem>> feedsObserver = this::updateFeeds;
    private final Observer<Boolean> loadingObserver = this::updateEmptyState;

    private int loadCount = 0;
    /**
     * Given by the creator and passed on to the feed list screen; the value 1 also makes
     * openFeedList send a report and set a flag on the super-like hint controller.
     */
    private int sceneType = 0;
    private static final int MODE_NONE = 0;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;

    public FeedsViewHolder(@NonNull PersonalFeedGuestBinding itemView, Application app, LifecycleOwner lifecycleOwner, int sceneType) {
        super(itemView.getRoot());
        this.binding = itemView;
        // Each holder creates its own view model from the application, so holders never share feed
        // state.
        feedListViewModel = new FeedListViewModel(app);
        this.lifecycleOwner = lifecycleOwner;
        this.sceneType = sceneType;
    }

    @Override
    public void bind(NameItem model) {
        CustomProfileInfo info = model.info;
        this.uid = info.uid;
        // The view model gets its lists from the first initFeeds, so the first bind has none to leave.
        if (feedListViewModel.getFeedList() != null) {
            feedListViewModel.getFeedList().removeObserver(feedsObserver);
            feedListViewModel.observeLoading().removeObserver(loadingObserver);
        }
        // The scene passed here is always PersonalHomePage; the sceneType field plays no part in
        // loading and only affects openFeedList.
        feedListViewModel.initFeeds(uid, GetFeedListSceneType.PersonalHomePage, info);

        binding.setProfile(feedListViewModel);

        // LiveData sends updates to these observers only while lifecycleOwner is at least started,
        // and drops them when it is destroyed.
        feedListViewModel.getFeedList().observe(lifecycleOwner, feedsObserver);

        feedListViewModel.observeLoading().observe(lifecycleOwner, loadingObserver);
    }


    /**
     * Only true has an effect here. False leaves visibility unchanged, so the columns come back
     * only through updateFeeds once a non-empty list arrives.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            Logger.debugRaw(TAG, "feeds is empty");
            binding.leftColumn.setVisibility(View.GONE);
            binding.contentFrame.setVisibility(View.GONE);
        }
    }

    private void updateFeeds(PagedList<FeedItem> feeds) {
        // A null or empty list returns before any visibility change, so a card hidden by
        // updateEmptyState stays hidden.
        if (feeds == null || feeds.size() == 0) {
            return;
        }
        binding.leftColumn.setVisibility(View.VISIBLE);
        binding.contentFrame.setVisibility(View.VISIBLE);
        Logger.debug(TAG, "feeds update : %d", feeds.size());
        // Only the first item is rendered; the rest are reachable through the footer.
        binding.setDynamicModel(feeds.get(0));
        bindMoreButton(feeds);
    }

    private void bindMoreButton(PagedList<FeedItem> feeds) {
        // A PagedList returns null for a placeholder slot that has not loaded yet; in that case
        // the footer keeps its earlier state.
        if (feeds.get(0) == null) {
            return;
        }
        pending = false;

        urlDigest = TransferModuleHelper.getUrlDigest("");

        // Example: with 5 items the whole card becomes clickable, shows the arrow with 6dp padding
        // and dims when pressed. With exactly 1 item the click and the press effect are removed.
        // updateFeeds never passes an empty list.
        if (feeds.size() >= 2) {
            binding.rootLayout.setOnClickListener(this::openFeedList);
            binding.rootLayout.setChangeAlphaWhenPress(true);
            binding.followText.setText("查看更多动态");
            binding.followText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow, 0);
            binding.followText.setCompoundDrawablePadding(DisplayUtils.dp2px(binding.followText.getContext(), 6));
        } else if (feeds.size() == 1) {
            binding.rootLayout.setOnClickListener(null);
            binding.rootLayout.setChangeAlphaWhenPress(false);
            binding.followText.setText("到底啦");
        }
    }

    private void openFeedList(View v) {
        // Opens FeedsActivity with FeedsFragment's class name, the profile uid and the scene.
        FeedsActivity.startFeedList(v.getContext(), this.uid, FeedsFragment.class.getCanonicalName(), sceneType);
        if (sceneType == 1) {
            // The report carries the viewed profile as to_uid and the logged-in account as uid.
            // The singleton controller is then told that the feeds were viewed.
            DataReportHelper.createReport("morefeed#recommend#card").param("to_uid", this.uid)
                    .param("uid", DataReportHelper.getLoginAccount()).report();
            SuperLikeHintAnimationController.getInstance().setViewFeeds(true);
        }
    }


    private void startFadeOutAnimation(View v) {
        ViewCompat.animate(v)
                .setListener(this)
                .alpha(0);
    }

    private DelegateViewHolder getFeedsItemHolder() {
        DelegateViewHolder wrap = null;
        // Returns null when contentFrame has no child yet or the child's R.id.viewHolder tag holds
        // another type, so the forwarding callbacks below do nothing.
        View container = binding.contentFrame.getChildAt(0);
        if (container != null) {
            Object tag = container.getTag(R.id.viewHolder);
            if (tag instanceof DelegateViewHolder) {
                wrap = (DelegateViewHolder) tag;
            }
        }
        return wrap;
    }

    // view 是否跨过屏幕中线
    private boolean isHalfVisible() {
        // Example: screen height 2000 gives a midline of 1000. With top 800 and height 300 the
        // card spans 800 to 1100, so the result is true. With top 1000 the first test fails.
        int top = (int) itemView.getY();
        int height = itemView.getHeight();
        int halfScreenHeight = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()) / 2;
        return top < halfScreenHeight && top + height > halfScreenHeight;
    }

    private void cancelAnimation(View v) {
        ViewCompat.animate(v).cancel();
    }

    @Override
    public void onAttach(RecyclerView recyclerView) {
        super.onAttach(recyclerView);
        // Attaching to the list maps to onResume on the inner holder.
        DelegateViewHolder wrap = getFeedsItemHolder();
        if (wrap != null) {
            wrap.onResume(recyclerView);
        }
    }

    @Override
    public void onScroll(RecyclerView recyclerView) {
        super.onScroll(recyclerView);
        // Each scroll callback reaches the inner holder as onScrollIdle.
        DelegateViewHolder wrap = getFeedsItemHolder();
        if (wrap != null) {
            wrap.onScrollIdle(recyclerView);
        }
    }

    @Override
    public void onDetach(RecyclerView recyclerView) {
        super.onDetach(recyclerView);
        // Detaching maps to onDestroy on the inner holder.
        DelegateViewHolder wrap = getFeedsItemHolder();
        if (wrap != null) {
            wrap.onDestroy(recyclerView);
        }
    }

    @Override
    public void onStop(RecyclerView recyclerView) {
        super.onStop(recyclerView);
        // Stopping maps to onPause on the inner holder.
        DelegateViewHolder wrap = getFeedsItemHolder();
        if (wrap != null) {
            wrap.onPause(recyclerView);
        }
    }

    /**
     * Nothing follows the start, end or cancel of a fade begun by startFadeOutAnimation, so the
     * view keeps whatever alpha the animation reached.
     */
    @Override
    public void onAnimationStart(View view) {

    }

    @Override
    public void onAnimationEnd(View view) {

    }

    @Override
    public void onAnimationCancel(View view) {

    }
}
