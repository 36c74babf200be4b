/*
 * Hosts a scrollable tab strip above a ViewPager of hot-picture pages, with one page per tag, plus
 * a loading view and an error view. setTagList rebuilds the tabs and gives the same list to the
 * nested pager adapter. The adapter creates a HotPicViewPagerItemView for each position and tears
 * it down when the pager drops it. Item clicks, scroll events and the lifecycle owner are set on
 * the container and stored in the adapter, which passes them on to every page. The lifecycle owner
 * must be set before tags are, because each new page registers an observer on that owner's
 * lifecycle.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.lovelyvoice.R;

import java.util.List;

import app.log.Logger;
import app.gift.notify.model.LoadState;

/**
 * 包含tab的热图容器view
 */
public class HotPicContainerView extends RelativeLayout {
    public static final String TAG = "ra.qq_gif.HotPicContainerView";
    private QMUITabSegment tabSegment;
    private HotPicPagerAdapter pagerAdapter;
    private ImageView loadingView;
    private View errorView;

    public HotPicContainerView(Context context) {
        this(context, null);
    }

    public HotPicContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotPicContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing attachToRoot true makes the layout's children children of this view, so the
        // findViewById calls in initView can find them; initView must therefore run after this.
        LayoutInflater.from(getContext()).inflate(R.layout.hotpic_container_view_layout, this, true);
        initView();
    }

    private void initView() {
        tabSegment = findViewById(R.id.tabSegment);
        ViewPager contentViewPager = findViewById(R.id.contentViewPager);
        // The adapter starts with a null tag list, so getCount returns 0 and the pager stays empty
        // until setTagList is called.
        pagerAdapter = new HotPicPagerAdapter(getContext(), null);
        contentViewPager.setAdapter(pagerAdapter);
        // The same 20dp value is both the gap between tabs and the left and right padding applied
        // below, so the first and last tabs sit one gap in from the edges.
        int itemSpaceInScrollMode = QMUIDisplayHelper.dp2px(getContext(), 20);
        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorColor(getResources().getColor(R.color.aio_gif_tab_indicator_color));
        tabSegment.setTabTextSize(QMUIDisplayHelper.dp2px(getContext(), 15));
        tabSegment.setMode(QMUITabSegment.MODE_SCROLLABLE);
        tabSegment.setItemSpaceInScrollMode(itemSpaceInScrollMode);
        // Unselected tabs are drawn in regular weight and the selected tab in bold.
        tabSegment.setTypefaceProvider(new QMUITabSegment.TypefaceProvider() {
            @Override
            public Typeface getTypeface() {
                return null;
            }

            @Override
            public boolean isNormalTabBold() {
                return false;
            }

            @Override
            public boolean isSelectedTabBold() {
                return true;
            }
        });
        // With false the tabs are not built from adapter page titles, and this adapter defines
        // none; setTagList adds one Tab per tag itself, while the segment and pager stay linked
        // for selection and swiping.
        tabSegment.setupWithViewPager(contentViewPager, false);
        tabSegment.setPadding(itemSpaceInScrollMode, 0, itemSpaceInScrollMode, 0);

        // Normal and selected text use the same color, so the selected tab stands out only through
        // its bold text and the indicator.
        tabSegment.setDefaultNormalColor(getResources().getColor(R.color.aio_gif_tab_select_color));
        tabSegment.setDefaultSelectedColor(getResources().getColor(R.color.aio_gif_tab_select_color));

        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

        loadingView = (ImageView) findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_view);
        // Applying INIT at construction sets the loading and error visibility before any load
        // result arrives.
        setLoadState(LoadState.INIT);
    }


    /**
     * Stored in the adapter and read each time a click happens, so a listener set after pages
     * exist still receives clicks.
     */
    public void setItemClickListener(HotPicViewPagerItemView.ItemClickListener listener) {
        pagerAdapter.setItemClickListener(listener);
    }

    /**
     * The adapter reads the owner only when it instantiates a page, so pages that already exist
     * keep the owner they were created with.
     */
    public void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
        pagerAdapter.setLifeCycleOwner(lifeCycleOwner);
    }


    /**
     * INIT and RUNNING show the loading view, FAILED shows the error view, and every other status
     * hides both; a null state or status leaves the views unchanged.
     */
    public void setLoadState(@Nullable LoadState loadState) {
        if (loadState == null || loadState.getStatus() == null) {
            return;
        }
        if (loadState.getStatus() == LoadState.Status.INIT || loadState.getStatus() == LoadState.Status.RUNNING) {
            loadingView.setVisibility(VISIBLE);
            errorView.setVisibility(GONE);
        } else if (loadState.getStatus() == LoadState.Status.FAILED) {
            //error view
            loadingView.setVisibility(GONE);
            errorView.setVisibility(VISIBLE);
        } else {
            //normal view
            loadingView.setVisibility(GONE);
            errorView.setVisibility(GONE);
        }
    }


    /**
     * Like the click listener, this is read by the adapter when each scroll event fires.
     */
    public void setScrollListener(HotPicViewPagerItemView.ScrollListener listener) {
        pagerAdapter.setScrollListener(listener);
    }


    public void setTagList(@NonNull List<HotPicViewModel.TagItem> tags) {
        // Each call replaces the existing tabs with one tab per tag, and the adapter's page list is
        // replaced by these tags.
        Logger.debugRaw(TAG, "setTagList " + tags.toString());

        // Removes every existing tab first, so two calls with three tags each leave three tabs,
        // not six; tags that share a name still get a tab each.
        tabSegment.reset();
        for (HotPicViewModel.TagItem tag : tags) {
            tabSegment.addTab(new QMUITabSegment.Tab(tag.tagName));
        }

        // Because getItemPosition returns POSITION_NONE, the change notification makes the pager
        // destroy every current page and build new ones for the new list.
        pagerAdapter.setTags(tags);
    }

    /**
     * Turns the tag list into pages, one HotPicViewPagerItemView per tag, and relays item clicks
     * and scroll events from every page to the one listener held here.
     */
    public static class HotPicPagerAdapter extends PagerAdapter {

        private HotPicViewPagerItemView.ItemClickListener itemClickListener;
        private HotPicViewPagerItemView.ScrollListener scrollListener;
        private Context context;
        private List<HotPicViewModel.TagItem> tags;
        private LifecycleOwner lifeCycleOwner;


        /**
         * Constructor
         */
        HotPicPagerAdapter(Context context, List<HotPicViewModel.TagItem> tags) {
            this.context = context;
            this.tags = tags;
        }


        /**
         * Destroy a view
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only page views need teardown. The scroll listener is cleared first so that no
            // scroll events reach the container while the page is being released.
            if (object instanceof HotPicViewPagerItemView) {
                HotPicViewPagerItemView itemView = (HotPicViewPagerItemView) object;
                itemView.clearScrollListener();
                itemView.onDestroy();
            }
            container.removeView(((View) object));
        }

        /**
         * @return Number of Views
         */
        @Override
        public int getCount() {
            // Tags are null until setTags is first called, and that counts as zero pages.
            if (tags == null) {
                return 0;
            } else {
                return tags.size();
            }
        }


        /**
         * Whether an object and the current view match or not
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key object, so the match is
            // plain identity.
            return view == object;
        }

        public void setTags(List<HotPicViewModel.TagItem> tags) {
            this.tags = tags;
            notifyDataSetChanged();
        }

        /**
         * Initialization operation
         */
        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are not reused: each position gets a new view with its own view model.
            HotPicViewPagerItemView pagerItemView = new HotPicViewPagerItemView(context);
            // This must come before bindTag, which subscribes to data only when an owner is
            // already set.
            pagerItemView.setLifeCycleOwner(lifeCycleOwner);
            pagerItemView.bindTag(tags.get(position).tagId, position);
            // The lambda reads itemClickListener when a click arrives rather than capturing it
            // now, so replacing the adapter's listener also affects pages that already exist.
            pagerItemView.setItemClickListener(item -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });

            // Scroll events are forwarded the same way, with the current listener read on each
            // event.
            pagerItemView.setScrollListener(new HotPicViewPagerItemView.ScrollListener() {
                @Override
                public void onScrolled(int dy, int first, boolean isSlideToTop) {
                    if (scrollListener != null) {
                        scrollListener.onScrolled(dy, first, isSlideToTop);
                    }
                }

                @Override
                public void onScrollStateChanged(int newState, int first, boolean isSlideToTop) {
                    if (scrollListener != null) {
                        scrollListener.onScrollStateChanged(newState, first, isSlideToTop);
                    }
                }
            });


            // The pager requires instantiateItem to add the page to the container itself.
            container.addView(pagerItemView);
            return pagerItemView;
        }

        void setItemClickListener(HotPicViewPagerItemView.ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        void setScrollListener(HotPicViewPagerItemView.ScrollListener listener) {
            this.scrollListener = listener;
        }


        void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
            this.lifeCycleOwner = lifeCycleOwner;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a page
            // never stays bound to a tag from an older list.
            return POSITION_NONE;
        }

    }

}
