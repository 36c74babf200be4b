/*
 * Binds one video feed item into a list row and drives its playback from list lifecycle callbacks.
 * bind() fills the header, sizes the controls container from the cover's aspect ratio, hands the
 * video to playerContainer with the binding's lifecycle owner, and wires the click handlers. It
 * also resets `initialized`, so the next resume or scroll-idle reports one visit for the row.
 * onResume and onScrollIdle start playback only while the row is on screen; onPause pauses, and
 * onDestroy pauses and also releases. The like-status result is posted to the main looper and
 * checked against feedId, so a row rebound to another item ignores a stale response.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import app.account.AccountContext
import app.chat.util.CommonUserModel
import app.log.Logger
import app.ui.binding.ItemDynamicVideoBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.network.NetworkCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.base.globalplayer.VideoPlayerContainer
import com.tencent.rapidapp.base.uibase.ClickEvent
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.DynamicReporter
import com.tencent.rapidapp.business.dynamic.comment.CommentInputDialog
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.VideoFeedItem
import com.tencent.rapidapp.business.dynamic.report.VisitCountReporter
import com.tencent.rapidapp.business.like.LikeRepository
import pelsaria.BatchGetLikeStatusRsp

/**
 * The listener is optional and every call to it uses ?., so with no listener those clicks do
 * nothing beyond the local player steps.
 */
open class VideoViewHolder(val binding: ItemDynamicVideoBinding, val listener: DynamicFeedFragment.FeedInteractor? = null) : DelegateViewHolder(binding.root) {
    /**
     * Content width in pixels: screen width minus 40dp. For example, a 1080px screen at density 3
     * gives 1080 - 120 = 960. This is the target width when scaling the container height.
     */
    val itemWidth = QMUIDisplayHelper.getScreenWidth(binding.root.context) - QMUIDisplayHelper.dp2px(binding.root.context, 40)
    /**
     * Label of the currently bound item; LikeStatusCallback compares it with its captured item so
     * late results for an old item are ignored.
     */
    var feedId: String? = null
    var feedUrl: String? = null
    /**
     * Cleared by bind(); the first resume or scroll-idle after that sets it and reports the visit,
     * so each bind reports at most once.
     */
    var initialized = false
    /**
     * Selects which parts show: the more button only for FROM_DYNAMIC, the title text hidden for
     * FROM_PROFILE, and muteButton kept hidden for FROM_FEED_DETAIL.
     */
    var source = DelegateViewHolder.Source.FROM_DYNAMIC

    override fun onResume(view: ViewParent) {
        Logger.d("VideoFeedDelegate", "onRecycleViewResume")
        super.onResume(view)
        if (!initialized) {
            initialized = true
            VisitCountReporter.reportVisit(itemView, feedId, feedUrl)
        }
        // Unlike onScrollIdle, resume only starts a visible row and does not pause an off-screen
        // one.
        if (isVisible()) {
            Logger.d(TAG, "start play")
            binding.playerContainer.startPlayback()
        }
    }

    override fun onScrollIdle(view: ViewParent) {
        super.onScrollIdle(view)
        if (!initialized) {
            initialized = true
            VisitCountReporter.reportVisit(itemView, feedId, feedUrl)
        }
        // When scrolling settles, each row either starts or is paused with true, so off-screen
        // rows stop.
        if (isVisible()) {
            Logger.d(TAG, "start play")
            binding.playerContainer.startPlayback()
        } else {
            Logger.d(TAG, "stop play")
            binding.playerContainer.pause(true)
        }
    }

    /**
     * Nothing is paused when scrolling begins; visibility is re-checked in onScrollIdle.
     */
    override fun onScrollStart(view: ViewParent) {
        super.onScrollStart(view)
    }

    /**
     * Open so subclasses can replace the on-screen test that gates playback.
     */
    open fun isVisible(): Boolean {
        return DynamicImageSizer.isViewVisibleOnScreen(itemView)
    }

    fun bind(items: FeedItem) {
        // Unchecked cast: any FeedItem that is not a VideoFeedItem throws ClassCastException here.
        val item = items as VideoFeedItem
        feedId = item.label
        feedUrl = item.createTime.toString()
        initialized = false
        bindHead(item)
        // Sized from the cover's dimensions, which are known before the player has loaded the
        // video.
        updateContainerHeight(item.video.cover.width, item.video.cover.height)
        updateVisitCounts(item)
        binding.videoItem = item
        // The binding must have a lifecycleOwner set before bind(), or this throws.
        val lifecycle = binding.lifecycleOwner!!
        binding.playerContainer.bindVideo(item.video.videoUrl, item.video.cover.url, lifecycle)

        binding.playerContainer.setVideoPlayerContainerRadius(QMUIDisplayHelper.dp2px(binding.root.context, 17))
        binding.playerContainer.setOnClickListener {
            // Passes the container's current video height and width to the listener.
            listener?.onVideoClick(
                item.video.videoUrl,
                binding.playerContainer.videoHeight,
                binding.playerContainer.videoWidth
            )
        }

        // Runs onFeedAction, then pauses and releases the player, the same steps as the "delete"
        // sheet action.
        binding.playButton.setOnClickListener(VideoActionClickListener(binding,this, item))
        val userUid = item.userInfo.uid

        // The request is asynchronous; LikeStatusCallback later shows or hides muteButton for this
        // item.
        LikeRepository.instance.getBothLikeState(
            userUid, LikeStatusCallback(
                binding, this,
                item
            )
        )
        // muteButton opens the comment input, but only after the feed-visibility check.
        binding.muteButton.setOnClickListener(CommentClickListener(binding, this, item))
    }


    override fun onPause(view: ViewParent) {
        Logger.d("VideoFeedDelegate", "onRecycleViewPause")
        super.onPause(view)
        binding.playerContainer.pause()
    }

    override fun onDestroy(view: ViewParent) {
        super.onDestroy(view)
        binding.playerContainer.pause()
        // Release follows pause so the player is stopped before its resources go.
        binding.playerContainer.release()
    }

    private fun updateContainerHeight(videoWidth: Int, videoHeight: Int) {
        val containerLayoutParams = binding.controlsContainer.layoutParams
        // Arguments go in as height, width, target width. The result becomes only the container
        // height, leaving its width to the layout.
        val height = DynamicImageSizer.swapDimensionByRatio(videoHeight, videoWidth, itemWidth)
        containerLayoutParams.height = height
        binding.controlsContainer.layoutParams = containerLayoutParams
    }

    private class VideoActionClickListener(private val binding: ItemDynamicVideoBinding, private val holder: VideoViewHolder, private val item: VideoFeedItem) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.listener?.onFeedAction(item)
            binding.playerContainer.pause()
            binding.playerContainer.release()
        }
    }

    private fun bindHead(item: VideoFeedItem) {
        val include = binding.controls
        include.dynamicModel = item
        include.userModel = item.userInfo

        val nullableModel: CommonUserModel? = CommonUserModel()
        nullableModel?.bindUser(item.userInfo.uid)
        include.headInfo = nullableModel

        include.moreButton.setOnClickListener {
            showMoreSheet(item)
        }
        include.avatarView.setOnClickListener {
            listener?.onFeedEvent(item, ClickEvent(R.id.click_item_avatar))
            listener?.onFeedClick(item)
        }
        // The more button shows only for FROM_DYNAMIC rows.
        include.moreButton.visibility = if (source == DelegateViewHolder.Source.FROM_DYNAMIC) View.VISIBLE else View.GONE
    }

    private fun showMoreSheet(item: VideoFeedItem) {
        listener?.onFeedEvent(item, ClickEvent(R.id.click_item_more_action))
        val context = binding.root.context
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        // An own feed offers only the "delete" action and another user's feed only "complaint";
        // both sheets get a cancel item.
        val isMyself = TextUtils.equals(AccountContext.getUid(), item.userInfo.uid)
        if (isMyself)
            builder.addItem("删除", "delete")
        else if (!isMyself)
            builder.addItem("投诉", "complaint")
        builder.setCancelItem("取消")
        // actionId is the tag string given to addItem, matched below.
        builder.setOnSheetItemClickListener { dialog, _, _, actionId ->
            when (actionId) {
                "delete" -> {
                    listener?.onFeedAction(item)
                    binding.playerContainer.pause()
                    binding.playerContainer.release()
                    dialog.dismiss()
                }
                "complaint" -> {
                    // Reports the feed label, author uid and text, null as the fourth argument,
                    // and the video url.
                    listener?.onReport(item.label, item.userInfo.uid, item.text, null, item.video.videoUrl)
                    dialog.dismiss()
                }
                "cancel" -> dialog.dismiss()
            }
        }
        builder.build().show()
    }

    private fun updateVisitCounts(item: VideoFeedItem) {
        // Title shows only for the viewer's own feed outside FROM_PROFILE. For example, an own
        // feed shown FROM_DYNAMIC shows it, while the same feed FROM_PROFILE hides it.
        if (TextUtils.equals(item.uid, AccountContext.getUid()) && source != DelegateViewHolder.Source.FROM_PROFILE) {
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.titleText.visibility = View.GONE
        }
    }

    private class CommentClickListener(private val binding: ItemDynamicVideoBinding, private val holder: VideoViewHolder, private val item: VideoFeedItem) : View.OnClickListener {
        override fun onClick(v: View?) {
            DynamicFeedRepository.checkFeedVisibility(item.label, {
                // If the check passes false, the comment dialog path runs; if true, a toast is
                // shown instead.
                if (!it) {
                    // Dialog creation is posted to the main looper and needs a top activity;
                    // without one nothing opens.
                    Handler(Looper.getMainLooper())
                            .post(Runnable {
                                if (null != AppGlobals.getTopActivity()) {
                                    CommentInputDialog(
                                            AppGlobals.getTopActivity(), item.feedInfo, item.uid, 0).show()
                                }
                            })
                    // Reported whenever the check passes false, whether or not the posted dialog
                    // actually opens.
                    DynamicReporter.reportDynamicChatClick("5")
                } else
                    AppToast.makeText(binding.root.context, 1, "该动态已经被删除", 0).show()

            })
        }

    }

    /**
     * Captures the item at request time, since the holder may be rebound to another feed before
     * the response arrives.
     */
    private class LikeStatusCallback(private val binding: ItemDynamicVideoBinding, private val holder: VideoViewHolder, private val item: VideoFeedItem)
        : NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> {

        override fun onResult(errorCode: RANetworkError?,
                              rsp: BatchGetLikeStatusRsp?) {
            // The first post moves result handling onto the main looper.
            Handler(Looper.getMainLooper())
                    .post(Runnable {
                        // Only the first entry of userLikeStatusList is read; an error, a null
                        // response or an empty list leaves muteButton unchanged.
                        if (null == errorCode && null != rsp && rsp.userLikeStatusList.size > 0) {
                            Logger.d("VideoViewHolder", "getBothLikeState success "
                                    + rsp.userLikeStatusList[0])
                            // BothLike outside FROM_FEED_DETAIL shows muteButton; any other
                            // status, or FROM_FEED_DETAIL, hides it.
                            if (rsp.userLikeStatusList[0].likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike
                                    && holder.source != DelegateViewHolder.Source.FROM_FEED_DETAIL) {
                                Handler(Looper.getMainLooper())
                                        .post(Runnable {
                                            // Skips the update when feedId no longer matches,
                                            // which means the holder now shows another item.
                                            if (holder.feedId == item.label) binding.muteButton.visibility = View.VISIBLE

                                        })
                            } else {
                                Handler(Looper.getMainLooper())
                                        .post(Runnable {
                                            if (holder.feedId == item.label) binding.muteButton.visibility = View.GONE

                                        })
                            }
                        } else {
                            Logger.w("UpdateProfileViewHolder", "getBothLikeState return error, check your log " + errorCode)
                        }
                    })
        }
    }

    companion object {
        const val TAG = "VideoViewHolder"
    }
}
