/*
 * Bottom-sheet share picker. The constructor inflates the layout, creates the BottomSheetDialog
 * and wires the close button. setShareItems then fills a horizontal RecyclerView with one cell per
 * ShareChannel, and show displays the sheet. Tapping a cell stores it in selectedTarget, calls its
 * share and dismisses the sheet. Calling show before setShareItems displays a sheet with no
 * adapter and so no cells.
 */
package com.tencent.rapidapp.base.share.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.share.ShareChannel;
import com.tencent.rapidapp.base.share.items.ShareItemList;

import java.util.List;

public class ShareDialog implements View.OnClickListener {
    private static final String TAG = "ShareUI";
    BottomSheetDialog dialog;
    private RecyclerView shareList;
    /**
     * Set by the last tapped cell and never cleared, so it still holds that channel after the
     * sheet closes.
     */
    ShareChannel selectedTarget;
    private View contentView;
    private TextView closeButton;
    private Context context;


    /**
     * Non-static, so its holders can reach the enclosing dialog, selectedTarget and context.
     */
    class ShareItemAdapter extends RecyclerView.Adapter<ShareItemAdapter.ItemViewHolder> {
        private List<ShareChannel>  items;

        public ShareItemAdapter(List<ShareChannel> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView titleView;
            ImageView iconView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = (TextView)itemView.findViewById(R.id.share_txt);
                iconView = (ImageView)itemView.findViewById(R.id.share_icon);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Maps the tap to a channel by position; with copy link, Moments, WeChat in the
                // list, a tap on the second cell shares through Moments.
                int position = getLayoutPosition();
                selectedTarget = items.get(position);
                // Share runs before dismissal, so the channel starts while the sheet is still on
                // screen.
                selectedTarget.share();
                if (dialog != null) {
                    // dismiss() detaches the window; show() can still display the same instance again.
                    dialog.dismiss();
                }
            }
        }


        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_item, parent, false);
            return new ItemViewHolder(inflate);
        }
        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
            ShareChannel channel = items.get(position);
            String title = channel.getTitle();
            // getType is used as a drawable resource id, so each channel type must name an
            // existing drawable or getDrawable throws.
            Drawable icon = context.getResources().getDrawable(channel.getType());
            holder.titleView.setText(title);
            holder.iconView.setImageDrawable(icon);
        }
    }


    public ShareDialog(Activity context) {
        this.context = context;
        initView(context);
    }

    public ShareDialog(Activity context, String title) {
        this(context);
        setTitle(title);
    }

    /**
     * A null or empty title hides the title view instead of leaving a blank line.
     */
    public void setTitle(String title) {
        TextView titleView = contentView.findViewById(R.id.tv_share_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * An empty list installs no adapter, so any adapter from an earlier call stays; the layout
     * manager is replaced on every call.
     */
    public void setShareItems(final Activity ac, ShareItemList itemList) {
        List<ShareChannel> list = itemList.getItems();
        if (shareList != null) {
            // Fixed size lets RecyclerView skip remeasuring itself when its items change.
            shareList.setHasFixedSize(true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (list.size() > 0) {
            if (shareList != null) {
                shareList.setAdapter(new ShareItemAdapter(list));
            }
        }
        if (shareList != null) {
            shareList.setLayoutManager(layoutManager);
        }
    }

    private void bindCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        contentView.setVisibility(View.VISIBLE);
        dialog.show();
    }

    /**
     * Dismisses only for the tv_close id; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close) {
            dismiss();
        }

    }

    /**
     * Inflated with no parent because the BottomSheetDialog becomes its container; the sheet uses
     * the TransparentBottomDialog style.
     */
    private void initView(final Activity ac) {
        contentView = View.inflate(ac, R.layout.layout_share_horizontal_list, null);
        shareList = (RecyclerView)contentView.findViewById(R.id.gv_share);
        closeButton = (TextView)contentView.findViewById(R.id.tv_close);
        dialog = new BottomSheetDialog(ac, R.style.TransparentBottomDialog);
        dialog.setContentView(contentView);
        bindCloseButton();
    }

}
