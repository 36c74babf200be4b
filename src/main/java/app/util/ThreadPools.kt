/*
 * Creates the app's shared executors, a Preload looper thread and coroutine dispatchers over them,
 * each built when its enclosing object is first initialized. ExecutorHolder owns the executors,
 * and the top-level fields give its io and single executors several names. CoroutineDispatchers
 * wraps the same executors, so Executor work and coroutine work share the same threads.
 */
package app.util

import android.os.Handler
import android.os.HandlerThread
import com.google.common.util.concurrent.ThreadFactoryBuilder
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.asExecutor

object ThreadPools {
  private val cpuCount = Runtime.getRuntime().availableProcessors()

  /**
   * Declared above the executor fields: reading those fields initializes ExecutorHolder, whose
   * preloadScope reads this handler.
   */
  val preloadHandler: Handler = createHandler("Preload")

  // The executors under the names that paged lists and repositories fetch on.
  @JvmField val ioExecutor: Executor = ExecutorHolder.ioExecutor
  @JvmField val fetchExecutor: Executor = ExecutorHolder.ioExecutor
  @JvmField val BACKGROUND_EXECUTOR: Executor = ExecutorHolder.ioExecutor
  /**
   * dbExecutor and DB_EXECUTOR share one thread, so their tasks run one at a time in submission
   * order.
   */
  @JvmField val dbExecutor: Executor = ExecutorHolder.singleExecutor
  @JvmField val DB_EXECUTOR: Executor = ExecutorHolder.singleExecutor


  fun createHandler(name: String): Handler {
    // Each call starts its own thread, and it is started before looper is read because
    // HandlerThread gives no looper until its thread is running.
    val handlerThread = HandlerThread(name)
    handlerThread.start()
    return Handler(handlerThread.looper)
  }

  object ExecutorHolder {
    private class NamedThreadFactory internal constructor(private val name: String) : ThreadFactory {
      override fun newThread(r: Runnable): Thread {
        return Thread(r, this.name)
      }
    }

    @JvmField val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor(ThreadFactoryBuilder().setNameFormat("single").build())!!
    /**
     * Core size 0 with a 60 second keep-alive lets idle io threads end after a minute; threads are
     * named io-0, io-1 and so on.
     */
    @JvmField val ioExecutor = ThreadPoolExecutor(0, Integer.MAX_VALUE,
      60L, TimeUnit.SECONDS, LinkedBlockingQueue(), ThreadFactoryBuilder().setPriority(Thread.NORM_PRIORITY).setNameFormat("io-%d").build())
    /**
     * Holds exactly cpuCount threads that do not time out; tasks beyond them wait in the unbounded
     * queue.
     */
    @JvmField val cpuExecutor = ThreadPoolExecutor(cpuCount, cpuCount,
      0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), ThreadFactoryBuilder().setPriority(Thread.NORM_PRIORITY).setNameFormat("cpu-%d").build())
    @JvmField val mainExecutor: Executor = Dispatchers.Main.asExecutor()
    @JvmField val preloadScope: Executor = preloadHandler.asCoroutineDispatcher("Preload").asExecutor()

    /**
     * Each call creates a new one-thread executor whose thread takes the given name.
     */
    fun newSingleThreadExecutor(name: String): ExecutorService {
      return Executors.newSingleThreadExecutor(NamedThreadFactory(name))
    }
  }

  object CoroutineDispatchers {

    fun createDispatcher(name: String): CoroutineDispatcher {
      return Executors.newSingleThreadExecutor(CoroutineThreadFactory(name)).asCoroutineDispatcher()
    }

    private class CoroutineThreadFactory internal constructor(private val name: String) : ThreadFactory {
      override fun newThread(r: Runnable): Thread {
        return Thread(r, this.name)
      }
    }

    /**
     * Runs on the same thread as dbExecutor, so these coroutines are serialized with database
     * tasks.
     */
    val singleScope: ExecutorCoroutineDispatcher = ExecutorHolder.singleExecutor.asCoroutineDispatcher()
    val cpuScope: ExecutorCoroutineDispatcher = ExecutorHolder.cpuExecutor.asCoroutineDispatcher()
    val ioScope: ExecutorCoroutineDispatcher = ExecutorHolder.ioExecutor.asCoroutineDispatcher()
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    /**
     * A second dispatcher over the same Preload handler as preloadScope.
     */
    val preloadDispatcher: HandlerDispatcher = ThreadPools.preloadHandler.asCoroutineDispatcher("Preload")
  }
}
