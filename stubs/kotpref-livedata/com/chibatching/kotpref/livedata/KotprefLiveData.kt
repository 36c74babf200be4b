// Stand-in for Kotpref's livedata-support (com.chibatching.kotpref.livedata), which no registry serves:
// a LiveData of one preference of a KotprefModel that follows its changes in the SharedPreferences.
package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> {
    val model = this
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
            if (key == model.getPrefKey(property)) postValue(property.get())
        }

        override fun onActive() {
            value = property.get()
            model.preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() {
            model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }
}
