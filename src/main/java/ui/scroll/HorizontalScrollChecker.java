/*
 * Finds the edges of a HorizontalScrollView by whether it can still scroll right (1) or left (-1);
 * content that fits reports both edges.
 */
package ui.scroll;

import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollChecker implements ScrollEdgeChecker
{
    protected final HorizontalScrollView scrollView;

    public HorizontalScrollChecker (HorizontalScrollView scrollView) {this.scrollView = scrollView;}

    @Override public boolean isAtEnd() {return !scrollView.canScrollHorizontally( 1);}

    @Override public boolean isAtStart() {return !scrollView.canScrollHorizontally(-1);}

    @Override public View getView() {return scrollView;}
}
