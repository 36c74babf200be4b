package com.tencent.rapidapp.business.user.view.drag;

/**
 * A simple callback providing events from {@link ItemTouchHelper}.
 */
public interface Draggable {
    /**
     * Called when a drag starts on this holder; onItemClear follows when it ends.
     */
    void onItemSelected();
    void onItemClear();
}
