package com.tencent.rapidapp.business.main.meet

import app.meet.MeetFragment
import app.meet.RedPointHelper
import com.tencent.lovelyvoice.R
import jonathanfinerty.once.Once

class MeetTabViewModel : TabItemInfo(MeetFragment::class.java) {

    /**
     * The red dot uses the shared RedPointHelper LiveData, so this tab shows the same state as
     * other places that observe it. Its value is read again for the account signed in now.
     */
    init {
        tabName = "邂逅"
        tabIndex = 1
        mImageId.value = R.drawable.tab_meet
        redDot = RedPointHelper.redPointLiveData.apply { value = !Once.beenDone(RedPointHelper.getShowedRedPointKey()) }
    }

}
