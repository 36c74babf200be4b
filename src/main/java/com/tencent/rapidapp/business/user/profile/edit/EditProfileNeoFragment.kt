/*
 * Hosts the profile-editing screen: a RecyclerView lists four item models (pictures, basic info,
 * profile info, questions), drawn by the delegates that ProfileAdapter registers, and the first
 * three of these read the view model's profile LiveData. The item delegates and the view model
 * reach back into the fragment through EditInteractor, which opens pickers, the image viewer,
 * bottom sheets and router pages. Picker results come back in onActivityResult and are routed to
 * items by their numeric type. Saving gathers each item's getExtraParams, keeps basic-info params
 * apart from the rest, and hands both maps to the view model while a loading dialog shows.
 */
package com.tencent.rapidapp.business.user.profile.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jude.swipbackhelper.SwipeBackHelper
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder
import com.tencent.melonteam.framework.imagewatcher.OriginImageLoader
import com.tencent.melonteam.framework.imagewatcher.ThumbImageLoader
import com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.PictureItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.ProfileInfoItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.QuestionItemViewModel
import com.tencent.rapidapp.business.user.profile.edit.question.AboutInfoDelegate
import com.tencent.rapidapp.business.user.profile.edit.question.BasicInfoDelegate
import com.tencent.rapidapp.business.user.profile.edit.question.PictureInfoAdapter
import com.tencent.rapidapp.business.user.profile.edit.question.QuestionAdapter
import com.tencent.rapidapp.business.user.profile.edit.viewmodel.EditProfileNeoViewModel
import com.tencent.rapidapp.business.user.view.CompletionProgressConfig
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter
import app.log.Logger
import app.profile.dialog.ActionDialogBuilder
import app.profile.util.FlutterProfilePages
import app.profile.util.ImagePickerLauncher
import app.ui.binding.FragmentEditProfileNeoBinding
import app.util.ImageUrlUtil
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * description : 新版个人资料
 *
 */
class EditProfileNeoFragment : BaseFragment() {

    /**
     * Loading dialog built in initDialog, shown by modifyProfile and dismissed through
     * EditInteractor.hideTipDialog, which reads this lateinit field, so initDialog must have run
     * before any save result arrives.
     */
    private lateinit var tipDialog: QMUITipDialog

    /**
     * Its items list is the single source read when collecting edits, checking for unsaved changes
     * and routing picker results; it is created in initRecycler.
     */
    private lateinit var mAdapter: ProfileAdapter

    private lateinit var mViewModel: EditProfileNeoViewModel

    private lateinit var mBinding: FragmentEditProfileNeoBinding

    /**
     * Built together with the fragment and holds a reference to it; its callbacks read the
     * lateinit fields, so they only work once onCreateView has run.
     */
    private val editInteractor = EditInteractor(this)

    private lateinit var mImageWatcherHelper: ImageWatcherHelper

    /**
     * Merges every item's pending params into one map; on a duplicate key the later item's value
     * wins. Only the size is used, so an empty map means no item reports an edit.
     */
    private fun checkUnSavedModify(): HashMap<String, Any> {
        val unPostParams = hashMapOf<String, Any>()
        mAdapter.items.forEach {
            unPostParams.putAll(it.getExtraParams())
        }
        return unPostParams
    }

    /**
     * 返回时处理数据
     */
    private fun handleDataChanged(): Boolean {
        //埋点
        EditDataReporter.reportBackClick()
        // With nothing pending the activity closes at once and false is returned to onBackPressed.
        if (checkUnSavedModify().size == 0) {
            activity?.finish()
            return false
        }
        // Otherwise a two-button dialog appears: "取消" discards edits and finishes, "保存" runs
        // modifyProfile and leaves the page open; true reports the back press as handled.
        ActionDialogBuilder(activity).run {

            addAction("取消", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.dismiss()
                    activity?.finish()
                }
            })
            addAction("保存", object : QMUIDialogAction.ActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.dismiss()
                    // modifyProfile returns without saving when the nickname is blank, so in that
                    // case the page simply stays open with no save started.
                    modifyProfile()

                }
            })
            setMessage("是否保存修改？")
            create().show()
        }
        return true

    }


    /**
     * True when the image viewer was open and consumed the back press.
     */
    private fun handleHideImageWatcher(): Boolean {
        return mImageWatcherHelper.handleBackPressed()
    }

    /**
     * Contract through which item delegates and the view model ask the fragment for navigation,
     * pickers, dialogs and page closing.
     */
    interface EditCallback {
        fun pickPicture(maxPicCount: Int)
        fun clickShowPicture(
            view: ImageView,
            imageGroupList: SparseArray<ImageView>,
            mOriginThumbList: List<Uri>?,
            avatar:Boolean = false
        )

        fun openRegionSelect(country: String, province: String, city: String)
        fun openPage(pageName: String, params: Bundle)
        fun openQuestionPage(question: String, id: String?, hint: String, current: Int)
        fun showToast(resId: Int)
        fun hideTipDialog()
        fun launchDefaultPage()

        fun closePage()
        fun showAvatarActions(view: ImageView, uri: Uri?)

    }

    /**
     * Implements each callback on top of the fragment's own fields; it keeps no state of its own.
     */
    class EditInteractor(private val fragment: EditProfileNeoFragment) : EditCallback {

        /**
         * Does not show a toast; it opens the replace-question page through ProfilePageRouter,
         * passing the resource id along.
         */
        override fun showToast(resId: Int) = ProfilePageRouter.openReplaceQuestionPage(fragment.context, resId)

        override fun closePage() {
            fragment.activity?.finish()
        }

        override fun pickPicture(maxPicCount: Int) {
            //埋点
            EditDataReporter.reportInputClick()
            // The picked images come back in onActivityResult under REQUEST_ADD_PICTURE, where
            // they are routed to the picture item.
            ImagePickerLauncher.pickGifs(fragment, maxPicCount, REQUEST_ADD_PICTURE)

        }

        override fun hideTipDialog() {
            // The isShowing check lets this be called whether or not a save dialog is currently
            // up.
            if (fragment.tipDialog.isShowing) {
                fragment.tipDialog.dismiss()
            }
        }

        override fun clickShowPicture(
            view: ImageView,
            imageGroupList: SparseArray<ImageView>,
            mOriginThumbList: List<Uri>?, avatar:Boolean
        ) {
            // An avatar is shown with OriginImageLoader, gallery pictures with ThumbImageLoader;
            // the loader and menu listener are replaced on every call, so the helper always
            // reflects the latest caller.
            val loader: ImageWatcherLoader =
                if (avatar) OriginImageLoader()
                else ThumbImageLoader()
            fragment.mImageWatcherHelper.setLoader(loader)
            fragment.mImageWatcherHelper
                .setPictureMenuListener(object : ImageWatcherHelper.PictureMenuListener {
                    // pos is the viewer's index of the picture whose menu was opened, later used
                    // as the delete index.
                    override fun onShowMenu(pos: Int) {
                        showPictureActions(pos)
                    }

                })
            fragment.mImageWatcherHelper.show(view, imageGroupList, mOriginThumbList)
        }

        override fun showAvatarActions(view: ImageView, uri: Uri?) {
            // Without a non-empty URI path no sheet is shown at all.
            val path = uri?.path
            if (TextUtils.isEmpty(path)) {
                return
            }
            QMUIBottomSheet.BottomListSheetBuilder(fragment.context).run {
                addItem("查看头像大图", "avatar_image")
                addItem("从手机相册选择", "choose_image")
                setCancelItem("取消")
                setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    when (tag) {
                        "avatar_image" -> {
                            dialog.dismiss()
                            Logger.debugRaw(TAG, "avatar url : $uri")
                            // A one-entry SparseArray with key 0 makes the tapped view the only
                            // source view, matching the single full-size URL built from the path.
                            val spa = SparseArray<ImageView>()
                            spa.put(0, view)
                            clickShowPicture(view, spa, listOf(Uri.parse(ImageUrlUtil.getFullUrl(path))), true)
                        }
                        "choose_image" -> {
                            dialog.dismiss()
                            //从手机相册选择图片
                            ImagePickerLauncher.pickCroppedImage(fragment, REQUEST_ADD_AVATAR)
                        }
                    }
                }
                build().show()
            }
        }

        private fun showPictureActions(pos: Int) {
            QMUIBottomSheet.BottomListSheetBuilder(fragment.context).run {
                addItem("删除照片", "del_pic")
                setCancelItem("取消")
                // Local to this sheet, so it throttles only repeated taps inside one sheet; taps
                // 300 ms apart delete once, the second is ignored.
                var lastClickTime = 0L
                setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    when (tag) {
                        "del_pic" -> {
                            //防止二次点๑乛◡乛๑
                            if ((System.currentTimeMillis() - lastClickTime) < 500) {
                                return@setOnSheetItemClickListener
                            }
                            lastClickTime = System.currentTimeMillis()
                            // Removes the picture from the viewer first, then tells the picture
                            // item to delete the same index, keeping the two lists aligned.
                            fragment.mImageWatcherHelper.removePicture(pos)
                            fragment.mAdapter.items.forEach {
                                // 1: picture item
                                if (it.type == 1) {
                                    it.update(PictureItemModel.UpdatePictureInfo(deleteIndex = pos))
                                }
                            }
                            dialog.dismiss()
                        }
                        else -> {
                            dialog.dismiss()
                        }
                    }
                }
                build().show()
            }
        }

        override fun openRegionSelect(country: String, province: String, city: String) {
            //埋点
            EditDataReporter.reportInputClick()
            ProfilePageRouter.openHometownPage(fragment, country, province, city, "0")
        }

        /**
         * noModify stays true when every key except reviewStatus and isHometown holds an empty or
         * non-String value. For example, {reviewStatus:"1", job:""} opens the full profile pages,
         * while {job:"teacher"} opens the mapped page with params.
         */
        override fun openPage(pageName: String, params: Bundle) {
            EditDataReporter.reportInputClick()
            //无修改
            var noModify = true
            params.keySet().forEach {
                if (it != "reviewStatus" // 忽略返回参数status
                    && it != "isHometown"
                    && !TextUtils.isEmpty(params.get(it) as? String ?: "")
                ) {
                    noModify = false
                }
            }
            if (noModify) {
                FlutterProfilePages.openFullProfilePages(fragment.context, pageName)
            } else {
                ProfilePageRouter.openPage(fragment.context, FlutterProfilePages.pageMap[pageName], params)
            }
        }

        /**
         * Opens the question page with no arguments.
         */
        override fun launchDefaultPage() {
            ProfilePageRouter.openQuestionPage(fragment.context)
        }

        override fun openQuestionPage(question: String, id: String?, hint: String, current: Int) =
            ProfilePageRouter.openAnswerQuestionPage(fragment.context, question, id, hint, current)
    }

    /**
     * Setup order matters: the view model gets the interactor before the recycler builds items
     * that use it, and the dialog exists before any save.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile_neo, container, false)
        mViewModel = ViewModelProviders.of(this).get(EditProfileNeoViewModel::class.java)
        mViewModel.setInteractor(editInteractor)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initTitleBar()
        initDialog()
        initProgressBar()
        initRecycler()
        initOverScroll()
        // 图片展示
        initImageWatcher()
        // Disables the swipe-back gesture for this page, so it is closed through the back button
        // or the title bar.
        SwipeBackHelper.getCurrentPage(activity).setSwipeBackEnable(false)
        return mBinding.root
    }

    private fun initOverScroll(){
        // Attaches the bounce effect to the list; the decorator instance is not kept.
        VerticalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(mBinding.itemList))
    }

    private fun initRecycler() {
        mAdapter = ProfileAdapter(viewLifecycleOwner, editInteractor)
        mBinding.itemList.adapter = mAdapter
        mBinding.itemList.layoutManager = LinearLayoutManager(context)
        // Kept in a local so it can be seeded from the launching intent below.
        val pictureItem = PictureItemModel(mViewModel.profileLiveData)
        // List order is display order; items are later located by type, 1 for pictures and 2 for
        // basic info.
        mAdapter.setItems(
            mutableListOf<EditItemModel>(
                pictureItem,
                BasicItemModel(mViewModel.profileLiveData, mViewModel.userLiveData),
                ProfileInfoItemModel(mViewModel.profileLiveData),
                QuestionItemViewModel()
            )
        )
        mAdapter.notifyDataSetChanged()

        // Only when the launching intent sets has_image_list to true is that intent handed to the
        // picture item.
        val hasImageList = activity?.intent?.getBooleanExtra("has_image_list", false) == true
        if (hasImageList) {
            pictureItem.update(PictureItemModel.UpdatePictureInfo(intentData = activity?.intent))
        }
    }

    private fun initImageWatcher() {
        // 图片浏览
        mImageWatcherHelper = ImageWatcherHelper.with(activity, ImageWatcherLoader())
            .setStatusBarOffset(0)
            .setDefaultImageRes(R.drawable.default_image)
            .setPlaceholder(ImageWatcherPlaceholder())
    }


    private fun initProgressBar() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                mBinding.avatarImage.visibility = View.INVISIBLE
                mBinding.titleText.setTextColor(Color.parseColor("#1A1A1A"))
                // Marker and dark title are reset on each update before the check: completion 35
                // turns the title red with the marker shown, while 40 keeps it dark.
                if (it.completion < COMPLETION_DEGREE) {
                    setFailedCompletion()
                }
                mBinding.titleText.text = "完善度${it.completion}%"
                mBinding.progressBar.setProgressIcons(
                    CompletionProgressConfig.fromCompletion(it.completion)
                )
                mBinding.progressBar.progress = it.completion
            }
        })
    }

    private fun setFailedCompletion() {
        mBinding.titleText.setTextColor(Color.parseColor("#FF5F5F"))
        mBinding.avatarImage.visibility = View.VISIBLE
        // Centers the marker at 40% of the bar width: width 1000 and avatar 60 give a left margin
        // of 400 - 30 = 370 px.
        val coordinateX = (mBinding.progressBar.width * 0.4 - mBinding.avatarImage.width / 2).toInt()
        val lp = mBinding.avatarImage.layoutParams as LinearLayout.LayoutParams
        lp.setMargins(coordinateX, 0, 0, 0)
        mBinding.avatarImage.layoutParams = lp
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_ADD_PICTURE -> {
                mAdapter.items.forEach {
                    // 1: picture item
                    if (it.type == 1) {
                        it.update(PictureItemModel.UpdatePictureInfo(intentData = data))
                    }
                }
            }
            REQUEST_ADD_AVATAR -> {
                mAdapter.items.forEach {
                    // 2: basic info item
                    if (it.type == 2) {
                        // The basic-info item gets the raw result Intent rather than a wrapped
                        // update.
                        it.update(data)
                    }
                }
            }

        }
    }

    private fun initDialog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在保存")
            .create(true, R.style.QMUI_TipDialog_Dim)

        // The loading dialog cannot be dismissed by tapping outside it.
        tipDialog.setCanceledOnTouchOutside(false)
    }

    private fun initTitleBar() {
        val topBar = mBinding.topBar
        topBar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(topBar.context), 0, 0)
        topBar.setTitle("个人资料")
        // The back arrow runs the unsaved-change check directly, skipping the image-viewer check
        // that onBackPressed does first.
        topBar.addLeftBackImageButton().setOnClickListener {
            handleDataChanged()
        }
        topBar.addRightTextButton("保存", R.id.btn_more)
            .setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    // Taps closer than DOUBLE_CLICK_INTERVAl ms after the last accepted tap are
                    // dropped, so one quick double tap starts only one save.
                    if (System.currentTimeMillis() - lastClickTime < DOUBLE_CLICK_INTERVAl) {
                        return
                    }
                    lastClickTime = System.currentTimeMillis()
                    modifyProfile()
                }
            })

    }

    /**
     * 修改个人信息
     */
    private fun modifyProfile() {
        // Params from every item except the basic-info one end up in this map.
        val modifyProfileParams = hashMapOf<String, Any>()

        val basicInfoParams = hashMapOf<String, Any>()

        // Type 2 (basic info) params go to their own map, so the view model receives the two
        // groups separately.
        mAdapter.items.forEach {
            // 2: basic info item
            if (it.type == 2) {
                basicInfoParams.putAll(it.getExtraParams())
            }else{
                modifyProfileParams.putAll(it.getExtraParams())
            }
        }

        // Blocks only when a nickname key is present and blank after trimming; with no nickname
        // key the save goes ahead, and nothing is shown to the user when it is blocked.
        if (isNicknameEmpty(basicInfoParams)) return
        tipDialog.show()
        mViewModel.save(basicInfoParams, modifyProfileParams)
    }

    private fun isNicknameEmpty(basicInfoParams: HashMap<String, Any>): Boolean {
        if (basicInfoParams.containsKey("nickname")) {
            val nickname = basicInfoParams.get("nickname") as? String ?: ""
            if (TextUtils.isEmpty(nickname.trim())) {
                return true
            }
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        // An open image viewer takes the back press first; only otherwise is the unsaved-change
        // check run.
        return if (handleHideImageWatcher()) true else handleDataChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Milliseconds between accepted taps on the save button.
         */
        const val DOUBLE_CLICK_INTERVAl = 500

        const val TAG = "EditProfileNeoFragment"
        const val REQUEST_ADD_PICTURE = 100
        const val REQUEST_ADD_AVATAR = 101

        /**
         * Completion percentage below which the title turns red and the marker shows.
         */
        const val COMPLETION_DEGREE = 40
    }

    /**
     * Registers one delegate per item kind with delegatesManager, which picks the delegate for
     * each item; the empty initial list is replaced by setItems.
     */
    class ProfileAdapter(lifecycleOwner: LifecycleOwner, interactor: EditCallback) :
        ListDelegationAdapter<List<EditItemModel>>() {

        init {
            items = ArrayList()
            delegatesManager.addDelegate(PictureInfoAdapter(lifecycleOwner, interactor))
            delegatesManager.addDelegate(BasicInfoDelegate(lifecycleOwner, interactor))
            delegatesManager.addDelegate(AboutInfoDelegate(lifecycleOwner, interactor))
            delegatesManager.addDelegate(QuestionAdapter(lifecycleOwner, interactor))
        }
    }

}
