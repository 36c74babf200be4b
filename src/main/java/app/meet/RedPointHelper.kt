package app.meet

import androidx.lifecycle.MutableLiveData
import app.account.AccountContext
import kotlin.jvm.JvmField
import jonathanfinerty.once.Once
object RedPointHelper {
    /**
     * This is computed on each access, so the key follows the uid that is
     * current at that moment.
     */
    private val SHOWED_RED_POINT_KEY get() = "${AccountContext.getUid()}_showed_red_point";

    @JvmField
    val redPointLiveData = MutableLiveData(!Once.beenDone(SHOWED_RED_POINT_KEY))

    @JvmName("getShowedRedPointKey")
    fun getShowedRedPointKey(): String {
        return SHOWED_RED_POINT_KEY;
    }

}
