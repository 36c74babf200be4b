/*
 * Lets a lifecycle owner watch an EditText's text: a TextWatcher is attached on ON_CREATE and
 * detached on ON_DESTROY. The companion observe functions wrap either a TextChangeCallback or a
 * String lambda in a private watcher, build the detector and add it to the owner's lifecycle,
 * which triggers the attach. Both watchers report only after a change is applied, passing the
 * whole current text as a String.
 */
package com.tencent.rapidapp.base.uibase

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * 感知 EditText 值发生更改
 */
class EditOnChangeDetector(
    _editText: EditText,
    _callback: TextWatcher
) : LifecycleObserver {

    private val editText = _editText
    private val textWatcher = _callback

    interface TextChangeCallback {
        fun onTextChanged(text: String)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        editText.addTextChangedListener(textWatcher)
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // Detaching must use the same watcher instance that onCreate attached, which is why it is
        // held in a field instead of being rebuilt.
        editText.removeTextChangedListener(textWatcher)
    }

    companion object {
        private const val TAG = "EditOnChangeDetector"

        @JvmStatic
        fun observe(
            lifecycleOwner: LifecycleOwner,
            editText: EditText,
            callback: TextChangeCallback
        ) {
            val textWatcher = CallbackTextWatcher(callback)
            val onChangeDetector = EditOnChangeDetector(editText, textWatcher)

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        fun observe(
            lifecycleOwner: LifecycleOwner,
            editText: EditText,
            callback: ((String) -> Unit)
        ) {
            val textWatcher = LambdaTextWatcher(callback)
            val onChangeDetector = EditOnChangeDetector(editText, textWatcher)

            lifecycleOwner.lifecycle.addObserver(onChangeDetector)
        }

        private class CallbackTextWatcher(private val callback: TextChangeCallback) : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including text set from code, so typing "ab" one key at a
                // time reports "a" and then "ab".
                callback.onTextChanged(s.toString())
            }

            /**
             * Before-change and during-change notices are ignored; only the settled text is
             * reported.
             */
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }

        private class LambdaTextWatcher(private val callback: (String) -> Unit) : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                callback(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }

    }
}
