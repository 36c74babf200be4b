/*
 * Works as a plain two-argument function: every entity whose entityId has an entry in the
 * publisher map gets its state set to 0, and the same list, changed in place, is returned.
 */
package com.tencent.rapidapp.business.timeline.publish.model.repository

import app.publish.model.data.PublishEntity
import com.tencent.rapidapp.business.timeline.publish.model.remote.BaseFeedsPublisher

/**
 * Sets the state of every entity that currently has a publisher to 0.
 */
internal object PublishStatusUpdater :
        (List<PublishEntity>, Map<String, BaseFeedsPublisher>) -> List<PublishEntity> {
    override fun invoke(
        publishEntityList: List<PublishEntity>,
        publishers: Map<String, BaseFeedsPublisher>
    ): List<PublishEntity> {
        for (entity in publishEntityList) {
            // Entities without a publisher keep their current state.
            if (publishers[entity.entityId] != null) {
                entity.state = 0
            }
        }
        return publishEntityList
    }
}
