/*
 * Renders a profile's pictures as a vertical stack of full-width rounded image views, each loaded
 * by Glide and resized to the image's proportions once it arrives. bind gives the items to a
 * MorePictureViewModel, rebuilds the stack through renderPics, and moves its observer to the view
 * model's hasPictures LiveData. That observer collapses the card on false and shows it otherwise.
 * Each Glide target is kept in pendingTargets, so the next renderPics can cancel loads from an
 * earlier bind before it removes the old views.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.MorePictureViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.card.ImageListItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.ui.binding.PersonalMorePicBinding;
import app.util.ImageUrlUtil;

/**
 * 资料卡 多图片布局卡片
 */
public class MorePicViewHolder extends BaseViewHolder<ImageListItem> {
    public PersonalMorePicBinding binding;
    private MorePictureViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private static final String TAG = "ProfileMorePicViewHolder";
    /**
     * Filled by loadPic and emptied at the start of renderPics. Without the clear-and-cancel step,
     * a load from an earlier item could still finish and resize a view that is no longer shown.
     */
    private final List<CustomTarget<Drawable>> pendingTargets = new ArrayList<>();
    private LiveData<Boolean> hasPicturesData;
    private final Observer<Boolean> hasPicturesObserver = change -> {
        // Only an explicit false collapses the card; null and true both show it again.
        if (change != null && !change) {
            collapse();
        } else {
            showAgain();
        }
    };

    public MorePicViewHolder(@NonNull PersonalMorePicBinding itemView, LifecycleOwner lifecycleOwner) {
        super(itemView.getRoot());
        this.binding = itemView;
        viewModel = new MorePictureViewModel();
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onScroll(RecyclerView recyclerView) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() + " ; "
            +"getY -> " + itemView.getY() + " ;"
            + "getHeight -> " + itemView.getHeight() + " ;" + "screenHeight -> " 
            + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext()));
    }

    public void setGuestInfo(WeakReference<ProfileCallback> callback) {
        // A null or cleared reference leaves whatever callback the view model had before;
        // otherwise the referent is handed over directly.
        if (callback != null && callback.get() != null) {
            viewModel.setCallback(callback.get());
        }
    }

    @Override
    public void bind(ImageListItem model) {
        viewModel.setPictures(model.items, model.showTitle);
        binding.setProfile(viewModel);

        setTopMargin(model.showTitle,binding.root);
        
        // 循环遍历图片，依次添加到父容器
        int count = viewModel.pictures.getValue() != null ? viewModel.pictures.getValue().size() : 0;
        renderPics(count);

        // The observer is removed from the previous bind's LiveData before it is attached to the
        // current one, so a reused holder reacts only to its current item.
        if (hasPicturesData != null) {
            hasPicturesData.removeObserver(hasPicturesObserver);
        }
        hasPicturesData = viewModel.hasPictures();
        hasPicturesData.observe(lifecycleOwner, hasPicturesObserver);
    }

    /**
     * 渲染图片
     */
    public void renderPics(int count) {
        QMUILinearLayout root = binding.root;
        // Loads still running for views about to be removed are cancelled first.
        for (CustomTarget<Drawable> target : pendingTargets) {
            Glide.with(root).clear(target);
        }
        pendingTargets.clear();
        root.removeAllViews();
        // Border width and colour are reset to 0 on every render, whatever they were before.
        root.setBorderWidth(0);
        root.setBorderColor(0);
        QMUIRadiusImageView2 imageView;
        // Glide，添加到父容器中去
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 400));
        for (int i = 0; i < count; i++) {
            // A copy of i that the click lambda can capture; the view model is told which index
            // was tapped.
            int position = i;
            imageView = new QMUIRadiusImageView2(binding.getRoot().getContext());
            imageView.setBorderColor(0);
            imageView.setSelectedBorderColor(0);
            imageView.setBorderWidth(0);
            imageView.setSelectedBorderWidth(0);
            imageView.setLayoutParams(lp);
            imageView.setOnClickListener(view -> viewModel.onPictureClick(view, position));
            // Glide加载图片
            loadPic(imageView, viewModel.pictures.getValue().get(i).url);

            root.addView(imageView);

        }
    }

    public void loadPic(QMUIRadiusImageView2 imageView, String url) {
        File file = new File(url);
        if (file.exists()) {
            url = "file://" + url;
        }

        if (url.startsWith("http") || url.startsWith("https")) {
            url = ImageUrlUtil.toCdnUrl(url);
        }
        // Shows a grey placeholder while loading and the error drawable on failure; Glide chooses
        // the disk caching.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.faceid_image_error)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(new ColorDrawable(0xffededf1));
        // Loading through the view ties the request to the hosting activity or fragment lifecycle.
        pendingTargets.add(Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Target width is the screen width minus 24dp, or minus 40dp when the
                        // viewer owns the profile.
                        int screenWith = QMUIDisplayHelper.getScreenWidth(binding.getRoot().getContext());
                        int w = screenWith - QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 24);
                        if (viewModel.isOwner) {
                            w = screenWith - QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 40);
                        }
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                        // Height keeps the image's proportions, capped when it is taller than
                        // 16:9. Example: w=1008 with a 1000x1500 image gives 1512 (ratio 1.5,
                        // kept). A 1000x2500 image gives 2520 (ratio 2.5), which is replaced by
                        // 1008*4/3=1344 and cropped to the centre.
                        lp.height = w * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        if (lp.height * 1.0f / w * 1.0f > (16.0f / 9.0f)) {
                            lp.height = w * 4 / 3;
                        }
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setLayoutParams(lp);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                }));
    }
}
