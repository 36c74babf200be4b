/*
 * Holds the result codes that EditProfileNeoViewModel.handleResult matches to give their own toast
 * messages.
 */
package com.tencent.rapidapp.business.user.profile.edit.helper

object EditErrorCodes {
    const val SENSITIVE_CODE_1 = -12250L
    const val SENSITIVE_CODE_2 = -12257L
    const val NETWORK_BUSY_CODE = 519L
}
