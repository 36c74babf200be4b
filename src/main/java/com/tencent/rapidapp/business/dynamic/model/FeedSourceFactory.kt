/*
 * Supplies Paging data sources that read all stored feeds and map them to FeedItems. It keeps a
 * weak reference to the latest source, so invalidate() can force a reload.
 */
package com.tencent.rapidapp.business.dynamic.model

import androidx.paging.DataSource
import java.lang.ref.WeakReference

class FeedSourceFactory : DataSource.Factory<Int, FeedItem>() {
    private var source = WeakReference<DataSource<Int, FeedItem>>(null)

    override fun create(): DataSource<Int, FeedItem> {
        val source = DynamicFeedRepository.database.dynamicFeedDao.getAllPaged().map(FeedItemMapper::toFeedItem)
        this.source = WeakReference(source)
        return source
    }

    fun invalidate() {
        source.get()?.invalidate()
    }
}
