/*
 * Chooses the publisher subclass from the entity's process data: video data gets a
 * MediaFeedsPublisher and image data an ImageFeedsPublisher.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import app.publish.model.data.ImagePublishProcessData
import app.publish.model.data.PublishEntity
import app.publish.model.data.VideoPublishProcessData

object BaseFeedsPublisherFactory {

    @JvmStatic
    fun create(data: PublishEntity, listener: BaseFeedsPublisher.Listener): BaseFeedsPublisher? {

        return when (data.processData) {
            is VideoPublishProcessData -> {
                MediaFeedsPublisher(data, listener)
            }
            is ImagePublishProcessData -> {
                ImageFeedsPublisher(data, listener)
            }
            else -> {
                // Any other process data, including null, yields null, so callers must check the
                // result before calling start.
                null
            }
        }
    }

}
