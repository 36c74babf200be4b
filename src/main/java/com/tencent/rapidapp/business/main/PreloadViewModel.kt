/*
 * Runs the app's startup initialisation steps and reports progress to the splash screen.
 * Construction launches runPreload in viewModelScope, which switches to the preload dispatcher and
 * calls each step's doStep in a fixed order. Before each step it posts that step's class name as
 * the loading message. After the last step it clears the message, posts true to preloadDone and
 * sets the companion's initDone flag. A later instance then posts true at once without rerunning
 * the steps.
 */
package com.tencent.rapidapp.business.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.log.Logger
import app.util.ThreadPools
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.application.init.InitAppLogin
import com.tencent.rapidapp.application.init.InitApplicationStep
import com.tencent.rapidapp.application.init.InitBugly
import com.tencent.rapidapp.application.init.InitCache
import com.tencent.rapidapp.application.init.InitCommonUtils
import com.tencent.rapidapp.application.init.InitConfig
import com.tencent.rapidapp.application.init.InitDataReport
import com.tencent.rapidapp.application.init.InitFeatureToggle
import com.tencent.rapidapp.application.init.InitIMSdk
import com.tencent.rapidapp.application.init.InitLogUpload
import com.tencent.rapidapp.application.init.InitPushStep
import com.tencent.rapidapp.application.init.InitRedPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreloadViewModel(application: Application) : AndroidViewModel(application) {

    companion object PreloadState {
        private const val PRELOAD_TAG = "Splash.Preload"
        /**
         * Shared by all instances and set only after every step has returned, so a run cut short
         * by cancellation or an exception is repeated by the next instance.
         */
        var initDone = false

        private val mainDispatcher = ThreadPools.CoroutineDispatchers.preloadDispatcher
    }

    private val loadingMessageData = MutableLiveData<String>()
    private val preloadDoneData = MutableLiveData<Boolean>()

    val loadingMessage: LiveData<String>
        get() = loadingMessageData
    val preloadDone: LiveData<Boolean>
        get() = preloadDoneData

    init {
        viewModelScope.launch {
            runPreload()
        }
    }

    fun isDebugBuild() = AppGlobals.getApplication().isDebugMode

    private suspend fun runPreload() {
        withContext(mainDispatcher) {
            if (initDone) {
                preloadDoneData.postValue(true)
                return@withContext
            }

            // The steps run strictly one after another on a single coroutine. If doStep throws,
            // the loop stops before preloadDone is posted and initDone stays false.
            val initializers = arrayOf(
                InitApplicationStep,
                InitBugly(),
                InitDataReport(),
                InitLogUpload(),
                InitCache(getApplication()),
                InitPushStep(),
                InitRedPoint(),
                InitAppLogin(),
                InitCommonUtils(),
                InitIMSdk(),
                InitConfig(),
                InitFeatureToggle()
            )
            initializers.forEach { init ->
                loadingMessageData.postValue("初始化: ${init.javaClass.simpleName}")
                Logger.debug(PRELOAD_TAG, "run ${init.javaClass.simpleName}")
                init.doStep()
            }

            // Clearing the message before signalling completion stops the last step's name from
            // lingering on screen.
            loadingMessageData.postValue("")
            preloadDoneData.postValue(true)
            initDone = true
        }
    }
}
