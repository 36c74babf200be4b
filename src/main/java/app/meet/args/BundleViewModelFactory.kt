/*
 * Creates WalletViewModel instances that get a Bundle of arguments. It also gives fragments a
 * single call that builds the bundle and fetches the model.
 */
package app.meet.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.tencent.melonteam.util.app.AppGlobals

class BundleViewModelFactory(
    val args: Bundle
) : ViewModelProvider.AndroidViewModelFactory(AppGlobals.getApplication()){
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for any other class throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(WalletViewModel::class.java)) {
            val vm = WalletViewModel(AppGlobals.getApplication(), args)
            return vm as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    companion object {
        @JvmStatic
        fun getViewModel(frag: Fragment, coinNeeded: Int = 0, from: Int = 0): WalletViewModel {
            // The fragment's existing WalletViewModel is returned if there is one, so this bundle
            // is used only the first time. Later calls with other coinNeeded or from values get
            // that first instance. Both values default to 0.
            return ViewModelProviders.of(frag, BundleViewModelFactory(
                bundleOf(
                    "ARGS_COIN_NEEDED" to coinNeeded,
                    "ARGS_FROM" to from
                ))
            ).get(WalletViewModel::class.java)
        }
    }
}
