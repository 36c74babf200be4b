package shared.visibility.core.list.calculator;

import android.graphics.Rect;
import android.view.View;

import app.list.visibility.scroll.items.ViewHolderAccessor;
import app.player.list.core.adapter.DelegateAdapter;
import shared.visibility.core.list.scroll.LinearVisibleItems;

/**
 * The list autoplay (absent from the tree; written from FeedsFragment, its caller): among the rows
 * on screen, the one with the largest visible share of its height is the active row; when another
 * row takes its place, the old one is deactivated and the new one activated through the callback.
 */
public class VisibilityCalculator {

    public interface Callback<T extends ViewHolderAccessor> {
        void onItemActivated(T holder, View view, int position);

        void onItemDeactivated(T holder, View view, int position);
    }

    private final Callback<ViewHolderAccessor> callback;
    private final DelegateAdapter items;
    private final LinearVisibleItems visibleItems;
    private int activePosition = -1;

    public VisibilityCalculator(Callback<ViewHolderAccessor> callback, DelegateAdapter items,
            LinearVisibleItems visibleItems) {
        this.callback = callback;
        this.items = items;
        this.visibleItems = visibleItems;
    }

    /** Recalculates while the list scrolls; the scroll state does not change the choice. */
    public void calculate(int scrollState) {
        calculate();
    }

    public void calculate() {
        int first = visibleItems.firstVisiblePosition();
        int last = Math.min(visibleItems.lastVisiblePosition(), items.getCount() - 1);
        int best = -1;
        int bestPercent = 0;
        for (int position = Math.max(first, 0); position <= last; position++) {
            int percent = visiblePercent(visibleItems.viewAt(position));
            if (percent > bestPercent) {
                best = position;
                bestPercent = percent;
            }
        }
        if (best == -1 || best == activePosition) {
            return;
        }
        if (activePosition != -1) {
            callback.onItemDeactivated(items.getHolderAt(activePosition), visibleItems.viewAt(activePosition),
                    activePosition);
        }
        activePosition = best;
        callback.onItemActivated(items.getHolderAt(best), visibleItems.viewAt(best), best);
    }

    private static int visiblePercent(View view) {
        Rect rect = new Rect();
        if (view == null || view.getHeight() == 0 || !view.getLocalVisibleRect(rect)) {
            return 0;
        }
        return rect.height() * 100 / view.getHeight();
    }
}
