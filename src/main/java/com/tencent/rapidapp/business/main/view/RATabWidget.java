/*
 * Keeps the tab icons in the order they were added and routes every selection through
 * setCurrentIndex, whether it comes from a tap or from the pager's onPageSelected. Selecting marks
 * only the chosen icon as selected and calls onTabChanged at once. onTabSettled is posted and
 * fires only if that tab is still current when the post runs.
 */
package com.tencent.rapidapp.business.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab bar: a row of tab icons. Tapping an icon or setCurrentIndex selects a tab and tells
 * the listener (onTabChanged, then onTabSettled once the page is shown); the pager's own page
 * changes select the matching icon.
 */
public class RATabWidget extends LinearLayout {

    public interface TabChangeListener {
        void onTabChanged(int lastIndex, int currentIndex);

        void onTabSettled(int index);
    }

    private final List<RATabIcon> tabs = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the first selection reports lastIndex as -1.
     */
    private int currentIndex = -1;
    private TabChangeListener listener;

    public RATabWidget(Context context) {
        this(context, null);
    }

    public RATabWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void addTab(RATabIcon tab) {
        final int index = tabs.size();
        tabs.add(tab);
        // The index is fixed when the tab is added, so tabs must only ever be appended.
        tab.setOnClickListener(v -> setCurrentIndex(index));
        // Zero width with weight 1 splits the row equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentIndex(position);
            }
        });
    }

    public void setTabChangeListener(TabChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentTabIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(final int index) {
        // Selecting the current index returns early. A pager page change that repeats the current
        // selection therefore fires no second callback. Out-of-range indexes are ignored.
        if (index == currentIndex || index < 0 || index >= tabs.size()) {
            return;
        }
        int last = currentIndex;
        currentIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabChanged(last, index);
            // Only the latest selection settles. If tabs 1 and then 2 are selected before the post
            // runs, both onTabChanged calls fire but only onTabSettled(2) does.
            post(() -> {
                if (listener != null && currentIndex == index) {
                    listener.onTabSettled(index);
                }
            });
        }
    }

    public void setTabIconVisibility(int index, int visibility) {
        // The index is not range-checked here, unlike in setCurrentIndex.
        tabs.get(index).setVisibility(visibility);
    }
}
