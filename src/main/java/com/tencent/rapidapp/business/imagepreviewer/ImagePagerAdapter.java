/*
 * Supplies one page per entry of a list of image paths to a ViewPager. Each page shows a zoomable
 * image, a review-failed marker and a re-choose button. The lists are held by reference, so the
 * owner edits them in place and then calls notifyDataSetChanged; because getItemPosition returns
 * POSITION_NONE, every page is then rebuilt from the edited lists. A single tap finishes the
 * activity, a double tap toggles zoom, and re-choose passes the page position to the listener.
 */
package com.tencent.rapidapp.business.imagepreviewer;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.lovelyvoice.R;

import app.log.Logger;

import java.io.File;
import java.util.List;

import cyvetro.ReviewStatus;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Stored as given, not copied, so edits the owner makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<String> urls;
    private OnReChooseListener listener;
    private LayoutInflater inflater;
    /**
     * Parallel to urls by position; it must have at least as many entries, since instantiateItem
     * reads statuses.get(position) for every page.
     */
    private List<Integer> statuses;
    private Activity activity;

    static private final String TAG = "ImagePagerAdapter";

    interface OnReChooseListener {
        void onReChoose(int index);
    }

    public ImagePagerAdapter(Activity activity, List<String> urls, List<Integer> statuses, LayoutInflater inflater) {
        this.activity = activity;
        this.urls = urls;
        this.statuses = statuses;
        this.inflater = inflater;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, because the page is attached explicitly by container.addView
        // below.
        View page = inflater.inflate(R.layout.fragment_image_viewpager_item, null);
        PhotoView photoView = page.findViewById(com.tencent.lovelyvoice.R.id.image);
        String path = urls.get(position);
        File f = new File(path);
        if (f.exists()) {
            path = "file://" + path;
        }
        RequestOptions options = new RequestOptions().error(R.drawable.pic_load_fail_default);
        Glide.with(photoView.getContext()).load(path).apply(options).into(photoView);
        photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                activity.finish();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Logger.debugRaw(TAG, "onDoubleTap");
                // When the image is zoomed past minimum scale, a double tap resets it to minimum;
                // otherwise it zooms to maximum. Both scale around the tap point and are animated.
                if (photoView.getScale() > photoView.getMinimumScale()) {
                    photoView.setScale(photoView.getMinimumScale(), e.getX(), e.getY(), true);
                } else {
                    photoView.setScale(photoView.getMaximumScale(), e.getX(), e.getY(), true);
                }
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        page.findViewById(R.id.review_fail).setVisibility(statuses.get(position) == ReviewStatus.Fail.getValue() ? View.VISIBLE : View.GONE);
        // The captured position stays current because POSITION_NONE makes every data change
        // recreate the pages with fresh indices.
        page.findViewById(R.id.re_choose).setOnClickListener(v -> {
            // Clicks are ignored until setListener has been called.
            if (listener != null) {
                listener.onReChoose(position);
            }
        });
        container.addView(page);
        return page;
    }


    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Marks all existing pages stale, so removals and replacements in the shared lists never leave
     * an old page at a shifted index.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setListener(OnReChooseListener listener) {
        this.listener = listener;
    }
}
