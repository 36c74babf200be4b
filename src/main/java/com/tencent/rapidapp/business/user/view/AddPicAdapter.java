/*
 * Feeds a RecyclerView grid of one group's profile pictures, with an add slot after the pictures
 * and placeholder cells that pad the grid to six once three or more pictures exist. setPics hands
 * in the list, and getItemCount and getItemViewType derive each cell's kind from its size.
 * onCreateViewHolder and onBindViewHolder then build and fill the matching holder. Every cell is a
 * square of itemSize, computed once from the screen width. Taps go to PicActionListener and drag
 * starts go to OnStartDragListener, both tagged with groupType, and drag moves arrive through
 * onItemMoved.
 */
package com.tencent.rapidapp.business.user.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.view.drag.Draggable;
import com.tencent.rapidapp.business.user.view.drag.ItemMoveListener;
import com.tencent.rapidapp.business.user.view.drag.OnStartDragListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.profile.util.ListUtils;
import app.ui.binding.AddPicItemBinding;
import app.ui.binding.ItemAddPicPlaceholderBinding;
import app.ui.binding.AddPicShowItemBinding;
import app.util.ImageUrlUtil;

import cyvetro.ReviewStatus;

public class AddPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
    private static final String TAG = "AddPicAdapter";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_PIC = 100;
    private static final int TYPE_ADD = 101;
    private static final int TYPE_MORE = 102;

    /**
     * Passed unchanged to every listener callback and to onStartDrag, so the receiver can tell
     * which group's grid raised the event.
     */
    private int groupType = 0;

    private int itemSize;

    /**
     * Holds the very list passed to setPics, not a copy, so the adapter and its caller share one
     * list.
     */
    private List<CustomProfileInfo.UrlStatus> pics = new ArrayList<>();

    private PicActionListener listener;
    private OnStartDragListener dragListener;

    private static final int MAX_PICS = 6;
    private static final int SMALL_PICS_LIMIT = 3;

    public AddPicAdapter(Context context, int groupType, PicActionListener listener) {
        this.groupType = groupType;
        this.listener = listener;
        // Three cells per row share the screen width less 52dp of margins; e.g. a 1080px screen at
        // 3x density gives (1080 - 156) / 3 = 308px per cell, with integer division truncating.
        this.itemSize = (QMUIDisplayHelper.getScreenWidth(context) - QMUIDisplayHelper.dpToPx(13 * 2 + 13 * 2)) / SMALL_PICS_LIMIT;
    }

    @Override
    public int getItemCount() {
        // Below three pictures the grid holds only the pictures plus the add slot, e.g. 2 pictures
        // give 3 cells; from three pictures on it is fixed at six cells.
        if (pics.size() < SMALL_PICS_LIMIT) {
            return pics.size() + 1;
        }
        return MAX_PICS;
    }

    @Override
    public int getItemViewType(int position) {
        // The cell at index pics.size() is the add slot while there is room; with six or more
        // pictures there is none. E.g. 4 pictures: positions 0-3 are pictures, 4 is the add slot,
        // 5 is a placeholder.
        if (pics.size() < MAX_PICS) {
            if (position == pics.size()) {
                return TYPE_ADD;
            }
        }

        // Placeholders follow the add slot only in the fixed six-cell mode, that is with three to
        // five pictures.
        if (pics.size() >= SMALL_PICS_LIMIT && pics.size() < MAX_PICS) {
            if (position > pics.size()) {
                return TYPE_MORE;
            }
        }

        return TYPE_PIC;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picture holders only occur at positions below pics.size(), so pics.get stays in range.
        if (holder instanceof PicViewHolder) {
            ((PicViewHolder) holder).bindPic(pics.get(position), position);
        } else if (holder instanceof AddSlotViewHolder) {
            ((AddSlotViewHolder) holder).bindCount(pics.size());
        } else if (holder instanceof MoreSlotViewHolder) {
            ((MoreSlotViewHolder) holder).updateLayoutSize();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.debugRaw(TAG, "onCreateViewHolder " + viewType);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ADD) {
            AddPicItemBinding binding = AddPicItemBinding.inflate(inflater, parent, false);
            return new AddSlotViewHolder(binding);
        }

        if (viewType == TYPE_MORE) {
            ItemAddPicPlaceholderBinding binding = ItemAddPicPlaceholderBinding.inflate(inflater, parent, false);
            return new MoreSlotViewHolder(binding);
        }

        AddPicShowItemBinding binding = AddPicShowItemBinding.inflateAttached(inflater, parent, false);
        return new PicViewHolder(binding);
    }

    public void setPics(List<CustomProfileInfo.UrlStatus> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    public void setDragListener(OnStartDragListener listener) {
        this.dragListener = listener;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves onto the add slot or a placeholder are dropped, so pictures stay ahead of the
        // other cells.
        if (toPosition < pics.size()) {
            ListUtils.INSTANCE.move(pics, fromPosition, toPosition);
            // Notifying after the list change keeps adapter positions in step with pics.
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemSwiped(int position) {

    }

    public class PicViewHolder extends RecyclerView.ViewHolder implements Draggable {
        private AddPicShowItemBinding binding;

        PicViewHolder(@NonNull AddPicShowItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bindPic(CustomProfileInfo.UrlStatus pic, int position) {
            Logger.debug(TAG, "curr position : %d", position);
            // The cast requires rootLayout's parent to be a LinearLayout.
            ViewGroup.LayoutParams params = (LinearLayout.LayoutParams) binding.rootLayout.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            binding.rootLayout.setLayoutParams(params);
            binding.deleteText.setVisibility(pic.status == ReviewStatus.Fail.getValue() ? View.VISIBLE : View.GONE);
            loadImage(pic.url);
            // The lambda keeps the position it was bound with, and it matches the order after a
            // drag only because onItemClear rebinds every cell.
            if (listener != null) {
                binding.rootLayout.setOnClickListener(v -> {
                    listener.onPicClick(binding.picView, groupType, position);
                });
            }
        }

        /**
         * Restores the opacity lowered by onItemSelected and rebinds every cell.
         */
        @Override
        public void onItemClear() {
            binding.rootLayout.setAlpha(1);
            notifyDataSetChanged();
        }

        /**
         * Dims the picked cell to half opacity and reports the drag start with this adapter's
         * groupType.
         */
        @Override
        public void onItemSelected() {
            binding.rootLayout.setAlpha(0.5f);
            if (dragListener != null) {
                dragListener.onStartDrag(groupType);
            }
        }

        private void loadImage(String picUrl) {
            File file = new File(picUrl);
            if (file.exists()) {
                picUrl = "file://" + picUrl;
            } else if (picUrl.startsWith("http") || picUrl.startsWith("https")) {
                picUrl = ImageUrlUtil.formatUrl(picUrl);
            }

            Logger.debug(TAG, "pic url : %s", picUrl);
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.pic_load_fail_default)
                    .transforms(new ProfileSharedPrefs.RoundedCornersTransform(QMUIDisplayHelper.dpToPx(13)))
                    .placeholder(new ColorDrawable(0xffededf1));

            Glide.with(binding.rootLayout.getContext())
                    .load(picUrl)
                    .apply(options)
                    .into(binding.picView);
        }
    }

    public class AddSlotViewHolder extends RecyclerView.ViewHolder {
        private AddPicItemBinding binding;

        AddSlotViewHolder(@NonNull AddPicItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * The hint counts the uploads left up to six: with 2 pictures it reads 再传4张, and with none
         * it shows 6张更好. The cast requires addButtonLayout's parent to be a RelativeLayout.
         */
        public void bindCount(int pic) {
            ViewGroup.LayoutParams params = ((RelativeLayout.LayoutParams) binding.addButtonLayout.getLayoutParams());
            params.width = itemSize;
            params.height = itemSize;
            binding.addButtonLayout.setLayoutParams(params);
            binding.addText.setText(pic == 0 ? "6张更好" : "再传" + (MAX_PICS - pic) + "张");
            // The click reads pics.size() at tap time, not the count bound here.
            if (listener != null) {
                binding.addButtonLayout.setOnClickListener(v -> {
                    listener.onAddClick(groupType, pics.size());
                });
            }
        }
    }

    public class MoreSlotViewHolder extends RecyclerView.ViewHolder {
        private ItemAddPicPlaceholderBinding binding;

        MoreSlotViewHolder(@NonNull ItemAddPicPlaceholderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Gives the placeholder icon the same square size as the other cells; its parent must be a
         * RelativeLayout for the cast.
         */
        public void updateLayoutSize() {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.addIcon.getLayoutParams();
            lp.width = itemSize;
            lp.height = itemSize;
            binding.addIcon.setLayoutParams(lp);
        }
    }
}
