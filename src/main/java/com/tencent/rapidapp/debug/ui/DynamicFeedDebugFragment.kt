/*
 * Builds a debug screen whose switches and numeric field read their starting values from
 * DeveloperSettings and write changes back to it, plus a "delete all feeds" action reachable from
 * both the save button and a list item. Deletion runs in two phases joined by one shared
 * LinkedBlockingDeque. FetchFeedsTask requests feed pages one after another and adds matching ids
 * to the deque. When a page comes back empty, it hands off to DeleteNextFeedTask. That task
 * removes one id at a time and starts the next deletion only from the previous request's callback.
 * It shows a toast once the deque is empty.
 */
package com.tencent.rapidapp.debug.ui

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.network.NetworkError
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.uibase.EditOnChangeDetector
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.debug.DeveloperSettings
import app.account.AccountContext
import app.log.Logger
import app.ui.binding.FragmentDynamicFeedDebugBinding
import welratro.DelFeedRsp
import java.util.concurrent.LinkedBlockingDeque

class DynamicFeedDebugFragment : BaseFragment() {

    companion object {
        const val TAG = "DyanmicFeedDebugFragment"
    }

    /**
     * Assigned in onCreateView; DeleteNextFeedTask reads fragment.binding.root.context for its
     * completion toast, so the binding must be set by then.
     */
    lateinit var binding: FragmentDynamicFeedDebugBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDynamicFeedDebugBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this // 为了让binding里绑定的liveData正常工作

        binding.toolbar.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }

        // Runs the same deletion chain as the "删除全部feeds" list item.
        binding.saveButton.setOnClickListener {
            deleteAllFeeds()
        }

        binding.groupList.apply {
            val settingSection = QMUIGroupListView.newSection(context)
                    .setTitle("测试")
                    .apply {
                        val showLoadingInfo = createItemView("显示动态加载信息").apply {
                            accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_SWITCH
                            // Both switches start from the stored DeveloperSettings value, and
                            // their listeners write every toggle straight back, so the screen and
                            // the setting stay in step.
                            switch.isChecked = DeveloperSettings.isShowDyanmicFeedFragmentDebugInfo
                            switch.setOnCheckedChangeListener(LoadingInfoSwitchListener)
                        }
                        addItemView(showLoadingInfo, null)

                        val debugMutiplePublish = createItemView("重复次数发表开关").apply {
                            accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_SWITCH
                            switch.isChecked = DeveloperSettings.isDebugMutiplePublish
                            switch.setOnCheckedChangeListener(RepeatPublishSwitchListener)
                        }
                        addItemView(debugMutiplePublish, null)

                        val debugPublishCount = createItemView("重复次数").apply {
                            accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
                            // The field accepts number input only and is pre-filled with the
                            // current count; edits reach RepeatCountInputListener through
                            // EditOnChangeDetector, observed with this fragment as owner.
                            val edit = EditText(binding.root.context).apply {
                                val w = QMUIDisplayHelper.dpToPx(100)
                                layoutParams = FrameLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT)
                                inputType = InputType.TYPE_CLASS_NUMBER
                                hint = "重复次数"
                                setText(DeveloperSettings.mutiplePublishCount.toString())
                            }
                            EditOnChangeDetector.observe(this@DynamicFeedDebugFragment, edit, RepeatCountInputListener)
                            addAccessoryCustomView(edit)
                        }
                        addItemView(debugPublishCount, null)

                        val removeAllFeeds = createItemView("删除全部feeds")
                        addItemView(removeAllFeeds, DeleteAllClickListener(this@apply))
                    }
            settingSection.addTo(this)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call builds a new deque and task pair, so pressing twice starts two independent
     * fetch-and-delete chains.
     */
    fun deleteAllFeeds() {
        val deque = LinkedBlockingDeque<String>()
        val task = DeleteNextFeedTask(this, deque)
        FetchFeedsTask(deque, task).fetch()
    }

    private object LoadingInfoSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            DeveloperSettings.isShowDyanmicFeedFragmentDebugInfo = isChecked
        }
    }

    private object RepeatPublishSwitchListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            DeveloperSettings.isDebugMutiplePublish = isChecked
        }
    }

    private object RepeatCountInputListener : (String) -> Unit {
        override fun invoke(p1: String) {
            applyRepeatCount(p1)
        }

        /**
         * Only positive integers are stored: "3" sets the count to 3, while "0" or "-2" are
         * ignored. Empty text, non-digits or a value beyond Int range make parseInt throw
         * NumberFormatException, which is swallowed, leaving the previous count unchanged.
         */
        private fun applyRepeatCount(p1: String) {
            try {
                val n = Integer.parseInt(p1)
                if (n > 0) {
                    DeveloperSettings.mutiplePublishCount = n
                }
            } catch (e: NumberFormatException) {
            }
        }
    }

    // Pages through the feeds, collecting the ids of the current user's feeds, then starts deleting
    private class FetchFeedsTask constructor(val deque: LinkedBlockingDeque<String>, val deleteNext: DeleteNextFeedTask) {
        /**
         * Paging cursor: null for the first request, then the last item of the previous page.
         */
        private var lastItem: FeedItem? = null

        fun fetch() {
            DynamicFeedRepository.requestFeeds(true, lastItem, FeedListCallback(), FeedErrorCallback())
        }

        private inner class FeedListCallback : (List<FeedItem>) -> Unit {
            override fun invoke(feeds: List<FeedItem>) {
                // An empty page ends paging, and only at that point does deletion start. If no
                // feed matched, the deque is empty and deleteNext shows the completion toast at
                // once.
                if (feeds.isEmpty()) {
                    Logger.debugRaw(TAG, "will delete ids: ${deque.toString()}")
                    deleteNext.deleteNext()
                    return
                }
                // Only feeds whose uidOrEmpty matches the current account's uid are queued for
                // deletion.
                val filtered = feeds.filter { it.uidOrEmpty == AccountContext.getUid() }
                // The label is what gets queued and later passed to deleteFeed as the feed id.
                val ids = filtered.map { it.label }
                deque.addAll(ids)
                // The cursor moves to the last item of the unfiltered page, so paging still
                // advances when none of that page's feeds belong to the user.
                lastItem = feeds.last()
                fetch()
            }
        }

        private inner class FeedErrorCallback : (NetworkError) -> Unit {
            override fun invoke(err: NetworkError) {
                // lastItem is unchanged here, so the retry asks for the same page again. Every
                // error leads to another request, with no count limit.
                Logger.errorRaw(TAG, "error: $err, ${Log.getStackTraceString(err)} will retry")
                fetch()
            }
        }
    }

    // Deletes the queued feeds one after another
    private class DeleteNextFeedTask constructor(
            private val fragment: DynamicFeedDebugFragment,
            private val deque: LinkedBlockingDeque<String>) {

        fun deleteNext() {
            // Empty deque ends the chain: either every queued id has been attempted or nothing was
            // queued.
            if (deque.isEmpty()) {
                Logger.errorRaw(TAG, "deleteAllFeeds finish")
                AppToast.makeText(fragment.binding.root.context, 2, "全部删除完成", 0).show()
                return
            }
            // poll cannot return null here, because the deque was just checked non-empty and only
            // this chain removes from it.
            val feedId = deque.poll()!!
            // Both callbacks call deleteNext, so exactly one delete request is outstanding at a
            // time, and the chain continues whether or not a deletion succeeds.
            DynamicFeedRepository.deleteFeed(feedId, DeleteSuccessCallback(this, feedId), DeleteErrorCallback(this, feedId))
        }

        private inner class DeleteErrorCallback constructor(
                private val task: DeleteNextFeedTask,
                private val feedId: String) : (RANetworkError) -> Unit {
            override fun invoke(netErr: RANetworkError) {
                onDeleteFailed(netErr)
            }

            /**
             * A failed feed is logged and skipped, not requeued, so it stays on the server after
             * the chain finishes.
             */
            private fun onDeleteFailed(netErr: RANetworkError) {
                Logger.errorRaw(TAG, "deleteAllFeeds error on $feedId")
                task.deleteNext()
            }
        }

        private inner class DeleteSuccessCallback constructor(
                private val task: DeleteNextFeedTask,
                private val feedId: String) : (DelFeedRsp) -> Unit {
            override fun invoke(rsp: DelFeedRsp) {
                onDeleteSucceeded(rsp)
            }

            private fun onDeleteSucceeded(rsp: DelFeedRsp) {
                Logger.debugRaw(TAG, "deleteAllFeeds succ on $feedId")
                task.deleteNext()
            }
        }
    }

    /**
     * Clicking the list item starts the same deletion as the save button.
     */
    private inner class DeleteAllClickListener(private val section: QMUIGroupListView.Section) : View.OnClickListener {
        override fun onClick(v: View) {
            deleteAllFeeds()
        }
    }
}
