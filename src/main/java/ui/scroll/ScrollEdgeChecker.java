package ui.scroll;

import android.view.View;

/**
 * Edge state of the view from getView(); start and end may both hold.
 */
public interface ScrollEdgeChecker
{
    boolean isAtStart();

    boolean isAtEnd();

    View getView();
}
