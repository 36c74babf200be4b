/*
 * Turns paging boundary events for the chat message list into calls on the ChatSessionStore
 * obtained from a PageLoaderProvider. When the last loaded item is reached, the store is asked to
 * refresh; when the first is reached, it is asked to clear. An empty initial load is only logged.
 * The store is looked up again on every event, so while the provider returns null, events are
 * ignored.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.log.Logger;
import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.im.ChatSessionStore;

/**
 * {@link PagedList.BoundaryCallback}，用于检测列表边界事件，并通知 {@link ChatSessionStore}
 */
public class ChatAIOBoundaryCallback extends PagedList.BoundaryCallback<IMMessage> {


    /**
     * Set once in the constructor. ChatAIORepository passes its MessageListDataSourceFactory here.
     */
    private PageLoaderProvider loaderProvider;

    /**
     * 定义{@link ChatSessionStore}的获取
     */
    public interface PageLoaderProvider {
        ChatSessionStore getLoader();
    }

    public ChatAIOBoundaryCallback(PageLoaderProvider provider) {
        Logger.debugRaw(TAG, "init");
        this.loaderProvider = provider;
    }

    private static final String TAG = "ra.im.aio..ChatAIOBoundaryCallback";

    @Override
    public void onItemAtEndLoaded(@NonNull IMMessage itemAtEnd) {
        Logger.debugRaw(TAG, "onItemAtEndLoaded");
        if (loaderProvider.getLoader() != null) {
            loaderProvider.getLoader().refresh();
        }
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull IMMessage itemAtFront) {
        Logger.debugRaw(TAG, "onItemAtFrontLoaded");
        if (loaderProvider.getLoader() != null) {
            loaderProvider.getLoader().clear();
        }
    }

    @Override
    public void onZeroItemsLoaded() {
        Logger.debugRaw(TAG, "onZeroItemsLoaded");
    }
}
