/*
 * Handles a tap on a feed item's comment button by first asking DynamicFeedRepository whether the
 * feed labelled item.label is still visible. If it has not been deleted, it opens a
 * CommentInputDialog on the current top activity and reports the click. If it has been deleted, it
 * shows a toast saying so.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.os.Handler
import android.os.Looper
import android.view.View
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.DynamicReporter
import com.tencent.rapidapp.business.dynamic.comment.CommentInputDialog
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem
import app.ui.binding.DynamicImageItemBinding

class CommentClickListener(val binding: DynamicImageItemBinding, val holder: ImageFeedViewHolder, val item: ImageFeedItem): View.OnClickListener {
    override fun onClick(view: View?) {
        DynamicFeedRepository.checkFeedVisibility(item.label) { isDelete ->
            if (!isDelete) {
                // Posting to the main looper keeps the dialog's creation on the UI thread,
                // whatever thread the visibility callback runs on.
                Handler(Looper.getMainLooper()).post {
                    val activity = AppGlobals.getTopActivity()
                    val popup =  CommentInputDialog(activity, item.feedInfo, item.uid, 0)
                    popup.show()
                }
                // The report is sent right away, before the posted dialog is actually shown.
                DynamicReporter.reportDynamicChatClick("5")
            } else {
                AppToast.makeText(binding.root.context, 1, "该动态已经被删除", 0).show()
            }
        }
    }

}
