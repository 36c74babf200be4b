/*
 * Shows a list of picture thumbnails in a RecyclerView, with each cell a square whose side is the
 * width given to the adapter. Items are PicItem values diffed by ListAdapter: the callback treats
 * two items as the same cell when their URLs match, and as unchanged only when both URL and remain
 * count match. Binding loads the image with Glide. When an item has a positive remain count,
 * binding also darkens the cell and shows a "+n" label. Taps go to the OnItemClickListener with
 * the holder's position at the moment of the click.
 */
package com.tencent.rapidapp.business.like.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.lovelyvoice.R;

import app.util.ImageUrlUtil;

public class PicAdapter extends ListAdapter<PicAdapter.PicItem, PicAdapter.PicViewHolder> {

    /**
     * Side length in pixels for every cell; the holder applies it to both the width and the height
     * of the card view.
     */
    private int itemWidth;
    private OnItemClickListener listener;

    /**
     * Always uses DIFF_CALLBACK. The protected constructor lets a subclass pass another callback,
     * but it leaves itemWidth at 0 and listener null.
     */
    public PicAdapter(int width, OnItemClickListener clickListener) {
        this(DIFF_CALLBACK);
        itemWidth = width;
        this.listener = clickListener;
    }

    protected PicAdapter(@NonNull DiffUtil.ItemCallback<PicItem> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_aio_like_img_pic_item, parent, false);
        return new PicViewHolder(view, itemWidth);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        PicItem item = getItem(position);
        // The listener is set again on each bind because holders are recycled. The position is
        // read when the click happens rather than captured at bind time, so it stays correct after
        // items move.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            // NO_POSITION shows up while the item is being removed or the adapter is recomputing,
            // so such clicks are dropped.
            if (current != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, current);
            }
        });

        QMUIRadiusImageView imageView = holder.itemView.findViewById(R.id.info_pic);
        Glide.with(imageView).load(item.url).into(imageView);

        FrameLayout layout = holder.itemView.findViewById(R.id.info_pic_layout);
        TextView remain = holder.itemView.findViewById(R.id.info_pic_count);
        // Both branches set the foreground and the label, because a recycled holder may still
        // carry the overlay from an earlier item. Example: remain 5 gives a tinted cell labelled
        // "+5"; remain 0 or -1 hides the label.
        if (item.remain > 0) {
            layout.setForeground(new ColorDrawable(Color.parseColor("#3D000000")));
            remain.setText("+" + item.remain);
            remain.setVisibility(View.VISIBLE);
        } else {
            layout.setForeground(new ColorDrawable(0x00));
            remain.setVisibility(View.GONE);
        }
    }

    /**
     * Value for one cell: the formatted image URL and the count of further pictures to announce on
     * it.
     */
    public static final class PicItem {
        String url;
        int remain;

        public PicItem(String url) {
            // -1 marks an item with no count, which onBindViewHolder treats the same as 0.
            this(url, -1);
        }

        public PicItem(String url, int gridRemain) {
            // The URL is stored already formatted, so equality and diffing compare formatted URLs.
            this.url = ImageUrlUtil.formatUrl(url);
            this.remain = gridRemain;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || PicItem.class != o.getClass()) return false;

            PicItem item = (PicItem) o;

            if (remain != item.remain) return false;
            return url != null ? url.equals(item.url) : item.url == null;
        }

        @Override
        public int hashCode() {
            // Combines the same two fields that equals compares, so equal items hash alike.
            int result = url != null ? url.hashCode() : 0;
            result = 31 * result + remain;
            return result;
        }

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Item{");
            sb.append("url='").append(url).append('\'');
            sb.append(", remain=").append(remain);
            sb.append('}');
            return sb.toString();
        }
    }

    public static abstract class OnItemClickListener {
        public abstract void onItemClick(View view, int position);
    }

    /**
     * Sizing happens once per holder, at creation, because all cells share the same width.
     */
    static final class PicViewHolder extends RecyclerView.ViewHolder {

        public PicViewHolder(@NonNull View itemView, int itemWidth) {
            super(itemView);
            View cardView = itemView.findViewById(R.id.cardview);
            ViewGroup.LayoutParams lp = cardView.getLayoutParams();
            lp.width = itemWidth;
            lp.height = itemWidth;
            cardView.setLayoutParams(lp);
        }
    }

    private static final DiffUtil.ItemCallback<PicItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PicItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PicItem oldItem, @NonNull PicItem newItem) {
            // Identity is the URL alone. A change in remain for the same URL is therefore a
            // content change that rebinds the existing cell rather than replacing it.
            return TextUtils.equals(oldItem.url, newItem.url);

        }

        @Override
        public boolean areContentsTheSame(@NonNull PicItem oldItem, @NonNull PicItem newItem) {
            return oldItem.equals(newItem);

        }
    };
}
