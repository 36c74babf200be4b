package shared.visibility.core.list.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows that a linear list shows now (absent from the tree; written from FeedsFragment): the
 * first and last visible adapter positions, and a row's view by its position.
 */
public class LinearVisibleItems {

    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public LinearVisibleItems(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    public int firstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public int lastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public View viewAt(int position) {
        return layoutManager.findViewByPosition(position);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
