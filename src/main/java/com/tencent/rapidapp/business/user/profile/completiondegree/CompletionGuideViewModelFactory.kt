/*
 * Creates CompletionGuideViewModel with a TaskInteractor, which the default
 * AndroidViewModelFactory cannot pass. obtainViewModel scopes the model to the given fragment. The
 * listener therefore reaches the model only when it is first created, and later calls for that
 * fragment return the existing instance.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.tencent.melonteam.util.app.AppGlobals

class CompletionGuideViewModelFactory(val listener: CompletionGuideFragment.TaskInteractor? = null) :
    ViewModelProvider.AndroidViewModelFactory(AppGlobals.getApplication()) {
    companion object {
        @JvmStatic
        fun obtainViewModel(frag: Fragment, listener: CompletionGuideFragment.TaskInteractor? = null) = ViewModelProviders.of(
            frag,
            CompletionGuideViewModelFactory(listener)
        ).get(CompletionGuideViewModel::class.java)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts CompletionGuideViewModel or any of its supertypes. Any other class throws.
        if (modelClass.isAssignableFrom(CompletionGuideViewModel::class.java)) {
            val application = AppGlobals.getApplication()
            return CompletionGuideViewModel(application, listener) as T
        } else {
            throw IllegalArgumentException(
                "Unknown ViewModel class"
            )
        }
    }
}
