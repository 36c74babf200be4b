package com.tencent.rapidapp.business.user.profile.completiondegree.level

import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment

/**
 * A named function object that can be passed wherever () -> Unit is expected. A null interactor
 * makes it a no-op.
 */
internal class ButtonClickAction(private val interactor: CompletionGuideFragment.TaskInteractor?)
    : (() -> Unit) {
    override fun invoke() {
        interactor?.openFlutterProfile()
    }
}
