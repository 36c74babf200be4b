/*
 * Renders image messages in the chat list as a rounded, borderless image inside the item's content
 * container, sized from the image's dimensions, and opens a picture viewer on tap. renderMessage
 * builds a fresh image view on each call and sizes it, with a fixed 150dp box for GIFs or
 * computeImageSize for other images. It then hands the view to loadImage, which prefers an
 * existing local file over a remote URL. Taps go to onClick, which passes one picture URI to the
 * view model. Long presses open the menu from getMenuItems, and its download action is carried out
 * in onItemClick.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import app.util.DisplayUtils;
import app.util.ImageUrlUtil;
import app.chat.elem.ImageElem;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageItemViewHolder extends BaseItemViewHolder implements View.OnClickListener {
    private static final String TAG = "ra.im.aio.ImageItemViewHolder";

    /**
     * Recreated by every renderMessage call; onClick later receives it as the clicked view.
     */
    private QMUIRadiusImageView2 imageView;

    public ImageItemViewHolder(@NonNull ChatAioItemBinding b, ChatAIOAdapter aioApdapter) {
        super(b, aioApdapter);
    }

    /**
     * Walks the group depth-first, removing children whose id matches and descending into child
     * groups; a null group does nothing.
     */
    private void removeViewById(ViewGroup viewGroup, int id) {
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView.getId() == id) {
                    viewGroup.removeView(childView);
                }

                if (childView instanceof ViewGroup) {
                    removeViewById((ViewGroup) childView, id);
                }
            }
        }
    }

    @Override
    public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage prevMsg) {
        // accepts also requires a non-null imageElement. The code below dereferences it along with
        // imageList.get(0), so the list must hold at least one entry.
        if (!(msg instanceof ImageMessage)) {
            return;
        }
        // A new view is created on every render, so the listeners, styling and sizing below are
        // applied again each time.
        imageView = new QMUIRadiusImageView2(binding.getRoot().getContext());
        imageView.setId(View.generateViewId());
        imageView.setBorderWidth(0);
        imageView.setSelectedBorderWidth(0);
        imageView.setBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));
        imageView.setSelectedBorderColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(this);
        // Returning true consumes the long press, so lifting the finger afterwards does not
        // reach onClick.
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showLongPressMenu(view);
                return true;
            }
        });
        // Adding the view before sizing it lets the container supply default layout params. The
        // block further down then normally resizes those params in place rather than replacing
        // them.
        getContentContainer().addView(imageView);

        // Rounded 5dp corners, no shadow and a transparent background let the image itself form
        // the bubble.
        getContentContainer().setRadius(DisplayUtils.dpToPx(binding.getRoot().getContext(), 5));
        getContentContainer().setShadowAlpha(0);
        getContentContainer().setBackgroundColor(binding.getRoot().getContext().getResources().getColor(R.color.transparent));

        // The boolean from updateMessageState picks the right panel's left margin for own
        // messages: 59dp when true, 84dp when false.
        boolean shortTextContent = updateMessageState(item.getStatus());
        if (msg.isMine) {
            LinearLayout.LayoutParams rightPParams = (LinearLayout.LayoutParams) binding.rightPanel.getLayoutParams();

            if (shortTextContent) {
                rightPParams.leftMargin = DisplayUtils.dpToPx(binding.getRoot().getContext(), 59.f);
            } else {
                rightPParams.leftMargin = DisplayUtils.dpToPx(binding.getRoot().getContext(), 84.f);
            }
            binding.rightPanel.setLayoutParams(rightPParams);
        }

        ImageElem imageElem = ((ImageMessage) msg).imageElement;
        int[] wh;
        // GIFs get a fixed 150dp longer side, with the other side scaled by the aspect ratio. For
        // example, at 3 px per dp, 300x200 gives rate 1.5, width 450 and height 450*200/300 = 300,
        // while 200x300 gives height 450 and width 300.
        if (imageElem.isGif) {
            wh = new int[2];
            // A zero width or height on the first image entry falls back to a 150dp square.
            if (imageElem.imageList.get(0).width != 0 && imageElem.imageList.get(0).height != 0) {
                float rate = 1.f * imageElem.imageList.get(0).width / imageElem.imageList.get(0).height;
                if (rate == 1.f) {
                    wh[0] = DisplayUtils.dpToPx(binding.getRoot().getContext(), 150);
                    wh[1] = wh[0];
                } else if (rate > 1.f) {
                    wh[0] = DisplayUtils.dpToPx(binding.getRoot().getContext(), 150);
                    wh[1] = (int) (wh[0] * imageElem.imageList.get(0).height / imageElem.imageList.get(0).width);
                } else {
                    wh[1] = DisplayUtils.dpToPx(binding.getRoot().getContext(), 150);
                    wh[0] = (int) (wh[1] * imageElem.imageList.get(0).width / imageElem.imageList.get(0).height);
                }
            } else {
                wh[0] = DisplayUtils.dpToPx(binding.getRoot().getContext(), 150);
                wh[1] = wh[0];
            }
        } else {
            // Non-GIF images have their longer side kept between 50dp and 170dp by
            // computeImageSize.
            wh = computeImageSize(imageElem.imageList.get(0).width, imageElem.imageList.get(0).height);
        }

        // Params are only rewritten when the size differs. The null branch creates RelativeLayout
        // params for a view that has none yet.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(wh[0], wh[1]);
            imageView.setLayoutParams(l);
        } else if (params.width != wh[0] || params.height != wh[1]) {
            params.width = wh[0];
            params.height = wh[1];
            imageView.setLayoutParams(params);
        }

        loadImage(imageElem, imageView);
    }

    @Override
    public void bind(@NonNull IMMessage msg, @Nullable IMMessage prevMsg) {
        super.bind(msg, prevMsg);
    }

    @Override
    public List<ItemMenu.MenuItem> getMenuItems() {
        List<ItemMenu.MenuItem> menuItems = new ArrayList<>();
        // The menu is empty for non-image items and for any status other than 0; only status 0
        // gets the download entry handled in onItemClick.
        if (!(item instanceof ImageMessage)) {
            return menuItems;
        }
        if (item.getStatus() == 0) {
            menuItems.add(new ItemMenu.MenuItem().setLabel("保存").setAction("download"));
        }

        return menuItems;
    }


    @Override
    public void onClick(View view) {
        // The cast of item to ImageMessage relies on this listener being attached only after
        // renderMessage's ImageMessage check.
        if (view instanceof ImageView) {
            List<Uri> picUris = new ArrayList<>();
            // The viewer gets index-aligned collections: key 0 of the sparse array is the clicked
            // view and entry 0 of the URI list is its picture.
            SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
            imageViewSparseArray.put(0, (ImageView) view);
            ImageElem im = ((ImageMessage) item).imageElement;
            if (!TextUtils.isEmpty(im.getOriginalUrl())) {
                picUris.add(Uri.parse(ImageUrlUtil.toOriginalUrl(im.getOriginalUrl())));
            } else {
                picUris.add(Uri.parse("file://" + im.path));
            }
            viewModel.onPicClick((ImageView) view, imageViewSparseArray, picUris);
        }
    }


    @Override
    public boolean accepts(@NonNull IMMessage msg) {
        return msg instanceof ImageMessage && ((ImageMessage) msg).imageElement != null;
    }

    /**
     * Pixel bounds are derived from 170dp and 50dp on the current screen, so the results depend on
     * display density.
     */
    private int[] computeImageSize(long w, long h) {
        int MAX_LENGTH = DisplayUtils.dpToPx(binding.getRoot().getContext(), 170);
        int MIN_LLENGTH = DisplayUtils.dpToPx(binding.getRoot().getContext(), 50);
        long nw;
        long nh;
        // Zero or negative sizes give a 50dp square.
        if (w <= 0 || h <= 0) {
            nh = MIN_LLENGTH;
            nw = MIN_LLENGTH;
        } else {
            // Landscape images clamp the width and derive the height; square and portrait ones
            // clamp the height. At 3 px per dp, 1200x800 gives width 510 and height 510*800/1200 =
            // 340. For 100x40, the width is raised to 150 and the height becomes 60, so the
            // derived side can end up below 50dp.
            if (1.f * w / h > 1.f) {
                nw = w > MAX_LENGTH ? MAX_LENGTH : (w < MIN_LLENGTH ? MIN_LLENGTH : w);
                nh = (int) (nw * h / w);
            } else {
                nh = h > MAX_LENGTH ? MAX_LENGTH : (h < MIN_LLENGTH ? MIN_LLENGTH : h);
                nw = (int) (nh * w / h);
            }
        }

        return new int[]{(int) nw, (int) nh};
    }

    private void loadImage(ImageElem imageElem, ImageView imageView) {
        // A local file is used only when its path is non-empty and RAFile reports that it exists;
        // otherwise the remote URL is tried.
        if (!TextUtils.isEmpty(imageElem.path) && new RAFile(imageElem.path).exists()) {
            String path = imageElem.path;
            Glide.with(imageView.getContext()).load(path).into(imageView);
            Logger.verboseRaw(TAG, "bind the path " + path + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
        } else {
            String url = imageElem.getOriginalUrl();
            if (!TextUtils.isEmpty(url)) {
                // GIFs load the original URL with a GIF placeholder while pending; other images
                // load the thumbnail form produced by ImageUrlUtil.toThumbUrl.
                if (imageElem.isGif) {
                    Glide.with(imageView.getContext()).load(Uri.parse(url)).apply(new RequestOptions().placeholder(imageView.getContext().getResources().getDrawable(R.drawable.aio_gif_default_image))).into(imageView);
                    Logger.verboseRaw(TAG, "bind image url " + url + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
                } else {
                    String thumbUrl = ImageUrlUtil.toThumbUrl(url);
                    Glide.with(imageView.getContext()).load(Uri.parse(thumbUrl)).into(imageView);
                    Logger.verboseRaw(TAG, "bind thumbUrl " + thumbUrl + ", imageView: " + imageView.getId() + ", hashCode: " + imageView.hashCode());
                }
            } else {
                // With neither a usable local file nor a URL, a generic image icon is shown.
                imageView.setImageResource(R.drawable.ic_image);
            }
        }
    }

    @Override
    public boolean onItemClick(ViewGroup parent, View view, String action) {
        switch (action) {
            // Handles the menu entry added in getMenuItems by asking the view model to download
            // the message; other actions fall through to the base class.
            case "download":
                viewModel.getViewModel().downloadImageMessage(view.getContext(), item);
                return true;
            default:
                return super.onItemClick(parent, view, action);
        }
    }
}
