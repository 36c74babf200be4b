/*
 * Frames are kept in one list in the order they arrive. addFrame appends and notifies only the new
 * last position, so the strip grows to the right without rebinding earlier frames.
 */
package com.tencent.melonteam.richmedia.videoclipper.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.richmedia.videoclipper.util.Dimens;

import java.util.ArrayList;
import java.util.List;

/**
 * The clipper's strip of video frames, one tenth of the seek bar's width each, added as the frame
 * extractor delivers them.
 */
public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.FrameHolder> {

    private final Context context;
    private final List<Bitmap> frames = new ArrayList<>();

    public FramesAdapter(Context context) {
        this.context = context;
    }

    public void addFrame(Bitmap frame) {
        frames.add(frame);
        notifyItemInserted(frames.size() - 1);
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item is a bare ImageView that crops its frame to fill the cell.
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A tenth of Dimens.SEEKBAR_WIDTH each, so ten frames span the seek bar; the height
        // follows the strip.
        view.setLayoutParams(new RecyclerView.LayoutParams(Dimens.SEEKBAR_WIDTH / 10, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FrameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(frames.get(position));
    }

    @Override
    public int getItemCount() {
        // Grows with each addFrame; nothing in this adapter removes frames.
        return frames.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(ImageView view) {
            super(view);
        }
    }
}
