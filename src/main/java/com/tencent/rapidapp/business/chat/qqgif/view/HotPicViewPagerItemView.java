/*
 * Shows one tag's hot pictures as a three-column grid that loads page by page. It creates its own
 * HotPicItemViewModel and a PagedListAdapter. bindTag subscribes, through the lifecycle owner, to
 * the paged list, which feeds the adapter, and to the load state, which switches a footer for
 * loading and a header for failure. setLifeCycleOwner must be called before bindTag, because
 * without an owner bindTag subscribes to nothing. Scroll events are passed to an outside listener
 * together with the first visible position and whether the list is at the top. onDestroy tears
 * down the view model and runs either from the pager or from the owner's ON_DESTROY.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.GifImageTarget;
import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;

import app.log.Logger;
import app.media.util.ScreenUtils;
import app.util.DisplayUtils;
import app.ui.binding.HotpicViewpagerItemViewBinding;
import app.gift.notify.model.LoadState;

/**
 * ViewPager View
 */
public class HotPicViewPagerItemView extends RelativeLayout {
    public static final String TAG = "ra.qq_gif.HotPicViewPagerItemView";
    private HotpicViewpagerItemViewBinding binding;
    private HotPicAdapter adapter;
    private HotPicItemViewModel viewModel;
    private ScrollListener scrollListener;
    private int position;
    private LifecycleOwner lifeCycleOwner;
    private LifecycleObserver lifecycleObserver;

    public HotPicViewPagerItemView(Context context) {
        this(context, null);
    }

    public HotPicViewPagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotPicViewPagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view; initView then works through the binding's
        // fields.
        binding = HotpicViewpagerItemViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initView();
    }


    private void initView() {
        Logger.debugRaw(TAG, "initView " + hashCode());
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int space = DisplayUtils.dpToPx(getContext(), 3.0F);
        // Three cells share the screen width minus a 3dp allowance. For example, on a 1080px
        // screen where 3dp is 9px, each cell is (1080 - 9) / 3 = 357px.
        int itemWidth = (screenWidth - space) / 3;

        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A view that is being removed may have no adapter position; it gets no spacing.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // Only a bottom gap is set, so spacing appears between rows and there is no extra
                // horizontal offset.
                outRect.bottom = DisplayUtils.dpToPx(getContext(), 2.0F);
            }
        });
        // Width is passed for both dimensions, so every picture cell is square.
        adapter = new HotPicAdapter(getContext(), itemWidth, itemWidth);
        binding.itemList.setAdapter(adapter);

        // The view model is created directly and belongs to this page alone; it is released in
        // onDestroy.
        viewModel = new HotPicItemViewModel();
        binding.itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is shown.
                int first = layoutManager.findFirstVisibleItemPosition();
                // If the list cannot scroll further up (direction -1), it is already at the top.
                boolean isSlideToTop = !recyclerView.canScrollVertically(-1);
                // The listener may have been cleared during teardown, so events after that are
                // dropped.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(newState, first, isSlideToTop);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                boolean isSlideToTop = !recyclerView.canScrollVertically(-1);
                if (scrollListener != null) {
                    scrollListener.onScrolled(dy, first, isSlideToTop);
                }
            }
        });

        // The same as the loading state, so the footer is visible until the first load state
        // arrives.
        binding.footerLayout.setVisibility(VISIBLE);
        binding.headerLayout.setVisibility(GONE);
    }

    public void bindTag(int tagId, int position) {
        Logger.infoRaw(TAG, "set tagId:" + tagId + " position=" + position + " " + this.hashCode());
        this.position = position;
        // Registers the repository listener and creates the factory, and must come before
        // getPagedList.
        viewModel.bindTag(tagId);
        if (lifeCycleOwner != null) {
            // The observer is tied to the owner's lifecycle, so it stops receiving when the owner
            // is destroyed.
            viewModel.getPagedList().observe(lifeCycleOwner, new Observer<PagedList<QQHotPicRepository.HotPicItem>>() {
                @Override
                public void onChanged(@Nullable PagedList<QQHotPicRepository.HotPicItem> items) {
                    if (items == null) {
                        return;
                    }
                    // The adapter diffs the new list against the old one with the repository's
                    // item callback.
                    adapter.submitList(items);
                }
            });

            viewModel.loadState.observe(lifeCycleOwner, new Observer<LoadState>() {
                @Override
                public void onChanged(@Nullable LoadState loadState) {
                    Logger.debugRaw(TAG, "mLoadStateLiveData changed " + (loadState == null ? "null" : loadState.getStatus()));
                    setLoadState(loadState);
                }
            });
        } else {
            // Without an owner nothing is observed and this page stays empty.
            Logger.errorRaw(TAG, "please set life cycle owner first");
        }
    }


    /**
     * This can run twice, once from the pager's destroyItem and once on ON_DESTROY; the null check
     * removes the lifecycle observer only once.
     */
    public void onDestroy() {
        Logger.infoRaw(TAG, "onDestroy tagId:" + viewModel.getTagId() + " position=" + position);
        if (lifeCycleOwner != null && lifecycleObserver != null) {
            lifeCycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        viewModel.release();
    }


    /**
     * Called by the pager adapter before onDestroy so that no scroll events escape during
     * teardown.
     */
    public void clearScrollListener() {
        this.scrollListener = null;
    }

    /**
     * The adapter passes the listener to each view holder when the holder is created, so holders
     * made earlier keep the listener they were given.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        adapter.setItemClickListener(clickListener);
    }


    /**
     * Besides storing the owner, registers an observer so that the page tears itself down when the
     * owner reaches ON_DESTROY.
     */
    public void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        this.lifecycleObserver = new LifecycleObserver() {
            // An ON_ANY method may take the owner and the event as arguments; only ON_DESTROY is
            // acted on here.
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            protected void onAny(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }
        };
        this.lifeCycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * The footer stands for loading and the header for failure; any other non-null status hides
     * both, and null leaves them unchanged.
     */
    public void setLoadState(@Nullable LoadState loadState) {
        if (loadState == null || loadState.getStatus() == null) {
            return;
        }
        if (loadState.getStatus() == LoadState.Status.INIT || loadState.getStatus() == LoadState.Status.RUNNING) {
            binding.footerLayout.setVisibility(VISIBLE);
            binding.headerLayout.setVisibility(GONE);
        } else if (loadState.getStatus() == LoadState.Status.FAILED) {
            //error view
            binding.footerLayout.setVisibility(GONE);
            binding.headerLayout.setVisibility(VISIBLE);
        } else {
            //normal view
            binding.footerLayout.setVisibility(GONE);
            binding.headerLayout.setVisibility(GONE);
        }
    }


    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Binds paged HotPicItems to fixed-size GIF cells, using the repository's item callback to
     * work out which items changed.
     */
    public static class HotPicAdapter extends PagedListAdapter<QQHotPicRepository.HotPicItem, RecyclerView.ViewHolder> {
        private Context context;
        private ItemClickListener clickListener;

        private int itemWidth;
        private int itemHeight;

        /**
         * Constructor
         */
        HotPicAdapter(Context context, int width, int height) {
            super(QQHotPicRepository.ITEM_CALLBACK);
            this.context = context;
            this.itemHeight = height;
            this.itemWidth = width;
        }

        void setItemClickListener(ItemClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getItem can return null, and bind handles that with a default image.
            QQHotPicRepository.HotPicItem item = getItem(position);
            ((HotPicViewHolder) holder).bind(item, position);
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            //回收view的时候清理glide
            HotPicViewHolder hotPicViewHolder = (HotPicViewHolder) holder;
            // Clearing the Glide request on recycle stops a GIF that is still loading or playing
            // from landing in a holder that will show another item.
            Glide.with(hotPicViewHolder.gifImageView.getContext()).clear(hotPicViewHolder.gifHolder);// 在这里清理, 支持Gif!
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.hotpic_listview_item, parent, false);
            // The current click listener and the cell size are fixed into each holder when it is
            // created.
            return new HotPicViewHolder(view, clickListener, itemWidth, itemHeight);
        }


        public static class HotPicViewHolder extends RecyclerView.ViewHolder {
            private ImageView gifImageView;
            private TextView indexText;
            @Nullable
            private QQHotPicRepository.HotPicItem item;
            private GifImageTarget gifHolder;

            /**
             * The image view is sized to the computed cell dimensions.
             */
            HotPicViewHolder(@NonNull View itemView, ItemClickListener clickListener, int itemWidth, int itemHeight) {
                super(itemView);
                indexText = itemView.findViewById(R.id.index);
                gifImageView = itemView.findViewById(R.id.gif_image_view);
                ViewGroup.LayoutParams layoutParams = gifImageView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
                gifImageView.setLayoutParams(layoutParams);
                // Reads the item field at click time, so the click always reports whatever item
                // the latest bind set; a click while the item is null does nothing.
                itemView.setOnClickListener(v -> {
                    if (item != null && clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                });

                // One target per holder, reused across binds so that clearing it cancels the
                // previous load.
                gifHolder = new GifImageTarget(gifImageView);
            }

            public void bind(@Nullable QQHotPicRepository.HotPicItem item, int position) {
                this.item = item;
                // A reused holder may still have a load running for an earlier item, so it is
                // cleared before anything new is shown.
                Glide.with(gifImageView.getContext()).clear(gifHolder);// 在这里清理, 支持Gif!
                if (item == null) {
                    indexText.setText("");
                    gifImageView.setImageDrawable(gifImageView.getContext().getResources().getDrawable(R.drawable.aio_gif_default_image));
                    Logger.warnRaw(TAG, "bind data is null?");
                    return;
                } else {
                    String index = "";
                    // The label is the URL's last ten characters, so a 25-character URL shows
                    // characters 15 to 24; URLs of ten characters or fewer get an empty label.
                    if (item.thumbUrl.length() > 10) {
                        index = item.thumbUrl.substring(item.thumbUrl.length() - 10);
                    }
                    indexText.setText(index);
                }


                gifHolder.setUrl(item.thumbUrl);
                // The default image is shown while loading and the failure image if the load
                // fails.
                RequestOptions options = new RequestOptions().placeholder(gifImageView.getContext().getResources().getDrawable(R.drawable.aio_gif_default_image)).error(R.drawable.aio_gif_load_failed);
                // Loads the thumbnail as an animated GIF into the holder's target rather than
                // straight into the image view.
                Glide.with(gifImageView.getContext()).asGif().load(item.thumbUrl).apply(options).into(gifHolder);
            }
        }
    }

    /**
     * Receives the item of a tapped cell; the pager adapter forwards it to the container's
     * listener.
     */
    public interface ItemClickListener {
        void onItemClick(QQHotPicRepository.HotPicItem item);
    }


    /**
     * itemPosition is the first visible adapter position and isSlideToTop is true when the list
     * cannot scroll further up.
     */
    public interface ScrollListener {
        void onScrolled(int dy, int itemPosition, boolean isSlideToTop);

        void onScrollStateChanged(int newState, int itemPosition, boolean isSlideToTop);
    }
}
