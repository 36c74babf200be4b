/*
 * Builds a debug screen that shows the signed-in account's uid and openid in editable fields and
 * offers two buttons. The negative button posts uid, openid and a free-text message as a JSON text
 * message to a webhook through OkHttp, without waiting for the result. The positive button picks a
 * uid and starts a profile fetch, two batch requests for a fixed uid list through WnsApiService,
 * and a data report, none awaited and whose callbacks only log. It then launches a profile deep
 * link for that uid. The binding is created in onCreateView, which must run before any click
 * handler reads it.
 */
package com.tencent.rapidapp.debug.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.DebugInfoFragmentBinding
import app.log.Logger
import app.account.AccountContext
import app.profile.callback.ResultCallback
import app.profile.callback.ProfileRepositoryImpl
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.modulehelper.DataReportHelper
import com.tencent.rapidapp.base.network.WnsApiService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import cyvetro.BatchGetVipInfoReq
import cyvetro.BatchGetVipInfoRsp
import cyvetro.GetUserInfoListReq
import cyvetro.GetUserInfoListRsp
import java.io.IOException

class DebugInfoFragment : BaseFragment() {
    /**
     * Assigned in onCreateView. The click handlers read it back only when tapped, so they always
     * see the inflated views.
     */
    lateinit var binding: DebugInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DebugInfoFragmentBinding.inflate(inflater, container, false)
        binding.also {
            // Lets data-bound expressions in the layout observe LiveData tied to this fragment's
            // lifecycle.
            it.lifecycleOwner = this
            it.toolbar.setNavigationOnClickListener {
                activity!!.onBackPressed()
            }
            // Prefilled from the signed-in account so a report can be sent without typing, and the
            // user may edit either field before sending.
            it.inputUid.editText!!.setText(
                AccountContext.getUid()
            )
            it.inputOpenid.editText!!.setText(
                AccountContext.getAccountInfo().getOpenId()
            )
            it.negativeButton.setOnClickListener {
                val uid = binding.inputUid.editText!!.text.toString()
                val openId = binding.inputOpenid.editText!!.text.toString()
                val message = binding.inputMessage.editText!!.text.toString()
                // Each field passes through jsonEscape, so quotes, backslashes or newlines in user
                // input cannot break the JSON literal. The \n sequences stay as JSON escapes in
                // the template, so the decoded content has one line per field.
                val content = """
                    {
                      "msgtype": "text",
                      "text": {
                        "content": "UID: ${jsonEscape(uid)}\nOpenID: ${jsonEscape(openId)}\nMessage: ${jsonEscape(message)}"
                      }
                    }""".trimIndent()
                // A new client is built per tap. With retry on connection failure turned off, a
                // dropped connection reaches onFailure instead of being retried silently.
                val client = OkHttpClient.Builder().retryOnConnectionFailure(false).build()
                val request = Request.Builder()
                    .url("https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_WEBHOOK_KEY")
                    .post(
                        RequestBody.create(
                            JSON, content
                        )
                    )
                    .build()
                val call = client.newCall(request)
                // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks run off
                // the main thread and touch no views.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger.debugRaw(TAG, "send message onFailure=${e}")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The reply body is not read, and closing the response releases its
                        // connection.
                        response.close()
                    }

                })
            }
            it.positiveButton.setOnClickListener {
                val input = binding.textUid.editText?.text
                // Falls back to a fixed uid when the field is missing or empty.
                val uid = if (input == null || input.isEmpty())
                    "10065"
                else
                    input.toString()
                // This fetch and the two requests below start independently and are not awaited.
                // Their callbacks may arrive in any order, possibly after the deep link below has
                // already opened.
                ProfileRepositoryImpl.getInstance()
                    .fetchProfileInfo(uid, object : ResultCallback<CustomProfileInfo?>() {
                        override fun onSuccess(t: CustomProfileInfo?) {
                            Logger.debugRaw(TAG, "ProfileEntity $t")
                        }
                    })
                GetUserInfoListReq.Builder()
                    .uidList(listOf(72270, 180169, 176672, 180781, 206080, 204442).map { it.toString() })
                    .build()
                    .let { payload ->
                        WnsApiService().sendRequestWithoutMapping(payload, GetUserInfoListRsp.ADAPTER, object :
                            com.tencent.rapidapp.base.network.ResultCallback<GetUserInfoListRsp> {

                            override fun onSuccess(t: GetUserInfoListRsp) {

                                // Logs one summary string per returned user, built from its uid,
                                // nickname and vip info.
                                Logger.debugRaw(TAG, "GetUserInfoListRsp ${t.userInfoList.map {
                                    "uid=${it.uid}, nick=${it.nickname}, vip=${it.userVipInfo}"
                                }}")
                            }

                            override fun onError(error: RANetworkError) {
                                Logger.debugRaw(TAG, "GetUserInfoListRsp onError=${error}")
                            }

                        })
                    }
                BatchGetVipInfoReq.Builder()
                    .uids(listOf(72270, 180169, 176672, 180781, 206080, 204442).map { it.toString() })
                    .build()
                    .let { payload ->
                        WnsApiService().sendRequestWithoutMapping(payload, BatchGetVipInfoRsp.ADAPTER, object :
                            com.tencent.rapidapp.base.network.ResultCallback<BatchGetVipInfoRsp> {

                            override fun onSuccess(t: BatchGetVipInfoRsp) {
                                Logger.debugRaw(TAG, "BatchGetVipInfoRsp ${t}")
                            }

                            override fun onError(error: RANetworkError) {
                                Logger.debugRaw(TAG, "BatchGetVipInfoRsp onError=${error}")
                            }

                        })
                    }

                // Sent with the same fixed parameters on every tap, regardless of how the requests
                // above turn out.
                DataReportHelper.createReport("success#vip#openup")
                    .addParam("money", "1")
                    .addParam("length", "0.1")
                    .addParam("uid", "10000")
                    .report()
                
                // Opens the profile deep link for the chosen uid. If no installed activity handles
                // the scheme, startActivity throws ActivityNotFoundException.
                startActivity(
                    Intent(
                        Intent.ACTION_MAIN,
                        Uri.parse("pelsavan://profile?uid=${uid}")
                    )
                )
            }
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Escapes a value for use inside a JSON string literal. */
    private fun jsonEscape(value: String): String {
        // JSONObject.quote escapes the value and wraps it in double quotes, and the substring
        // drops those two quotes. For example, a"b is quoted to "a\"b" and returned as a\"b, while
        // an empty value quotes to "" and comes back empty.
        val quoted = JSONObject.quote(value)
        return quoted.substring(1, quoted.length - 1)
    }

    /**
     * Media type passed to RequestBody.create for the webhook post.
     */
    val JSON = MediaType.parse("application/json; charset=utf-8")

    companion object {
        const val TAG = "DebugInfoFragment"
    }
}
