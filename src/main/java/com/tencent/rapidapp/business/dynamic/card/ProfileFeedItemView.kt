/*
 * Contract for feed cards that build their View through createView and handle its clicks.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.view.View
import com.tencent.rapidapp.business.dynamic.model.FeedItem

interface ProfileFeedItemView : View.OnClickListener {

    fun createView(data: FeedItem, comment: String, isRight: Boolean, position: Int): View


}
