/*
 * Adapts a lambda to a LiveData Observer by passing each changed value, which may be null,
 * straight to it.
 */
package app.match.quaririo.switchmap.banner

import androidx.lifecycle.Observer

internal class ChangeObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function.invoke(t)
    }

}
