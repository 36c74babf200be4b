/*
 * Binds paged gift notifications to a RecyclerView and adds one load-more footer row while the
 * data source says more pages exist. submitList resets hasMore to true and then follows the data
 * source's hasMore LiveData, redrawing all rows when the flag flips because the row count changes
 * by one. getItemCount and getItemViewType use the same flag, so the footer is always the last
 * position. Tapping an item row opens the notification's action and marks it read, while the
 * avatar and time open the sender's profile.
 */
package com.tencent.rapidapp.business.gift.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import java.util.HashMap;

import app.ui.binding.GiftNotifyListItemBinding;
import app.jump.SchemeJumpHandler;
import app.gift.notify.GiftNotifyStates;
import app.gift.notify.model.GiftNotify;
import app.media.upload.DeviceLocationHelper;

@SuppressWarnings("unchecked")
public class GiftNotifyAdapter extends PagedListAdapter<GiftNotify, GiftNotifyAdapter.BaseViewHolder> {
    private static final int VIEW_TYPE_LOAD_MORE = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    private boolean hasMore;
    private LifecycleOwner lifecycleOwner;

    /**
     * Rows count as the same notification when their ids match, and as unchanged only when equals
     * holds for the whole object.
     */
    private static DiffUtil.ItemCallback<GiftNotify> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<GiftNotify>() {

                @Override
                public boolean areContentsTheSame(
                        @NonNull GiftNotify oldPraise,
                        @NonNull GiftNotify newPraise) {
                    return oldPraise.equals(newPraise);
                }

                @Override
                public boolean areItemsTheSame(
                        @NonNull GiftNotify oldPraise,
                        @NonNull GiftNotify newPraise) {
                    return oldPraise.id.equals(newPraise.id);
                }
            };

    GiftNotifyAdapter(LifecycleOwner lifecycleOwner) {
        super(DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getItemCount() {
        // Example: 20 loaded items with hasMore gives 21 rows, with position 20 as the footer;
        // with no items the footer is not shown either.
        if (!hasMore) {
            return super.getItemCount();
        }

        if (super.getItemCount() == 0) {
            return 0;
        }

        //item+loadMore
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: the footer row exists only while hasMore is true and the
        // list is non-empty, and then it sits at the last position.
        if (position == getItemCount() - 1 && hasMore) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void submitList(PagedList<GiftNotify> pagedList) {
        super.submitList(pagedList);
        // The footer shows until the data source reports otherwise, which happens asynchronously
        // through the observer below.
        hasMore = true;// 第一次加载，默认加载更多文案
        if (pagedList.getDataSource() instanceof GiftNotifyStates) {
            GiftNotifyStates dataSource = (GiftNotifyStates) pagedList.getDataSource();
            // Each submitted list adds its own observer, tied to the adapter's lifecycle owner so
            // that it is removed when that owner is destroyed.
            dataSource.hasMore().observe(lifecycleOwner, aBoolean -> {
                if (aBoolean != null) {
                    // Redraws everything only when the flag actually changes, since that adds or
                    // removes the footer row and shifts the count by one.
                    if (hasMore != aBoolean) {
                        notifyDataSetChanged();
                    }
                    hasMore = aBoolean;
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (VIEW_TYPE_LOAD_MORE == viewType) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_load_more, viewGroup, false);
            return new LoadMoreViewHolder(view);
        } else {
            GiftNotifyListItemBinding binding = GiftNotifyListItemBinding.inflateLayout(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            // Lets LiveData referenced in the item layout update the bound views.
            binding.setLifecycleOwner(lifecycleOwner);
            return new GiftItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(int position);
    }

    class LoadMoreViewHolder extends BaseViewHolder {
        View itemRoot;
        TextView textView;

        LoadMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.load_more_tv);
            itemRoot = itemView;
        }

        @Override
        public void bind(int position) {
            textView.setText("加载更多");
        }
    }

    class GiftItemViewHolder extends BaseViewHolder {
        GiftNotifyListItemBinding binding;

        GiftItemViewHolder(GiftNotifyListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public void bind(int position) {
            GiftNotify item = getItem(position);
            // getItem gives null for positions not yet loaded; such rows are left as they are.
            if (item != null) {
                binding.setItemData(item);
                binding.getRoot().setOnClickListener(v -> {
                    SchemeJumpHandler.handleAction(v.getContext(), item.action);
                    // Marks the item read 300 ms after the jump starts and redraws every row so
                    // the read state shows.
                    binding.getRoot().postDelayed(() -> {
                        item.hasRead = true;
                        notifyDataSetChanged();
                    }, 300);
                });
                binding.avatarView.setOnClickListener(v -> openUserProfile(v.getContext(), item));
                binding.timeText.setOnClickListener(v -> openUserProfile(v.getContext(), item));
            }
        }
    }

    private void openUserProfile(Context context, GiftNotify giftNotify) {
        // Waits for the sender's user record and removes itself on the first value, so each tap
        // opens the profile at most once.
        giftNotify.getUserLiveData().observeForever(new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                giftNotify.getUserLiveData().removeObserver(this);
                if (userEntity != null) {
                    RAAccountInfo loginAccount = DeviceLocationHelper.getLoginAccount();
                    if (loginAccount != null) {
                        String userUid = userEntity.getUid();
                        // Tapping one's own notification opens nothing and reports nothing.
                        if (loginAccount.uid.equals(userUid)) {
                            return;
                        }

                        // The exposure event is reported before the profile screen starts.
                        HashMap<String, String> properties = new HashMap<>();
                        properties.put("uid", DataReportHelper.getUid());
                        properties.put("from_page", String.valueOf(0));
                        properties.put("to_uid", userUid);
                        DataReportHelper.getReporter().reportKeyEvent("expose#allpages#homepage",
                                properties,
                                true);

                        String action = String.format("pelsavan://profile?uid=%s", userUid);
                        Intent data = new Intent(Intent.ACTION_MAIN, Uri.parse(action));
                        context.startActivity(data);
                    }
                }
            }
        });
    }
}
