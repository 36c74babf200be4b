package app.meet

import androidx.lifecycle.MutableLiveData
import app.account.AccountContext
import kotlin.jvm.JvmField
import p.a.c_2

object RedPointHelper {
    /**
     * This is computed once when the object loads, so the key stays tied to the uid that was
     * current at that moment.
     */
    private val SHOWED_RED_POINT_KEY = "${AccountContext.getUid4()}_showed_red_point";

    @JvmField
    val redPointLiveData = MutableLiveData(!c_2.a(SHOWED_RED_POINT_KEY))

    @JvmName("getShowedRedPointKey")
    fun getShowedRedPointKey(): String {
        return SHOWED_RED_POINT_KEY;
    }

}
