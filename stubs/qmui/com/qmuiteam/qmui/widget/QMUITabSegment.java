// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs (scrolling, or sharing the width equally in fixed mode) with a line under the selected one;
 * tied to a ViewPager, a tap on a tab turns the pager and a turned page selects its tab.
 */
public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    public interface TypefaceProvider {
        Typeface getTypeface();

        boolean isNormalTabBold();

        boolean isSelectedTabBold();
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        /**
         * This stub never calls onDoubleTap, whereas QMUI calls it when a tab is tapped twice in
         * quick succession.
         */
        void onDoubleTap(int index);
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }

    private final LinearLayout mContainer;
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mMode = MODE_FIXED;
    private int mItemSpaceInScrollMode;
    private boolean mHasIndicator = true;
    private int mTabTextSize;
    private int mNormalColor = Color.GRAY;
    private int mSelectedColor = Color.BLACK;
    private TypefaceProvider mTypefaceProvider;
    private int mSelectedIndex = -1;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are ignored here, unlike QMUI, which reads the tab text size, colours, mode
        // and indicator settings from them.
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContainer = new LinearLayout(context);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mIndicatorPaint.setColor(mSelectedColor);
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setTabTextSize(int tabTextSize) {
        mTabTextSize = tabTextSize;
        refreshTabs();
    }

    public void setMode(int mode) {
        mMode = mode;
        refreshTabs();
    }

    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        mItemSpaceInScrollMode = itemSpaceInScrollMode;
        refreshTabs();
    }

    public void setTypefaceProvider(TypefaceProvider typefaceProvider) {
        mTypefaceProvider = typefaceProvider;
        refreshTabs();
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        refreshTabs();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        refreshTabs();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Ties the tabs to the pager; with useAdapterTitle the tabs are made from the adapter's page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        // Tabs are made from the titles only once; QMUI also watches the adapter and rebuilds the
        // tabs when its data changes.
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            mContainer.removeAllViews();
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                addTab(new Tab(viewPager.getAdapter().getPageTitle(i)));
            }
        }
        // Only a settled page selects its tab here, so the indicator jumps; QMUI also follows page
        // scrolling and slides the indicator and the tab colours along.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void addTab(Tab tab) {
        final TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            int index = mContainer.indexOfChild(v);
            selectTab(index);
            if (mViewPager != null && mViewPager.getCurrentItem() != index) {
                mViewPager.setCurrentItem(index);
            }
        });
        mContainer.addView(view);
        if (mSelectedIndex < 0) {
            mSelectedIndex = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        }
        refreshTabs();
    }

    /** Removes every tab; the next added tab is selected as the pager's current page. */
    public void reset() {
        mContainer.removeAllViews();
        mSelectedIndex = -1;
    }

    private void selectTab(int index) {
        if (index < 0 || index >= mContainer.getChildCount()) {
            return;
        }
        int previous = mSelectedIndex;
        if (previous == index) {
            for (OnTabSelectedListener listener : mListeners) {
                listener.onTabReselected(index);
            }
            return;
        }
        mSelectedIndex = index;
        refreshTabs();
        for (OnTabSelectedListener listener : mListeners) {
            if (previous >= 0) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(index);
        }
    }

    private void refreshTabs() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView view = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mSelectedIndex;
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
            view.setTextColor(selected ? mSelectedColor : mNormalColor);
            Typeface typeface = mTypefaceProvider != null ? mTypefaceProvider.getTypeface() : null;
            boolean bold = mTypefaceProvider != null
                    && (selected ? mTypefaceProvider.isSelectedTabBold() : mTypefaceProvider.isNormalTabBold());
            view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
            LinearLayout.LayoutParams lp = mMode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (mMode == MODE_SCROLLABLE && i > 0) {
                lp.leftMargin = mItemSpaceInScrollMode;
            }
            view.setLayoutParams(lp);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHasIndicator && mSelectedIndex >= 0 && mSelectedIndex < mContainer.getChildCount()) {
            View tab = mContainer.getChildAt(mSelectedIndex);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            int left = mContainer.getLeft() + tab.getLeft();
            // The indicator is a fixed 2dp line at the very bottom; in QMUI its height and its
            // position, top or bottom, can be set.
            canvas.drawRect(left, getHeight() - height, left + tab.getWidth(), getHeight(), mIndicatorPaint);
        }
    }
}
