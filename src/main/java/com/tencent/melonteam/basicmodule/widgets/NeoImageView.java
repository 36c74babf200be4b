/*
 * Rounded image view that loads an image from a Uri with Glide while showing a default drawable.
 * Assigning a drawable or a resource directly takes over from any load still in flight. The uri
 * field records which request the view currently wants. setImageURI replaces it and starts a Glide
 * load whose listener compares that field by reference before touching the view. pendingTarget
 * holds the submitted load so that a newer assignment can cancel it. The result drawable is
 * applied through post, so it lands on the view's UI thread.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import com.tencent.lovelyvoice.R;
import app.log.Logger;

/**
 * 提供圆角的ImageView
 */
public class NeoImageView extends QMUIRadiusImageView {
    private static final String LOG_TAG = "NeoImageView";
    private Uri uri;
    /**
     * Built from the white colour resource while the instance is constructed, so a load started
     * before setDefaultDate shows white until the image arrives.
     */
    private Drawable defaultDrawable = new ColorDrawable(getResources().getColor(R.color.white));

    public NeoImageView(Context context) {
        super(context);
    }

    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // Clearing uri makes any outstanding listener see a mismatch and drop its result. It also
        // lets a later setImageURI with the earlier address load again instead of returning early.
        uri = null;
        if (pendingTarget != null){
            pendingTarget.cancel(true);
        }
    }

    @Override
    public void setImageResource(int id) {
        super.setImageResource(id);
        uri = null;
        if (pendingTarget != null){
            pendingTarget.cancel(true);
        }
    }

    public void setImageUrl(String url){
        // Goes through setImageURI, so an address equal to the current one is ignored.
        setImageURI(Uri.parse(url));
    }

    private FutureTarget<Drawable> pendingTarget;

    @Override
    public void setImageURI(@Nullable Uri newUri) {
        // The reference check covers two nulls; equals covers a different Uri object with the same
        // value, so repeating the same address does not restart the load.
        if (uri == newUri || (newUri != null && uri != null && newUri.equals(uri))) {
            return;
        }
        Logger.debug(LOG_TAG, "setImageURI: %s", String.valueOf(newUri));
        this.uri = newUri;
        if (pendingTarget != null) {
            pendingTarget.cancel(true);
            pendingTarget = null;
        }
        final Uri loadUri = newUri;

        // 加载期间先显示默认Drawable
        super.setImageDrawable(defaultDrawable);

        // A null Uri stops after showing the default drawable, with no Glide request made.
        if (uri != null) {
            // The application context keeps the request out of any activity or fragment lifecycle,
            // so it ends only by completing or through pendingTarget.cancel.
            pendingTarget = Glide.with(getContext().getApplicationContext())
                    .load(uri)
                    .apply(new RequestOptions().placeholder(defaultDrawable))
                    .listener(new RequestFutureTarget<Drawable>(getWidth(), getHeight()) {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // loadUri is the exact object stored when this request began. Any
                            // later setImageURI, setImageDrawable or setImageResource swaps or
                            // clears uri, so a stale result is ignored here.
                            if (uri != loadUri) {
                                return false;
                            }
                            if (uri != null) {
                                Logger.warnRaw(LOG_TAG, "onResourceReady uri:" + uri.toString() + isFirstResource);
                            }
                            pendingTarget = null;
                            // The check repeats inside the runnable because uri can change between
                            // this callback and the moment the posted runnable runs.
                            post(() -> {
                                if (uri == loadUri) {
                                    NeoImageView.super.setImageDrawable(resource);
                                }
                            });
                            // Returning false lets Glide go on with its normal handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (uri != loadUri) {
                                return false;
                            }
                            pendingTarget = null;
                            Logger.warnRaw(LOG_TAG, "onLoadFailed uri:" + uri + "\n" + e);
                            return false;
                        }
                    })
                    .submit();
        }

    }



    public NeoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
