/*
 * Sends click and exposure events through DataReportHelper. Each method builds a report from a
 * fixed key in the form action#page#target and sends it at once. Only the chat-button report
 * carries an extra parameter.
 */
package com.tencent.rapidapp.business.dynamic

import com.tencent.melonteam.modulehelper.DataReportHelper
import kotlin.jvm.JvmStatic

object DynamicReporter {
    /**
     * Only this method is exposed as static to Java callers.
     */
    @JvmStatic
    fun reportFeedPostClick() {
        DataReportHelper.createReport("click#feed#post").report()
    }

    fun reportFeedProfilePictureClick() {
        DataReportHelper.createReport("click#feed#profile_picture").report()
    }

    fun reportFeedBannerPostClick() {
        DataReportHelper.createReport("click#feed#banner_post").report()
    }

    fun reportMessagePostClick() {
        DataReportHelper.createReport("click#message#post").report()
    }

    fun reportFeedNullPostClick() {
        DataReportHelper.createReport("click#feed#null_post").report()
    }

    fun reportFeedMoreClick() {
        DataReportHelper.createReport("click#feed#more").report()
    }

    fun reportCommentExposure() {
        DataReportHelper.createReport("expose#comment#successful").report()
    }

    /**
     * The caller's type string is sent unchanged under the ext_int1 parameter.
     */
    fun reportDynamicChatClick(dynamicReportType: String) {
        DataReportHelper.createReport("click#dynamic_page#chat_btn")
                .addParam("ext_int1", dynamicReportType)
                .report()
    }

}
