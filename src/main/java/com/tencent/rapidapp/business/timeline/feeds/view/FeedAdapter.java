/*
 * A paged RecyclerView adapter for FeedItem lists. It hands view types, view creation and binding
 * to three adapter delegates (image, profile update and video) through an AdapterDelegatesManager,
 * and can add one footer row after the items. The lifecycle owner's create, pause, resume and
 * destroy events, and the RecyclerView's idle and dragging scroll states, become BaseDelegate
 * events that dispatchEvent sends to each delegate together with the RecyclerView. ItemViewHolder
 * serves the TYPE_FEED layout: its icon click calls FeedRepository.loadFeedCount and then asks the
 * view model to refresh on the main thread.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.viewholder.BaseDelegate;
import com.tencent.rapidapp.business.dynamic.viewholder.ImageFeedDelegate;
import com.tencent.rapidapp.business.dynamic.viewholder.UpdateProfileFeedDelegate;
import com.tencent.rapidapp.business.dynamic.viewholder.VideoFeedDelegate;
import com.tencent.rapidapp.business.timeline.feeds.FeedsApi;
import com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel;

import app.ui.binding.ListItemInvalidFeedBinding;
import app.timeline.feed.FeedRepository;
import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import app.player.list.core.adapter.DelegateAdapter;
import app.list.visibility.scroll.items.ViewHolderAccessor;

public class FeedAdapter extends PagedListAdapter<FeedItem, RecyclerView.ViewHolder> implements DelegateAdapter {

    /**
     * onCreateViewHolder checks these two values before asking the delegate manager, so a delegate
     * view type equal to either would never reach its delegate.
     */
    private static final int TYPE_FEED = 100;
    private static final int TYPE_FOOTER = 99;
    private static final String TAG = "FeedAdapter";
    /**
     * setHasFooter only stores this flag and sends no change notification.
     */
    private boolean hasFooter = false;
    private LifecycleOwner lifecycleOwner;
    private final RecyclerView recyclerView;

    /**
     * Rows match by label, and content changes are judged by FeedItem.equals. Two items that share
     * a label are therefore treated as the same row.
     */
    public static DiffUtil.ItemCallback<FeedItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<FeedItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedItem oldItem, @NonNull FeedItem newItem) {
            return TextUtils.equals(oldItem.getLabel(), newItem.getLabel());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeedItem oldItem, @NonNull FeedItem newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };
    private FeedsViewModel listener;
    /**
     * The same delegate instances are held in both collections. The manager resolves view types
     * and binding, and the list lets dispatchEvent reach every delegate.
     */
    private AdapterDelegatesManager<FeedItem> delegateManager = new AdapterDelegatesManager<>();
    private List<BaseDelegate<?>> delegates = new ArrayList<>();

    /**
     * Settling gives no event: only idle and dragging are forwarded. The listener is attached on
     * ON_CREATE and removed on ON_DESTROY.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dispatchEvent(BaseDelegate.EventCode.EVENT_SCROLL_IDL);
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dispatchEvent(BaseDelegate.EventCode.EVENT_SCROLL_START);
            }
        }
    };

    @Override
    public int getItemCount() {
        // The footer counts only when there is at least one item. For example, 5 items with a
        // footer give 6 rows, while 0 items give 0, so a footer never shows on its own.
        if (!this.hasFooter) {
            return super.getItemCount();
        } else {
            if (super.getItemCount() == 0) {
                return 0;
            } else {
                return super.getItemCount() + 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list the base class's view type is used.
        if (getItemCount() == 0) return super.getItemViewType(position);
        FeedItem feedItem = null;
        // A position past the paged list, such as the footer row, can make getItem throw. The
        // exception is only logged and feedItem stays null.
        try {
            feedItem = getItem(position);
        } catch (Exception e) {
            Logger.debugRaw(TAG, "strange differ exception");
        }
        if (!hasFooter && feedItem != null) {
            return delegateManager.getItemViewType(feedItem, position);
        }
        // With a footer, the last position is the footer. For 5 items plus a footer, position 5
        // gets TYPE_FOOTER and positions 0 to 4 get delegate types.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return delegateManager.getItemViewType(feedItem, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Logger.debugRaw(TAG, "onBindViewHolder " + position);
        FeedItem feedItem;
        try {
            // If getItem throws, as it can at the footer position, the row is left unbound.
            feedItem = getItem(position);
         } catch (Exception e) {
            return;
        }
        if (holder instanceof FooterViewHolder) {
            // the footer has nothing to bind
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(feedItem, position);
        } else {
            // Rows whose item is null are skipped rather than passed to the delegates.
            if (feedItem != null) {
                delegateManager.onBindViewHolder(feedItem, position, holder, payloads);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The overload without payloads forwards an empty list, so all binding goes through the
        // payload variant.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.debugRaw(TAG, "onCreateViewHolder " + viewType);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            View view = layoutInflater.inflate(R.layout.list_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_FEED) {
            ListItemInvalidFeedBinding binding = ListItemInvalidFeedBinding.inflate(layoutInflater, parent, false);
            return new ItemViewHolder(binding);
        } else {
            return delegateManager.onCreateViewHolder(parent, viewType);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ListItemInvalidFeedBinding binding;
        int position;

        ItemViewHolder(ListItemInvalidFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(FeedItem item, int position) {
            this.position = position;
            // A new listener is set on every bind, replacing the old one. A recycled holder
            // therefore acts on the item it currently shows.
            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedRepository.getInstance().loadFeedCount(item.getLabel(), new FeedsApi.Callback<Integer>() {
                        @Override
                        public void onResult(int errorCode, Integer value) {
                            // The error code is only logged, and the refresh runs whatever the
                            // result.
                            Logger.debugRaw(TAG, "del result:" + errorCode);
                            if (listener != null) {
                                // Posting to the main looper makes refresh run on the UI thread,
                                // whichever thread delivers the result.
                                new Handler(Looper.getMainLooper()).post(() -> listener.refresh());
                            }
                        }
                    });
                }
            });
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public FeedAdapter(LifecycleOwner lifecycleOwner, RecyclerView recyclerView, FeedsViewModel listener, DynamicFeedFragment.FeedInteractor interactor) {
        super(DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
        this.recyclerView = recyclerView;
        this.listener = listener;
        // Events reach the delegates in this order, and they are registered with the manager in
        // the same order.
        this.delegates.add(new ImageFeedDelegate(lifecycleOwner, interactor));
        this.delegates.add(new UpdateProfileFeedDelegate(lifecycleOwner, interactor));
        this.delegates.add(new VideoFeedDelegate(lifecycleOwner, interactor));
        for (BaseDelegate<?> delegate : this.delegates) {
            this.delegateManager.addDelegate(delegate);
        }
        // If the owner is already past ON_CREATE when the observer is added, the lifecycle replays
        // the missed events. The scroll listener is therefore still attached.
        this.lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            public void onCreate() {
                FeedAdapter.this.recyclerView.addOnScrollListener(scrollListener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                Logger.debug("DynamicFeedFragment", "onDestroy %d", System.identityHashCode(this));
                // Delegates get the destroy event before the scroll listener is removed.
                FeedAdapter.this.dispatchEvent(BaseDelegate.EventCode.EVENT_ON_DESTROY);
                recyclerView.removeOnScrollListener(scrollListener);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                Logger.debug(TAG, "onResume %d", System.identityHashCode(this));
                FeedAdapter.this.dispatchEvent(BaseDelegate.EventCode.EVENT_ON_PAUSE);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                Logger.debug(TAG, "onResume %d", System.identityHashCode(this));
                FeedAdapter.this.dispatchEvent(BaseDelegate.EventCode.EVENT_ON_RESUME);
            }
        });
    }

    public void dispatchEvent(BaseDelegate.EventCode eventCode) {
        Logger.debug("DynamicFeedFragment", "dispatch event eventCode: %s", eventCode);
        for (BaseDelegate<?> delegate : this.delegates) {
            delegate.dispatchEvent(eventCode, recyclerView);
        }
    }

    @Override
    public ViewHolderAccessor getHolderAt(int position) {
        // Only holders that implement ViewHolderAccessor are returned. Positions with no holder
        // laid out give null, as do footer or other holders.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder instanceof ViewHolderAccessor) {
            return (ViewHolderAccessor) viewHolder;
        }
        return null;
    }

    @Override
    public int getCount() {
        // This count includes the footer row when one is shown.
        return getItemCount();
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

}
