// Stand-in for androidx.lifecycle:lifecycle-viewmodel-ktx's viewModelScope (2.2.0 is served by no registry
// here): a coroutine scope tied to the view model, on the main thread, cancelled when the view model is cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

private const val SCOPE_KEY = "androidx.lifecycle.viewModelScope"

/** The view model keeps the scope as a tag; ViewModel.clear() closes its Closeable tags. */
val ViewModel.viewModelScope: CoroutineScope
    get() = getTag<CoroutineScope>(SCOPE_KEY)
        ?: setTagIfAbsent(SCOPE_KEY, ClosingScope(SupervisorJob() + Dispatchers.Main.immediate))

private class ClosingScope(override val coroutineContext: CoroutineContext) : CoroutineScope, Closeable {
    override fun close() = coroutineContext.cancel()
}
