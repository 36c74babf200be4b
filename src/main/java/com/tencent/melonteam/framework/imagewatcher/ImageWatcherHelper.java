/*
 * Shows a black, full-screen picture viewer laid over the activity's content view. Callers build a
 * helper with with or create, set options through chained setters (several forward to one
 * another), then call show; the views are built once on the first show, and the root is added to
 * android.R.id.content on show and removed from it on close. A ViewPager whose adapter reads the
 * shared uris list makes one page per picture, each handing its ImageView to the loader along with
 * optional loading and error views. An index provider draws the indicator, and the listener hears
 * show, page changes and dismissal.
 */
package com.tencent.melonteam.framework.imagewatcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen image viewer: shows a list of pictures over the activity's content from a start
 * index, one page each, with an "i/n" indicator; back (handleBackPressed) closes it.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private ImageWatcherLoader loader;
    private PictureMenuListener pictureMenuListener;
    private ImageWatcherPlaceholder placeholder;
    private ImageWatcherErrorPlaceholder errorPlaceholder;
    /**
     * createViews builds the indicator with the provider set at the first show; later updates call
     * whatever provider is current on that same view.
     */
    private ImageWatcherIndexProvider indexProvider = new ImageWatcherIndexProvider();
    private ImageWatcherListener listener;
    /**
     * Read only when the indicator is created, so it has to be set before the first show.
     */
    private int topOffset;
    /**
     * Passed to every loader.load call; 0 when never set.
     */
    private int errorImageRes;
    /**
     * Kept so the indicator's visibility can be worked out again whenever the picture count
     * changes.
     */
    private boolean indicatorVisible = true;

    private FrameLayout root;
    private ViewPager pager;
    private TextView indicator;
    /**
     * Shared with the adapter and the page listener; show replaces it with a copy of the caller's
     * list, removePicture edits it in place.
     */
    private List<Uri> uris = new ArrayList<>();

    private ImageWatcherHelper(Activity activity, ImageWatcherLoader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper create(Activity activity, ImageWatcherLoader loader) {
        return with(activity, loader);
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcherLoader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** The height kept clear at the top for a translucent status bar. */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        topOffset = statusBarHeight;
        return this;
    }

    /**
     * setStatusBarOffset, setTopOffset and setOffset only forward to setTranslucentStatus.
     */
    public ImageWatcherHelper setStatusBarOffset(int statusBarHeight) {
        return setTranslucentStatus(statusBarHeight);
    }

    public ImageWatcherHelper setTopOffset(int statusBarHeight) {
        return setTranslucentStatus(statusBarHeight);
    }

    public ImageWatcherHelper setOffset(int statusBarHeight) {
        return setTranslucentStatus(statusBarHeight);
    }

    /** The picture shown for one that can't be loaded. */
    public ImageWatcherHelper setErrorImageRes(int resId) {
        errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setDefaultImageRes(int resId) {
        return setErrorImageRes(resId);
    }

    public ImageWatcherHelper setPlaceholder(ImageWatcherPlaceholder placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcherPlaceholder placeholder) {
        return setPlaceholder(placeholder);
    }

    /** The view shown over a page whose picture can't be loaded. */
    public ImageWatcherHelper setErrorPlaceholder(ImageWatcherErrorPlaceholder errorPlaceholder) {
        this.errorPlaceholder = errorPlaceholder;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcherIndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setListener(ImageWatcherListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcherListener listener) {
        return setListener(listener);
    }

    /** The loader of the pages shown from now on. */
    public ImageWatcherHelper setLoader(ImageWatcherLoader loader) {
        this.loader = loader;
        return this;
    }

    /** Told the index of a picture that is long-pressed, to offer its actions. */
    public ImageWatcherHelper setPictureMenuListener(PictureMenuListener listener) {
        pictureMenuListener = listener;
        return this;
    }

    /** Drops the picture at index from the viewer; the viewer closes when none is left. */
    public void removePicture(int index) {
        // An index out of range is ignored; removing the last picture closes the viewer through
        // handleBackPressed, so the listener hears onDismissed.
        if (index < 0 || index >= uris.size()) {
            return;
        }
        uris.remove(index);
        if (uris.isEmpty()) {
            handleBackPressed();
            return;
        }
        // Keeps the same picture in view where possible. With 5 pictures and current item 3:
        // removing 1 gives 3-1=2; removing 3 gives 3, which is now the old picture 4; with current
        // 4, removing 4 gives min(4, 3)=3.
        int position = Math.min(pager.getCurrentItem() - (index < pager.getCurrentItem() ? 1 : 0),
                uris.size() - 1);
        // A fresh adapter rebuilds every page, so the position each page captured for its long
        // press matches the shortened list.
        pager.setAdapter(new PicturePagerAdapter());
        pager.setCurrentItem(position, false);
        updateIndicator(position);
        // Checked again because dropping to one picture hides the indicator.
        setIndicatorVisible(indicatorVisible);
    }

    public interface PictureMenuListener {
        void onShowMenu(int position);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        if (indicator != null) {
            // Shown only when asked for and there is more than one picture; e.g. a single picture
            // hides it even when visible is true. Before the first show only the flag is stored.
            indicator.setVisibility(visible && uris.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens on the picture of the clicked thumbnail: its key in thumbs is its index in urls.
     */
    public void show(ImageView clicked, SparseArray<ImageView> thumbs, List<Uri> urls) {
        // A clicked view that is not in thumbs opens at 0; otherwise its key, not its slot in the
        // array, is the start index.
        int index = thumbs.indexOfValue(clicked);
        show(urls, index < 0 ? 0 : thumbs.keyAt(index));
    }

    public void show(List<Uri> urls, int startIndex) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // Copied, so later changes to the caller's list do not reach the pager.
        uris = new ArrayList<>(urls);
        // Clamped into range: with 3 urls, a startIndex of 7 opens at 2 and -1 opens at 0.
        int position = Math.max(0, Math.min(startIndex, uris.size() - 1));
        // Views are built on the first show only and reused after a close.
        if (root == null) {
            createViews();
        }
        // The root is added only when it is not attached, so a second show while open just swaps
        // in the new list.
        if (root.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A new adapter on each show drops the pages of the previous list.
        pager.setAdapter(new PicturePagerAdapter());
        pager.setCurrentItem(position, false);
        updateIndicator(position);
        setIndicatorVisible(indicatorVisible);
        // onShown gets the clamped position, not the requested one.
        if (listener != null) {
            listener.onShown(position, uris.get(position));
        }
    }

    public boolean isShowing() {
        return root != null && root.getParent() != null;
    }

    /**
     * Closes the viewer when it is showing; true when it was, so the back press is taken.
     */
    public boolean handleBackPressed() {
        if (!isShowing()) {
            return false;
        }
        ((ViewGroup) root.getParent()).removeView(root);
        // The pager keeps its current item after the root is removed, so the listener gets the
        // index that was on screen.
        if (listener != null) {
            listener.onDismissed(pager.getCurrentItem());
        }
        return true;
    }

    private void createViews() {
        root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        // Clickable so that touches on the black background are consumed and do not reach the
        // views underneath.
        root.setClickable(true);
        pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // topOffset is read only here, when the indicator is built.
        indicator = indexProvider.createView(activity, topOffset);
        root.addView(indicator);
        // Swipes keep the indicator in step and tell the listener which picture is now shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
                if (listener != null) {
                    listener.onPageSelected(position, uris.get(position));
                }
            }
        });
    }

    private void updateIndicator(int position) {
        // Called after every list or page change so the count the provider shows matches uris.
        indexProvider.onPageChanged(indicator, position, uris.size());
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Reads the live list, so it already reflects a removal made before the adapter is
            // replaced.
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own root view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any picture closes the viewer, like back.
            image.setOnClickListener(v -> handleBackPressed());
            // position is the one this page was built for; with no menu listener the long press is
            // not consumed.
            image.setOnLongClickListener(v -> {
                if (pictureMenuListener == null) {
                    return false;
                }
                pictureMenuListener.onShowMenu(position);
                return true;
            });
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (placeholder != null) {
                View loading = placeholder.createView(container.getContext());
                page.addView(loading);
                // The loading view hides once the image has a drawable; it is checked on each
                // layout change of the image, not when the drawable is set.
                image.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) ->
                        loading.setVisibility(image.getDrawable() == null ? View.VISIBLE : View.GONE));
            }
            // Stays null when there is no error placeholder, so the loader gets no failure hook;
            // otherwise the error view starts hidden and shows only when the loader runs the hook.
            Runnable onFailed = null;
            if (errorPlaceholder != null) {
                View error = errorPlaceholder.createView(container.getContext());
                error.setVisibility(View.GONE);
                page.addView(error);
                onFailed = () -> error.setVisibility(View.VISIBLE);
            }
            // errorImageRes (0 if never set) and onFailed (null without an error view) are passed
            // to the loader with the picture's uri.
            loader.load(image, uris.get(position), errorImageRes, onFailed);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are removed, not reused; instantiateItem builds a new page each time.
            container.removeView((View) object);
        }
    }
}
