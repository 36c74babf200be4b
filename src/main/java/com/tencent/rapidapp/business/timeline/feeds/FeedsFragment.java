/*
 * Shows a user's feed as a pull-to-refresh list that activates the most visible item. The uid from
 * the hosting activity's intent builds an activity-scoped FeedsViewModel, whose feed LiveData is
 * pushed into FeedAdapter and ends the refresh spinner. A VisibilityCalculator driven by scroll
 * events activates and deactivates item holders, remembering the last activated position so
 * onPause can pause it and onActivityResult can reactivate it when a detail screen returns.
 * Adapter item callbacks open profiles, delete feeds, preview videos and show an image viewer, and
 * every onResume reloads through the view model.
 */
package com.tencent.rapidapp.business.timeline.feeds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.uibase.UiEvent;
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedsViewModelFactory;
import com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel;
import com.tencent.rapidapp.business.timeline.feeds.view.FeedAdapter;
import com.tencent.rapidapp.business.timeline.feeds.view.FeedLinearLayoutManager;
import com.tencent.rapidapp.business.timeline.widget.AutoPlayItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentFeedsBinding;
import app.log.Logger;
import shared.visibility.core.list.calculator.VisibilityCalculator;
import app.list.visibility.scroll.items.ViewHolderAccessor;
import shared.visibility.core.list.scroll.LinearVisibleItems;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

import welratro.GetFeedListSceneType;

public class FeedsFragment extends BaseFragment {

    private static final String TAG = "FeedsFragment";

    private FragmentFeedsBinding mBinding;
    private FeedsViewModel mViewModel;
    private FeedAdapter mFeedAdapter;

    private VisibilityCalculator mCalculator;
    /**
     * Latest state from onScrollStateChanged, passed into calculate on each onScrolled call.
     */
    private int mScrollState;

    /**
     * Request code checked in onActivityResult; only matching results reactivate the item at
     * lastPlayIndex.
     */
    public static final int REQUEST_CODE_DETAIL = 11;

    /**
     * Set on each activation by the visibility calculator and paused in onPause; it stays null
     * until the first activation.
     */
    private AutoPlayItem lastActiveItem;

    /**
     * Adapter position of the last activated item; it is 0 before any activation.
     */
    private int lastPlayIndex;

    protected void initTitleBar() {
        mBinding.topBar.setTitle("个人动态");
        // The back button finishes the whole hosting activity; the null check covers a fragment
        // that is no longer attached.
        mBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> {
            Activity activity = FeedsFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_DETAIL) {
            Logger.debugRaw(TAG, "REQUEST_CODE_DETAIL");
            if (mBinding.recyclerView != null) {
                // Any exception while reactivating is printed and swallowed, so the result
                // handling cannot crash the screen.
                try {
                    RecyclerView.ViewHolder viewHolder = mBinding.recyclerView.findViewHolderForAdapterPosition(
                            lastPlayIndex);
                    // findViewHolderForAdapterPosition returns null when that position has no
                    // laid-out view, and then nothing is reactivated.
                    if (viewHolder == null) {
                        return;
                    }
                    if (viewHolder instanceof ViewHolderAccessor) {
                        ((ViewHolderAccessor) viewHolder).setActive(viewHolder.itemView, lastPlayIndex);
                        Logger.debugRaw(TAG, "set active at " + lastActiveItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Receives item events from FeedAdapter; onReport, onFeedEvent and onRefreshRequested are
     * empty, so those events do nothing here.
     */
    private DynamicFeedFragment.FeedInteractor mFeedItemInteractor = new DynamicFeedFragment.FeedInteractor() {
        @Override
        public void onFeedClick(@androidx.annotation.NonNull FeedItem feed) {
            Intent intent = AppIntentFactory.INSTANCE.getProfileIntent(feed.getUidOrEmpty(), false);
            startActivity(intent);
        }

        @Override
        public void onReport(@androidx.annotation.NonNull String feedId, @androidx.annotation.NonNull String uid, @androidx.annotation.Nullable String reason, @androidx.annotation.Nullable String type, @androidx.annotation.Nullable String typeDetail) {

        }

        @Override
        public void onFeedEvent(@androidx.annotation.NonNull FeedItem feedItem, @androidx.annotation.NonNull UiEvent event) {

        }

        @Override
        public void onFeedAction(@androidx.annotation.NonNull FeedItem feedItem) {
            // Deletion is requested from the view model using the item's label as the key.
            mViewModel.deleteFeed(feedItem.getLabel());
        }

        @Override
        public void onVideoClick(@androidx.annotation.NonNull String fileUrl, int videoLong, int videoWidth) {
            // 预览视频
            String filePathById = TransferModuleHelper.getUrlDigest(fileUrl);
            Intent intent = new Intent(getContext(), RAPreviewActivity.class);
            intent.putExtra("preview_file_path", filePathById);
            intent.putExtra("video_width", videoWidth);
            intent.putExtra("video_height", videoLong);
            startActivity(intent);
        }

        // Created lazily on the first image click and reused afterward, so its settings are
        // applied only once.
        private ImageWatcherHelper imageWatcher;

        @Override
        public void onImageClick(@androidx.annotation.NonNull ImageView iv, int pos, @androidx.annotation.NonNull List<String> urlList) {
            ArrayList<Uri> datas = new ArrayList<>();
            // Ui点击大图
            SparseArray<ImageView> array = new SparseArray<>();
            array.put(pos, iv);
            for (String url : urlList) {
                datas.add(Uri.parse(url));
            }
            if (imageWatcher == null) {
                imageWatcher = ImageWatcherHelper.create(getActivity(), new ImageWatcherLoader())
                        .setTopOffset(0)
                        .setDefaultImageRes(R.drawable.default_image)
                        .setPlaceholder(new ImageWatcherPlaceholder())
                        .setListener(new ImageWatcherListener());
            }
            imageWatcher.show(iv, array, datas);
        }

        @Override
        public void onRefreshRequested() {
        }
    };

    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The uid and from extras come from the hosting activity's intent, not fragment arguments;
        // from is only logged.
        Intent intent = getActivity().getIntent();
        String uid = intent.getStringExtra("uid");
        int from = intent.getIntExtra("from", 0);
        Logger.debugRaw(TAG, "feeds fragement load:" + uid + ", from: " + from);

        mBinding = FragmentFeedsBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        // Scoping to the activity makes fragments in the same activity share one FeedsViewModel;
        // the factory, with its uid and scene, is only used when none exists yet.
        mViewModel = ViewModelProviders.of(getActivity(), new FeedsViewModelFactory(getActivity().getApplication(),uid, GetFeedListSceneType.Default)).get(FeedsViewModel.class);
        mBinding.setData(mViewModel);

        FeedLinearLayoutManager layout = new FeedLinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(layout);
        // The adapter gets the view model and the interactor, so item events come back through
        // mFeedItemInteractor.
        mFeedAdapter = new FeedAdapter(this,mBinding.recyclerView, mViewModel, mFeedItemInteractor);
        mFeedAdapter.setHasFooter(true);
        mBinding.recyclerView.setAdapter(mFeedAdapter);

        // Each emitted list goes to the adapter and stops the refresh spinner, whether a swipe or
        // onResume triggered the load.
        mViewModel.getFeedList().observe(this, feeds->{
            mFeedAdapter.submitList(feeds);
            mBinding.refreshLayout.setRefreshing(false);
        });

        mBinding.refreshLayout.setOnRefreshListener(()->mViewModel.refresh());
        // The calculator uses the adapter and the layout's visible range to choose which holder to
        // activate; activation records the holder and position for the later pause or
        // reactivation.
        mCalculator = new VisibilityCalculator(new VisibilityCalculator.Callback<ViewHolderAccessor>() {

            @Override
            public void onItemActivated(ViewHolderAccessor holder, View view, int position) {
                if (holder != null) {
                    holder.setActive(view, position);
                }
                // Replaced on every activation, even with a null holder, so only the newest item
                // is paused later.
                lastActiveItem = new AutoPlayItem(holder, view, position);
                lastPlayIndex = position;
            }

            @Override
            public void onItemDeactivated(ViewHolderAccessor holder, View view, int position) {
                if (holder != null) {
                    holder.deactivate(view, position);
                }
            }
        }, mFeedAdapter, new LinearVisibleItems(layout, mBinding.recyclerView));

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                mScrollState = newState;
                // When scrolling stops on a non-empty list the calculator reruns and image loading
                // resumes; any other state, or an empty list while idle, pauses Glide requests.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mFeedAdapter.getItemCount() > 0) {
                    mCalculator.calculate();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide.with(FeedsFragment.this.getActivity()).resumeRequests();
                    }
                } else {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Glide.with(FeedsFragment.this.getActivity()).pauseRequests();
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                mCalculator.calculate(mScrollState);
            }
        });

        initTitleBar();

        // With checkTop false the checker never reports the start edge, so only the end edge is
        // ever reported as reached.
        new VerticalOverScrollBounceEffectDecorator(new ScrollEdgeChecker(mBinding.recyclerView, false));

        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lastActiveItem != null) {
            // Pauses the last activated item when the fragment leaves the foreground; onResume
            // does not reactivate it.
            lastActiveItem.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the list is refreshed after returning
        // from other screens.
        mViewModel.refresh();
    }

    /**
     * Reports list edges to the overscroll decorator from canScrollVertically, where 1 checks
     * downward and -1 upward.
     */
    public static class ScrollEdgeChecker implements ui.scroll.ScrollEdgeChecker {

        final RecyclerView recyclerView;
        final boolean checkTop;

        ScrollEdgeChecker(RecyclerView recyclerView, boolean checkTop) {
            this.recyclerView = recyclerView;
            this.checkTop = checkTop;
        }

        @Override
        public boolean isAtEnd() {
            return !recyclerView.canScrollVertically(1);
        }

        @Override
        public boolean isAtStart() {
            return checkTop ? !recyclerView.canScrollVertically(-1) : false;
        }

        @Override
        public View getView() {
            return recyclerView;
        }
    }
}
