package com.tencent.rapidapp.business.user.profile.edit.basic

import androidx.arch.core.util.Function
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.edit.helper.EditHintHelper
import cyvetro.ReviewStatus

/**
 * 标题的映射器
 */
internal object TitleMapper : Function<CustomProfileInfo?, CharSequence?> {
    /**
     * A null profile gives null. A profile without demand gives an empty string. A failed review
     * shows the review-fail hint in place of the text.
     */
    override fun apply(input: CustomProfileInfo?): CharSequence? {
        return input?.let {
            it.demand?.let { intro ->
                if (intro.status == ReviewStatus.Fail.value) {
                    EditHintHelper.getReviewFailHint()
                } else {
                    intro.text
                }
            } ?: ""
        }
    }
}
