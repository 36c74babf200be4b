/*
 * Data-binding adapters that build one feed view inside a host container. "bind_feed" uses a
 * FrameLayout on the profile, and "bind_detail_feed" uses a NestedScrollingView on the detail
 * page. Both paths choose a layout from the item type, inflate its binding and wrap it in a
 * matching view holder with a new FeedActionListener. The holder is stored on the root view under
 * R.id.viewHolder. The detail path reads that holder back and forwards first-layout, lifecycle and
 * scroll-idle events to it. The host context must be a LifecycleOwner, because each inflate helper
 * casts it to one.
 */
package com.tencent.rapidapp.business.timeline.bindingadapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.uibase.UiEvent;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.viewholder.DelegateViewHolder;
import com.tencent.rapidapp.business.dynamic.viewholder.ImageFeedViewHolder;
import com.tencent.rapidapp.business.dynamic.viewholder.UpdateProfileViewHolder;
import com.tencent.rapidapp.business.dynamic.viewholder.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DynamicImageItemBinding;
import app.ui.binding.ItemDynamicProfileBinding;
import app.ui.binding.ItemDynamicVideoBinding;
import app.util.DisplayUtils;

/**
 * 动态feed的binding adapter
 */
public class FeedBindingAdapter {

    private static final String TAG = "FeedBindingAdapter";

    @BindingAdapter("bind_feed")
    public static void bindFeed(FrameLayout parentView, FeedItem feedItem) {
        // A null item leaves whatever child is already shown in place.
        if (feedItem == null) {
            return;
        }

        View childView;
        // 已经绑定数据
        if (parentView.getChildCount() > 0) {
            childView = parentView.getChildAt(0);
            // The previous FeedItem is kept as the child's plain tag. If the incoming item equals
            // it, the existing view and holder are kept rather than re-inflated. Otherwise the old
            // view is removed so the frame holds exactly one child.
            if (childView != null && feedItem.equals(childView.getTag())) {
                return;
            }
            parentView.removeAllViews();
        }
        childView = createProfileView(parentView, feedItem);
        // This tag is what the equality check above compares against on the next bind.
        childView.setTag(feedItem);
        ViewGroup.LayoutParams pl = childView.getLayoutParams();
        FrameLayout.LayoutParams fp;
        // The inflated root's own width and height are copied into FrameLayout params when
        // present. Otherwise both fall back to WRAP_CONTENT.
        if (pl == null) {
            fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            fp = new FrameLayout.LayoutParams(pl);
        }
        parentView.addView(childView, fp);
    }

    /**
     * Builds the profile variant: inflates with Source.FROM_PROFILE, sets the media corner radius
     * to 0 and gives text and control rows 18dp left and right padding. The existing top and
     * bottom padding of those rows is kept.
     */
    private static View createProfileView(ViewGroup parentView, FeedItem feedItem) {
        View childView = null;
        switch (feedItem.getItemType()) {
            case VideoFeed:
                ItemDynamicVideoBinding videoViewByte = inflateVideoFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_PROFILE);
                childView = videoViewByte.getRoot();
                videoViewByte.playerContainer.setVideoPlayerContainerRadius(0);
                int margin2 = DisplayUtils.dp2px(parentView.getContext(), 18.0F);
                videoViewByte.controls.rootLayout.setPadding(margin2, videoViewByte.controls.rootLayout.getPaddingTop(), margin2, videoViewByte.controls.rootLayout.getPaddingBottom());
                // The duration text gets the same 18dp sides, but its top and bottom padding are
                // copied from the controls row, not from itself.
                videoViewByte.durationText.setPadding(margin2, videoViewByte.controls.rootLayout.getPaddingTop(), margin2, videoViewByte.controls.rootLayout.getPaddingBottom());
                break;
            case ImageFeed:
                DynamicImageItemBinding imageViewBinding = inflateImageFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_PROFILE);
                childView = imageViewBinding.getRoot();
                imageViewBinding.photoImage.setCornerRadius(0);
                int margin3 = DisplayUtils.dp2px(parentView.getContext(), 18.0F);
                imageViewBinding.contentBinding.rootLayout.setPadding(margin3, imageViewBinding.contentBinding.rootLayout.getPaddingTop(), margin3, imageViewBinding.contentBinding.rootLayout.getPaddingBottom());
                // The caption likewise takes its top and bottom padding from contentBinding's root
                // layout.
                imageViewBinding.captionText.setPadding(margin3, imageViewBinding.contentBinding.rootLayout.getPaddingTop(), margin3, imageViewBinding.contentBinding.rootLayout.getPaddingBottom());
                break;
            case UpdateProfileFeed:
                ItemDynamicProfileBinding updateProfileFeedBinding = inflateUpdateProfileFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_PROFILE);
                childView = updateProfileFeedBinding.getRoot();
                int margin1 = DisplayUtils.dp2px(parentView.getContext(), 18.0F);
                // Update-profile items change only the footer padding; no corner radius is
                // touched.
                updateProfileFeedBinding.footerBinding.rootLayout.setPadding(margin1, updateProfileFeedBinding.footerBinding.rootLayout.getPaddingTop(), margin1, updateProfileFeedBinding.footerBinding.rootLayout.getPaddingBottom());
                break;
        }
        return childView;
    }

    /**
     * Each inflate helper creates its own FeedActionListener, so every inflated view has a
     * separate image-watcher cache. Here bindItem runs before setSource, while the video and image
     * helpers set the source first.
     */
    private static ItemDynamicProfileBinding inflateUpdateProfileFeedBinding(ViewGroup parentView, FeedItem feedItem, DelegateViewHolder.Source from) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // The cast throws ClassCastException when the parent's context is not a LifecycleOwner.
        LifecycleOwner owner = (LifecycleOwner) parentView.getContext();
        FeedActionListener listener = new FeedActionListener();
        ItemDynamicProfileBinding updateProfileBinding = ItemDynamicProfileBinding.inflate(inflater, parentView, false);
        updateProfileBinding.setLifecycleOwner(owner);
        UpdateProfileViewHolder holder = new UpdateProfileViewHolder(updateProfileBinding, listener);
        holder.bindItem(feedItem);
        holder.setSource(from);
        // The holder is stored under R.id.viewHolder, separate from the plain tag that bindFeed
        // uses for the FeedItem. bindDetailFeed reads the holder back from this key.
        updateProfileBinding.getRoot().setTag(R.id.viewHolder, holder);
        return updateProfileBinding;
    }

    private static ItemDynamicVideoBinding inflateVideoFeedBinding(ViewGroup parentView, FeedItem feedItem, DelegateViewHolder.Source from) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        LifecycleOwner owner = (LifecycleOwner) parentView.getContext();
        FeedActionListener listener = new FeedActionListener();
        ItemDynamicVideoBinding videoViewBinding = ItemDynamicVideoBinding.inflateLayout(inflater, parentView, false);
        videoViewBinding.setLifecycleOwner(owner);
        VideoViewHolder holder = new VideoViewHolder(videoViewBinding, listener);
        holder.setSource(from);
        holder.bind(feedItem);
        videoViewBinding.getRoot().setTag(R.id.viewHolder, holder);
        return videoViewBinding;
    }

    // 绑定动态详情页的scroll view
    @BindingAdapter("bind_detail_feed")
    public static void bindDetailFeed(NestedScrollingView scrollView, FeedItem feedItem) {
        if (feedItem == null) {
            return;
        }

        // 该 adapter可能被绑定多次，判断一下以确保只添加一个
        if (scrollView.getChildCount() != 0) {
            // Unlike bindFeed, this never replaces content. The first item bound stays for the
            // life of the scroll view, even if a different item arrives later.
            return;
        }
        scrollView.removeAllViews();

        // The context is cast up front, so a non-LifecycleOwner context fails before anything is
        // inflated.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) scrollView.getContext();
        // Detail views keep the layout defaults, with no padding or corner changes.
        View childView = createDetailView(scrollView, feedItem);
        ViewGroup.LayoutParams pl = childView.getLayoutParams();
        FrameLayout.LayoutParams fp;
        if (pl == null) {
            fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else{
            fp = new FrameLayout.LayoutParams(pl);
        }
        scrollView.addView(childView, fp);
        // Lifecycle, layout and scroll hooks are attached only when the inflated root carries a
        // holder tag.
        DelegateViewHolder holder = (DelegateViewHolder) childView.getTag(R.id.viewHolder);
        if (holder != null) {
            // This one-shot listener removes itself on the first layout pass. The holder gets its
            // first onResume only after the child has been laid out inside the scroll view.
            childView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    childView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    holder.onResume(scrollView);
                }
            });
            // Lifecycle replays events up to the owner's current state to a newly added observer.
            // If the owner is already resumed, onResume also reaches the holder through this path,
            // in addition to the layout callback.
            lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    holder.onDestroy(scrollView);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    holder.onPause(scrollView);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    holder.onResume(scrollView);
                }
            });
            // Only the scroll-stopped state reaches the holder. Position changes are not
            // forwarded.
            scrollView.setOnScrollListener(new NestedScrollingView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(NestedScrollView nestedScrollView, int scrollState) {
                    // 0: 滚动停止
                    if (scrollState == 0) {
                        holder.onScrollIdle(nestedScrollView);
                    }
                }

                @Override
                public void onScrollChanged(NestedScrollView nestedScrollView, boolean changed, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
            });
        }
    }

    /**
     * Same type switch as createProfileView, but tagged Source.FROM_FEED_DETAIL and with the
     * layout left as inflated. Types outside the three cases return null.
     */
    private static View createDetailView(ViewGroup parentView, FeedItem feedItem) {
        View childView = null;
        switch (feedItem.getItemType()) {
            case VideoFeed:
                ItemDynamicVideoBinding videoViewByte = inflateVideoFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_FEED_DETAIL);
                childView = videoViewByte.getRoot();
                break;
            case ImageFeed:
                DynamicImageItemBinding imageViewBinding = inflateImageFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_FEED_DETAIL);
                childView = imageViewBinding.getRoot();
                break;
            case UpdateProfileFeed:
                ItemDynamicProfileBinding updateProfileFeedBinding = inflateUpdateProfileFeedBinding(parentView, feedItem, DelegateViewHolder.Source.FROM_FEED_DETAIL);
                childView = updateProfileFeedBinding.getRoot();
                break;
        }
        return childView;
    }

    private static DynamicImageItemBinding inflateImageFeedBinding(ViewGroup parentView, FeedItem feedItem, DelegateViewHolder.Source from) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        LifecycleOwner owner = (LifecycleOwner) parentView.getContext();
        FeedActionListener listener = new FeedActionListener();
        // Same pattern as the other helpers, but this uses the binding's inflateAttached with
        // attachToParent false. The caller adds the root itself.
        DynamicImageItemBinding updateProfileBinding = DynamicImageItemBinding.inflateAttached(inflater, parentView, false);
        updateProfileBinding.setLifecycleOwner(owner);
        ImageFeedViewHolder holder = new ImageFeedViewHolder(updateProfileBinding, listener);
        holder.setSource(from);
        holder.bind(feedItem);
        updateProfileBinding.getRoot().setTag(R.id.viewHolder, holder);
        return updateProfileBinding;
    }

    /**
     * Only image clicks, video clicks and feed clicks do anything. Refresh, feed actions, feed
     * events and reports are ignored. Each handler looks up the current activity and returns
     * quietly when there is none.
     */
    public static class FeedActionListener implements DynamicFeedFragment.FeedInteractor {
        /**
         * Built lazily on the first image click and bound to the activity current at that moment.
         * Later clicks on the same listener reuse it.
         */
        private ImageWatcherHelper iwHelper;

        @Override
        public void onRefreshRequested() {

        }

        @Override
        public void onFeedAction(@org.jetbrains.annotations.NotNull FeedItem item) {

        }

        @Override
        public void onImageClick(@org.jetbrains.annotations.NotNull ImageView imageView, int position, @org.jetbrains.annotations.NotNull List<String> imgDatas) {
            // A current activity that is not a FragmentActivity makes this cast throw.
            FragmentActivity fragmentActivity = (FragmentActivity) AppGlobals.getCurrentActivity();
            if (fragmentActivity == null) {
                return;
            }
            ArrayList<Uri> mThumbnailList = new ArrayList<>();
            SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
            // Only the clicked view is registered, at its own index. For example, clicking the
            // third of four images maps key 2 to the view while all four URIs are passed.
            imageViewSparseArray.put(position, imageView);
            for (String imgData : imgDatas) {
                // The URIs keep the order of imgDatas, so list index i matches position i.
                mThumbnailList.add(Uri.parse(imgData));
            }

            if (iwHelper == null) {
                iwHelper = ImageWatcherHelper.with(fragmentActivity,
                        new ImageWatcherLoader())
                        .setOffset(0)
                        .setDefaultImageRes(R.drawable.default_image)
                        .setPlaceholder(new ImageWatcherPlaceholder())
                        .setListener(new ImageWatcherListener());
            }
            // The viewer opens from the clicked view, using the full URI list.
            iwHelper.show(imageView,
                    imageViewSparseArray,
                    mThumbnailList);
        }

        @Override
        public void onFeedEvent(@org.jetbrains.annotations.NotNull FeedItem item, @org.jetbrains.annotations.NotNull UiEvent event) {

        }

        @Override
        public void onVideoClick(@org.jetbrains.annotations.NotNull String videoUrlData, int height, int width) {
            Activity activity = AppGlobals.getCurrentActivity();
            if (activity == null) {
                return;
            }

            // The URL itself is not passed. The preview screen receives the digest path from
            // TransferModuleHelper plus width and height extras. Note that the parameters arrive
            // in height, width order.
            String videoDigestPath = TransferModuleHelper.getUrlDigest(videoUrlData);
            Intent intent = new Intent(activity, RAPreviewActivity.class);
            intent.putExtra("preview_file_path", videoDigestPath);
            intent.putExtra("video_width", width);
            intent.putExtra("video_height", height);
            activity.startActivity(intent);
        }

        @Override
        public void onFeedClick(@org.jetbrains.annotations.NotNull FeedItem item) {
            Activity activity = AppGlobals.getCurrentActivity();
            if (activity != null) {
                // Opens the profile of the item's uid, or of an empty uid when the item has none.
                activity.startActivity(
                        AppIntentFactory.INSTANCE.getProfileIntent(item.getUidOrEmpty(), false));
            }
        }

        @Override
        public void onReport(@org.jetbrains.annotations.NotNull String feedId, @org.jetbrains.annotations.NotNull String uid, @org.jetbrains.annotations.Nullable String nickName, @org.jetbrains.annotations.Nullable String oriContent, @org.jetbrains.annotations.Nullable String selectText) {

        }

    }
}
