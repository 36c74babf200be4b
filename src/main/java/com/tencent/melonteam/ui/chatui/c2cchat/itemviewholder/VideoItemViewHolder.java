/*
 * Renders a video message as a rounded thumbnail card sized from the video's dimensions, and opens
 * a preview screen when the card is tapped. renderMessage inflates a fresh video layout, sizes it
 * with computeVideoSize, fills the thumbnail through loadThumbnail and adds it to the content
 * container. The container then becomes the click target for onClick. The long-press menu offers
 * download only for items with status 0, and onItemClick carries that action out.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.databinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.chat.elem.VideoElem;

public class VideoItemViewHolder extends BaseItemViewHolder implements View.OnClickListener {
    private static final String TAG = "ra.im.aio.VideoItemViewHolder";

    /**
     * Replaced by each renderMessage call. loadThumbnail writes to the current binding's thumb
     * view, so it must run after inflation.
     */
    private VideoItemBinding videoBinding;

    public VideoItemViewHolder(ChatAioItemBinding b, ChatAIOAdapter aioApdapter) {

        super(b, aioApdapter);
    }

    @Override
    public boolean accepts(@NonNull IMMessage msg) {
        // renderMessage dereferences videoElement, so this check keeps a null element from
        // reaching it.
        return msg instanceof VideoMessage && ((VideoMessage) msg).videoElement != null;
    }

    @Override
    public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage prevMsg) {
        if(!(msg instanceof VideoMessage)){
            return;
        }
        VideoMessage im = (VideoMessage) msg;

        // Inflated with no parent; it is attached later through addView with explicit width and
        // height.
        videoBinding = VideoItemBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);
        videoBinding.thumb.setBorderWidth(0);
        videoBinding.playButton.setBorderWidth(0);
        videoBinding.rootLayout.setRadius(DisplayUtils.dpToPx(binding.getRoot().getContext(), 5));

        VideoElem videoElem = im.videoElement;
        // Video dimensions become a card size whose longer side lies between 50dp and 170dp.
        int[] wh = computeVideoSize(videoElem.videoWidth, videoElem.videoHeight);
        loadThumbnail(im);
        getContentContainer().addView(videoBinding.getRoot(), wh[0], wh[1]);
        // Clearing the background leaves the rounded card as the bubble. The whole container, not
        // just the thumbnail, responds to taps.
        getContentContainer().setBackground(null);
        getContentContainer().setOnClickListener(this);
        getContentContainer().setRadius(DisplayUtils.dpToPx(binding.getRoot().getContext(), 5));
    }

    @Override
    public List<ItemMenu.MenuItem> getMenuItems() {
        List<ItemMenu.MenuItem> menuItems = new ArrayList<>();

        // Only status 0 offers the download entry; otherwise the menu is empty.
        if (item.getStatus() == 0) {
            menuItems.add(new ItemMenu.MenuItem().setLabel("保存").setAction("download"));
        }

        return menuItems;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), RAPreviewActivity.class);
        // A non-empty local file path wins over the remote URL; both go into the same
        // preview_file_path extra.
        if (!TextUtils.isEmpty(((VideoMessage) item).videoElement.localFilePath)) {
            intent.putExtra("preview_file_path", ((VideoMessage) item).videoElement.localFilePath);
        } else {
            intent.putExtra("preview_file_path", ((VideoMessage) item).videoElement.url);
        }
        view.getContext().startActivity(intent);
    }

    /**
     * Same clamping as the image sizing: the longer side (height when square) is kept between 50dp
     * and 170dp, and the other follows the aspect ratio. At 3 px per dp, 1920x1080 gives width 510
     * and height 286, and 480x640 gives height 510 and width 382. Width and height are expected to
     * be positive, since there is no fallback size here.
     */
    private int[] computeVideoSize(long w, long h) {
        int MAX_LENGTH = DisplayUtils.dpToPx(binding.getRoot().getContext(), 170);
        int MIN_LLENGTH = DisplayUtils.dpToPx(binding.getRoot().getContext(), 50);
        long nw;
        long nh;
        if (1.f * w / h > 1.f) {
            nw = w > MAX_LENGTH ? MAX_LENGTH : (w < MIN_LLENGTH ? MIN_LLENGTH : w);
            nh = (int) (nw * h / w);
        } else {
            nh = h > MAX_LENGTH ? MAX_LENGTH : (h < MIN_LLENGTH ? MIN_LLENGTH : h);
            nw = (int) (nh * w / h);
        }

        return new int[]{(int) nw, (int) nh};
    }

    private void loadThumbnail(VideoMessage im) {
        // An existing local thumbnail file comes first, then the thumbnail URL, then a generic
        // image icon.
        if (!TextUtils.isEmpty(im.videoElement.thumbLocalPath) && new RAFile(im.videoElement.thumbLocalPath).exists()) {
            videoBinding.thumb.setImageURI(Uri.parse("file://" + im.videoElement.thumbLocalPath));
        } else if (!TextUtils.isEmpty(im.videoElement.thumbUrl)) {
            videoBinding.thumb.setImageURI(Uri.parse(im.videoElement.thumbUrl));
        } else {
            videoBinding.thumb.setImageResource(R.drawable.ic_image);
        }
    }

    @Override
    public boolean onItemClick(ViewGroup parent, View view, String action) {
        switch (action) {
            case "download":
                // Asks the view model to download the video for the menu entry; other actions go
                // to the base class.
                viewModel.getViewModel().downloadVideoMessage(view.getContext(), item);
                return true;
            default:
                return super.onItemClick(parent, view, action);
        }
    }
}
