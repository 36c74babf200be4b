/*
 * Finds the edges of a ScrollView by whether it can still scroll down (1) or up (-1); content that
 * fits reports both edges.
 */
package ui.scroll;

import android.view.View;
import android.widget.ScrollView;

public class VerticalScrollChecker implements ScrollEdgeChecker
{
    protected final ScrollView scrollView;

    public VerticalScrollChecker (ScrollView scrollView) {this.scrollView = scrollView;}

    @Override public boolean isAtEnd() {return !scrollView.canScrollVertically( 1);}

    @Override public boolean isAtStart() {return !scrollView.canScrollVertically(-1);}

    @Override public View getView() {return scrollView;}
}
