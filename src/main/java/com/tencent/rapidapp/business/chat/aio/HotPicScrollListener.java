/*
 * Passes scrolling of the hot-picture panel on to the chat fragment's input-area animation, and
 * switches dropped-frame monitoring on while a scroll is active.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.rapidapp.business.chat.qqgif.view.HotPicViewPagerItemView;

import app.log.Logger;
import app.ioc.ServiceLocator;

/**
 * 热图面板滚动监听回调
 */
class HotPicScrollListener implements
        HotPicViewPagerItemView.ScrollListener {

    final AppChatAIOFragment fragment;
    final Context context;

    HotPicScrollListener(AppChatAIOFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onScrolled(int dx, int dy, boolean sy) {
        Logger.debugRaw("ra.im.aio.AppChatAIOFragment", "onScrolled dy=" + dx + " firstVisibleItemPos=" + dy + " scroll2Top=" + sy);
        // The first value is only tested for nonzero; the second value and the flag are passed to
        // doLayoutInputScrollAnim.
        if (dx != 0) {
            fragment.doLayoutInputScrollAnim(context, dy, sy);
        }
    }

    @Override
    public void onScrollStateChanged(int newState, int ty, boolean ty2) {
        Logger.debugRaw("ra.im.aio.AppChatAIOFragment", "onScrollStateChanged newState=" + newState + " firstVisibleItemPos=" + ty + " scroll2Top=" + ty2);
        // Runs while idle or settling but not while dragging, so the input area is adjusted once
        // the finger lifts.
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.doLayoutInputScrollAnim(context, ty, ty2);
        }
        IRAPerformanceMonitorModule pm = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");
        // Monitoring starts on any non-idle state and stops on idle, both under the same tag.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            pm.stopMonitor("ra.im.aio.AppChatAIOFragment", RAMode.DROPFRAME);
        } else {
            pm.startMonitor("ra.im.aio.AppChatAIOFragment", RAMode.DROPFRAME);
        }
    }
}
