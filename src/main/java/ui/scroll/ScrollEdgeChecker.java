/*
 * Maps the overscroll library's isInAbsoluteStart and isInAbsoluteEnd onto isAtStart and isAtEnd,
 * so implementations supply only those two methods and getView.
 */
package ui.scroll;

import android.view.View;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public interface ScrollEdgeChecker extends IOverScrollDecoratorAdapter
{
    boolean isAtStart();

    boolean isAtEnd();

    @Override
    default boolean isInAbsoluteStart() { return isAtStart(); }

    @Override
    default boolean isInAbsoluteEnd() { return isAtEnd(); }

    View getView();
}
