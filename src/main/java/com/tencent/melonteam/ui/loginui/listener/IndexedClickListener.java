/*
 * Adapts a View click into a callback that also receives a fixed index, so one ClickCallback can
 * serve many views and tell them apart.
 */
package com.tencent.melonteam.ui.loginui.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final int index;
    final ClickCallback callback;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexClick(index, v);
    }

    public interface ClickCallback {
        void onIndexClick(int index, View v);
    }
}
