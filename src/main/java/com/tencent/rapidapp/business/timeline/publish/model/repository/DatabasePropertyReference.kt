/*
 * Exposes the `database` property of one PublishRepository as a mutable property reference: get
 * and set cast the held receiver and access that property, and owner, name and signature describe
 * it.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import com.tencent.rapidapp.business.timeline.publish.model.db.PublishDataBase
import kotlin.jvm.internal.MutablePropertyReference0

/** Reference to the `database` property of a [PublishRepository]. */
private class DatabasePropertyReference(receiver: PublishRepository) : MutablePropertyReference0(receiver) {
    override fun get() = (receiver as PublishRepository).database

    override fun set(value: Any?) {
        (receiver as PublishRepository).database = value as PublishDataBase
    }

    override fun getOwner() = PublishRepository::class

    override fun getName() = "database"

    override fun getSignature() = "getDatabase()Lcom/tencent/rapidapp/business/timeline/publish/model/db/PublishDataBase;"
}
