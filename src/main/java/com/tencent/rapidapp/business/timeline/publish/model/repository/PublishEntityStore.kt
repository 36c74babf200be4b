/*
 * Declares a store whose entity list is observable through LiveData, with operations to add or
 * remove entities and to register or drop callbacks that report a publish's success or failure.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import androidx.lifecycle.LiveData
import app.publish.model.data.PublishEntity

/**
 * Holds publish entities and notifies callbacks about publish results.
 */
interface PublishEntityStore {
    val publishEntities: LiveData<List<PublishEntity>>

    fun addEntity(entity: PublishEntity)

    fun removeEntity(entity: PublishEntity)

    fun addCallback(callback: PublishCallback)

    fun removeCallback(callback: PublishCallback)

    interface PublishCallback {
        fun onSuccess(entity: PublishEntity)
        fun onError(entity: PublishEntity, throwable: Throwable)
    }
}
