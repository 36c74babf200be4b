/*
 * Runs queued Runnables one at a time, in the order added, on a Handler for the given Looper. post
 * and postNamed append a task with its delay and call runNext. runNext schedules the head of the
 * queue only when the running flag can be switched from false to true. Each task clears the flag
 * when it returns and then schedules the next one, so a task's delay counts from when the previous
 * task finished.
 */
package app.profile.util

import android.os.Handler
import android.os.Looper
import app.log.Logger
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object RunnableUtils {
    const val TAG = "RunnableUtils"

    data class DelayedRunnable(val id: String, val runnable: Runnable, val delayMillis: Long)

    fun createSequenceRunner(looper: Looper = Looper.getMainLooper(),
                             name: String = "SequenceRunner"): SequenceRunner {
        return SequenceRunner(looper, name)
    }

    /**
     * SequenceRunner 可以让一组任务按添加的顺序执行，一个任务执行完下一个才开始执行。
     */
    class SequenceRunner(val looper: Looper, val name: String) {
        private val handler: Handler = Handler(looper)
        private val queue = LinkedList<DelayedRunnable>()
        private val running: AtomicBoolean = AtomicBoolean(false)
        private val counter: AtomicInteger = AtomicInteger(0)

        fun post(delayMillis: Long, r: Runnable) {
            // The id is the counter value, so the ids are "1", "2" and so on; postNamed gives ids
            // such as "load(3)".
            queue.addLast(DelayedRunnable(counter.incrementAndGet().toString(), r, delayMillis))
            runNext()
        }

        fun postNamed(name: String, delayMillis: Long, r: Runnable) {
            queue.addLast(DelayedRunnable(name + "(${counter.incrementAndGet()})", r, delayMillis))
            runNext()
        }

        fun runNext() {
            if (queue.isNotEmpty() && running.compareAndSet(false, true)) {
                queue.removeFirst().apply {
                    Logger.debugRaw(TAG, "will run runnable ${this.id} in " +
                            "${this.delayMillis} ms")
                    handler.postDelayed({
                        this.runnable.run()
                        // The flag is cleared only after run() returns, so the next task cannot be
                        // scheduled while this one is still executing.
                        running.set(false)
                        runNext()
                    }, this.delayMillis)
                }
            }
        }
    }
}
