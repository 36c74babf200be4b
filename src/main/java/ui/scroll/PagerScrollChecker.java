/*
 * Follows a ViewPager's scroll by listening to onPageScrolled, and counts it as at an edge only
 * when it rests on the first or last page with no offset. Example: with 3 pages, position 2 and
 * offset 0 is the end, while position 1 and offset 0.4 mid-swipe is neither edge.
 */
package ui.scroll;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerScrollChecker implements ScrollEdgeChecker, ViewPager.OnPageChangeListener
{
    protected int   currentPage = 0;
    protected float pageOffset;
    protected final ViewPager viewPager;

    public PagerScrollChecker (ViewPager viewPager) {
        this.viewPager = viewPager;
        // Registers itself at construction, so the page and offset fields follow every later
        // scroll.
        this.viewPager.addOnPageChangeListener(this);
        currentPage = this.viewPager.getCurrentItem();
        pageOffset  = .0f;
    }

    @Override public boolean isAtEnd() {return currentPage == viewPager.getAdapter().getCount() - 1 && pageOffset == .0f;}

    @Override public boolean isAtStart() {return currentPage == 0 && pageOffset == .0f;}

    @Override public View getView() {return viewPager;}

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset  = positionOffset;
    }

    @Override public void onPageScrollStateChanged(int state) {}

    @Override public void onPageSelected(int position) {}
}
