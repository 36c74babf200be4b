/*
 * Stores developer toggles in a Kotpref-backed preferences store and exposes one of them as
 * LiveData for views. The public batch-publish properties read and write the private preference
 * delegates directly. debugInfoVisibility turns the dynamic-feed debug flag into a view visibility
 * constant.
 */
package com.tencent.rapidapp.debug

import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.livedata.asLiveData
import kotlin.jvm.JvmStatic

/**
 * 开发者设置
 */
object DeveloperSettings : KotprefModel() {
    /**
     * This is the name of the preferences store, so renaming it means values saved under the old
     * name are no longer read.
     */
    override val kotprefName = "DeveloperSetting"

    @JvmStatic
    var isShowDyanmicFeedFragmentDebugInfo by booleanPref(false)

    /**
     * Defaults to false and is reached only through isDebugMutiplePublish.
     */
    private var _isDebugMutilplePublish by booleanPref(false)

    /**
     * Defaults to 10 until written through mutiplePublishCount.
     */
    private var _mutilplePublishCount by intPref(10)

    /**
     * 是否开启批量发布动态调试
     */
    @JvmStatic
    var isDebugMutiplePublish: Boolean
        get() = _isDebugMutilplePublish
        set(value) {
            _isDebugMutilplePublish = value
        }

    /**
     * 批量发布动态的数量
     */
    @JvmStatic
    var mutiplePublishCount: Int
        get() = _mutilplePublishCount
        set(value) {
            _mutilplePublishCount = value
        }

    /**
     * 监听开关
     */
    @JvmStatic
    val debugInfoVisibility: LiveData<Int> =
        Transformations.map(
            asLiveData(DeveloperSettings::isShowDyanmicFeedFragmentDebugInfo),
            VisibilityMapper
        )

    /**
     * Maps true to View.VISIBLE and false to View.GONE, so hidden debug info takes no layout
     * space.
     */
    private object VisibilityMapper : Function<Boolean, Int> {
        fun toVisibility(isShow: Boolean) = if (isShow) View.VISIBLE else View.GONE

        override fun apply(input: Boolean): Int {
            return toVisibility(input)
        }

    }
}
