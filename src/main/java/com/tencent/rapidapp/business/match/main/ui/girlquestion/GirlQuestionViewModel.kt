/*
 * Holds what the question card binds to: the question id, the title and answer text, and the
 * prompt visibility, which starts GONE until the view holder posts VISIBLE.
 */
package com.tencent.rapidapp.business.match.main.ui.girlquestion

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class GirlQuestionViewModel (app: Application) : AndroidViewModel(app) {
    var questionId = 0
    val titleLiveData = MutableLiveData<String>()
    val answerLiveData = MutableLiveData<String>()
    val visibilityLiveData = MutableLiveData<Int>(View.GONE)
}
