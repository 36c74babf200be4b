/*
 * Keeps a mute flag, on by default, in Kotpref preferences named "AppSetting" and exposes it as
 * LiveData. onMuteClick flips the stored flag. muteIconRes maps each emitted value to the close or
 * open voice icon.
 */
package com.tencent.rapidapp.base.setting

import android.view.View
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.livedata.asLiveData
import com.tencent.lovelyvoice.R

object AppSetting : KotprefModel() {
    override val kotprefName = "AppSetting"

    @JvmStatic
    fun onMuteClick(view: View?) {
        isMuteSwitch = !isMuteSwitch
    }

    @JvmStatic
    var isMuteSwitch: Boolean by booleanPref(default = true)

    /**
     * Built from the property reference, so it follows the stored preference rather than a copied
     * value.
     */
    @JvmStatic
    val muteLiveData: LiveData<Boolean> = asLiveData(::isMuteSwitch)

    // 静音时显示关闭图标, 否则显示打开图标
    val muteIconRes: LiveData<Int>
        /**
         * Each read of this property builds a new mapped LiveData over the same source.
         */
        @JvmStatic get() = Transformations.map(muteLiveData, VoiceIconMapper)

    object VoiceIconMapper : Function<Boolean?, Int> {
        override fun apply(input: Boolean?): Int = when (input) {
            true -> R.drawable.icon_voice_close
            false -> R.drawable.icon_voice_open
            // A null value throws instead of choosing an icon.
            null -> throw NoWhenBranchMatchedException()
        }
    }
}
