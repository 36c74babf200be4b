package com.tencent.rapidapp.business.user.view.drag;

/**
 * A simple interface to notify a {@link RecyclerView} Adapter that an item has moved or swipe.
 */
public interface ItemMoveListener {
    /**
     * Positions are adapter positions, reported while a dragged item passes another.
     */
    void onItemMoved(int fromPosition, int toPosition);
    void onItemSwiped(int position);
}
