package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then in your
 * Activity or Fragment call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized in two ways. The first and simplest is to provide an array of colors
 * via {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}. The
 * alternative is via the {@link TabColorizer} interface which provides you complete control over
 * which color is used for any individual position.
 * <p>
 * The views used as tabs can be customized by calling {@link #setTabViewResource(int, int)},
 * providing the layout ID of your custom layout.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {
        /**
         * @return return the color of the indicator used when {@code position} is selected.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of {@code position}.
         */
        int getDividerColor(int position);
    }
    private static final int TAB_PADDING_DP = 16;
    private static final int DEFAULT_TEXT_SIZE_LARGE = 24;
    private static final int TAB_TEXT_SIZE_SP = 12;

    private int titleOffset;

    private int tabLayoutResId;
    private int tabTitleId;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private final SlidingTabStrip tabStrip;

    private ViewPager viewPager;

    private @ColorInt int selectedTextColor = Color.BLACK;

    private @ColorInt int unselectedTextColor = Color.GRAY;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 滚动到指定的tab
     * @param position 选中位置
     * @param positionOffset 偏移像素，主要用于OnPageScrolled(int position, float positionOffset, int positionOffsetPixels)时
     */
    private void scrollToTab(int position, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();

        // Ignore positions with no matching tab, including when there are no tabs at all.
        if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(position);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // titleOffset is skipped only at the first tab with zero offset, so the strip can rest
            // at scroll 0.
            if (position > 0 || positionOffset > 0) {
                // 如果选中项不在第一个位置，减去标题偏移
                targetScrollX -= titleOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final View.OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabLayoutResId != 0) {
                // If there is a custom tab view layout id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutResId, tabStrip,
                        false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleId);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }

            // If no title TextView can be found, tab creation stops. Pages after that get no tab,
            // while earlier tabs still match their page index.
            if (tabTitleView == null) break;

            tabTitleView.setText(adapter.getPageTitle(i));
            tabTitleView.setTextColor(unselectedTextColor);
            tabView.setOnClickListener(tabClickListener);

            tabStrip.addView(tabView);
        }
    }

    /**
     * Set the custom layout to be inflated for the tab views and the id of the title TextView in it.
     */
    public void setTabViewResource(int layoutResId, int titleId) {
        tabLayoutResId = layoutResId;
        tabTitleId = titleId;
    }

    /**
     * 视图在window上显示后，滚动到当前选中项
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Once attached, scroll so the pager's current tab is shown.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /**
     * Set the custom {@link TabColorizer} to be used.
     *
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the colors to be used for the tab dividers.
     */
    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are
     * required to set any {@link ViewPager.OnPageChangeListener} through this method. This is so
     * that the layout can update it's scroll position correctly.
     *
     * @see ViewPager#setOnPageChangeListener(ViewPager.OnPageChangeListener)
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setSelectedTextColor(@ColorInt int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    private void updateTabTextColors(int selectedPosition) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            TextView title = tabTitleId != 0 ? (TextView) tabView.findViewById(tabTitleId) : null;
            if (title == null && tabView instanceof TextView) {
                title = (TextView) tabView;
            }
            if (title != null) {
                title.setTextColor(i == selectedPosition ? selectedTextColor : unselectedTextColor);
            }
        }
    }

    public void setUnSelectedTextColor(@ColorInt int unselectedTextColor) {
        this.unselectedTextColor = unselectedTextColor;
    }

    public void setViewPager(ViewPager viewPager) {

        // Old tabs are removed so that calling setViewPager again does not append duplicates.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;

        if (viewPager != null) {
            // This replaces any listener already on the pager. Outside listeners must go through
            // setOnPageChangeListener and are called after the internal handling.
            viewPager.setOnPageChangeListener(new InternalPageChangeListener());
            populateTabStrip();
            updateTabTextColors(viewPager.getCurrentItem());
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setTabViewResource(int, int)}.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        TypedValue outValue = new TypedValue();
        // The theme's selectableItemBackground gives the tab press feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        textView.setAllCaps(true);

        // 16 dp at density 3 is 48 px of vertical padding and 96 px of horizontal padding.
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        return textView;
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        /**
         * @param position 当前选中项
         * @param positionOffset 过度过程中的偏移值
         * @param positionOffsetPixels 由于positionOffset产生的偏移量，本值和positionOffset存在关联
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabCount = tabStrip.getChildCount();
            if ((tabCount == 0) || (position < 0) || (position >= tabCount)) {
                // When we're detached or have no children, or we are out of bounds, we don't care
                // about the current position
                return;
            }

            tabStrip.onPagePositionChanged(position, positionOffset);

            // 为了滑动的流畅感, 滑动偏移是基于当前position的View而非取整获取targetScrollX
            View selectedTitle = tabStrip.getChildAt(position);

            // The scroll follows the finger continuously. For example, offset 0.4 on a 200 px tab
            // scrolls 80 px past that tab's left edge.
            int pendingScrollPosition = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;

            scrollToTab(position, pendingScrollPosition);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabTextColors(position);
            // While dragging or settling, onPageScrolled already moves the strip. Only a selection
            // made while idle moves it directly here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                // 仅在滚动空闲时直接更新位置
                tabStrip.onPagePositionChanged(position, 0);
                scrollToTab(position, 0);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * 为Tab设置点击item事件
     */
    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The click index is the tab's child index, which equals the page index because tabs
            // are added in adapter order.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }
}
