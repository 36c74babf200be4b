/*
 * A FrameLayout that shows one centred ImageView, sized and sourced from XML attributes, and opens
 * a web page when the image is tapped. The constructor reads the attributes, turns dp sizes into
 * pixels and adds the image. Later, setImageSrc swaps the drawable and layoutChildren rebuilds the
 * child with new params.
 */
package com.tencent.rapidapp.base.vip.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.lovelyvoice.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.framework.appbase.WebViewActivity
import org.libpag.PAGFile
import org.libpag.PAGView

class VipExplicitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Built with the frame's own attrs and style, so plain ImageView attributes in the XML also
     * reach it.
     */
    val image = ImageView(context, attrs, defStyleAttr, defStyleRes)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VipExplicitView)
        val imageSrc = a.getResourceId(R.styleable.VipExplicitView_explicit_image_src, 0)
        // Sizes are in dp. The -2f default equals WRAP_CONTENT, so an unset size makes the image
        // wrap its drawable.
        val imageWidth = a.getFloat(R.styleable.VipExplicitView_explicit_image_width, -2f)
        val imageHeight = a.getFloat(R.styleable.VipExplicitView_explicit_image_height, -2f)
        val superLikeViewWidth = a.getFloat(R.styleable.VipExplicitView_super_like_width, -2f)
        val superLikeViewHeight = a.getFloat(R.styleable.VipExplicitView_super_like_height, -2f)
        a.recycle()

        // Negative values pass through as layout constants (-2 wraps, -1 matches); only positive
        // dp values are converted to pixels.
        val imageParams = FrameLayout.LayoutParams(
                if (imageWidth < 0) imageWidth.toInt() else QMUIDisplayHelper.dpToPx(context, imageWidth),
                if (imageHeight < 0) imageHeight.toInt() else QMUIDisplayHelper.dpToPx(context, imageHeight)).apply {
            gravity = Gravity.CENTER
        }

        val superLikeParams = FrameLayout.LayoutParams(
                QMUIDisplayHelper.dpToPx(context, superLikeViewWidth),
                QMUIDisplayHelper.dpToPx(context, superLikeViewHeight)).apply {
            gravity = Gravity.FILL_VERTICAL
        }

        image.setImageResource(imageSrc)
        addView(image, imageParams)
        image.setOnClickListener {
            WebViewActivity.openWeb(context, "https://app.example/share?back=true", "cd")
        }
    }


    /**
     * Removes every child, applies frameParams to this view itself, then re-adds the image with
     * imageParams. The type parameter accepts whatever params class the parent expects.
     */
    fun <T : ViewGroup.LayoutParams> layoutChildren(imageParams: FrameLayout.LayoutParams, pagParams: FrameLayout.LayoutParams,
                                                    frameParams: T) {
        removeAllViews()
        setLayoutParams(frameParams)
        addView(image, imageParams)
    }

    fun setImageSrc(resId: Int) {
        image.setImageResource(resId)
    }


    /**
     * Posted to the view's queue so it runs after pending layout. The asset is loaded by name and
     * played once from progress 0, and the listener removes itself on end or cancel so repeat
     * calls don't stack listeners.
     */
    private fun playPag(resName: String, pagView: PAGView) {
        pagView.post {
            pagView.setVisibility(View.VISIBLE)
            pagView.setClickable(false)
            val file = PAGFile.Load(pagView.context.assets, resName)
            pagView.setRepeatCount(1)
            pagView.setProgress(0.0)
            pagView.setFile(file)
            pagView.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(view: PAGView?) {

                }

                override fun onAnimationEnd(view: PAGView?) {
                    pagView.removeListener(this)
                }

                override fun onAnimationCancel(view: PAGView?) {
                    pagView.removeListener(this)
                }

                override fun onAnimationRepeat(view: PAGView?) {

                }
            })
            pagView.play()
        }

    }

}
