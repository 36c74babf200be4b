package com.tencent.hms

import com.tencent.hms.internal.HMSExecutors

open class HMSObservableData<T:Any>(private val executor: HMSExecutors, initialValue: T? = null) {

    private val observers: MutableList<(T) -> Unit> = mutableListOf()

    var interal_use_only_ext_LiveData: Any? = null

    var data: T? = initialValue
        private set

    fun hasObservers() = !observers.isEmpty()

    internal open fun onActive() {

    }

    internal open fun onInactive() {

    }

    fun observe(listener: (T) -> Unit) {
        executor.assertMainThread()
        val isFirst = observers.isEmpty()
        observers.add(listener)
        // New listeners get the current value immediately, if one is set.
        data?.let {
            listener(it)
        }
        // onActive runs only when going from zero observers to one.
        if (isFirst && observers.isNotEmpty()) {
            onActive()
        }
    }

    fun removeObserver(listener: (T) -> Unit) {
        executor.assertMainThread()
        // True if non-empty before removal, so onInactive fires only when the last observer
        // leaves.
        val isLast = observers.isNotEmpty()
        observers.remove(listener)
        if (isLast && observers.isEmpty()) {
            onInactive()
        }
    }

    internal fun setData(value: T) {
        if (executor.isMainThread()) {
            // Equal values, compared with equals, are not redelivered.
            if (data != value) {
                this.data = value
                observers.forEach {
                    it(value)
                }
            }
        } else {
            // Off the main thread, the comparison runs later against the value current at that
            // time.
            executor.postToMainThread {
                if (this.data != value) {
                    this.data = value
                    observers.forEach {
                        it(value)
                    }
                }
            }
        }
    }

    /**
     * Creates a new observable data whose value is this data's value passed through
     * the given [transformation] function.
     *
     * @param transformation The function applied to each value of this data.
     * @return The new observable data.
     */
    internal fun <R:Any> map(transformation: (T) -> R): HMSObservableData<R> {
        val mediator = HMSMediatorObservableData<R>(executor)
        mediator.setSource(this) { value ->
            mediator.setData(transformation(value))
        }
        return mediator
    }

    /**
     * Maps each value of this data to a source with [transformation] and delegates
     * the values of the current source to downstream.
     *
     * @param transformation The mapping function from a value of this data to a source.
     *
     * @return An observable data that delivers the values of the current source.
     */
    internal fun <R:Any> switchMap(transformation: (T) -> HMSObservableData<R>): HMSObservableData<R> {
        var current: HMSObservableData<R>? = null
        // This data stays the mediator's source; the current source is observed beside it while
        // the mediator has observers.
        val mediator = object : HMSMediatorObservableData<R>(executor) {
            val forward: (R) -> Unit = { setData(it) }

            override fun onActive() {
                current?.observe(forward)
                super.onActive()
            }

            override fun onInactive() {
                super.onInactive()
                current?.removeObserver(forward)
            }
        }
        mediator.setSource(this) { value ->
            val newSource = transformation(value)
            // The same source instance keeps its existing subscription.
            if (current === newSource) {
                return@setSource
            }
            // The old source is detached first so only the latest feeds the mediator.
            current?.removeObserver(mediator.forward)
            current = newSource
            newSource.observe(mediator.forward)
        }
        return mediator
    }

    fun observe(listener: HMSDisposableCallback<T>) {
        if (listener.isDisposed()) return
        // One lambda instance is kept so dispose removes exactly the observer that was added.
        val observer = { data: T ->
            listener.callback(data)
        }
        observe(observer)
        listener.setDisposeListener {
            removeObserver(observer)
        }
    }
}
