/*
 * Shows a two-column grid of people for one FilterType tab (all, liked or disliked), fed by a
 * QuariRioViewModel shared across the host activity. Each dataModel emission refreshes the banner
 * (only when the banner map or VIP status changed), the blur mask, the adapter and the empty page,
 * in that order, and then keeps the emission as the snapshot the next one is compared against.
 * Card taps open a profile for result or a VIP pay page; card buttons like over the network,
 * launch a superlike for result, or open chat. Profile results are read back from LikeRepository
 * using lastOpenProfileUid, and every other result goes through an ActivityResultDispatcher whose
 * two listeners pass a superlike outcome along in superlikeResult.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ChatUtils
import app.match.quaririo.switchmap.QuariRioTracker
import app.match.quaririo.switchmap.like.PersonDelegate
import app.match.quaririo.switchmap.banner.QuariRioViewModel
import app.match.quaririo.switchmap.banner.QuariRioViewModel.QuariRioDataModel
import app.vip.stat.VipWebFragment
import app.ui.binding.FragmentQuariRioSubpageBinding
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.melonteam.framework.appbase.WebViewActivity
import com.tencent.melonteam.framework.network.NetworkCallback
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.ActivityResultDispatcher
import com.tencent.rapidapp.base.AppIntentFactory
import com.tencent.rapidapp.base.widgets.QuariRioTabLayout
import com.tencent.rapidapp.business.like.LikeRepository
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState
import com.tencent.rapidapp.business.match.quaririo.model.PersonItem
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioAdapter
import com.tencent.rapidapp.business.match.quaririo.model.QuariRioBanner
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import pelsaria.OpLikeRsp

class QuariRioSubFragment : BaseFragment() {

    companion object {
        private const val ARGS_NAVIGATE_TO_DISLIKE = "args_navigate_to_dislike"
        const val REQUEST_CODE_SEND_SUPER_LIKE = 10
        const val REQUEST_CODE_OPEN_PROFILE_CARD = 11
        const val REQUEST_CODE_PLAY_ANIMATION = 12
        @JvmStatic
        fun makeIntent(navigateToDislike: Boolean = false): Intent {
            return ContainerActivity.makeStartFragmentIntent(QuariRioSubFragment::class.java, ARGS_NAVIGATE_TO_DISLIKE to navigateToDislike)
        }

        private const val ARGS_FILTER_TYPE = "args_filter_type"

        /**
         * The enum is stored in the bundle as a Serializable value and read back in onCreateView
         * with a safe cast.
         */
        fun createFragment(
            navigateToDislike: Boolean = false,
            filterType: MyLikeDataSet.FilterType = MyLikeDataSet.FilterType.FilterAll
        ): QuariRioSubFragment {
            val fragment = QuariRioSubFragment()
            fragment.arguments = bundleOf(ARGS_NAVIGATE_TO_DISLIKE to navigateToDislike, ARGS_FILTER_TYPE to filterType)
            return fragment
        }

        const val TAG = "QuariRioSubFragment"
    }


    private var arguments2: Bundle? = null
    private var binding: FragmentQuariRioSubpageBinding? = null
    private var adapter: QuariRioAdapter? = null

    /**
     * Null until onCreateView runs; later methods use filterType!!, so they may only be called
     * once the view has been created.
     */
    private var filterType: MyLikeDataSet.FilterType? = null

    private var viewModel: QuariRioViewModel? = null

    /**
     * The previous emission, null before the first one; isFieldUpdated compares it with each new
     * emission, so it must be replaced only after all refreshes for that emission are done.
     */
    private var quariRioDataModel: QuariRioDataModel? = null

    /**
     * Set by the send-superlike listener, read by the play-animation listener, then cleared, so it
     * only lives between those two results.
     */
    private var superlikeResult: ParcelableMatchLikeState? = null

    /**
     * Empty until a card is tapped; it names the person whose profile result is still expected.
     */
    private var lastOpenProfileUid: String = ""


    /**
     * Profile results skip the dispatcher: liking may have happened on the profile page, so both
     * flags are re-read from LikeRepository. The like and superlike checks are independent, so
     * both updates can run for one person; resultCode is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.info(TAG, "onActivityResult $requestCode, $resultCode")
        if (requestCode == REQUEST_CODE_OPEN_PROFILE_CARD) {
            val newSuperliked = LikeRepository.getInstance().isSuperLiked(lastOpenProfileUid)
            val newLiked = LikeRepository.getInstance().isLiked(lastOpenProfileUid)
            Logger.info(TAG, "onActivityResult $requestCode, $resultCode, hadLiked=$newLiked, hadSuperLiked=$newSuperliked")
            if (newLiked) {
                val newBothLike = LikeRepository.getInstance().isBothLike(lastOpenProfileUid)
                viewModel!!.updatePersonFlags(lastOpenProfileUid, bothLike = newBothLike, animate = false)
            }
            if (newSuperliked) {
                val newBothLike = LikeRepository.getInstance().isBothLike(lastOpenProfileUid)
                viewModel!!.updatePersonFlagsWithVip(lastOpenProfileUid, newBothLike, false)
            }
        } else {
            // Any other request code goes to the listeners registered in onCreateView.
            activityResultHandler.dispatchActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Empty until onCreateView registers the two superlike listeners.
     */
    private var activityResultHandler: ActivityResultDispatcher = ActivityResultDispatcher()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        binding = newUiBinding(inflater)

        arguments2 = arguments ?: Bundle()

        // Read untyped; a missing value or one that is not a FilterType falls back to FilterAll
        // below.
        val filterType = arguments?.get(ARGS_FILTER_TYPE)


        this.filterType = filterType as? MyLikeDataSet.FilterType
            ?: MyLikeDataSet.FilterType.FilterAll


        // The ViewModel is scoped to the host activity, so every sub-fragment of this screen
        // shares one QuariRioViewModel and observes the same data.
        val context = activity as FragmentActivity
        viewModel = ViewModelProvider(context).get(QuariRioViewModel::class.java)



        binding!!.setViewModel(viewModel)
        binding!!.filterType = this.filterType

        // Must come after this.filterType is set, because newAdapter passes filterType!! to the
        // adapter.
        adapter = newAdapter()


        initGridList(binding!!.list, adapter!!)

        // The disliked tab hides the banner once here; refreshBanner returns early for every tab
        // but FilterLiked, so it never shows it again.
        if (this.filterType == MyLikeDataSet.FilterType.FilterDisliked) {
            binding!!.banner.visibility = View.GONE
        }
        // Order matters: refreshBlurMask may replace the dislikes with version-bumped copies, so
        // it runs before the adapter loads the data, and quariRioDataModel is updated last so the
        // field comparisons above still see the old snapshot.
        viewModel!!.dataModel.observe(
            viewLifecycleOwner,
            Observer { data ->
                if (QuariRioViewModel.isFieldUpdated(quariRioDataModel, data, QuariRioDataModel.Field.BANNER_MAP)
                    || QuariRioViewModel.isFieldUpdated(quariRioDataModel, data, QuariRioDataModel.Field.VIP_STATUS)
                ) {
                    refreshBanner(data)
                }
                refreshBlurMask(data)
                adapter!!.loadData(data)
                refreshEmptyPage(data)
                quariRioDataModel = data
            }
        )

        binding!!.actionButton.setOnClickListener {
            openVipWebPage("todayseen_ignore", 3)
        }

        // The superlike screen's result is turned into a ParcelableMatchLikeState and kept in
        // superlikeResult until the animation result arrives.
        activityResultHandler.registerCallback(
            REQUEST_CODE_SEND_SUPER_LIKE,
            ActivityResultListeners.SuperLikeResultListener(this, REQUEST_CODE_PLAY_ANIMATION) {
                superlikeResult = it
            }
        )
        // When the animation result returns, the stored uid and both-like flag are applied with
        // animation, then the stored result is dropped so a later result cannot reuse it.
        activityResultHandler.registerCallback(
            REQUEST_CODE_PLAY_ANIMATION,
            ActivityResultListeners.LikeStateResultListener(this, { superlikeResult }) {
                superlikeResult?.let {
                    viewModel!!.updatePersonFlagsWithVip(it.uidValue, it.bothLikeValue, true)
                }
                superlikeResult = null
            }
        )
        return binding!!.root
    }

    /**
     * All three banner views are hidden first, so at most one shows. Example: 3 liked, not VIP, 2
     * disliked gives the revoke banner; with 0 disliked it gives the VIP banner, if the map has
     * one. With 0 liked, everything stays hidden.
     */
    private fun refreshBanner(model: QuariRioDataModel) {
        // The banner is hidden while the liked list is empty. VIP users get the stranger
        // banner. Others get the revoke banner if they have dislikes, otherwise the VIP banner.
        if (filterType != MyLikeDataSet.FilterType.FilterLiked) {
            return
        }
        val vipBanner = model.bannerMap[QuariRioBanner.BannerType.SeenStrangerVipBanner]
        val strangerBanner = model.bannerMap[QuariRioBanner.BannerType.SeenStrangerBanner]

        val showSeenStrangerBanner = model.vipStatus

        binding!!.banner.visibility = View.GONE
        binding!!.invitedByWebTips.visibility = View.GONE
        binding!!.layoutBannerRevokeDislike.revokeDislikeTips.visibility = View.GONE
        if (model.dataSet.likedList.isNotEmpty()) {
            val showVip = showSeenStrangerBanner
            if (showVip) {
                showInviteFriendBanner(binding!!, strangerBanner)
            } else {
                if (model.dataSet.dislikedList.isNotEmpty()) {
                    showRevokeDislikeBanner(binding!!, model.dataSet.dislikedList)
                } else {
                    showVipBanner(binding!!, vipBanner)
                }
            }
        }

    }

    /**
     * Only runs in the disliked tab. When dislikes exist, non-VIP users see the mask and VIP users
     * don't; with no dislikes the mask keeps its last visibility.
     */
    private fun refreshBlurMask(model: QuariRioDataModel) {
        if (filterType != MyLikeDataSet.FilterType.FilterDisliked) {
            return
        }
        if (model.dataSet.dislikedList.isNotEmpty()) {
            binding!!.mask.visibility = if (model.vipStatus) View.GONE else View.VISIBLE
        }
        // On a VIP change every dislike is swapped for a copy with a higher version, so each item
        // no longer equals its previous copy.
        if (QuariRioViewModel.isFieldUpdated(quariRioDataModel, model, QuariRioDataModel.Field.VIP_STATUS) ) {
            model.dataSet.replaceAllDislikes(
                ViewCountIncrementer
            )
        }
    }

    /**
     * The helper decides whether anything is empty; FilterAll still never shows the empty layout,
     * and the liked empty page receives the dislike list.
     */
    private fun refreshEmptyPage(model: QuariRioDataModel) {
        if (!EmptyPageHelper.isEmptyPageVisible(model, filterType!!)) {
            binding!!.layoutEmpty.root.visibility = View.GONE
            return
        }
        when (filterType!!) {
            MyLikeDataSet.FilterType.FilterAll -> {
                binding!!.layoutEmpty.root.visibility = View.GONE
            }
            MyLikeDataSet.FilterType.FilterLiked -> EmptyPageHelper.showLikedEmptyPage(
                binding!!.layoutEmpty,
                model.dataSet.dislikedList
            )
            MyLikeDataSet.FilterType.FilterDisliked -> EmptyPageHelper.showDislikedEmptyPage(
                binding!!.layoutEmpty
            )
        }
    }


    private fun initGridList(view: RecyclerView, adapter: QuariRioAdapter) {
        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The adapter supplies the span size of each item within the two columns.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        view.layoutManager = layoutManager
        view.adapter = adapter
        (view.itemAnimator as? SimpleItemAnimator)?.run {
            // Turning off change animations stops items from cross-fading when their flags update
            // in place.
            supportsChangeAnimations = false
        }
        OverScrollDecoratorHelper.setUpOverScroll(view, 0)
    }


    private fun newAdapter(): QuariRioAdapter {
        return QuariRioAdapter(
            viewLifecycleOwner,
            this::handlePersonClick,
            this::handleButtonClick,
            filterType!!
        )
    }

    /**
     * Inflated without a parent; the container attaches the returned root. The lifecycle owner
     * lets the binding's LiveData expressions update.
     */
    private fun newUiBinding(inflater: LayoutInflater): FragmentQuariRioSubpageBinding {
        val temp =
            FragmentQuariRioSubpageBinding.inflate(inflater, null, false)
        temp.lifecycleOwner = this.viewLifecycleOwner
        return temp
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * In the disliked tab, non-VIP users get the VIP pay page instead of a profile.
     */
    private fun handlePersonClick(item: PersonItem) {

        val currentUser = UserRepository.getInstance()
        if (!currentUser.isCurrentUserVip()) {
            if (filterType == MyLikeDataSet.FilterType.FilterDisliked) {
                openVipWebPage("todayseen_ignore", 3)
                return
            }
        }



        QuariRioTracker.trackSeenCardClick(filterType!!)

        // The profile may offer a like only when this card is a DisLike.
        val profileIntent = AppIntentFactory.getNotMeProfileIntent(
            item.uid,
            item.superlikableConfig,
            *arrayOf(
                "can_like" to (item.likeType == PersonItem.PersonLikeType.DisLike)
            )
        )
        startActivityForResult(profileIntent, REQUEST_CODE_OPEN_PROFILE_CARD)
        // Set right after launching; the result arrives later, and onActivityResult reads this
        // uid.
        lastOpenProfileUid = item.uid
    }


    /**
     * SuperLikeSent does nothing. The trailing run{} makes the when an expression, so it must stay
     * exhaustive and a new ButtonType will not compile until handled here.
     */
    private fun handleButtonClick(item: PersonItem, type: PersonDelegate.ButtonType) {
        when (type) {
            PersonDelegate.ButtonType.Like -> onPersonLikeClick(item)
            PersonDelegate.ButtonType.SuperLike -> onPersonSuperlikeClick(item)
            PersonDelegate.ButtonType.SuperLikeSent -> Unit
            PersonDelegate.ButtonType.Chat -> onPersonChatClick(item)
        }.run { }
    }

    /**
     * ChatUtils hands back a value that is turned into the home chat intent and started.
     */
    private fun onPersonChatClick(item: PersonItem) {
        ChatUtils.goChat(
            item.uid,
            item.displayName,
            item.remark,
            item.bothLike
        ) {
            startActivity(ChatUtils.buildHomeChatIntent(it))
        }
    }

    /**
     * Its result is handled by the SuperLikeResultListener registered for
     * REQUEST_CODE_SEND_SUPER_LIKE. The transition is overridden right after the start, so the
     * screen slides in vertically.
     */
    private fun onPersonSuperlikeClick(item: PersonItem) {
        val superLikeIntent =
            AppIntentFactory.getSuperLikeIntentFromConfig(
                item.superlikableConfig,
                "",
                item.likeTypeName
            )
        startActivityForResult(superLikeIntent, REQUEST_CODE_SEND_SUPER_LIKE)
        activity?.overridePendingTransition(
            R.anim.activity_vertical_up,
            R.anim.activity_vertical_down
        )
        QuariRioTracker.trackFlippedClick(item.uid, item.likeTypeName)
    }


    private fun onPersonLikeClick(item: PersonItem) {
        QuariRioTracker.trackIgnoreLikeClick()
        LikeRepository.getInstance().like(item.uid, "", object : NetworkCallback.ResponseCallback<OpLikeRsp> {
            override fun onResult(error: RANetworkError?, result: OpLikeRsp?) {
                // Any network error ends the callback with no UI change.
                error?.run { return }
                // A null result counts as no match, with timestamp 0 and no superlike match.
                val bothLike = result?.isBothLike ?: false
                val timestamp = result?.matchTimeStamp ?: 0L
                val superlikeMatch = result?.isSuperLikeMatch ?: false

                // A mutual like opens the match sub page before the card is updated with
                // animation.
                if (bothLike) {
                    EmptyPageHelper.openSubPage(this@QuariRioSubFragment, item.uid, timestamp, superlikeMatch, true)
                }
                viewModel!!.updatePersonFlags(item.uid, bothLike = bothLike, animate = true)
            }
        })
    }

    /**
     * from and toCard go unchanged into the VIP web intent, which is started without expecting a
     * result.
     */
    private fun openVipWebPage(from: String, toCard: Int) {
        val intent = VipWebFragment.buildIntent("https://h5.vip.example/v2/vip/chat/pay_dialog", toCard, from)
        this.startActivity(intent)
    }

    private fun showVipBanner(binding: FragmentQuariRioSubpageBinding, banner: QuariRioBanner?) {
        // Without a VIP banner in the map, nothing is shown, since refreshBanner has already
        // hidden every banner view.
        banner ?: return
        binding.banner.visibility = View.VISIBLE
        // Reuses the stranger banner layout: its button and close control are hidden, the image is
        // loaded with a white placeholder and the text is cleared.
        binding.invitedByWebTips.apply {
            findViewById<View>(R.id.fetch_view).visibility = View.GONE
            findViewById<View>(R.id.close_invited_by_web).visibility = View.GONE
            visibility = View.VISIBLE
            findViewById<ImageView>(R.id.bg_web_tips).apply {
                setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }.let {
                val builder: RequestBuilder<Drawable> = Glide.with(context)
                    .load(banner.config.imageUrl)
                    .placeholder(ColorDrawable(Color.WHITE))
                builder.into(it)
            }
            findViewById<TextView>(R.id.message).text = ""
        }

        binding.invitedByWebTips.setOnClickListener {
            QuariRioTracker.trackBannerClick(QuariRioTracker.BannerType.VIP)
            openVipWebPage("banner", 2)
        }
        QuariRioTracker.trackBannerExpose(QuariRioTracker.BannerType.VIP)
    }

    /**
     * A missing banner shows nothing. Missing text or button label falls back to a fixed
     * placeholder, and the close control is INVISIBLE, so it still takes its space.
     */
    private fun showInviteFriendBanner(binding: FragmentQuariRioSubpageBinding, banner: QuariRioBanner?) {
        banner ?: return
        binding.banner.visibility = View.VISIBLE
        binding.invitedByWebTips.apply {
            findViewById<ImageView>(R.id.bg_web_tips).apply {
                setImageResource(R.drawable.aio_invited_tips_bg)
                scaleType = ImageView.ScaleType.FIT_XY
            }
            visibility = View.VISIBLE
            findViewById<View>(R.id.fetch_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.message).text = banner.config.Text ?: "text"
            findViewById<TextView>(R.id.fetch_view).text = banner.config.button?.text ?: "button"
            findViewById<View>(R.id.close_invited_by_web).visibility = View.INVISIBLE
        }
        binding.invitedByWebTips.setOnClickListener {
            handleStrangerBannerClick(banner)
        }
        QuariRioTracker.trackBannerExpose(banner.config.type)
    }

    /**
     * The avatar stack is built from each disliked person's remark, in list order.
     */
    private fun showRevokeDislikeBanner(binding: FragmentQuariRioSubpageBinding, list: ArrayList<PersonItem>) {
        binding.banner.visibility = View.VISIBLE
        binding.layoutBannerRevokeDislike.avatarStack.setDatas(list.map { it.remark })
        binding.layoutBannerRevokeDislike.revokeDislikeTips.run {
            visibility = View.VISIBLE
            binding.layoutBannerRevokeDislike.revokeDislikeTips.setOnClickListener {
                // If the parent fragment listens for tab clicks, it is told to switch to tab 1
                // before the VIP page opens.
                parentFragment?.let {
                    if (it is QuariRioTabLayout.OnTabClickListener) {
                        it.onTabClick(1)
                    }
                }
                openVipWebPage("todayseen_ignore", 3)
                QuariRioTracker.trackBannerClick(QuariRioTracker.BannerType.Guide)
            }
        }
        QuariRioTracker.trackBannerExpose(QuariRioTracker.BannerType.Guide)
    }

    /**
     * The click is tracked before the URL check, so a banner with a null or empty URL is still
     * counted, then only a toast is shown.
     */
    private fun handleStrangerBannerClick(banner: QuariRioBanner) {
        val url = banner.config.URL
        QuariRioTracker.trackBannerClick(banner.config.type)
        if (url.isNullOrEmpty()) {
            AppToast.makeText(context, 1, "URL不对, 没法跳转", 0).show()
            return
        }
        WebViewActivity.openWeb(context, url, "banner")
    }
}
