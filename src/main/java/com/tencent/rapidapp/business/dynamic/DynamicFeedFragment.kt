/*
 * Shows a paged feed in a RecyclerView, with pull-to-refresh, an error page, image and video
 * previews and a report action. onCreateView inflates the binding and gets DynamicViewModel, then
 * sets up the image watcher, the list, pull-to-refresh, the error layout and the UI event
 * observer, in that order. The list takes three LiveData streams (headers, load-more footers and
 * paged content) and FeedItemAdapter merges them. The flag isNewRefresh is set by every refresh
 * trigger and cleared by the insert observer, so the next content insert scrolls to the top.
 * isNeedRefresh is set while the error page shows, and onResume consumes it to refetch.
 */
package com.tencent.rapidapp.business.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder
import com.tencent.melonteam.jubao.JubaoUtils
import com.tencent.melonteam.modulehelper.TransferModuleHelper
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity
import com.tencent.rapidapp.base.AppIntentFactory
import com.tencent.rapidapp.base.BackgroundSwitchNotifier
import com.tencent.rapidapp.base.uibase.AdapterObserver
import com.tencent.rapidapp.base.uibase.UiEvent
import com.tencent.rapidapp.business.dynamic.adapter.DynamicViewModel
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.LoadMoreItem
import com.tencent.rapidapp.business.dynamic.model.NullFeedItem
import com.tencent.rapidapp.business.dynamic.model.PublishItem
import com.tencent.rapidapp.business.dynamic.viewholder.BaseDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.BannerDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.ImageFeedDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.LoadMoreDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.PublishTaskDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.UpdateProfileFeedDelegate
import com.tencent.rapidapp.business.dynamic.viewholder.VideoFeedDelegate
import com.tencent.rapidapp.business.main.MessageFragment
import com.tencent.rapidapp.business.timeline.publish.view.TimelinePublishActivity
import app.ui.binding.DynamicFeedFragmentBinding
import app.util.ImageUrlUtil
import app.log.Logger
import java.util.concurrent.TimeUnit

class DynamicFeedFragment : BaseFragment(), MessageFragment.TabClickListener {

    companion object {
        const val TAG = "DynamicFeedFragment"
    }

    /**
     * Set to true whenever pageState shows the error container. onResume reads it once, clears it
     * and forces refreshFeed.
     */
    private var isNeedRefresh = false

    /**
     * Callbacks handed to every delegate. They reach viewModel and imageWatcherHelper, which are
     * lateinit, so they work only after onCreateView has assigned both; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    private val feedInteractor = object : FeedInteractor {

        override fun onFeedAction(feedUIItem: FeedItem) {
            viewModel.retryFeedItem(feedUIItem)
        }

        override fun onFeedClick(feedUIItem: FeedItem) {
            startActivity(AppIntentFactory.getProfileIntent(feedUIItem.uidOrEmpty))
        }

        override fun onRefreshRequested() {
            // This requests the next page through loadMore, not a full refreshFeed.
            viewModel.loadMore()
        }

        override fun onReport(
            feedId: String,
            evilUin: String,
            extra1: String?,
            extra2: String?,
            extra3: String?
        ) {
            // The hosting activity, the reported uin and the feed id, formatted as "feedid=<id>",
            // are passed along with fixed category arguments. The three optional extras are
            // forwarded positionally, with nulls in the unused slots.
            JubaoUtils.reportEvidence(
                this@DynamicFeedFragment.activity, evilUin, "21005", "c2c_dt",
                "feedid=$feedId", extra1, extra2, null, extra3, null, null, 5
            )
        }

        override fun onFeedEvent(feedUIItem: FeedItem, event: UiEvent) {
            // Only these three event ids are handled; any other id is ignored without effect.
            when (event.id) {
                R.id.click_item_banner_publish -> {
                    DynamicReporter.reportFeedBannerPostClick()
                    // 点击banner直接进入发布
                    startActivity(TimelinePublishActivity.makeIntent(false))
                }
                R.id.click_item_avatar -> {
                    DynamicReporter.reportFeedProfilePictureClick()
                }
                R.id.click_item_more_action -> {
                    DynamicReporter.reportFeedMoreClick()
                }
            }
        }

        // Every image path becomes a full-URL Uri, but only the tapped view is registered, under
        // its own index. For example, tapping the third of four thumbnails registers key 2 and
        // passes four Uris.
        override fun onImageClick(imageView: ImageView, position: Int, images: List<String>) {
            val values = ArrayList<Uri>()
            val imageViews = SparseArray<ImageView>()
            imageViews.put(position, imageView)
            images.forEach {
                values.add(Uri.parse(ImageUrlUtil.getImageUrl(it)))
            }
            imageWatcherHelper.show(imageView, imageViews, values)
        }

        override fun onVideoClick(videoUrl: String, height: Int, width: Int) {
            // The preview activity receives the URL digest from TransferModuleHelper under
            // "preview_file_path", not the raw URL, together with the video dimensions.
            val macd = TransferModuleHelper.getUrlDigest(videoUrl)
            val intent = Intent(context, RAPreviewActivity::class.java)
            intent.putExtra("preview_file_path", macd)
            intent.putExtra("video_width", width)
            intent.putExtra("video_height", height)

            startActivity(intent)
        }
    }

    /**
     * Built in initImageWatcherHelper during onCreateView; onBackPressed and onImageClick both
     * depend on it.
     */
    private lateinit var imageWatcherHelper: ImageWatcherHelper

    override fun onBackPressed(): Boolean {
        // Returns the watcher's answer unchanged, so back handling is decided entirely by the
        // image watcher.
        return imageWatcherHelper.handleBackPressed()
    }

    /**
     * Paged adapter that routes each FeedItem to one of six delegates. It supplies NullFeedItem to
     * the base class through the lambda, and it broadcasts scroll and lifecycle events to all
     * delegates.
     */
    class FeedItemAdapter(
        val lifecycleOwner: LifecycleOwner,
        feedInteractor: FeedInteractor,
        val recyclerView: RecyclerView
    ) :

        DelegatePagedListAdapter<FeedItem>(
            DiffItemCallback,
            { NullFeedItem }
        ) {

        object DiffItemCallback : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                // Items count as the same entry when their labels match, whatever their contents.
                return oldItem.label == newItem.label
            }

            // 拥有相同key的item可能存在数据不一致，需进行数据刷新
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                // A PublishItem whose fileId is 0 on either side always compares unequal, so
                // DiffUtil rebinds it. For example, old fileId 0 and new fileId 17 give false even
                // when every other field matches.
                if (oldItem is PublishItem && newItem is PublishItem) {
                    val newFileId = newItem.getContentRef().fileId
                    val oldFileId = oldItem.getContentRef().fileId
                    if (oldFileId == 0 || newFileId == 0) {
                        return false
                    }
                }
                // In every other case, equality decides whether the row is rebound.
                return oldItem == newItem
            }
        }

        // Kept as a list so each event reaches every delegate, in the order they were created.
        private val handlers: List<BaseDelegate<*>>

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only idle and dragging are forwarded; SCROLL_STATE_SETTLING sends no event.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setEmptyItemProvider(BaseDelegate.EventCode.EVENT_SCROLL_IDL)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        setEmptyItemProvider(BaseDelegate.EventCode.EVENT_SCROLL_START)
                    }
                }
            }
        }

        // Despite its name, this broadcasts the given event, together with the RecyclerView, to
        // each delegate in list order.
        fun setEmptyItemProvider(event: BaseDelegate.EventCode) {
            Logger.debugRaw(TAG, "dispatch event :$event")
            handlers.forEach {
                it.dispatchEvent(event, recyclerView)
            }
        }

        init {
            handlers = listOf<BaseDelegate<*>>(
                ImageFeedDelegate(lifecycleOwner, feedInteractor),
                UpdateProfileFeedDelegate(lifecycleOwner, feedInteractor),
                VideoFeedDelegate(lifecycleOwner, feedInteractor),
                PublishTaskDelegate(lifecycleOwner, feedInteractor),
                BannerDelegate(lifecycleOwner, feedInteractor),
                LoadMoreDelegate(lifecycleOwner, feedInteractor)
            )
            // Each delegate is registered with the base adapter's delegatesManager in the same
            // order as the list.
            handlers.forEach {
                delegatesManager.addDelegate(it)
            }

            // lifecycleOwner is the fragment's view lifecycle. Adding the observer replays events
            // up to the current state, so the scroll listener is attached when the view reaches
            // CREATED and removed on ON_DESTROY, once per view.
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun onCreate() {
                    recyclerView.addOnScrollListener(scrollListener)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    // identityHashCode(this) here identifies this anonymous observer object, not
                    // the adapter.
                    Logger.debug(
                        TAG,
                        "onPause %d",
                        System.identityHashCode(this)
                    )
                    setEmptyItemProvider(BaseDelegate.EventCode.EVENT_ON_PAUSE)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    Logger.debug(
                        TAG,
                        "onResume %d",
                        System.identityHashCode(this)
                    )
                    setEmptyItemProvider(BaseDelegate.EventCode.EVENT_ON_RESUME)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    Logger.debug(
                        TAG,
                        "onDestroy %d",
                        System.identityHashCode(this)
                    )
                    setEmptyItemProvider(BaseDelegate.EventCode.EVENT_ON_DESTROY)
                    // Removing the listener after the destroy event pairs with the ON_CREATE
                    // registration, so delegates still receive ON_DESTROY first.
                    recyclerView.removeOnScrollListener(scrollListener)
                }
            })
        }


    }

    /**
     * Every method has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface FeedInteractor {

        fun onRefreshRequested() {}

        /**
         * 举报回调
         * @param[evilUin] 被举报人Uin
         * @param[feedId] 动态id
         */
        fun onReport(
            feedId: String,
            evilUin: String,
            extra1: String?,
            extra2: String?,
            extra3: String?
        ) {}

        fun onFeedClick(feedUIItem: FeedItem) {}

        fun onFeedEvent(feedUIItem: FeedItem, event: UiEvent) {}

        fun onImageClick(imageView: ImageView, position: Int, images: List<String>) {}

        fun onVideoClick(videoUrl: String, height: Int, width: Int) {}

        fun onFeedAction(feedUIItem: FeedItem) {}
    }

    /**
     * Assigned in onCreateView before any init method reads it.
     */
    private lateinit var binding: DynamicFeedFragmentBinding

    private lateinit var viewModel: DynamicViewModel

    /**滚动管理*/
    private val scrollSwitch = ScrollSwitch()

    /**
     * Created in initDynamicFeedList and bound to viewLifecycleOwner.
     */
    private lateinit var adapter: FeedItemAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**是否是新的请求 */
    private var isNewRefresh = true

    /**
     * The layout manager comes from ScrollSwitch, so refresh code can gate scrolling. Headers,
     * footers and paged content are observed as three separate streams that the adapter keeps
     * apart.
     */
    private fun initDynamicFeedList() {
        layoutManager = scrollSwitch.createLayoutManager(activity!!).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.feedList.layoutManager = layoutManager
        adapter = FeedItemAdapter(viewLifecycleOwner, feedInteractor, binding.feedList)
        binding.feedList.adapter = adapter
        //第一块是头部
        viewModel.mergedFeedItems.observe(viewLifecycleOwner, Observer(adapter::submitHeaders))
        //第二块是加载更多
        viewModel.loadMoreItems.observe(viewLifecycleOwner, Observer(adapter::submitFooters))
        //第三块是内容部分也就是一个可回收的列表
        viewModel.pagedFeedItems.observe(viewLifecycleOwner, object : Observer<PagedList<FeedItem>> {
            override fun onChanged(pagedList: PagedList<FeedItem>?) {
                adapter.submitList(pagedList)
                // Logs the adapter's itemsCount after the new list is submitted.
                Logger.debugRaw(TAG, "submit content list, ${adapter.itemsCount}")
                // An empty list re-arms isNewRefresh, so the first insert after it is treated as a
                // fresh load and scrolls to the top.
                if (adapter.itemsCount == 0) {
                    //列表为空，之后插入的数据属于全新的刷新
                    isNewRefresh = true
                }
            }
        })

        // Handles two cases. A header insert at or above the first fully visible row scrolls so
        // that row shows at the top: an insert at 1 with row 3 first visible scrolls to 1, while
        // an insert at 2 with row 0 first visible keeps the position. A content insert scrolls to
        // 0 once per new refresh; load-more footer inserts are skipped.
        AdapterObserver.observe(viewLifecycleOwner, adapter, onItemRangeInserted = { positionStart, itemCount ->
            if (itemCount > 0) {

                // 处理头部insert情况
                val item = adapter.getItemByPos(positionStart)
                if (positionStart < adapter.headerCount) {
                    var completelyFirst = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // The value is -1 when no row is fully visible, for example when one item is
                    // taller than the screen, so the first partly visible row is used instead.
                    if (completelyFirst == -1) {
                        completelyFirst = layoutManager.findFirstVisibleItemPosition()
                    }
                    Logger.debugRaw(TAG, "header insert: onItemRangeInserted $positionStart, $itemCount, $completelyFirst")
                    if (positionStart <= completelyFirst) {
                        Logger.debugRaw(TAG, "header insert: scrollToPosition $positionStart")
                        layoutManager.scrollToPositionWithOffset(positionStart, 0)
                    } else {
                        Logger.debugRaw(TAG, "won't scroll, keep position")
                    }
                    // 处理非footer的Insert, loadMore的不处理
                } else if (item !is LoadMoreItem && adapter.itemsCount > 0) {
                    // The flag is cleared even when the list is being dragged. A drag therefore
                    // cancels the jump to the top for that refresh instead of postponing it.
                    if (isNewRefresh) {
                        isNewRefresh = false
                        if (binding.feedList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            Logger.debugRaw(TAG, "isNewRefresh onItemRangeInserted $positionStart, $itemCount, scrollToPosition 0")
                            layoutManager.scrollToPositionWithOffset(0, 0)
                        } else {
                            Logger.debugRaw(TAG, "isNewRefresh onItemRangeInserted $positionStart, $itemCount, but is drag ignore scrollToPosition 0")
                        }
                    } else {
                        Logger.debugRaw(TAG, "not isNewRefresh onItemRangeInserted $positionStart, $itemCount, not scroll, keep")
                    }
                }
            }
        })
        // observe background state change
        BackgroundSwitchNotifier.observeBackgroundState(Observer<BackgroundSwitchNotifier.BackgroundState> {
            // Only a return to the foreground after more than 5000 ms in the background is logged,
            // since lastTime is compared in milliseconds.
            if (!it.isBackground && it.lastTime > TimeUnit.SECONDS.toMillis(5L)) {
                Logger.debug(
                    TAG,
                    "switched 5s background",
                    TimeUnit.MILLISECONDS.toSeconds(it.lastTime)
                )
            }
        })
    }

    /**
     * Binds the error header to the view model so its content follows the same LiveData.
     */
    private fun initErrorLayout() {
        binding.headerLayout.apply {
            lifecycleOwner = viewLifecycleOwner
            data = viewModel
        }

        viewModel.pageState.observe(viewLifecycleOwner, Observer {
            val viewVisibility =
                when (it) {
                    // Values 1 and 2 show the error container and arm a refresh for the next
                    // onResume; any other value hides it.
                    1L, 2L -> {
                        //显示缺省页时，回到页面需要再刷新一次
                        isNeedRefresh = true
                        View.VISIBLE
                    }

                    else -> {
                        View.GONE
                    }
                }
            binding.headerLayout.container.visibility = viewVisibility
        })
    }

    /**
     * Handles one-off UI events from the view model: an error toast, or opening the publish screen
     * from the empty state.
     */
    private fun initEventSink() {
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer<UiEvent> {
            when (it.id) {
                R.id.event_refresh_dynamic_error -> {
                    AppToast.makeText(activity!!, 1, "网络不给力, 请稍后重试", 0).show()
                }
                R.id.event_create_new_dynamic_feed -> {
                    DynamicReporter.reportFeedNullPostClick()
                    startActivity(TimelinePublishActivity.makeIntent(false))
                }
            }
        })
    }

    /**
     * Built once per view creation with fixed offset, default image, placeholder and listener
     * objects.
     */
    private fun initImageWatcherHelper() {
        //初始化图片预览
        imageWatcherHelper = ImageWatcherHelper.with(activity, ImageWatcherLoader())
            .setTopOffset(0)
            .setDefaultImageRes(R.drawable.default_image)
            .setPlaceholder(ImageWatcherPlaceholder())
            .setListener(ImageWatcherListener())
    }

    private fun initPullRefresh() {
        //初始化下拉刷新动作
        binding.refreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveRefreshView(offset: Int) {
            }

            override fun onMoveTarget(offset: Int) {
            }

            // A user pull re-enables scrolling, marks the next insert as a fresh load and
            // refetches.
            override fun onRefresh() {
                //用户触发的刷新， 需要打开允许检测
                scrollSwitch.isEnabled = true
                isNewRefresh = true
                viewModel.refreshFeed()
            }
        })

        viewModel.listing.running.observe(viewLifecycleOwner, Observer {
            // Only the transition to not running matters: scrolling is re-enabled and the pull
            // indicator closes. A value of true is ignored.
            if (!it) {
                scrollSwitch.isEnabled = true
                binding.refreshLayout.finishRefresh()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_feed, container, false)
        // The view model is scoped to the fragment, so it outlives view recreation, while every
        // observer is bound to viewLifecycleOwner and is dropped with the view.
        viewModel = ViewModelProviders.of(this).get(DynamicViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dynamicInfo = viewModel

        //初始化图片预览 和 大图预览
        initImageWatcherHelper()
        // Must run after viewModel and imageWatcherHelper are assigned, because the adapter's
        // callbacks and observers use both.
        initDynamicFeedList()
        //初始化下拉列表
        initPullRefresh()
        //处理网络异常相关的页面
        initErrorLayout()
        initEventSink()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        Logger.debugRaw(
            TAG,
            "onPause foreground = ${BackgroundSwitchNotifier.getForegroundDuration()} background = ${BackgroundSwitchNotifier.getBackgroundDuration()}"
        )
    }

    override fun onResume() {
        super.onResume()
        Logger.debugRaw(
            TAG,
            "onResume foreground = ${BackgroundSwitchNotifier.getForegroundDuration()} background = ${BackgroundSwitchNotifier.getBackgroundDuration()}"
        )
        // The refresh runs at most once per error-page display, because the flag is cleared before
        // refreshing.
        if (isNeedRefresh) {
            isNeedRefresh = false
            //显示过缺省页，这里强制刷新一次
            isNewRefresh = true
            viewModel.refreshFeed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 控制列表滑动检测的开关
     */
    class ScrollSwitch {
        /**
         * When false, the layout manager refuses scrolling on both axes and canChildScrollUp
         * reports true. Refresh start and load completion both set it back to true.
         */
        var isEnabled = true

        /**
         * The layout manager reads isEnabled on every query, so toggling the switch takes effect
         * without rebuilding it.
         */
        fun createLayoutManager(context: Context) = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean {
                return super.canScrollHorizontally() && isEnabled
            }

            override fun canScrollVertically(): Boolean {
                return super.canScrollVertically() && isEnabled
            }
        }

        /**
         * 获取列表scrollView是否可以往下滑动(手指向上滑动)
         */
        fun canChildScrollUp(pullRefreshLayout: QMUIPullRefreshLayout, view: View?): Boolean {
            //若锁定检测则直接返回允许可以往上滑的标志
            if (!isEnabled) return true

            // A null view gives false; otherwise the result is whether the view can still scroll
            // toward its top (direction -1).
            view?.let { return view.canScrollVertically(-1) } ?: return false
        }
    }

    override fun onTabClick(isTabChange: Boolean) {
        Logger.debugRaw(TAG, "onTabClick $isTabChange")
        // Only a tab-change click refreshes; any other click only logs.
        if (isTabChange) {
            DynamicReporter.reportMessagePostClick()
            isNewRefresh = true
            viewModel.refreshFeed()
            // Jumps to position 0 immediately, while isNewRefresh also scrolls to the top when the
            // new content arrives.
            binding.feedList.scrollToPosition(0)
        }
    }
}
