/*
 * LiveData helpers: refresh re-emits the current value to observers, zip merges two sources into
 * one, and bind1st fixes the first argument of a two-argument function.
 */
package app.profile.util

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.refresh() {
    // On the main thread the value is set and delivered at once; on any other thread postValue
    // delivers it later on the main thread.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        this.value = this.value
    } else {
        this.postValue(this.value)
    }
}

// The name that callers use for refresh.
object LiveDataUtils {
    fun <T> refresh(liveData: MutableLiveData<T>) = liveData.refresh()
}

/**
 * 让两个 LiveData 做同步，有一个不符合就不会真正触发
 */
fun <T1: Any, T2: Any, R: Any> zip(src1: LiveData<T1>, src2: LiveData<T2>,
                                   zipper: (T1, T2) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    var src1Value: T1? = null
    var src2Value: T2? = null
    // Nothing is emitted until both sources have given a non-null value. After that, each new
    // value from either source emits again, paired with the latest value of the other.
    val mergeFunc = {
        if (src1Value != null && src2Value != null) {
            result.value = zipper(src1Value!!, src2Value!!)
        }
    }
    result.addSource(src1) {
        src1Value = it
        mergeFunc()
    }
    result.addSource(src2) {
        src2Value = it
        mergeFunc()
    }
    return result
}

fun <P1, P2, R> Function2<P1, P2, R>.bind1st(b1: P1): (P2) -> R {
    // For example, with f(a, b) = a - b, f.bind1st(10)(3) returns 7.
    return { p2 -> this(b1, p2) }
}
