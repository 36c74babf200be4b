/*
 * Fetches pay records, the recharge list and the voice-chat balance through one WNS API service,
 * and hands each outcome to a ResponseCallback as either an error with a null result or a null
 * error with a result. The service is built with a single executor and a MockWnsHandler whose
 * respond returns null for every request. Pay records are converted into AccountBillEntity rows,
 * with defaults for missing fields. Balances are padded so every BalanceType key is present. The
 * nested handler also holds paging and balance builders over a lazily generated list of 80 sample
 * bill records.
 */
package app.account.db

import androidx.annotation.WorkerThread
import app.util.ThreadPools
import com.squareup.wire.AndroidMessage
import com.tencent.melonteam.framework.network.NetworkCallback.ResponseCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.network.MockableWnsApiService
import com.tencent.rapidapp.base.network.ResultCallback
import com.tencent.rapidapp.base.network.WnsApiService
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlin.random.Random
import page_info.PageInfo
import dorratec.BalanceType
import dorratec.GetPayRecordsReq
import dorratec.GetPayRecordsRsp
import dorratec.GetRechargeListReq
import dorratec.GetRechargeListRsp
import dorratec.GetVoiceChatBalanceReq
import dorratec.GetVoiceChatBalanceRsp
import dorratec.UserBillRecord

class PayRecordRepository {
    /**
     * One page of converted bills plus the paging state from the response; that pageInfo can be
     * passed to getPayRecords to ask for the following page.
     */
    data class PayRecords(
        val list: List<AccountBillEntity>,
        val pageInfo: PageInfo
    )

    val wnsApi: WnsApiService = MockableWnsApiService(
        ThreadPools.ExecutorHolder.singleExecutor,
        MockWnsHandler()
    )
    /**
     * Supplies billno values for records that arrive without one. It is shared by every call on
     * this repository instance, so substitutes run "0", "1", "2" and so on and do not repeat
     * within that instance.
     */
    val fallbackIdCounter = AtomicLong(0)

    fun getPayRecords(pageInfo: PageInfo?, callback: ResponseCallback<PayRecords>) {
        wnsApi.sendRequestWithoutMapping(
            GetPayRecordsReq.Builder()
                .pageInfo(pageInfo)
                .build(),
            GetPayRecordsRsp.ADAPTER!!,
            object : ResultCallback<GetPayRecordsRsp> {
                // Marked for a worker thread, so the caller's callback is invoked from there, not
                // from the main thread.
                @WorkerThread
                override fun onSuccess(t: GetPayRecordsRsp) {
                    callback.onResult(
                        null,
                        PayRecords(
                            list = t.records.map {
                                // Missing fields get defaults: title "(null)", cost "0" and type
                                // BalanceReserved. create_time arrives in seconds, so 1700000000
                                // becomes 1700000000000.
                                AccountBillEntity(
                                    billno = it.billno ?: fallbackIdCounter.getAndIncrement().toString(),
                                    title = it.title ?: "(null)",
                                    createTime = it.create_time * 1000, // sec -> millis
                                    type = (it.balance_type ?: BalanceType.BalanceReserved).value,
                                    cost = it.cost ?: "0"
                                )
                            },
                            pageInfo = t.pageInfo
                        )
                    )
                }

                @WorkerThread
                override fun onError(error: RANetworkError) {
                    callback.onResult(error, null)
                }
            }
        )
    }

    fun getRechargeList(callback: ResponseCallback<GetRechargeListRsp>) {
        wnsApi.sendRequestWithoutMapping(
            GetRechargeListReq.Builder()
                .build(),
            GetRechargeListRsp.ADAPTER!!,
            object : ResultCallback<GetRechargeListRsp> {
                override fun onSuccess(t: GetRechargeListRsp) {
                    callback.onResult(null, t)
                }

                override fun onError(error: RANetworkError) {
                    callback.onResult(error, null)
                }
            }
        )
    }

    fun getVoiceChatBalance(callback: ResponseCallback<GetVoiceChatBalanceRsp>) {
        wnsApi.sendRequestWithoutMapping(
            GetVoiceChatBalanceReq.Builder()
                .build(),
            GetVoiceChatBalanceRsp.ADAPTER!!,
            object : ResultCallback<GetVoiceChatBalanceRsp> {
                override fun onSuccess(rsp: GetVoiceChatBalanceRsp) {
                    // Starts from every BalanceType value mapped to 0, so a type the server leaves
                    // out still reads as 0 rather than being absent.
                    val fulfilledInfo = BalanceType.values().map {
                        it.value to 0
                    }.toMap().toMutableMap()

                    // Server entries overwrite the zero defaults only for the keys they contain.
                    // For example, a response holding just the BalanceLoveCoin key with 5 leaves
                    // that key at 5 and every other type at 0.
                    fulfilledInfo.putAll(rsp.balance_info)

                    // A new response is built instead of passing rsp on. It carries only
                    // is_new_user and the padded map; other fields of rsp are not copied.
                    callback.onResult(
                        null,
                        GetVoiceChatBalanceRsp.Builder()
                            .is_new_user(rsp.is_new_user)
                            .balance_info(fulfilledInfo)
                            .build()
                    )
                }

                override fun onError(error: RANetworkError) {
                    callback.onResult(error, null)
                }
            }
        )
    }

    class MockWnsHandler : MockableWnsApiService.MockResponder {
        override fun respond(request: AndroidMessage<*, *>): AndroidMessage<*, *>? {
            // No mock response is returned for any request.
            when (request) {
                is GetVoiceChatBalanceReq -> Unit
                is GetRechargeListReq -> Unit
                is GetPayRecordsReq -> Unit
            }
            return null
        }

        @WorkerThread
        private fun buildPayRecordsRsp(req: GetPayRecordsReq): GetPayRecordsRsp {
            // Without pageInfo, the first 20 records are returned with next offset "20". With the
            // 80 generated records, hasMore is true, and isRefresh marks this as a first page.
            if (req.pageInfo == null) {
                return GetPayRecordsRsp.Builder()
                    .records(records.take(20))
                    .pageInfo(
                        PageInfo.Builder()
                            .offset(20.toString())
                            .totalNum(records.size)
                            .isRefresh(true)
                            .hasMore(20 < records.size)
                            .build()
                    )
                    .build()
            }
            // A missing offset starts at index 0. Otherwise the offset string is parsed as the
            // index of the first record on the page.
            val beginIndex = req.pageInfo?.let {
                it.offset?.toInt()
            } ?: 0
            // Clamped to the list size so the last page can be short. Offset "40" gives records 40
            // to 59 with next offset "60"; offset "60" gives 60 to 79 with hasMore false.
            val endIndex = min(beginIndex + 20, records.size)

            return GetPayRecordsRsp.Builder()
                .records(records.subList(beginIndex, endIndex))
                .pageInfo(
                    PageInfo.Builder()
                        .offset(endIndex.toString())
                        .totalNum(records.size) // total number in archive
                        .hasMore(endIndex < records.size) // end of archive
                        .isRefresh(false) // not the first page
                        .build()
                )
                .build()
        }

        private fun buildVoiceChatBalanceRsp(req: GetVoiceChatBalanceReq): GetVoiceChatBalanceRsp {
            // Random balances: love coins in 0..99 and free small heartbeats in 0..2. Every other
            // type is left out of the map.
            return GetVoiceChatBalanceRsp.Builder()
                .balance_info(
                    mapOf(
                        BalanceType.BalanceLoveCoin.value to Random.nextInt(100),
                        BalanceType.BalanceFreeSmallHeartbeat.value to Random.nextInt(3)
                    )
                )
                .build()
        }

        private fun buildRechargeListRsp(req: GetRechargeListReq): GetRechargeListRsp {
            return GetRechargeListRsp.Builder().build()
        }

        private fun generateRecords(): List<UserBillRecord> {
            // Drives the countdown sequence, and is also read inside map below as a day offset.
            var count = 80
            val yieldCountdown = generateSequence {
                // Yields 80, 79, ... 1, then ends the sequence with null once the pre-decrement
                // value reaches 0.
                val c = count--
                if (c > 0) c else null
            }

            return yieldCountdown.map { i ->
                // two years ago, shifted by the current countdown value in days
                val dateOfTwoYearsBefore = Calendar.getInstance().also {
                    it.add(Calendar.YEAR, -2)
                    // The sequence is lazy, so when map runs for value i, count has already
                    // dropped to i - 1. The record with i = 80 is dated two years ago plus 79
                    // days; the one with i = 1 is dated exactly two years ago.
                    it.add(Calendar.DAY_OF_YEAR, count)
                }

                // Ids and titles are zero-padded to three digits, as in "b-007" and "title007".
                // The cost is a random sign followed by 0..499, such as "-42".
                UserBillRecord(
                    String.format("b-%03d", i),
                    String.format("title%03d", i),
                    dateOfTwoYearsBefore.time.time,
                    BalanceType.values().random(),
                    "+-".random().toString() + Random.nextInt(500).toString()
                )
            }.toList()
        }

        /**
         * Generated on first access and then kept for the handler's lifetime, so every page slices
         * the same list.
         */
        val records by lazy {
            generateRecords()
        }
    }
}
