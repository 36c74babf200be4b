package com.tencent.rapidapp.business.user.profile.edit.basic

import androidx.arch.core.util.Function
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.edit.helper.EditHintHelper
import cyvetro.ReviewStatus

/**
 * 副标题映射器
 */
internal object SubtitleMapper : Function<CustomProfileInfo?, CharSequence?> {
    /**
     * A null profile gives null. A profile without introduction gives an empty string. A failed review
     * shows the review-fail hint in place of the text.
     */
    override fun apply(input: CustomProfileInfo?): CharSequence? {
        return input?.let {
            it.introduction?.let { detail ->
                if (detail.status == ReviewStatus.Fail.value) {
                    EditHintHelper.getReviewFailHint()
                } else {
                    detail.text
                }
            } ?: ""
        }
    }
}
