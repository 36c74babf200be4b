/*
 * Sets up the hybrid web framework once per process. It builds a config with WebFragmentProvider
 * as the class provider and passes it, with the application, to HybridManager. An AtomicBoolean
 * records completion, and HybridActivity checks it before loading fragments.
 */
package com.tencent.rapidapp.base.webview

import hybrid.core.HybridContext
import hybrid.core.HybridManager
import com.tencent.hybrid.fragment.config.DecoratorConfig
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.melonteam.util.app.BaseApplication
import com.tencent.rapidapp.base.webview.decorator.WebFragmentProvider
import java.util.concurrent.atomic.AtomicBoolean

object HybridInitializer {
    val initialized = AtomicBoolean(false)
    const val TAG = "HybridInitializer"

    fun initialize() {
        if (initialized.get()) return
        val application: BaseApplication = AppGlobals.getApplication()
        val config: HybridContext = DecoratorConfig.Builder()
                .setClassProvider(WebFragmentProvider())
                .build()
        HybridManager.getInstance().init(application, config)
        // Set last, so if init throws the flag stays false and a later call retries.
        initialized.set(true)
    }
}
