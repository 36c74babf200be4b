package com.tencent.rapidapp.business.user.view.drag;

/**
 * Listener for manual initation of a drag.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param pos The position to start drag.
     */
    void onStartDrag(int pos);
}
