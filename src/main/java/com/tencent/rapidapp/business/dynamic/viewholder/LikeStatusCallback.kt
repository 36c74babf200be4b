/*
 * Applies the both-like status for one image feed item on the main thread. When the first returned
 * status is BothLike and the holder is not in feed-detail mode, it shows the comment button;
 * otherwise it hides it. On an error, a null response or an empty list, it only logs a warning and
 * leaves visibility unchanged.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.os.Handler
import android.os.Looper
import android.view.View
import app.log.Logger
import app.ui.binding.DynamicImageItemBinding
import com.tencent.melonteam.framework.network.NetworkCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem
import pelsaria.BatchGetLikeStatusRsp

class LikeStatusCallback(val binding: DynamicImageItemBinding, val holder: ImageFeedViewHolder, val item: ImageFeedItem): NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> {

    override fun onResult(error: RANetworkError?, response: BatchGetLikeStatusRsp?) {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                // Only entry 0 is read, since bind queries a single uid.
                if (error == null && response != null && response.userLikeStatusList.size > 0) {
                    Logger.debugRaw(ImageFeedViewHolder.TAG, "getBothLikeState success ${response.userLikeStatusList[0]}")
                    if (response.userLikeStatusList[0].likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike && holder.source != DelegateViewHolder.Source.FROM_FEED_DETAIL) {
                        Handler(Looper.getMainLooper()).post {
                            // If the holder was rebound in the meantime, its reportId no longer
                            // equals this item's label and the change is skipped, so a stale
                            // answer cannot alter another item's button.
                            if (holder.reportId == item.label) binding.moreButton.visibility = View.VISIBLE
                        }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            if (holder.reportId == item.label) binding.moreButton.visibility = View.GONE
                        }
                    }
                } else {
                    Logger.warnRaw(
                        "UpdateProfileViewHolder",
                        "getBothLikeState return error, check your log $error"
                    )
                }
            }
        })
    }
}
