/*
 * Lets a RecyclerView reorder rows by long-press drag. ItemTouchHelper asks getMovementFlags which
 * holders may move and reports each crossing of rows through onMove to the ItemMoveListener.
 * onSelectedChanged and clearView bracket the gesture, telling the holder (a Draggable) when it is
 * picked up and when it is released.
 */
package com.tencent.rapidapp.business.user.view.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Receives adapter positions only; it must update its own data and notify the adapter itself,
     * since this class just forwards them.
     */
    private final ItemMoveListener listener;

    public ItemTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ((Draggable)viewHolder).onItemClear();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Holders that do not implement Draggable get 0 flags, so they can never be picked up.
        if (viewHolder instanceof Draggable) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        return 0;
    }

    @Override
    public boolean onMove(
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder source,
            final RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // For the idle state ItemTouchHelper passes a null holder, so the cast is made only while
        // a drag or swipe is active.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ((Draggable)viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.itemView.bringToFront();
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }
}
