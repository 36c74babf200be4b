package com.tencent.rapidapp.base.paging

import android.os.Handler
import app.network.NetworkState.Status
import com.tencent.rapidapp.base.paging.state.PagingState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

/**
 * Runs the page requests of a paged list, at most one of each [PagingRequestType] at a time, on
 * the given executor (or handler's thread), and tells its listeners each change of their [PagingState].
 */
class PagingController(private val executor: Executor) {
    constructor(handler: Handler) : this(Executor { handler.post(it) })

    /** The kinds of page request: the first page, a page before the loaded ones, a page after them. */
    enum class PagingRequestType { INITIAL, BEFORE, AFTER }

    /** A page request, handed the [Callback] that it ends. */
    fun interface Request {
        fun run(callback: Callback)
    }

    /** The request's end: [onSuccess] or [onError], once. */
    interface Callback {
        fun onSuccess()
        fun onError(error: Throwable)
    }

    private val statuses = HashMap<PagingRequestType, Status>()
    private val errors = HashMap<PagingRequestType, Throwable?>()
    private val listeners = CopyOnWriteArrayList<(PagingState) -> Unit>()

    fun addStateListener(listener: (PagingState) -> Unit) {
        listeners.add(listener)
    }

    fun removeStateListener(listener: (PagingState) -> Unit) {
        listeners.remove(listener)
    }

    /** Whether a request of this type may start now: none of that type is running. */
    @Synchronized
    fun canLoad(type: PagingRequestType): Boolean = statuses[type] != Status.RUNNING

    /**
     * Starts [request] on the executor unless a request of the same type is running;
     * returns whether it started.
     */
    fun loadPage(type: PagingRequestType, request: Request): Boolean {
        val state = synchronized(this) {
            if (statuses[type] == Status.RUNNING) return false
            statuses[type] = Status.RUNNING
            errors.remove(type)
            snapshot()
        }
        notify(state)
        val callback = object : Callback {
            private var done = false

            override fun onSuccess() = finish(Status.SUCCESS, null)

            override fun onError(error: Throwable) = finish(Status.FAILED, error)

            private fun finish(status: Status, error: Throwable?) {
                val next = synchronized(this@PagingController) {
                    if (done) return
                    done = true
                    statuses[type] = status
                    errors[type] = error
                    snapshot()
                }
                notify(next)
            }
        }
        executor.execute { request.run(callback) }
        return true
    }

    private fun snapshot() = PagingState(
        statuses[PagingRequestType.INITIAL], statuses[PagingRequestType.BEFORE],
        statuses[PagingRequestType.AFTER], HashMap(errors)
    )

    private fun notify(state: PagingState) = listeners.forEach { it(state) }
}
