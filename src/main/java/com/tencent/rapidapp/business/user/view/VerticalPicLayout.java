/*
 * Shows a profile's pictures by inflating a data-binding layout into this FrameLayout and exposing
 * static binding adapters for layout XML. Most adapters forward a value to a binding variable
 * after dropping nulls. bindGuest sets padding and corner radii by how many pictures a list has.
 * bindPicStatus shows or hides one picture cell by review status and loads its image with Glide,
 * sizing the image's height from its aspect ratio. SizeSyncListener, when registered for global
 * layout, sets the avatar and side images' height to the layout's width once the layout has a
 * width.
 */
package com.tencent.rapidapp.business.user.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.binding.VerticalPicsLayoutBinding;
import app.util.ImageUrlUtil;
import app.log.Logger;

import cyvetro.ReviewStatus;

public class VerticalPicLayout extends FrameLayout {
    public static final String TAG = "VerticalPicLayout";


    private VerticalPicsLayoutBinding binding;

    public VerticalPicLayout(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    private void inflateBinding() {
        // Attaching makes the inflated root a child of this FrameLayout; every constructor calls
        // this, so binding is set before any adapter runs.
        binding = VerticalPicsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @BindingAdapter(value = "vertical_pics_layout_holder", requireAll = false)
    public static void bindHolder(VerticalPicLayout layout, PicActionListener listener) {
        // A null listener leaves any earlier one in place.
        if (listener == null) {
            return;
        }

        layout.binding.setRelationInfo(listener);
    }

    public VerticalPicLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    @BindingAdapter(value = "vertical_pics_layout_content", requireAll = false)
    public static void bindContent(VerticalPicLayout layout, String content) {
        // Null becomes an empty string, so the text binding never receives null.
        content = TextUtils.isEmpty(content) ? "" : content;
        layout.binding.setText(content);
    }

    @BindingAdapter(value = "vertical_pics_layout_flag", requireAll = false)
    public static void bindFlag(VerticalPicLayout layout, Integer count) {
        // A null count is ignored, keeping the last count set.
        if (count == null) {
            return;
        }

        layout.binding.setCount(count);
    }

    public VerticalPicLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    @BindingAdapter(value = {"vertical_pics_layout_urls", "vertical_pics_layout_isMe"}, requireAll = false)
    public static void bindUrls(VerticalPicLayout layout, List<CustomProfileInfo.UrlStatus> urls, Boolean isMe) {
        // isMe is forwarded even when null, before the urls check; a null list keeps the earlier
        // items.
        layout.binding.setFlag(isMe);
        if (urls == null) {
            return;
        }

        layout.binding.setProfileItems(urls);
    }

    @BindingAdapter(value = "vertical_pics_layout_guest", requireAll = false)
    public static void bindGuest(VerticalPicLayout layout, List<CustomProfileInfo.UrlStatus> list) {
        // Title padding is applied on every call, whatever the list holds.
        int padding = QMUIDisplayHelper.dp2px(layout.getContext(), 18);
        layout.binding.title.setPadding(padding, 0, padding, 0);
        if (list != null && list.size() > 0) {
            int radius = QMUIDisplayHelper.dp2px(layout.getContext(), 17);
            // All three frames are reset to square corners, then the frame matching the picture
            // count gets a 17dp radius: one picture rounds the left, two the centre, three the
            // right, and four or more leave all square.
            layout.binding.container.setPadding(0, 0, 0, 0);
            layout.binding.leftFrame.setRadius(0);
            layout.binding.centerFrame.setRadius(0);
            layout.binding.rightFrame.setRadius(0);
            if (list.size() == 1) {
                layout.binding.leftFrame.setRadius(radius, 1);
            } else if (list.size() == 2) {
                layout.binding.centerFrame.setRadius(radius, 1);
            } else if (list.size() == 3) {
                layout.binding.rightFrame.setRadius(radius, 1);
            }
        } else {
            // With no pictures the container gets 21dp of bottom padding instead.
            layout.binding.container.setPadding(0,
                    0, 0, QMUIDisplayHelper.dp2px(layout.getContext(), 21));
        }

    }

    private static class SizeSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * A weak reference, so the listener does not keep the layout reachable.
         */
        private WeakReference<VerticalPicLayout> layoutRef;

        public SizeSyncListener(VerticalPicLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onGlobalLayout() {
            VerticalPicLayout layout = layoutRef.get();
            if (layout == null) {
                return;
            }
            // Layout passes before the view has a width are ignored and the listener stays
            // registered.
            if (layout.getWidth() == 0) {
                return;
            }

            // Removing itself on the first pass with a width means the heights are set only once.
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ViewGroup.LayoutParams params = layout.binding.avatar.getLayoutParams();
            // Each of the three images gets a height equal to the layout's width.
            params.height = layout.getWidth();
            layout.binding.avatar.setLayoutParams(params);
            ViewGroup.LayoutParams rightParam = layout.binding.leftImage.getLayoutParams();
            rightParam.height = layout.getWidth();
            layout.binding.leftImage.setLayoutParams(rightParam);

            ViewGroup.LayoutParams leftParam = layout.binding.rightImage.getLayoutParams();
            leftParam.height = layout.getWidth();
            layout.binding.rightImage.setLayoutParams(leftParam);
        }
    }

    @BindingAdapter(value = {"vertical_pic_url_status", "vertical_pic_layout_isMe"}, requireAll = false)
    public static void bindPicStatus(ViewGroup imageView,
                                     CustomProfileInfo.UrlStatus status,
                                     Boolean isMe) {
        // A null status hides the whole cell, while a null isMe returns without changing
        // visibility or loading anything.
        if (status == null) {
            imageView.setVisibility(View.GONE);
            return;
        }

        if (isMe == null) {
            return;
        }

        // Others never see a picture that failed review; the owner sees every picture.
        if (!isMe) {
            if (status.status == ReviewStatus.Fail.getValue()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        // Child 1 is the failure mark, shown only for failed pictures; child 0 must be the
        // ImageView.
        imageView.getChildAt(1).setVisibility(status.status == ReviewStatus.Fail.getValue() ? View.VISIBLE : View.GONE);
        ImageView image = (ImageView) imageView.getChildAt(0);
        String url = status.url;
        File file = new File(url);
        if (file.exists()) {
            url = "file://" + url;
        }

        if (url.startsWith("http") || url.startsWith("https")) {
            url = ImageUrlUtil.formatUrl(url);
        }
        Logger.debug(TAG, "vertical pic url : %s", url);
        // The image is decoded at full size and not written to the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.faceid_image_error)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .placeholder(new ColorDrawable(0xffededf1));
        String finalUrl = url;
        Glide.with(image)
                .load(finalUrl)
                .apply(requestOptions)
                .into(new ViewTarget<ImageView, Drawable>(image) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int targetWidth = QMUIDisplayHelper.getScreenWidth(imageView.getContext()) -
                                QMUIDisplayHelper.dp2px(imageView.getContext(), 20);
                        // isMe is non-null here, because the null case returned earlier; the
                        // target width is screen width less 20dp for the owner and less 12dp for
                        // others.
                        if (!isMe) {
                            targetWidth = QMUIDisplayHelper.getScreenWidth(imageView.getContext()) -
                                    QMUIDisplayHelper.dp2px(imageView.getContext(), 12);
                        }
                        ViewGroup.LayoutParams params = image.getLayoutParams();
                        // Height follows the picture's aspect ratio, e.g. width 1000 and a
                        // 1000x1500 picture give 1500.
                        params.height = targetWidth * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        float ratio = (1f * params.height / targetWidth) * 1.0f;
                        // Past 16:9 the height is set to twice the width: a 1000x3000 picture
                        // gives 2000, and a ratio of 1.9 also rises to 2000.
                        if (ratio > 16 / 9f) {
                            params.height = targetWidth * 2;
                        }
                        Logger.debug(TAG, "vertical layoutParams.height : %d, layout width : %d", params.height, targetWidth);
                        image.setLayoutParams(params);
                        // The layout params are set before the drawable, so the view takes the
                        // computed height.
                        image.setImageDrawable(resource);
                    }
                });

    }
}
