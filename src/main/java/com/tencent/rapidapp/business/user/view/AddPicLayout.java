/*
 * Shows up to three square picture slots in a row and loads each slot's image with a status
 * overlay. The constructors inflate the data-binding layout into this view, which every other
 * method relies on through the shared binding field. After the first layout pass with a positive
 * width, the slots are sized to a third of the width. The static adapters let layout XML supply
 * the listener, picture count and URL list, and pick which slots are visible. The per-slot adapter
 * loads a local or remote image and shows its overlay for a failed status; after a failed remote
 * load it fetches the URL again and may show the overlay.
 */
package com.tencent.rapidapp.business.user.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;

import app.log.Logger;
import app.ui.binding.AddPicsLayoutBinding;
import app.util.ImageUrlUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import cyvetro.ReviewStatus;

public class AddPicLayout extends FrameLayout {

    public static final String TAG = "AddPicLayout";

    /**
     * Set in every constructor and never reassigned; the static adapters read it directly, so they
     * only work on a fully constructed layout.
     */
    private AddPicsLayoutBinding binding;

    public AddPicLayout(Context context) {
        super(context);
        initView();
    }

    public AddPicLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddPicLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this view makes the inflated root its child, so the binding's views live
        // inside this FrameLayout.
        binding = AddPicsLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //根据AddPicLayout的宽度计算图片三等分的宽度
        View root = binding.getRoot();
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        // Before the first layout pass the width is 0, so the listener stays
                        // registered until a positive width arrives.
                        int rootW = root.getWidth();
                        if (rootW <= 0) {
                            return;
                        }
                        // Removed right away, so the slot size is computed only once and later
                        // width changes do not resize the slots.
                        root.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Two 5dp gaps are taken off before splitting into thirds, and integer
                        // division drops the remainder: a width of 330px with a 15px gap gives
                        // (330 - 30) / 3 = 100px.
                        int contentW = (rootW - (2 * QMUIDisplayHelper.dpToPx(5))) / 3;
                        ViewGroup.LayoutParams params1 = binding.firstContainer.getLayoutParams();
                        params1.width = contentW;
                        params1.height = contentW;
                        binding.firstContainer.setLayoutParams(params1);
                        ViewGroup.LayoutParams params2 = binding.secondContainer.getLayoutParams();
                        params2.width = contentW;
                        params2.height = contentW;
                        binding.secondContainer.setLayoutParams(params2);
                        ViewGroup.LayoutParams params3 = binding.thirdContainer.getLayoutParams();
                        params3.width = contentW;
                        params3.height = contentW;
                        binding.thirdContainer.setLayoutParams(params3);
                    }
                });

        binding.closeButton.setChangeAlphaWhenPress(true);
        binding.addButton.setChangeAlphaWhenPress(true);
        binding.editButton.setChangeAlphaWhenPress(true);
    }

    /**
     * A null list is ignored, keeping the previous list and visibility; the first container's
     * visibility is never changed here.
     */
    public void setAddPicsLayoutUrls(List<CustomProfileInfo.UrlStatus> urls) {
        if (urls == null) {
            return;
        }
        binding.setTagList(urls);

        // Two or more URLs show both the second and third containers, exactly one shows only the
        // second, and an empty list hides both.
        if (urls.size() > 1) {
            binding.secondContainer.setVisibility(VISIBLE);
            binding.thirdContainer.setVisibility(VISIBLE);
        } else if (urls.size() > 0) {
            binding.secondContainer.setVisibility(VISIBLE);
            binding.thirdContainer.setVisibility(GONE);
        } else {
            binding.secondContainer.setVisibility(GONE);
            binding.thirdContainer.setVisibility(GONE);
        }

    }

    //========================DataBinding adapter===============================
    @BindingAdapter(requireAll = false, value = {"add_pics_layout_holder"})
    public static void bindHolder(AddPicLayout layout, PicActionListener holder) {
        // A null holder leaves any previously set view model in place.
        if (holder == null) {
            return;
        }
        layout.binding.setViewModel(holder);
    }

    @BindingAdapter(requireAll = false, value = {"add_pics_layout_flag"})
    public static void bindFlag(AddPicLayout layout, Integer flag) {
        // A null count is skipped, so the Integer is only unboxed when present.
        if (flag == null) {
            return;
        }
        layout.binding.setPicCount(flag);
    }

    @BindingAdapter(requireAll = false, value = {"add_pics_layout_urls"})
    public static void bindUrls(AddPicLayout layout, List<CustomProfileInfo.UrlStatus> urls) {
        if (urls == null) {
            return;
        }
        layout.binding.setTagList(urls);

        if (urls.size() > 1) {
            layout.binding.secondContainer.setVisibility(VISIBLE);
            layout.binding.thirdContainer.setVisibility(VISIBLE);
        } else if (urls.size() > 0) {
            layout.binding.secondContainer.setVisibility(VISIBLE);
            layout.binding.thirdContainer.setVisibility(GONE);
        } else {
            layout.binding.secondContainer.setVisibility(GONE);
            layout.binding.thirdContainer.setVisibility(GONE);
        }
    }


    @BindingAdapter(requireAll = false, value = {"app_add_pic_url_status"})
    public static void bindUrlStatus(ViewGroup group, CustomProfileInfo.UrlStatus urlStatus) {
        if (urlStatus == null) {
            return;
        }

        //审核失败显示遮挡
        View thirdChild = group.getChildAt(2);
        // Hidden for every other status, so a rebound view does not keep an earlier overlay.
        thirdChild.setVisibility(urlStatus.status == ReviewStatus.Fail.getValue() ? View.VISIBLE : View.GONE);

        //加载图片
        ImageView imageChild = (ImageView) group.getChildAt(1);

        String url_bg = urlStatus.url;
        File file_bg = new File(url_bg);
        boolean isRemote = false;
        if (file_bg.exists()) {
            url_bg = "file://" + url_bg;
        } else {
            if (url_bg.startsWith("http") || url_bg.startsWith("https")) {
                url_bg = ImageUrlUtil.formatUrl(url_bg);
                isRemote = true;
            }
        }

        // Final copies so the anonymous listener can capture them.
        final boolean finalIsRemote = isRemote;
        final String finalUrl = url_bg;
        // No disk cache, so each bind loads the image again; failures show the fallback drawable,
        // and a light grey fill shows while loading.
        RequestOptions options = new RequestOptions()
                .error(com.tencent.lovelyvoice.R.drawable.pic_load_fail_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transforms(new ProfileSharedPrefs.RoundedCornersTransform(QMUIDisplayHelper.dpToPx(13)))
                .placeholder(new ColorDrawable(0xffededf1));

        Glide.with(imageChild.getContext())
                .load(url_bg)
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Non-remote failures get no follow-up request; only the error drawable
                        // appears.
                        if (!finalIsRemote) {
                            return false;
                        }

                        // When HttpUrl.parse yields null for the url, the failure is logged and no
                        // follow-up is made.
                        if (HttpUrl.parse(finalUrl) == null) {
                            Logger.error(TAG, "illegal url %s ", finalUrl);
                            return false;
                        }

                        // Requests the same URL again with OkHttp so the response status and
                        // headers can be inspected.
                        Request request = new Request.Builder()
                                .url(finalUrl)
                                .build();
                        // A new client is built for each failure and the call is enqueued
                        // asynchronously; network errors are ignored, leaving the overlay as it
                        // is.
                        new OkHttpClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                // The overlay is shown only for a 404 or 451 response whose
                                // X-ErrNo header equals the string form of -46646.
                                if (response.code() == 404 || response.code() == 451) {

                                    if (response.headers().get("X-ErrNo") != null && response.headers().get("X-ErrNo").equals(String.valueOf(-46646))) {
                                        // OkHttp runs this callback off the main thread, so the
                                        // visibility change is posted to the view.
                                        thirdChild.post(() -> thirdChild.setVisibility(View.VISIBLE));

                                    }
                                }
                                // Closes the response on every response path, releasing its body.
                                response.close();
                            }
                        });
                        // Returning false lets Glide still apply the error drawable while the
                        // extra request runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the loaded drawable into the ImageView.
                        return false;
                    }
                })
                .into(imageChild);
    }

}
