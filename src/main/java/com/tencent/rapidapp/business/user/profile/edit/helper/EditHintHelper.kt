/*
 * Builds styled hint text that puts an icon in front of colored text, using SpanBuilder. Each
 * method loads a drawable from the app context and gives it its intrinsic size. It wraps the
 * drawable in a QMUIMarginImageSpan with 3dp of spacing and colors the text with a
 * ForegroundColorSpan. It then appends the text and builds the result. The review-fail hint uses
 * fixed text in red, while the question hint takes caller text and a grey or black style.
 */
package com.tencent.rapidapp.business.user.profile.edit.helper

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import app.profile.util.SpanBuilder
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.util.app.AppGlobals

object EditHintHelper {
    fun getReviewFailHint(): CharSequence? {
        val iconTag = AppGlobals.getAppContext().getDrawable(R.drawable.icon_edit_review_fail)
        // Bounds must be set, because a drawable's bounds start out empty and an image span draws
        // inside them, so without this the icon would not appear.
        iconTag?.setBounds(0, 0, iconTag.intrinsicWidth, iconTag.intrinsicHeight)
        return SpanBuilder()
                .withSpan(QMUIMarginImageSpan(iconTag, -100, 0, QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), 3), 0))
                .withSpan(ForegroundColorSpan(Color.parseColor("#FF6666")))
                .append("内容违规，请重新编辑，多次违规会被封号")
                .commit()
                .build()
    }

    /**
     * With isGray true, the grey icon and #A7A3B1 text are used; otherwise a black icon and black
     * text. A null content gives the icon followed by empty text.
     */
    fun getQuestionHint(content: String?, isGray: Boolean = false): CharSequence? {
        val iconRid = if (isGray) R.drawable.icon_question_grey else R.drawable.icon_question_black
        val colorHex = if (isGray) "#A7A3B1" else "#000000"
        val iconTag = AppGlobals.getAppContext().getDrawable(iconRid)
        iconTag?.setBounds(0, 0, iconTag.intrinsicWidth, iconTag.intrinsicHeight)
        return SpanBuilder()
                .withSpan(QMUIMarginImageSpan(iconTag, -100, 0, QMUIDisplayHelper.dp2px(AppGlobals.getAppContext(), 3), 0))
                .withSpan(ForegroundColorSpan(Color.parseColor(colorHex)))
                .append(content?:"")
                .commit()
                .build()
    }
}
