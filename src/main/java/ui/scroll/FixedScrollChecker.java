/*
 * Reports a view as being at both its start edge and its end edge at all times, whatever its
 * scroll state.
 */
package ui.scroll;

import android.view.View;

public class FixedScrollChecker implements ScrollEdgeChecker
{
    protected final View view;

    public FixedScrollChecker (View view) {this.view = view;}

    @Override public View getView() {return view;}

    @Override public boolean isAtEnd() {return true;}

    @Override public boolean isAtStart() {return true;}
}
