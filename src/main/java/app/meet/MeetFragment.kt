/*
 * Hosts the Flutter route "Page/Meet", passing the status bar height as a string parameter. On the
 * first resume for the current account's key, it marks that key done and posts false to the shared
 * red point LiveData.
 */
package app.meet

import android.os.Bundle
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.FlutterWrapperFragment
import jonathanfinerty.once.Once
class MeetFragment : FlutterWrapperFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val params = Bundle().apply {
            putString("statusBarHeight", QMUIDisplayHelper.getStatusBarHeight(context).toString())
        }

        // Any incoming arguments are replaced before super.onCreate, so the Flutter wrapper reads
        // only this route and parameter bundle.
        arguments = Bundle().apply {
            putString("route", "Page/Meet")
            putBundle("param", params)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // 首次进入后记录并隐藏红点
        if (!Once.beenDone(RedPointHelper.getShowedRedPointKey())) {
            Once.markDone(RedPointHelper.getShowedRedPointKey())
            RedPointHelper.redPointLiveData.postValue(false)
        }
    }
}
