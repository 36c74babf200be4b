/*
 * Checks HMSObservableData's thread hand-off and its map and switchMap derivations against an
 * executor delegate backed by the main looper and plain threads. Values set from another thread
 * reach observers only once the main looper runs; values set on the main thread arrive at once.
 */
package com.tencent.hms

import android.os.Handler
import android.os.Looper
import com.tencent.hms.internal.HMSExecutors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A session list written off the main thread reaches the list's observers on the main thread. */
@RunWith(RobolectricTestRunner::class)
class HMSObservableDataTest {
    /**
     * Main-thread posts go to a Handler on the main looper, so they run only when the test idles
     * it; each worker task gets a new thread.
     */
    private val executors = HMSExecutors(object : HMSExecutorDelegate {
        private val main = Handler(Looper.getMainLooper())
        override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        override fun postToMainThread(task: () -> Unit) { main.post(task) }
        override fun postToWorker(task: () -> Unit) = Thread(task).start()
    })

    @Test
    fun sessionListUpdateFromAWorkerReachesTheObserverOnce() {
        val sessions = HMSObservableData<List<String>>(executors)
        val counts = mutableListOf<Int>()
        sessions.map { it.size }.observe { counts.add(it) }

        // join() makes sure setData has returned, so the empty list shows the delivery is still
        // queued on the main looper.
        Thread { sessions.setData(listOf("P1", "G2")) }.apply { start(); join() }
        assertEquals(emptyList<Int>(), counts)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2), counts)

        // Setting an equal list again adds no count; only the change to one element adds 1.
        sessions.setData(listOf("P1", "G2"))
        sessions.setData(listOf("P1"))
        assertEquals(listOf(2, 1), counts)
    }

    @Test
    fun switchMapFollowsEachNewSessionAndDropsTheOldOne() {
        val sid = HMSObservableData<String>(executors)
        val unread = mapOf("P1" to HMSObservableData(executors, 1), "G2" to HMSObservableData(executors, 5))
        val counts = mutableListOf<Int>()
        sid.switchMap { unread.getValue(it) }.observe { counts.add(it) }

        sid.setData("P1")
        sid.setData("G2")
        unread.getValue("P1").setData(2)
        unread.getValue("G2").setData(6)
        // 1 and 5 are each source's initial value when selected; P1's later 2 is dropped because
        // G2 is current, while G2's 6 is passed on.
        assertEquals(listOf(1, 5, 6), counts)
        // Switching away from P1 leaves it with no observers.
        assertEquals(false, unread.getValue("P1").hasObservers())
    }
}
