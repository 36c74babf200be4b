/*
 * Builds each cell in code as a frame with three views, binds it from the current item list and
 * the selection, and routes every tap through onItemClick. That method changes the selection,
 * redraws the whole grid, then tells the listener. The selection list is owned here and read on
 * each bind, so the number on a picked cell is its index in that list plus one.
 */
package lib.media.picker.core.impl.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.lovelyvoice.R;

import java.util.ArrayList;
import java.util.List;

import app.media.filter.FilterChain;
import app.media.util.MediaUtils;
import app.media.util.ScreenUtils;
import app.mediapicker.PickerConstants;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;

/**
 * The picker's grid: one square cell per item of the shown folder, with its thumbnail, a video's
 * duration and, when picked, its place in the selection. A tap picks an item that passes the
 * filters (or drops a picked one); with one item allowed a new pick replaces the old one, else
 * picks beyond the maximum are refused.
 */
public class MediaPickerAdapter extends RecyclerView.Adapter<MediaPickerAdapter.MediaHolder> {

    public interface OnItemSelectListener {
        void onItemSelect(View view, MediaItem item, List<MediaItem> selectedItems);
    }

    /**
     * Replaced by setData and may be null, which getItemCount turns into an empty grid.
     */
    private List<MediaItem> data;
    private final Context context;
    /**
     * Keeps the order of picking, so the first picked item is shown as 1. The same list object is
     * returned by getSelectedItems and passed to the listener, so a change made through either one
     * reaches the adapter.
     */
    private final ArrayList<MediaItem> selectedItems = new ArrayList<>();
    private final int maxCount;
    private final FilterChain filter;
    private OnItemSelectListener listener;

    public MediaPickerAdapter(List<MediaItem> data, Context context, List<MediaItem> defaultList, int maxCount,
                              FilterChain filter) {
        this.data = data;
        this.context = context;
        if (defaultList != null) {
            selectedItems.addAll(defaultList);
        }
        this.maxCount = maxCount;
        this.filter = filter;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<MediaItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<MediaItem> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(List<MediaItem> items) {
        // Clears before adding, so the new list replaces the selection instead of extending it;
        // null leaves the selection empty.
        selectedItems.clear();
        if (items != null) {
            selectedItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cell height is the screen width split by the column count. For example, 1080 px over 4
        // columns gives 270 px, and the badge then gets 270 / 4 = 67 px a side.
        int size = ScreenUtils.getScreenWidth(context) / PickerConstants.IMAGE_COLUMNS;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView duration = new TextView(context);
        duration.setTextColor(Color.WHITE);
        cell.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        TextView check = new TextView(context);
        check.setTextColor(Color.WHITE);
        check.setGravity(Gravity.CENTER);
        cell.addView(check, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        return new MediaHolder(cell, image, duration, check);
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaHolder holder, int position) {
        final MediaItem item = data.get(position);
        Glide.with(context).load(item.getDisplayUri()).into(holder.image);
        // Non-video items get an empty string so that a recycled holder does not keep an earlier
        // video's duration.
        holder.duration.setText(item instanceof VideoItem ? MediaUtils.formatDuration(((VideoItem) item).duration) : "");
        // indexOf matches by equals; -1 means not picked, which leaves the badge empty and gives
        // it the unpicked background.
        int picked = selectedItems.indexOf(item);
        holder.check.setText(picked >= 0 ? String.valueOf(picked + 1) : "");
        holder.check.setBackgroundColor(picked >= 0 ? 0xFF1AAD19 : 0x66000000);
        // Set again on each bind so that a tap acts on the item now bound to this recycled cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, item);
            }
        });
    }

    private void onItemClick(View view, MediaItem item) {
        // A drop needs no filter or count check. On the redraw each later pick moves up one
        // number: with A, B, C picked, dropping B shows C as 2.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            // An item the filter rejects is ignored with no message, no redraw and no listener
            // call.
            if (filter != null && !filter.filter(item)) {
                return;
            }
            // With one allowed, the old pick is cleared, so a tap on another item replaces it
            // instead of being refused.
            if (maxCount == 1) {
                selectedItems.clear();
            } else if (selectedItems.size() >= maxCount) {
                Toast.makeText(context, context.getString(R.string.picker_max_count, maxCount), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedItems.add(item);
        }
        // A full refresh is needed because one change can shift the number of every later pick.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemSelect(view, item, selectedItems);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView duration;
        final TextView check;

        MediaHolder(View itemView, ImageView image, TextView duration, TextView check) {
            super(itemView);
            this.image = image;
            this.duration = duration;
            this.check = check;
        }
    }
}
