/*
 * Tracks process-wide switches between foreground and background through ProcessLifecycleOwner.
 * The init block registers an observer whose ON_STOP and ON_START handlers work out how long the
 * previous state lasted. Each handler publishes that as a BackgroundState in LiveData, notifies
 * weakly held listeners, and only then stamps the switch time. The duration getters read either
 * the published value or the uptime elapsed since the last stamp, depending on the current
 * lifecycle state.
 */
package com.tencent.rapidapp.base

import android.os.SystemClock
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

object BackgroundSwitchNotifier {
    const val TAG = "BackgroundSwitchNotifier"
    /**
     * Held weakly so a listener that nothing else references can be collected; cleared entries are
     * removed during the next notification.
     */
    private var listeners = mutableListOf<WeakReference<BackgroundListener>>()
    private val backgroundState = MutableLiveData<BackgroundState>()
    fun interface BackgroundListener {
        fun onBackgroundStateChanged(
            isBackground: Boolean,
            switchDuration: Long
        )
    }

    /**
     * Uptime stamps of the last switch into each state; 0 means that switch has not been seen yet.
     */
    private var lastBackgroundTime = 0L
    private var lastForegroundTime = 0L

    @JvmStatic
    val isBackground get() = !isInForeground
    @JvmStatic
    val isInForeground
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
            Lifecycle.State.STARTED
        )

    /**
     * 在后台时，返回距离切换到后台的时间；在前台时，返回上一次在后台停留的时间，没有记录时为0
     */
    @JvmStatic
    fun getBackgroundDuration(): Long {
        return if (isInForeground) {
            // In the foreground, the last published state comes from ON_START, whose lastTime is
            // how long the background period lasted.
            backgroundState.value?.lastTime ?: 0L
        } else {
            // Elapsed uptime since ON_STOP stamped lastBackgroundTime; for example, a stamp at
            // 10000 ms read at 13500 ms gives 3500.
            SystemClock.uptimeMillis() - lastBackgroundTime
        }
    }

    /**
     * 在前台时，返回距离切换到前台的时间；在后台时，返回上一次在前台停留的时间，没有记录时为0
     */
    @JvmStatic
    fun getForegroundDuration(): Long {
        return if (isInForeground) {
            SystemClock.uptimeMillis() - lastForegroundTime
        } else {
            backgroundState.value?.lastTime ?: 0L
        }
    }

    @JvmStatic
    @UiThread
    fun addListener(
        listener: BackgroundListener
    ) {
        listeners.add(
            WeakReference(listener)
        )
    }

    @JvmStatic
    @UiThread
    fun observeBackgroundState(
        observer: Observer<BackgroundState>
    ) {
        // LiveData delivers to this observer only while the process lifecycle is at least STARTED,
        // and it sends the latest value when the observer becomes active.
        backgroundState.observe(
            ProcessLifecycleOwner.get(), observer
        )
    }

    /**
     * lastTime is how long the state just left lasted, in milliseconds of uptime.
     */
    data class BackgroundState(
        val isBackground: Boolean,
        val lastTime: Long
    )

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onBackground() {
                    val iterator = listeners.listIterator()
                    // Measures how long the foreground lasted; with no earlier ON_START stamp it
                    // reports 0 rather than the whole uptime.
                    val duration = if (lastForegroundTime != 0L) {
                        SystemClock.uptimeMillis() - lastForegroundTime
                    } else {
                        0
                    }
                    backgroundState.value = BackgroundState(
                        true, duration
                    )
                    while (iterator.hasNext()) {
                        val listener = iterator.next().get()
                        if (listener == null) {
                            // The listener has been collected, so its entry is dropped.
                            iterator.remove()
                        } else {
                            listener.onBackgroundStateChanged(
                                true, duration
                            )
                        }
                    }
                    // Stamped after the listeners run, marking the start of the period that the
                    // next ON_START will measure.
                    lastBackgroundTime = SystemClock.uptimeMillis()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onForeground() {
                    val iterator = listeners.listIterator()
                    val duration = if (lastBackgroundTime != 0L) {
                        SystemClock.uptimeMillis() - lastBackgroundTime
                    } else {
                        0
                    }
                    backgroundState.value = BackgroundState(
                        false, duration
                    )
                    while (iterator.hasNext()) {
                        // The elvis branch runs only for a cleared reference, because
                        // onBackgroundStateChanged returns Unit and a live listener therefore
                        // never reaches remove().
                        iterator.next().get()?.onBackgroundStateChanged(
                            false, duration
                        ) ?: iterator.remove()
                    }
                    // Marks the start of the foreground period that the next ON_STOP will measure.
                    lastForegroundTime = SystemClock.uptimeMillis()
                }

            }
        )
    }
}
