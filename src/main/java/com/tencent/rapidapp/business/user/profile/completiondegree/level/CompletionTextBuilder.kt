/*
 * Builds the styled CharSequence subtitles and hint lines that completion tasks show, each by
 * chaining a SpanBuilder: a span is pushed, text is appended, and popSpan closes the most recent
 * span before build. Icons are loaded from the application context and sized to their intrinsic
 * bounds so an image span can lay them out. Paddings are dp constants converted to pixels for the
 * current screen. The review-status text carries a clickable link that forwards to a listener
 * supplied by the caller; CoverTask passes one that opens its guide. Besides its margin constants
 * the object holds no state, so each call returns a newly built sequence.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.profile.util.SpanBuilder
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.util.app.AppGlobals

/** 构造任务子标题SpanString */
object CompletionTextBuilder {
    // 边距为3dp常量
    private const val MARGIN_SMALL_DP = 3
    /**
     * Wider padding, used only on both sides of the divider icon in the failed-review text.
     */
    private const val MARGIN_LARGE_DP = 6

    /**
     * 构造审核状态文本
     * @param reviewFailed: 是否审核失败
     * @param guidePage: 如何更受欢迎点击响应事件
     */
    fun buildReviewStatusText(reviewFailed: Boolean, guidePage: View.OnClickListener): CharSequence {
        // Both branches begin with an icon padded by this small margin, so it is computed once for
        // either case.
        val startMargin = QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), MARGIN_SMALL_DP)
        return if(reviewFailed) {// 审核失败
            // Failed text reads: fail icon, failure words, divider icon padded by the large margin
            // on each side, then the link; the other branch keeps only an icon and the link.
            val endMargin = QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), MARGIN_LARGE_DP)
            val drawableFailed: Drawable? = AppGlobals.getAppContext().getDrawable(R.drawable.icon_fail)
            // An image span draws the drawable at its bounds, and a freshly loaded drawable has
            // empty bounds, so without this the icon would not appear; getDrawable may return
            // null, hence the safe calls.
            drawableFailed?.setBounds(0, 0, drawableFailed.intrinsicWidth, drawableFailed.intrinsicHeight)
            val drawableSlash: Drawable? = AppGlobals.getAppContext().getDrawable(R.drawable.icon_line_grey)
            drawableSlash?.setBounds(0, 0, drawableSlash.intrinsicWidth, drawableSlash.intrinsicHeight)
            // Spans nest, so the link words carry both the color span and the clickable span, and
            // the two popSpan calls close them in reverse order.
            SpanBuilder()
                    .pushSpan(QMUIMarginImageSpan(drawableFailed, -100, 0, startMargin, 0))
                    .pushSpan(ForegroundColorSpan(Color.parseColor("#FF5F5F"))).append("审核失败").popSpan()
                    .pushSpan(QMUIMarginImageSpan(drawableSlash, -100, endMargin, endMargin, 0))
                    .pushSpan(ForegroundColorSpan(Color.parseColor("#8965FF"))).pushSpan(buildClickableLink(guidePage))
                    .append("如何更受欢迎").popSpan().popSpan().build()
        } else { // 未审核|审核通过
            // Any state other than failed, whether not yet reviewed or passed, gets this icon in
            // place of the fail marker and divider.
            val beLikedDrawable = AppGlobals.getAppContext().getDrawable(R.drawable.icon_completion_task_beliked)
            beLikedDrawable?.setBounds(0, 0, beLikedDrawable.intrinsicWidth, beLikedDrawable.intrinsicHeight)
            SpanBuilder()
                    .pushSpan(QMUIMarginImageSpan(beLikedDrawable, -100, 0, startMargin, 0))
                    .pushSpan(ForegroundColorSpan(Color.parseColor("#8965FF"))).pushSpan(buildClickableLink(guidePage))
                    .append("如何更受欢迎").popSpan().popSpan().build()
        }
    }

    /** 当前等级打败94%的用户，恭喜点亮勋章获得加速推荐 */
    fun buildPercentileHintText(): CharSequence {
        return SpanBuilder()
                .pushSpan(ForegroundColorSpan(Color.parseColor("#A16E0F")))
                .append("当前等级打败94%的用户\n恭喜点亮勋章获得加速推荐")
                .popSpan().build()
    }

    /** 当前等级低于60%的用户，升级LV.3可获得加速推荐  */
    fun buildLevelThreeHintText(): CharSequence {
        // The level icon is bounded to its intrinsic size in the same way as the review icons.
        val drawable = AppGlobals.getAppContext().getDrawable(R.drawable.icon_match_level_three)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpanBuilder()
                .pushSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                .append("当前等级低于60%的用户\n升级LV.3可获得加速推荐")
                .popSpan()
                .pushSpan(QMUIMarginImageSpan(drawable, -100, 0, 0))
                .build()
    }

    /** 当前无法被其他人看到，请完成基础任务解锁匹配  */
    fun buildBlockedNoMatchText(): CharSequence {
        return SpanBuilder()
                .pushSpan(ForegroundColorSpan(Color.parseColor("#EF5050")))
                .append("当前无法被其他人看到\n请完成基础任务解锁匹配")
                .popSpan().build()
    }

    /** 当前无法被其他人看到，请上传合格的个人封面  */
    fun buildNoPhotoHintText(): CharSequence {
        return SpanBuilder()
                .pushSpan(ForegroundColorSpan(Color.parseColor("#EF5050")))
                .append("当前无法被其他人看到\n请上传合格的个人封面")
                .popSpan().build()
    }

    /** 个人封面与真人不匹配  */
    fun buildFaceMismatchText(faceMismatch: Boolean): CharSequence? {
        // Returns null when there is no mismatch, so the result can go straight into a nullable
        // subtitle and show nothing.
        if (!faceMismatch) return null
        val startMargin: Int = QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), MARGIN_SMALL_DP)
        val drawable: Drawable? = AppGlobals.getAppContext().getDrawable(R.drawable.icon_fail)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpanBuilder()
                .pushSpan(QMUIMarginImageSpan(drawable, -100, 0, startMargin, 0))
                .pushSpan(ForegroundColorSpan(Color.parseColor("#FF5F5F")))
                .append("个人封面与真人不匹配")
                .popSpan().build()
    }

    /** 当前资料已完善XX%  */
    fun buildCompletenessText(percent: Int): CharSequence {
        // percent is inserted as given with no clamping; for example 75 produces the completion
        // text ending in 75%.
        return SpanBuilder().pushSpan(ForegroundColorSpan(Color.parseColor("#A7A3B1")))
                .append("当前资料已完善$percent%").popSpan()
                .build()
    }

    /**
     * 如何更受欢迎事件监听
     * @param listener: 点击事件
     */
    private fun buildClickableLink(listener: View.OnClickListener): ClickableSpan {
        // The span only relays the click, passing on the view that was clicked.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, the paint keeps the color set by the enclosing
                // color span and no link color or underline is applied.
                ds.isUnderlineText = false // 去掉下划线
            }
        }
    }

    /**
     * 当前等级低于84%的用户，升级LV.2可获得推荐
     */
    fun buildLevelTwoHintText(): CharSequence {
        // Plain colored two-line hint with no icon or link.
        return SpanBuilder().pushSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")))
                .append("当前等级低于84%的用户\n升级LV.2可获得推荐")
                .popSpan().build()
    }
}
