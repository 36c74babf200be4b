/*
 * Shows a single zoomable image that fills the screen. The path comes from the arguments through
 * setArguments, or, when that leaves it empty, from the activity intent URI's query parameter in
 * onCreate. onCreateView then loads it into a PhotoView with Glide. A double tap toggles zoom, a
 * single tap finishes the activity, and a long press is not consumed.
 */
package com.tencent.rapidapp.business.imagepreviewer;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;

import app.log.Logger;

public class ImagePreviewerFragment extends BaseFragment implements View.OnLongClickListener, GestureDetector.OnDoubleTapListener {

    public static final String ARGS_IMAGE_PATH = "image_uri";
    public final static String TAG = "ImagePreviwerFragment";

    private String mImagePath;
    private PhotoView mPhotoView;

    public static Fragment newInstance() {
        return new ImagePreviewerFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the intent URI only when the arguments gave no path or an empty one.
        if(TextUtils.isEmpty(mImagePath)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                // The "image_uri" parameter alone: the mission result row appends its ids after it.
                mImagePath = uri.getQueryParameter(ARGS_IMAGE_PATH);
            }
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);

        if (args != null) {
            mImagePath = args.getString(ARGS_IMAGE_PATH, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.imagepreviewer_fragment_main, null);
        mPhotoView = (PhotoView) view.findViewById(R.id.photoView);
        // Fits the whole image inside the view before any zoom.
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        Glide.with(this)
                .load(mImagePath)
                .into(mPhotoView);
        mPhotoView.setOnLongClickListener(this);
        mPhotoView.setOnDoubleTapListener(this);
        return view;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false, so a long press is not consumed and reaches any other handler.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        Logger.debugRaw(TAG, "onDoubleTap");
        // When the image is zoomed past minimum scale, a double tap resets it to minimum;
        // otherwise it zooms to maximum around the tap point.
        if(mPhotoView.getScale() > mPhotoView.getMinimumScale()) {
            mPhotoView.setScale(mPhotoView.getMinimumScale(), event.getX(), event.getY(), true);
        } else {
            mPhotoView.setScale(mPhotoView.getMaximumScale(), event.getX(), event.getY(), true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Logger.debugRaw(TAG, "onSingleTapConfirmed");
        // The fragment may already be detached, so the activity is checked before finishing it.
        if(getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }
}
