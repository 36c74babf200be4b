/*
 * Creates NotMeProfileViewModel instances scoped to a Fragment and hands them their profile
 * arguments through a Bundle. obtain packs the uid and three flags under fixed keys into a new
 * factory, then asks ViewModelProvider for the model. The provider calls create only when the
 * fragment has no NotMeProfileViewModel yet, so a later obtain with different arguments returns
 * the existing model built from the first bundle.
 */
package com.tencent.rapidapp.business.user.profile.guests

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.tencent.melonteam.util.app.AppGlobals

class GuestProfileViewModelFactory(
    val bundle: Bundle
) : ViewModelProvider.AndroidViewModelFactory(AppGlobals.getApplication()) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun obtain(
            frag: Fragment,
            uid: String,
            canSuperLike: Boolean = false,
            canLike: Boolean = false,
            isMeetLike: Boolean = false,
        ): NotMeProfileViewModel {
            val factory = GuestProfileViewModelFactory(
                bundleOf(
                    "uid" to uid,
                    "can_superlike" to canSuperLike,
                    "can_like" to canLike,
                    "meet_like" to isMeetLike
                )
            )
            return ViewModelProvider(frag, factory)[NotMeProfileViewModel::class.java]
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself also yields
        // a NotMeProfileViewModel.
        if (modelClass.isAssignableFrom(NotMeProfileViewModel::class.java)) {
            return NotMeProfileViewModel(AppGlobals.getApplication(), bundle) as T
        }

        // Any unrelated ViewModel class requested through this factory fails here instead of
        // returning null.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
