/*
 * Turns a source image's width and height into pixel display sizes for feed items, and tests
 * whether a view's vertical midpoint is on screen. The two fitting functions clamp the longer
 * edge, or the height for squares, into a 130dp to 260dp band and derive the other edge through a
 * ratio helper. computeFittedSize keeps the source ratio, limited to 9:16 through 11:5, while
 * computeFittedSizeAlt forces a 3:2 or 2:3 box. clampBound applies the same ratio limit but
 * shrinks against a cap the caller passes in. No mutable state is held.
 */
package com.tencent.rapidapp.business.dynamic.imagesize

import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import app.util.DisplayUtils
import kotlin.math.max
import kotlin.math.min

object DynamicImageSizer {

    const val PICTURE_WIDTH = 893

    const val PICTURE_HEIGHT = 670

    const val QA_ITEM_WIDTH = 442

    const val QA_ITEM_HEIGHT = 670

    const val ASPECT_RATIO_WIDE = 4f

    const val ASPECT_RATIO_NARROW = 3f

    /**
     * Example, assuming 600 lies inside the band: 600x300 keeps width 600 and gets height 300. For
     * 300x600 the height stays 600, and since 0.5 < 0.5625 the width becomes 600*9/16 = 337.
     */
    fun computeFittedSize(width: Int, height: Int): IntArray {
        var picHeight = 0
        val maxEdge = DisplayUtils.dp2px(AppGlobals.getAppContext(), 260f)
        val minEdge = DisplayUtils.dp2px(AppGlobals.getAppContext(), 130f)
        val picWidth: Int
        if (width > height) {
            picWidth = min(maxEdge, max(minEdge, width))
            picHeight = scaleHeightForRatio(width, height, picWidth)
        } else {
            picHeight = min(maxEdge, max(minEdge, height))
            picWidth = scaledHeightFor(width, height, picHeight)
        }

        return intArrayOf(picWidth, picHeight)
    }

    /**
     * Only orientation matters here. A clamped width W gives height W*2/3, and otherwise a clamped
     * height H gives width H*2/3, so 600 gives 400.
     */
    fun computeFittedSizeAlt(width: Int, height: Int): IntArray {
        var picWidth = 0
        var picHeight = 0
        val maxEdge = DisplayUtils.dp2px(AppGlobals.getAppContext(), 260f)
        val minEdge = DisplayUtils.dp2px(AppGlobals.getAppContext(), 130f)
        if (width > height) {
            picWidth = min(maxEdge, max(minEdge, width))
            picHeight = swapDimensionByRatio(width, height, picWidth)
        } else {
            picHeight = min(maxEdge, max(minEdge, height))
            picWidth = scaleInverseRatio(width, height, picHeight)
        }
        return intArrayOf(picWidth, picHeight)
    }

    /**
     * Arguments are the source width, the source height, then the target height. The middle branch
     * uses integer division: 400x600 with target 500 gives 500*400/600 = 333.
     */
    fun scaledHeightFor(picWidth:Int, picHeight:Int, width:Int):Int{
        val ratio = picWidth.toFloat()/picHeight.toFloat()*1f
        return if(ratio > 2.2f){
            (width*11/5f).toInt()
        } else if(ratio < 0.5625f){
            (width*9/16f).toInt()
        } else{
            (width*picWidth/picHeight*1f).toInt()
        }
    }

    /**
     * Integer math truncates: size 300 gives 399 for MorePicture, 197 for QAItem and 400 for
     * unlisted types.
     */
    fun scaleByFeedType(size: Int, updateInfo: UpdateProfileFeedItem): Int{
        return when(updateInfo.updateType) {
            UpdateProfileFeedItem.ItemType.SelfIntroduction -> size
            UpdateProfileFeedItem.ItemType.MorePicture -> {
                size * PICTURE_WIDTH / PICTURE_HEIGHT
            }
            UpdateProfileFeedItem.ItemType.QAItem -> {
                size * QA_ITEM_WIDTH / QA_ITEM_HEIGHT
            }
            UpdateProfileFeedItem.ItemType.Demand -> size
            else -> (size * (4f / 3f)).toInt()
        }
    }

    /**
     * A top of exactly 0 counts as hidden. Example with height 200 on a 2000 px screen: a top of
     * -50 passes (midpoint 50), and a top of 1950 fails.
     */
    fun isViewVisibleOnScreen(view: View): Boolean {
        val position: IntArray = IntArray(2)
        view.getLocationOnScreen(position)
        var vHeight = view.height
        val screenHeight = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext())
        return if (position[1] == 0) {
            false
        } else (position[1] * 1f > -vHeight / 2f && position[1] * 1f < screenHeight * 1f - vHeight / 2f)
    }

    /**
     * 先按宽高比算出高度;
     * 边长超过maxDp时,按原始宽高比缩放到不超过maxDp
     */
    fun clampBound(
            width: Int,
            height: Int,
            maxDp: Int
    ): Bound {
        var newWidth = width
        var newHeight = height
        // Height is derived from the width with the ratio limit, then both edges shrink together
        // for each edge above maxDp. For example, 1000x200 first becomes 1000x454, and maxDp 500
        // halves it to 500x227.
        newHeight = scaleHeightForRatio(width, height, newWidth)
        if (newWidth > maxDp) {
            val ratio = maxDp * 1f / newWidth
            newWidth = (newWidth * ratio).toInt()
            newHeight = (newHeight * ratio).toInt()
        }
        if (newHeight > maxDp) {
            val ratio = maxDp * 1f / newHeight
            newWidth = (newWidth * ratio).toInt()
            newHeight = (newHeight * ratio).toInt()
        }
        return Bound(
                newWidth,
                newHeight
        )
    }

    /**
     * 根据宽边和宽高比,计算高度
     */
    fun scaleHeightForRatio(
            width: Int,
            height: Int,
            maxDp: Int
    ): Int {
        return when {
            // Ratios above 2.2 or below 0.5625 are capped, so 1200x400 with maxDp 600 gives 272
            // rather than 200.
            width * 1f / height * 1f > 2.2f -> {
                (maxDp * 5 / 11f).toInt()
            }
            width * 1f / height * 1f < 0.5625f -> {
                (maxDp * 16 / 9f).toInt()
            }
            else -> {
                (maxDp * height * 1f / width * 1f).toInt()
            }
        }
    }

    /**
     * 宽图时取maxDp的2/3,否则取maxDp的3/2
     */
    fun swapDimensionByRatio(
            width: Int,
            height: Int,
            maxDp: Int
    ): Int {
        return (if (width > height) {
            maxDp * 2f / 3f
        } else {
            maxDp * 3f / 2f
        }).toInt()
    }

    /**
     * 宽图时取maxDp的3/2,否则取maxDp的2/3
     */
    fun scaleInverseRatio(
            width: Int,
            height: Int,
            maxDp: Int
    ): Int {
        return (if (width > height) {
            maxDp * 3 / 2f
        } else {
            maxDp * 2 / 3f
        }).toInt()
    }

    data class Bound(
            var width: Int,
            var height: Int
    )
}
