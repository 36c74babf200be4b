/*
 * Drives the cover-upload step of registration: a horizontal gallery of sample covers, a looping
 * video preview and a single-item media picker. UploadCoverViewModel calls back through
 * supportFunction to choose between the guide dialog and the picker, resize the cover box while
 * cropping, launch uploads as activities for in-app URIs, and play a finished cover video. Every
 * activity result, whether from the picker (10001), the review-failure screen (10004) or an
 * upload, is passed back to the view model. The player is built in onCreateView, paused and
 * resumed only while canPlayCoverVideo is true, and released in onDestroy. setStepCallback must
 * come before onCreateView, because the listener is copied into the view model only there.
 */
package com.tencent.melonteam.ui.loginui

import com.tencent.lovelyvoice.R

import android.content.DialogInterface
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import app.mediapicker.MediaPicker
import app.media.filter.MaxSizeFilter
import app.media.filter.MimeTypeFilter
import app.media.filter.MinDurationFilter
import app.media.filter.MinSizeFilter
import app.media.filter.RatioFilter
import app.mediapicker.PickerConstants
import app.mediapicker.PickerConstants.MediaType
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.basicmodule.widgets.CustomLinearLayoutManager
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.modulehelper.DataReportHelper.ReportBuilder
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView
import com.tencent.melonteam.richmedia.video.player.AudioFocusVideoPlayer
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView
import com.tencent.melonteam.ui.loginui.databinding.CoverReviewItemBinding
import com.tencent.melonteam.ui.loginui.databinding.UploadCoverBinding
import com.tencent.oskplayer.player.VideoPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

class AppUploadCoverFragment : BaseFragment() {

    companion object {

        const val TAG = "AppUploadCoverFragment"

        @JvmStatic
        fun newInstance() = AppUploadCoverFragment()
    }

    /**
     * Read only in onCreateView, so a value set after the view is created never reaches the view
     * model.
     */
    private var stepCallback: ModifyInfoStepListener? = null

    lateinit var mViewModel: UploadCoverViewModel

    lateinit var mBinding: UploadCoverBinding

    var mVideoPlayer: VideoPlayer? = null

    /**
     * True only after onCoverPath has loaded a video; cleared when an upload starts and in
     * onDestroy, and gates pause and resume in onPause and onResume.
     */
    var canPlayCoverVideo = false

    /**
     * Registered with the view model in onCreateView; each callback below is how the view model
     * reaches views, the player or activity launches.
     */
    private val supportFunction = object : UploadCoverViewModel.UploadCoverListener {

        override fun onCoverTypeChanged(isVideo: Boolean) {
            // A video cover first shows the guide dialog, whose dismissal opens the same picker
            // that an image cover opens directly.
            if (isVideo) {
                showGuideDialog()
            } else {
                pickImageOrVideo()
            }
        }

        override fun onQueryFailed() {
            startActivityForResult(
                Intent(
                    Intent.ACTION_MAIN,
                    Uri.parse("pelsavan://cover_review_fail?show_from=login")
                ), 10004
            )
            // Zero animation resources, so the launched screen appears with no transition.
            activity?.overridePendingTransition(0, 0)
        }

        override fun onProfileSaved() {
            mBinding.root.visibility = View.GONE
        }

        override fun onCropStart() {
            val screenHeight = QMUIDisplayHelper.getScreenHeight(context)
            val screenWidth = QMUIDisplayHelper.getScreenWidth(context)

            val realHeight = if (QMUIDisplayHelper.hasNavigationBar(context)) {
                screenHeight - QMUIDisplayHelper.getNavMenuHeight(context)
            } else {
                screenHeight
            }

            // Example: a 64 px title gives height 240; with the width rule below that is width 160
            // on a tall screen or 192 otherwise.
            val height = mBinding.pageTitle.height * 15 / 4
            // realHeight / screenWidth is an integer quotient, so it reaches 2.0 only when the
            // usable height is at least twice the width, e.g. 2340/1080 gives 2 but 2000/1080
            // gives 1.
            val width = if (realHeight / screenWidth >= 2.0) {
                height / 1.5
            } else {
                height / 1.25
            }.toInt()

            Logger.debugRaw(TAG, "cover height: $height, width: $width")

            // Only the width is replaced; the container keeps its layout height.
            val layoutParams = mBinding.coverContainer.layoutParams
            layoutParams.width = width
            mBinding.coverContainer.layoutParams = layoutParams
        }

        override fun onCropEnd() {
            mVideoPlayer?.reset()
        }

        override fun onReviewStart() {
            // Posted so the mask change runs from the view's message queue rather than inside the
            // callback.
            mBinding.uploadingMask.post {
                mBinding.uploadingMask.visibility = View.VISIBLE
            }
        }

        override fun onUploadRequest(uri: Uri?, requestCode: Int) {
            // Only file-scheme URIs are uploaded; any other scheme, or a null URI, marks the
            // status Failed and shows a toast.
            if ("file".equals(uri?.scheme, true)) {
                // A null path becomes empty, which uploadTask logs and rejects.
                uploadTask(uri?.path ?: "", requestCode)
            } else {
                Logger.debugRaw(TAG, "setUploadTask cannot upload file$uri")
                mViewModel.uploadStatus.postValue(UploadCoverViewModel.UploadStatus.Failed)
                AppToast.makeText(context, 1, "无法上传此封面", 0).show()
            }
        }

        override fun onCoverPath(path: String) {
            Logger.debugRaw(TAG, "play video: $path")
            canPlayCoverVideo = true
            // Playback is also started by the prepared listener from initVideoView once async
            // preparation finishes.
            mVideoPlayer?.setDataSource(path)
            mVideoPlayer?.prepareAsync()
            mVideoPlayer?.start()
        }

        override fun onUploadStart() {
            // The mask stays visible for one more second before hiding.
            mBinding.uploadingMask.postDelayed({
                mBinding.uploadingMask.visibility = View.GONE
            }, 1000)
        }
    }

    private fun initCoverGalleryView() {
        mBinding.coverGallery.applyFlingVelocityScale()
        mBinding.coverGallery.isNestedScrollingEnabled = true
        val layoutManager = CustomLinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.coverGallery.layoutManager = layoutManager
        mBinding.coverGallery.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.coverGallery.setOverScrollable(true)

        // The gallery shows six fixed sample themes, each pairing a title with a drawable.
        val adapter = CoverAdapter(initCoverItemsData())
        mBinding.coverGallery.adapter = adapter
    }

    private fun initCoverItemsData(): List<CoverReviewItem> {
        val coverItems = ArrayList<CoverReviewItem>()
        coverItems.add(CoverReviewItem("旅行瞬间", R.drawable.holder_female_travel))
        coverItems.add(CoverReviewItem("运动抓拍", R.drawable.holder_male_sport))
        coverItems.add(CoverReviewItem("周末休闲", R.drawable.holder_female_relax))
        coverItems.add(CoverReviewItem("高光时刻", R.drawable.holder_male_highlight))
        coverItems.add(CoverReviewItem("兴趣爱好", R.drawable.holder_female_interest))
        coverItems.add(CoverReviewItem("品质生活", R.drawable.holder_male_life))
        return coverItems
    }

    private fun initVideoView() {
        // Stops and frees any earlier player so a repeated call does not leave two players alive.
        mVideoPlayer?.stop()
        mVideoPlayer?.release()
        mVideoPlayer = AudioFocusVideoPlayer()
        mVideoPlayer?.setVolume(1f, 1f)
        mVideoPlayer?.setLooping(true)

        mBinding.videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Logger.debugRaw(TAG, "onSurfaceTextureAvailable: ")
                // The player has no output surface until the texture view reports its surface
                // available.
                mVideoPlayer?.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Logger.debugRaw(TAG, "onSurfaceTextureSizeChanged: ")
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Logger.debugRaw(TAG, "onSurfaceTextureDestroyed: ")
                // Returning false leaves releasing the SurfaceTexture to the caller instead of the
                // TextureView.
                return false
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        // A PlayerException on start is printed and otherwise ignored.
        mVideoPlayer?.setOnPreparedListener {
            try {
                mVideoPlayer?.start()
            } catch (ignore: IMediaPlayer.PlayerException) {
                ignore.printStackTrace()
            }
        }

        // Center-crops the video into the container: scale so the video covers both sides, then
        // shift it by half the overflow with negative margins.
        mVideoPlayer?.setOnVideoSizeChangedListener { _, videoWidth, videoHeight ->
            val view = mBinding.videoView
            val targetView = mBinding.videoViewContainer
            val targetWidth = targetView.measuredWidth
            val targetHeight = targetView.measuredHeight

            val videoRatio = videoWidth.toFloat() / videoHeight
            val targetRatio = targetWidth.toFloat() / targetHeight

            var scaleRate: Float
            var deltaX = 0f
            var deltaY = 0f
            // Example: a 720x1280 video (ratio 0.5625) in a 540x720 container (0.75) takes the
            // else branch: scale 0.75, size 540x960, deltaY 120, so topMargin is -120.
            if (videoRatio > targetRatio) {
                // video is wider
                scaleRate = targetHeight / videoHeight.toFloat()
                deltaX = (videoWidth * scaleRate - targetWidth) / 2
            } else {
                // video is taller
                scaleRate = targetWidth / videoWidth.toFloat()
                deltaY = (videoHeight * scaleRate - targetHeight) / 2
            }

            val layoutParams = FrameLayout.LayoutParams((videoWidth * scaleRate).toInt(), (videoHeight * scaleRate).toInt())
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
            layoutParams.leftMargin = -deltaX.toInt()
            layoutParams.topMargin = -deltaY.toInt()
            // The new size is applied through post rather than set directly inside the listener.
            view.post(LayoutParamsRunnable(view, layoutParams))
        }
    }

    /**
     * Launches the upload screen with the file path in its URI; the result comes back under
     * requestCode and goes to the view model.
     */
    private fun uploadTask(filePath: String, requestCode: Int) {
        if (TextUtils.isEmpty(filePath)) {
            Logger.errorRaw(TAG, "filepath is null")
            return
        }

        // Cleared so lifecycle pause and resume stop touching the previous cover video.
        canPlayCoverVideo = false

        Logger.infoRaw(TAG, "setUploadTask: upload start")
        startActivityForResult(
            Intent(
                Intent.ACTION_MAIN,
                Uri.parse("pelsavan://upload?path=${filePath}&showLoading=false")
            ), requestCode
        )
        activity?.overridePendingTransition(
            0, 0
        )
    }

    fun setStepCallback(stepCallback: ModifyInfoStepListener) {
        this.stepCallback = stepCallback
    }

    /**
     * Results are not handled here; the view model picks them out by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        mViewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reports the page event and returns false for every press.
     */
    override fun onBackPressed(): Boolean {
        mViewModel.reportEnterPage()
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_cover, container, false)
        mViewModel = ViewModelProviders.of(this).get(UploadCoverViewModel::class.java)
        // The listener and step callback are handed over before binding, so the view model can
        // reach the fragment as soon as the layout binds to it.
        mViewModel.stepListener = stepCallback
        mViewModel.setSupportFunction(supportFunction)

        mBinding.setLifecycleOwner(this)
        mBinding.viewModel = mViewModel
        initCoverGalleryView()
        initVideoView()
        mBinding.uploadButton.setChangeAlphaWhenPress(true)
        ReportBuilder("expose#register_personal_cover_page#view").report()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The player is released here, not in onDestroyView, so it outlives the view until the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoPlayer?.stop()
        mVideoPlayer?.release()
        mVideoPlayer = null
        canPlayCoverVideo = false
    }

    override fun onPause() {
        super.onPause()
        // Only a loaded cover video is paused or resumed; before that the player is left alone.
        if (canPlayCoverVideo) {
            mVideoPlayer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (canPlayCoverVideo) {
            mVideoPlayer?.start()
        }
    }

    /**
     * Opens the picker for one image or video, cropped to an output size picked from the screen
     * shape.
     */
    fun pickImageOrVideo() {
        val screenHeight = QMUIDisplayHelper.getScreenHeight(context)
        val screenWidth = QMUIDisplayHelper.getScreenWidth(context)

        val localSupport = ArrayList<String>().apply {
            add("image/gif")
        }

        // Example: a 1080x2340 screen has ratio 0.46, not above 0.5625, so width is 648; a
        // 1080x1920 screen sits exactly at 9:16 and also gets 648.
        val width = if ((screenWidth.toFloat() / screenHeight) > 9.0 / 16) {
            // short screen
            576
        } else {
            // tall screen
            648
        }
        val realHeight = if (QMUIDisplayHelper.hasNavigationBar(context)) {
            screenHeight - QMUIDisplayHelper.getNavMenuHeight(context)
        } else {
            screenHeight
        }
        // Example: 2340/1080 is about 2.17, so height is 1.5 x 648 = 972; 1920/1080 is about 1.78,
        // so height is 1.25 x 648 = 810.
        val height = if ((realHeight * 1.0f / screenWidth * 1.0f) >= 2.0) {
            (1.5 * width).toInt()
        } else {
            (1.25 * width).toInt()
        }
        val imageConfig = MediaPicker.ImageConfig().apply {
            outputWidth = width
            outputHeight = height
            // The crop focus area is 20% larger than the output on both sides, e.g. 777x1166 for
            // 648x972.
            focusWidth = (width * 1.2).toInt()
            focusHeight = (height * 1.2).toInt()
            cropStyle = CropImageView.FocusStyle.RECTANGLE
            saveRectangle = false
        }
        val videoConfig = MediaPicker.VideoConfig().apply {
            this.width = width
            this.height = height
            this.cropMode = VideoClipperView.CropMode.CENTER_CROP
        }

        // Filters limit picks to 180 MiB, at least 2 seconds, at least 540x540 and ratio 1.2 to
        // 2.2; MimeTypeFilter is given only image/gif.
        val builder = MediaPicker.from(this)
            .setMaxCount(1)
            .addMediaFilter(MaxSizeFilter(180L * 1024 * 1024))
            .addMediaFilter(MinDurationFilter(2 * 1000L))
            .addMediaFilter(MinSizeFilter(540, 540))
            .addMediaFilter(RatioFilter(1.2f, 2.2f))
            .addMediaFilter(MimeTypeFilter(localSupport))
            .setMediaType(MediaType.TYPE_VIDEO_IMAGE)
            .also { PickerConstants.IMAGE_COLUMNS = 3 }
            .setNeedCrop(true)
            .setImageConfig(imageConfig)
            .setSkipPickerAfterCrop(true)
            .setVideoConfig(videoConfig)
        // The chosen and cropped media comes back through onActivityResult under request code
        // 10001.
        builder.start(10001)
    }

    /**
     * Passes the user's gender to the guide dialog; closing the dialog in any way opens the
     * picker.
     */
    fun showGuideDialog() {
        val manager = childFragmentManager
        val dialog = VideoGuideDialogFragment.newInstance()
        Bundle().apply {
            putInt("ARGS_GENDER", LogInSettings.userGender)
        }.run { dialog.arguments = this }
        dialog.show(manager, "UPLOAD_GUIDE")
        // The dismiss listener is set after show, on the same dialog instance.
        dialog.setOnDismissListener(DialogInterface.OnDismissListener { pickImageOrVideo() })
    }

    /**
     * Binds each sample cover to one horizontal gallery item; the list is fixed when the adapter
     * is built.
     */
    class CoverAdapter(var coverItems: List<CoverReviewItem>) :
        RecyclerView.Adapter<CoverAdapter.CoverViewHolder>() {

        override fun getItemCount(): Int {
            return coverItems.size
        }

        override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
            val coverItem = coverItems[position]
            holder.bind(coverItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
            val binding =
                CoverReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CoverViewHolder(binding)
        }

        class CoverViewHolder(var binding: CoverReviewItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(coverItem: CoverReviewItem) {
                binding.coverImage.setImageResource(coverItem.coverImage)
                binding.themeTitle.text = coverItem.themeTitle
            }

        }
    }

    /**
     * coverImage holds a drawable resource id, passed straight to setImageResource.
     */
    data class CoverReviewItem(val themeTitle: String, val coverImage: Int)

}
