/*
 * Shows one user's feed as a vertical list with pull-to-refresh and overscroll bounce.
 * onCreateView reads uid and from out of the host activity's intent, gets a FeedsViewModel scoped
 * to that activity, and hands each PagedList it emits to a FeedsAdapter. A scroll listener drives
 * mCalculator, whose callback records the last activated item and its position. onPause
 * deactivates that item. onActivityResult uses the recorded position to update counts and
 * reactivate the holder when a detail result comes back. Glide image requests are paused while the
 * list moves and resumed once it stops.
 */
package com.tencent.timeline.feeds;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.timeline.databinding.FragmentFeedsBinding;
import com.tencent.timeline.feeds.model.Feed;
import com.tencent.timeline.feeds.model.FeedsViewModelFactory;
import com.tencent.timeline.feeds.view.FeedHolderBase;
import com.tencent.timeline.feeds.view.FeedItemHolder;
import com.tencent.timeline.feeds.view.FeedsAdapter;
import com.tencent.timeline.feeds.viewmodel.FeedsViewModel;
import com.tencent.timeline.widget.ActiveItemTracker;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

import welratro.GetFeedListSceneType;

public class FeedsFragment extends BaseFragment {
    private static final String TAG = "FeedsFragment";

    /**
     * Intent extra keys. onActivityResult reads the praise and reply counts from the returned
     * extras with KEY_FEED_PRAISE_COUNT and KEY_FEED_REPLY_COUNT.
     */
    public static final String KEY_FEED_ID = "key_id";
    public static final String KEY_FEED_PRAISE_COUNT = "key_praise_count";
    public static final String KEY_FEED_REPLY_COUNT = "key_replyt_count";
    public static final String UID_FOR_TEST = "10025";

    /**
     * onActivityResult handles only this request code and ignores results for any other.
     */
    public static final int REQUEST_CODE_DETAIL = 11;

    private FeedsViewModel mViewModel;
    private FragmentFeedsBinding mBinding;
    private FeedsAdapter mFeedAdapter;
    /**
     * Set by the calculator callback whenever an item is activated. onActivityResult reuses it to
     * find that item's holder again.
     */
    private int lastPlayIndex;
    private ActiveItemTracker lastActiveItem;

    private com.waynell.videolist.a.a.d_2 mCalculator;
    /**
     * Latest RecyclerView scroll state: stored in onScrollStateChanged and passed to mCalculator
     * on every onScrolled.
     */
    private int mScrollState;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intent intent = getActivity().getIntent();
        final String uid = intent.getStringExtra("uid");
        // from defaults to 0 when the intent lacks it and is passed on to FeedsAdapter.
        final int from = intent.getIntExtra("from", 0);
        Logger.info(TAG, "feeds fragement load:" + uid + ", from: " + from);

        mBinding = FragmentFeedsBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        // Scoped to the activity, so the same FeedsViewModel is returned when the fragment is
        // recreated and to other fragments of that activity, which keeps the loaded feed list.
        mViewModel = ViewModelProviders.of(getActivity(),
                new FeedsViewModelFactory(getActivity().getApplication(), uid,
                        GetFeedListSceneType.Default))
                .get(FeedsViewModel.class);
        mBinding.setViewModel(mViewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.listFeeds.setLayoutManager(layoutManager);

        mFeedAdapter = new FeedsAdapter(this, mViewModel, from);
        mFeedAdapter.setEnabled(true);

        mBinding.listFeeds.setAdapter(mFeedAdapter);
        // Every new PagedList, including one produced by a refresh, is handed to the adapter and
        // turns off the pull-to-refresh spinner.
        mViewModel.getFeedList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                submitPage((PagedList<Feed>) o);
            }

            public void submitPage(@Nullable PagedList<Feed> feedPagedList) {
                mFeedAdapter.submitList(feedPagedList);
                mBinding.swipeContainer.setRefreshing(false);
            }
        });

        mBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops only when the view model emits a new list through the observer
                // above.
                mViewModel.refresh();
            }
        });

        mCalculator = new com.waynell.videolist.a.a.d_2(
                new com.waynell.videolist.a.a.d_2.a_2<com.waynell.videolist.a.b.a_2>() {
            @Override
            public void a(com.waynell.videolist.a.b.a_2 item, View itemView, int position) {
                if (item != null) {
                    item.a(itemView, position);
                }

                // The tracker is recorded even when item is null, so lastActiveItem and
                // lastPlayIndex follow the latest position this callback receives.
                lastActiveItem = new ActiveItemTracker(item, itemView, position);
                lastPlayIndex = position;
            }

            @Override
            public void b(com.waynell.videolist.a.b.a_2 item, View itemView, int position) {
                    if (item != null) {
                        item.b(itemView, position);
                    }
            }
        }, mFeedAdapter, new com.waynell.videolist.a.c.d_2(
                layoutManager, mBinding.listFeeds));

        mBinding.listFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                // mCalculator.b() runs only once scrolling has stopped and the adapter has at
                // least one item, so an empty list is skipped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mFeedAdapter.getItemCount() > 0) {
                    mCalculator.b();
                    // The null and isFinishing checks skip Glide once the fragment is detached or
                    // the activity is closing.
                    if (getActivity() != null && !getActivity().isFinishing())
                        Glide.with(getActivity()).resumeRequests();
                } else {
                    // Any state that is not idle, whether dragging or settling, pauses image
                    // requests until the list comes to rest.
                    if (getActivity() != null && !getActivity().isFinishing())
                        Glide.with(getActivity()).pauseRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mCalculator.a(mScrollState);
            }
        });

        initTitleBar();

        // checkTop is false, so this target's isInAbsoluteStart() always returns false.
        new VerticalOverScrollBounceEffectDecorator(new RecyclerScrollTarget(mBinding.listFeeds, false));

        return mBinding.getRoot();
    }

    protected void initTitleBar() {
        mBinding.titleBar.setTitle("个人动态");

        // The back button closes the whole host activity, not just this fragment. getActivity() is
        // null once the fragment is detached, and the click then does nothing.
        mBinding.titleBar.addLeftBackImageButton().setOnClickListener((view) -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // lastActiveItem stays null until the calculator callback first records an item, so
        // nothing is deactivated before then.
        if (lastActiveItem != null) {
            lastActiveItem.deactivate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DETAIL) {
            Logger.info(TAG, "REQUEST_CODE_DETAIL");
            if (mBinding.listFeeds != null) {
                try {
                    // Returns a holder only if that position is currently laid out. If it has
                    // scrolled off screen the result is null, and the method returns without
                    // updating or reactivating anything.
                    RecyclerView.ViewHolder holder = mBinding.listFeeds.findViewHolderForAdapterPosition(lastPlayIndex);
                    if (holder == null) {
                        return;
                    }

                    // 检查点赞评论信息
                    if (data != null && data.getExtras() != null) {
                        // Bundle.getLong yields 0 for a missing key, so a result without a count
                        // writes 0 into the feed.
                        long praiseCount = data.getExtras().getLong(KEY_FEED_PRAISE_COUNT);
                        long replyCount = data.getExtras().getLong(KEY_FEED_REPLY_COUNT);

                        // update holder data for UI rendering
                        if (holder instanceof FeedHolderBase) {
                            Feed feed = ((FeedItemHolder) holder).feed;
                            // Counts are written only when the feed has extern info, but the
                            // holder is rebound either way.
                            if (feed.feedExternInfo != null) {
                                feed.feedExternInfo.praiseCount = praiseCount;
                                feed.feedExternInfo.replyCount = replyCount;
                            }

                            ((FeedItemHolder) holder).bindFeed(feed);
                        }
                    }

                    // Makes the same call the calculator callback makes on activation, for the
                    // holder at lastPlayIndex, without changing lastActiveItem.
                    if (holder instanceof com.waynell.videolist.a.b.a_2) {
                        ((com.waynell.videolist.a.b.a_2) holder).a(holder.itemView, lastPlayIndex);
                        Logger.info(TAG, "set active at " + lastActiveItem);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, casts or rebinding is caught and printed, so
                    // onActivityResult does not throw from here.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * getView() returns the list. isInAbsoluteStart() is true only when checkTop is set and the list
     * is at its top. isInAbsoluteEnd() is true when the list cannot scroll further down.
     */
    public static class RecyclerScrollTarget implements IOverScrollDecoratorAdapter {
        protected final RecyclerView recyclerView;
        protected final boolean checkTop;

        public RecyclerScrollTarget(
                @NonNull final RecyclerView recyclerView,
                final boolean checkTop) {
            this.recyclerView = recyclerView;
            this.checkTop = checkTop;
        }

        @Override
        public View getView() {
            return recyclerView;
        }

        @Override
        public boolean isInAbsoluteStart() {
            return checkTop && !recyclerView.canScrollVertically(-1);
        }

        @Override
        public boolean isInAbsoluteEnd() {
            // An empty list, or one shorter than the screen, cannot scroll down either, so it also
            // counts as being at its end.
            return !recyclerView.canScrollVertically(1);
        }
    }
}
