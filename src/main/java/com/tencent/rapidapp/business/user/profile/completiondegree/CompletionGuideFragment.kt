/*
 * Shows the profile completion screen, with a level medal, a progress bar and a list of completion
 * tasks supplied by CompletionGuideViewModel. onCreateView connects the view model and observes
 * its profile, which drives the level animation, a one-time level guide dialog and a single
 * exposure report. It also observes the task list and fills a RecyclerView through TaskAdapter.
 * Task buttons call back through the TaskInteractor object, which launches pickers and other
 * screens whose results return through onActivityResult. Level 3 is handled specially: the last
 * handled level is stored in ProfileSharedPrefs so the full level-up sequence plays only on the
 * first visit at level 3.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountContext
import app.log.Logger
import app.mediapicker.loader.model.MediaItem
import app.ui.binding.CompletionGuideFragmentBinding
import app.ui.binding.ItemCompletionTaskBinding
import profile.guide.CompletionLevelGuideDialog
import app.profile.util.FlutterProfilePages
import app.profile.util.ImagePickerLauncher
import app.profile.util.MediaPicker
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.modulehelper.DataReportHelper
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationFragment
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask
import com.tencent.rapidapp.business.user.profile.completiondegree.level.LevelScoreCalculator
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter
import jonathanfinerty.once.Once
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import java.util.concurrent.atomic.AtomicInteger

class CompletionGuideFragment : BaseFragment() {

    companion object {
        private const val TAG = "CompletionGuideFragment"

        /**
         * Once key for the level guide dialog. After it is marked, the dialog never shows again,
         * and onCreateView copies its state into hasShowGuideDialog.
         */
        const val SP_SHOW_LEVEL_GUIDE = "SP_SHOW_LEVEL_GUIDE"

        /**
         * Request code shared by the video picker, the certification screen and the cover guide.
         * Any OK result for it makes onActivityResult forward the result to the hosting activity
         * and finish it.
         */
        private const val REQUEST_CODE_PICK_VIDEO_FOR_IMAGE = 1001

        /**
         * These are the states held in mCheckAnimation. ALREADY means the layout was applied for
         * this view, and PAUSE means onPause ran. RESUME is the starting value, so the first
         * profile update always animates.
         */
        const val TYPE_CHECK_ALREADY = 0
        const val TYPE_CHECK_PAUSE = 1
        const val TYPE_CHECK_RESUME = 2

        /**
         * Holds the last level handled by checkAnimation. For any level of 3 or more it is set to
         * 3, which is what limits the level-up sequence to a single play.
         */
        const val SP_LAST_LEVEL = "LAST_LEVEL"
        const val SP_REVIEW_TOAST = "SP_REVIEW_TOAST"

        /**
         * Values in dp, converted with QMUIDisplayHelper.dp2px. The Normal pair places the medal
         * and bar below level 3, and the Three pair is the final layout at level 3.
         */
        const val Normal_Medal_Margin = 130
        const val Normal_Progress_Margin = -25

        const val Three_Medal_Margin = 230
        const val Three_Progress_Margin = 60

        /**
         * Distances the level-up-to-3 sequence slides the medal, the progress bar and the percent
         * text.
         */
        const val Medal_Move = 105
        const val Progress_Move = 178
        const val Wording_Move = 183


        /**
         * Duration and Delay_Time are in milliseconds. Drag_Distance is the dp added to the
         * percent text's top to get dragLayout's target.
         */
        const val Duration = 1000L
        const val Delay_Time = 500L
        const val Drag_Distance = 240

        /**
         * Lives in the companion object, so it is shared by all instances. This is where the
         * nested TaskViewHolder, which has no fragment reference, reads it.
         */
        private var hasShowGuideDialog = false
    }

    private lateinit var mBinding: CompletionGuideFragmentBinding
    private lateinit var mViewModel: CompletionGuideViewModel

    private var hasReportExpose = false
    private val mCheckAnimation = AtomicInteger(TYPE_CHECK_RESUME)
    /**
     * Returns early if this view was already laid out, or if after a pause the level equals the
     * stored last level. Example: paused at level 2 and updated again at level 2 does nothing, but
     * an update at level 3 animates.
     */
    private fun checkAnimation(profile: CustomProfileInfo) {
        // 当前已经是check状态了
        if (mCheckAnimation.get() == TYPE_CHECK_ALREADY) return

        // 当前是onPause状态，并且等级没变
        if (mCheckAnimation.get() == TYPE_CHECK_PAUSE && profile.recommendLevel == ProfileSharedPrefs.getCount2(SP_LAST_LEVEL)) return

        // Set before any layout so a second profile emission for the same view does not restart
        // the animations.
        mCheckAnimation.set(TYPE_CHECK_ALREADY)

        val badgeViewParams = mBinding.badgeView.layoutParams as RelativeLayout.LayoutParams
        val levelUpBarParams = mBinding.levelUpBar.layoutParams as RelativeLayout.LayoutParams
        val progress = LevelScoreCalculator.getScore(profile)

        // Below level 3, the normal layout is applied directly and the level is stored for later
        // comparison.
        if (profile.recommendLevel < 3) {
            badgeViewParams.topMargin = QMUIDisplayHelper.dp2px(context, Normal_Medal_Margin)
            mBinding.badgeView.layoutParams = badgeViewParams

            levelUpBarParams.topMargin = QMUIDisplayHelper.dp2px(context, Normal_Progress_Margin)
            mBinding.levelUpBar.layoutParams = levelUpBarParams
            // Level 0 uses setZeroThreeProgress instead of showLevel plus an animated setProgress.
            if (profile.recommendLevel == 0) {
                mBinding.levelUpBar.setZeroThreeProgress(profile.recommendLevel)
            } else {
                mBinding.levelUpBar.showLevel(profile.recommendLevel)
                mBinding.levelUpBar.setProgress(progress, true)
            }

            LevelMedalAnimator.playLevelMedal(mBinding.badgeView, mBinding.animationView, profile.recommendLevel)
            ProfileSharedPrefs.setCount(SP_LAST_LEVEL, profile.recommendLevel)

            return
        }
        // At level 3 or above, a stored 3 means the level-up was already seen, so the final layout
        // is applied at once. Any other stored value plays the slide sequence and then stores 3.
        if (ProfileSharedPrefs.getCount2(SP_LAST_LEVEL) == 3) {
            // 直接显示LV3的样式
            badgeViewParams.topMargin = QMUIDisplayHelper.dp2px(context, Three_Medal_Margin)
            mBinding.badgeView.layoutParams = badgeViewParams

            levelUpBarParams.topMargin = QMUIDisplayHelper.dp2px(context, Three_Progress_Margin)
            mBinding.levelUpBar.layoutParams = levelUpBarParams

            mBinding.effectView.visibility = View.VISIBLE
            mBinding.levelUpBar.setZeroThreeProgress(profile.recommendLevel)

            LevelMedalAnimator.playLevelMedal(mBinding.badgeView, mBinding.animationView, profile.recommendLevel)
            LevelMedalAnimator.playPagAnimation(mBinding.effectView, "pag/level_up_three_star.pag", 1) {
                mBinding.effectView.visibility = View.GONE
            }
        } else { // 直接播放动画吧
            plyLevelUpThreeAnimation()
            mBinding.levelUpBar.showLevel(profile.recommendLevel)
            mBinding.levelUpBar.setProgress(progress, true)
            ProfileSharedPrefs.setCount(SP_LAST_LEVEL, 3)
        }
    }

    /**
     * Slides the medal, bar and text by their move distances over Duration after Delay_Time, and
     * slides dragLayout. It plays the medal level-up PAG once and then loops the normal medal
     * (-1). It also plays the circle once and the star effect once, hiding effectView when the
     * star ends.
     */
    private fun plyLevelUpThreeAnimation() {
        // Uses percentText's top before the slide moves it. Example: a top of 300px at density 3
        // gives 300 + 720 = 1020.
        val dragTo = mBinding.percentText.top + QMUIDisplayHelper.dp2px(context, Drag_Distance)

        LevelMedalAnimator.slideView(mBinding.badgeView, QMUIDisplayHelper.dp2px(context, Medal_Move), Duration,
            Delay_Time)
        LevelMedalAnimator.slideView(mBinding.levelUpBar, QMUIDisplayHelper.dp2px(context, Progress_Move), Duration,
            Delay_Time)
        LevelMedalAnimator.slideView(mBinding.percentText, QMUIDisplayHelper.dp2px(context, Wording_Move), Duration,
            Delay_Time)
        mBinding.dragLayout.slideTo(dragTo)

        LevelMedalAnimator.playPagAnimation(mBinding.badgeView, "pag/level_up_medal_three.pag", 1) {
            LevelMedalAnimator.playPagAnimation(mBinding.badgeView, "pag/level_medal_normal_three.pag", -1)
        }
        LevelMedalAnimator.playPagAnimation(mBinding.animationView, "pag/level_up_three_circle.pag", 1)

        mBinding.effectView.visibility = View.VISIBLE
        LevelMedalAnimator.playPagAnimation(mBinding.effectView, "pag/level_up_three_star.pag", 1) {
            mBinding.effectView.visibility = View.GONE
        }
    }

    /**
     * Marked done before showing, so a repeated profile emission cannot open a second dialog. The
     * level reaches the dialog as ARGS_LEVEL.
     */
    private fun checkShowGuideDialog(level: Int) {
        if (!Once.beenDone(SP_SHOW_LEVEL_GUIDE)) {
            Once.markDone(SP_SHOW_LEVEL_GUIDE)
            val levelDialog = CompletionLevelGuideDialog.newInstance()
            val arg = Bundle().apply {
                putInt("ARGS_LEVEL", level)
            }
            levelDialog.arguments = arg
            levelDialog.show(childFragmentManager, "LEVEL_GUIDE")
        }
    }

    /**
     * Reports at most once per fragment instance, because hasReportExpose is an instance field.
     */
    private fun reportExpose(level: Int) {
        if (hasReportExpose) return
        hasReportExpose = true
        DataReportHelper.createReport("expose#recommend_level#recommend_page")
            .put("uid", AccountContext.getUid())
            .put("level", level.toString())
            .report()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, including cancel, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Handled as a media pick, with the selection arriving as a serializable list under
            // select_result.
            100 -> {
                val result = data?.getSerializableExtra("select_result")
                if (result == null) {
                    Logger.error(TAG, "pick pic is null")
                    return
                }
                (result as ArrayList<MediaItem>).takeIf { it.isNotEmpty() }?.also { list ->
                    val mediaInfo = list[0]
                    val imgSize = mediaInfo.size
                    if ((imgSize > 31457280L) || (imgSize < 0)) {
                        Logger.error(TAG, "Ivalid media size, selected media info: $mediaInfo")
                        navToEdit(list = null)
                        return@also
                    }
                    navToEdit(list)
                }
            }
            REQUEST_CODE_PICK_VIDEO_FOR_IMAGE -> {
                activity?.run {
                    this.setResult(resultCode, data)
                    finish()
                }
            }
        }
    }

    /**
     * Opens the profile editor for the current uid with the picked items, or with null when the
     * pick was rejected.
     */
    private fun navToEdit(list: ArrayList<MediaItem>?) {
        BsnssProfileActivity.navToEdit(context, AccountContext.getUid(), list, 4)

    }

    /**
     * Passed to CompletionGuideViewModelFactory when the view model is obtained. Each method runs
     * on the fragment, so starts and results go through this fragment.
     */
    private val taskInteractor = object : TaskInteractor {
        override fun pickMedia(requestCode: Int) {
            ImagePickerLauncher.pickGifs(this@CompletionGuideFragment, requestCode, 100)
        }

        override fun pickVideoForImage() {
            MediaPicker.launchPicker(this@CompletionGuideFragment, REQUEST_CODE_PICK_VIDEO_FOR_IMAGE, context)
        }

        override fun showCertifyToast() {
            AppToast.makeText(context, 1, "个人封面审核通过后才能认证哦", Toast.LENGTH_SHORT).show()
        }

        // Opens MyFaceCertificationFragment inside BsnssProfileActivity, adding uid only when it
        // is not empty. The concern extras carry the request code and RESULT_OK.
        override fun openCertification() {
            val intent = Intent(context, BsnssProfileActivity::class.java)
            if (!AccountContext.getUid().isNullOrEmpty()) {
                intent.putExtra("uid", AccountContext.getUid())
            }
            intent.putExtra("fragmentName", MyFaceCertificationFragment::class.java.canonicalName)
            intent.putExtra("EXTRA_CONCERN_REQUEST_ID", REQUEST_CODE_PICK_VIDEO_FOR_IMAGE)
            val resultCode = Activity.RESULT_OK
            intent.putExtra("EXTRA_CONCERN_RESULT_CODE", resultCode)
            startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO_FOR_IMAGE)
        }

        override fun openCoverGuide() {
            val intent = Intent(context, BsnssProfileActivity::class.java)
            intent.putExtra("fragmentName", CompletionCoverGuideFragment::class.java.canonicalName)
            startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO_FOR_IMAGE)
        }

        // Does nothing until the view model holds a profile. Otherwise it normalizes company,
        // school and degree before opening the Flutter guide page.
        override fun openFlutterProfile() {
            val cp = mViewModel.profile.value ?: return
            val jobCert = cp.normalizeCertification(cp.company)
            val schoolCert = cp.normalizeCertification(cp.school)
            val educationCert = cp.normalizeCertification(cp.degree)

            ProfilePageRouter.openGuidePageFromProfile(context, jobCert, schoolCert, educationCert)
        }

        override fun openEditPage() {
            FlutterProfilePages.openBasicProfilePages(context)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Obtained before the binding, because binding.progress and both observers need it.
        mViewModel = CompletionGuideViewModelFactory.obtainViewModel(this, taskInteractor)

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_completion_guide, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.progress = mViewModel

        mBinding.topBar.addLeftBackImageButton().setOnClickListener {
            activity?.finish()
        }
        // Each non-null profile runs all three steps. The dialog and the report guard themselves,
        // so only the animation check can act again.
        mViewModel.profile.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            val level = it.recommendLevel
            checkAnimation(it)
            checkShowGuideDialog(level)
            reportExpose(level)
        })

        mBinding.itemList.let {
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(it.context)
            val adapter = TaskAdapter().apply {
                it.adapter = this
            }
            // Each emission replaces the whole list and refreshes the entire adapter.
            mViewModel.degreeItems.observe(viewLifecycleOwner, {
                adapter.setItems(it)
                adapter.notifyDataSetChanged()
            })
        }

        mBinding.contentPanel.setRadius(QMUIDisplayHelper.dp2px(context, 17), 3)

        // Taken while the view is created, before viewLifecycleOwner is started and the profile
        // observer can run. On the visit that shows the guide dialog it stays false, which defers
        // the review toast to a later view.
        hasShowGuideDialog = Once.beenDone(SP_SHOW_LEVEL_GUIDE)

        return mBinding.root
    }

    /**
     * Uses a single delegate that handles every CompletionTask.
     */
    class TaskAdapter : ListDelegationAdapter<List<CompletionTask>>() {
        init {
            delegatesManager.addDelegate(TaskItemDelegate())
        }

        class TaskItemDelegate : AbsListItemAdapterDelegate<CompletionTask, CompletionTask, TaskViewHolder>() {
            /**
             * Always true, so this delegate takes every item in the list.
             */
            override fun isForViewType(item: CompletionTask, items: List<CompletionTask>, position: Int): Boolean {
                return true
            }

            override fun onCreateViewHolder(parent: ViewGroup): TaskViewHolder {
                val binding = ItemCompletionTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TaskViewHolder(binding)
            }

            override fun onBindViewHolder(item: CompletionTask, holder: TaskViewHolder, payloads: MutableList<Any>) {
                holder.bind(item)
            }

        }
    }

    class TaskViewHolder(var binding: ItemCompletionTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompletionTask) {
            binding.let {
                // The title goes into descText and subTitle into titleText. titleText is hidden
                // when subTitle is null, and LinkMovementMethod makes links in the subtitle
                // clickable.
                it.descText.text = item.title
                it.titleText.run {
                    this.visibility = if (item.subTitle != null) View.VISIBLE else View.GONE
                    this.text = item.subTitle ?: ""
                    this.movementMethod = LinkMovementMethod.getInstance()
                    this.setChangeAlphaWhenPress(true)
                }

                it.actionButton.let {
                    it.text = item.buttonText
                    // actionButton shows for UnFinish or ReviewFailed and runs buttonOnClick,
                    // while iconLeft shows for Finish or ReviewSuccess. Both buttons display
                    // buttonText.
                    it.visibility = if (item.itemStatus == CompletionTask.TaskStatus.UnFinish || item.itemStatus == CompletionTask.TaskStatus.ReviewFailed) View.VISIBLE else View.GONE
                    it.setChangeAlphaWhenPress(true)
                    it.setOnClickListener {
                        item.buttonOnClick?.let { it1 -> it1() }
                    }
                }
                it.iconLeft.visibility = if (item.itemStatus == CompletionTask.TaskStatus.ReviewSuccess || item.itemStatus == CompletionTask.TaskStatus.Finish) View.VISIBLE else View.GONE
                it.primaryButton.let {
                    it.text = item.buttonText
                    // Shown only for Reviewing, and runs action rather than buttonOnClick.
                    it.visibility = if (item.itemStatus == CompletionTask.TaskStatus.Reviewing) View.VISIBLE else View.GONE
                    it.setOnClickListener {
                        item.action?.let { it1 -> it1() }
                    }
                }
                // Runs on every bind, so the first qualifying item bound produces the toast.
                showReviewToast(item)

            }
        }

        /**
         * Shows the toast once ever, only when hasShowGuideDialog was true at view creation and
         * the item is Reviewing and not CoverType.
         */
        private fun showReviewToast(item: CompletionTask) {
            if (!Once.beenDone(SP_REVIEW_TOAST) && hasShowGuideDialog) {
                if ((item.itemStatus == CompletionTask.TaskStatus.Reviewing) and (item.type != CompletionTask.TaskType.CoverType)) {
                    Once.markDone(SP_REVIEW_TOAST)
                    AppToast.makeText(binding.root.context, "推荐等级将在审核通过后自动升级", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Actions a task can trigger. The fragment's taskInteractor supplies every implementation.
     */
    interface TaskInteractor {
        fun openCoverGuide()
        fun pickMedia(requestCode: Int)
        fun openCertification()
        fun openFlutterProfile()
        fun showCertifyToast()
        fun pickVideoForImage()
        fun openEditPage()
    }

    override fun onPause() {
        super.onPause()
        // Lets the next profile emission replay checkAnimation, but only if the level differs from
        // SP_LAST_LEVEL.
        mCheckAnimation.set(TYPE_CHECK_PAUSE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
