/*
 * Backs a coin recharge screen. It builds a list of coin tiers with prices, merges promotion
 * bonuses into them, picks a default tier from the balance and the coins still needed, and then
 * starts and confirms a purchase. Tier items live both in choiceMap, keyed by coin amount, and in
 * the ordered choiceList; both hold the same mutable instances, which are edited in place and
 * republished through the choices MediatorLiveData. Changes to the balance, the shortfall or the
 * promotion config all run balanceObserver, which re-runs the default selection. On a reported
 * payment success the balance is polled until it rises, and only then is the caller's callback
 * invoked on the main thread.
 */
package app.meet.args

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.account.db.WalletBalanceType
import app.account.db.BillAccountRepository
import app.binding.ActivityActionHandler
import app.binding.SuccessCallback
import n.m.o.g.buymoney.BuyMoneyReport
import app.log.Logger
import com.qq.gdt.action.GDTAction
import com.tencent.melonteam.framework.network.NetworkCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import kotlin.math.min
import org.json.JSONObject
import pay.PayManager
import pay.RechargeRequest
import promotion.config.PromotionConfig

/**
 * Reads ARGS_COIN_NEEDED and ARGS_FROM from the bundle at construction; a missing ARGS_COIN_NEEDED
 * leaves coinNeeded at Int.MAX_VALUE, which makes init follow the balance instead of the
 * shortfall.
 */
class WalletViewModel(app: Application, bundle: Bundle) : AndroidViewModel(app) {

    companion object {
        const val TAG = "MyWalletViewModel"
        const val ARGS_COIN_NEEDED = "ARGS_COIN_NEEDED"
        const val ARGS_FROM = "ARGS_FROM"
        const val NO_VALUE = -1
        const val TYPE_BUY_SINGLE = 1
        const val TYPE_BUY_MULTI = 2

        const val COIN_STEP_10 = 10
        const val COIN_STEP_60 = 60
        const val COIN_STEP_300 = 300
        const val COIN_STEP_980 = 980
        const val COIN_PACK_1980 = 1980
        const val COIN_PACK_2980 = 2980
        const val COIN_PACK_6980 = 6980
    }

    /**
     * Error passed to purchase callbacks; code is the payment failure code, or 10007 when the
     * balance never rose after a reported success.
     */
    data class PayError(val code: Int, val msg: String)


    /**
     * 充值选项
     */

    data class PaymentChoiceItem(
        var coinNumber: Int = 0,
        var price: Int = 0,
        var promotionTips: String = "",
        var singleTime: Boolean = false,
        var extraCoin: Int = 0,
        var select: Boolean = false,
    ) {
        /**
         * Empty when extraCoin is zero or negative.
         */
        val extraCoinText: String
            get() = when {
                extraCoin <= 0 -> ""
                else -> "赠送${extraCoin}轻聊币"
            }
        companion object {
            const val NO_VALUE = -1
        }
    }

    /**
     * Published tier list; it re-emits the same choiceList instance after in-place edits, so
     * observers see new item state but not a new list object.
     */
    private var choices = MediatorLiveData<List<PaymentChoiceItem>>()
    private var choiceList = mutableListOf<PaymentChoiceItem>()
    /**
     * Keyed by coin amount so that promotion entries and tier configs update the same item
     * whichever of them arrives first.
     */
    private var choiceMap = mutableMapOf<Int, PaymentChoiceItem>()
    /**
     * Custom amount set by setBuyCoins, which createPurchaseRequest multiplies by 10; 0 means the
     * selected tier is used instead.
     */
    private val buyCoins = MutableLiveData<Int>(0)

    private var promotionInfo = MutableLiveData<PromotionConfig?>()



    private var repository = BillAccountRepository.getInstance()

    private val _liveCoins by lazy {
        repository.getBalance(WalletBalanceType.BalanceLoveCoin.type)
    }

    /**
     * Gives coinNeeded minus balance: with coinNeeded 100 and a balance of 40 it yields 60. A
     * balance above the need gives a negative value, and a null balance gives 0.
     */
    private val _needCoins by lazy {
        Transformations.map(_liveCoins) {
            if(it != null) (it - coinNeeded) * -1 else 0
        }
    }

    private var coinNeeded = bundle.getInt(ARGS_COIN_NEEDED, Int.MAX_VALUE)

    // 第一个带赠送的档位下标
    private var selectedIndexA = -1
    // 第一个足够支付所需金币的档位下标
    private var selectedIndexB = -1

    /**
     * Set once the user picks a tier through selectItem; after that, ensureSelected only reapplies
     * the current selection.
     */
    private var promoted = false

    // 标记从那里跳转过来的
    private var fromSource = bundle.getInt(ARGS_FROM, -1)

    /**
     * Holds the tier deselected by resetPending so that confirmPending can restore it.
     */
    private var pendingItem: PaymentChoiceItem? = null

    /**
     * Flat pairs of coin amount and price, the price being coins divided by 10, e.g. 300 coins at
     * 30; TYPE_BUY_MULTI gets only the first three pairs.
     */
    private val defaultConfigs by lazy {
        when(fromSource) {
            // 此来源只提供前三档
            TYPE_BUY_MULTI -> intArrayOf(
                COIN_STEP_60,
                COIN_STEP_60 / COIN_STEP_10,
                COIN_STEP_300,
                COIN_STEP_300 / COIN_STEP_10,
                COIN_STEP_980,
                COIN_STEP_980 / COIN_STEP_10,
            )
            else -> intArrayOf(
                COIN_STEP_60,
                COIN_STEP_60 / COIN_STEP_10,
                COIN_STEP_300,
                COIN_STEP_300 / COIN_STEP_10,
                COIN_STEP_980,
                COIN_STEP_980 / COIN_STEP_10,

                COIN_PACK_1980,
                COIN_PACK_1980 / COIN_STEP_10,

                COIN_PACK_2980,
                COIN_PACK_2980 / COIN_STEP_10,

                COIN_PACK_6980,
                COIN_PACK_6980 / COIN_STEP_10,
            )
        }
    }

    /**
     * Typed Observer<Any> so one instance can serve both the Int balance sources and the
     * PromotionConfig source; it does nothing until a balance is known.
     */
    private val balanceObserver = Observer<Any> {
        _liveCoins.value ?: return@Observer
        ensureSelected(choiceList)
        choices.value = choiceList
    }

    /**
     * Example: setBuyCoins(12) gives a request for 120 coins that cannot be changed. With buyCoins
     * at 0 the selected tier is used, and null is returned when nothing is selected.
     */
    fun createPurchaseRequest(): RechargeRequest? {
        val rechargeRequest = RechargeRequest()
        val buyCoins = buyCoins.value ?: 0
        if (buyCoins == 0) {
            val i = findSelectedItem() ?: return null
            rechargeRequest.buyCount = i.coinNumber
            // Only a tier whose coinNumber is NO_VALUE makes the amount changeable.
            rechargeRequest.canChange = i.coinNumber == NO_VALUE
        } else {
            rechargeRequest.buyCount = buyCoins * 10
            rechargeRequest.canChange = false
        }
        return rechargeRequest
    }

    fun getRepository(): BillAccountRepository {
        return repository
    }

    fun getLiveCoins() : LiveData<Int> {
        return _liveCoins
    }

    fun getNeedCoins() : LiveData<Int> {
        return _needCoins
    }

    /**
     * Restores the remembered item only if nothing was selected since resetPending, then clears it
     * either way; returns null when nothing is pending.
     */
    fun confirmPending() = pendingItem?.let {
        if (findSelectedItem() == null) selectItem(it)
        pendingItem = null
    }
    /**
     * Deselects the current tier but remembers it; while pendingItem is set, ensureSelected skips
     * automatic picking.
     */
    fun resetPending() {
        pendingItem = findSelectedItem()
        pendingItem?.let {
            it.select = false
        }
        choices.postValue(choiceList) // 无论如何刷新一下
    }

    /**
     * Sources are added before setDefaultConfigs so that the first tiers and promotions reach
     * choices; which balance source drives selection depends on whether a need was passed.
     */
    init {
        if (coinNeeded != Int.MAX_VALUE) {
            choices.addSource(_needCoins, balanceObserver)
        } else {
            choices.addSource(_liveCoins, balanceObserver)
        }
        choices.addSource(promotionInfo, balanceObserver)
        setDefaultConfigs(defaultConfigs)
    }

    /**
     * Returns the first selected item, or null if none is selected.
     */
    fun findSelectedItem(): PaymentChoiceItem? {
        val selectedList = choiceList.filter {
            it.select
        }
        return selectedList.getOrNull(0)
    }

    fun getChoices() : LiveData<List<PaymentChoiceItem>> {
        return choices
    }

    /**
     * Copies each promotion item's bonus total, single-time flag and first single-extra tip onto
     * the tier with the same count. Counts not yet in the map get a new item in choiceMap only,
     * not in choiceList, so it shows up only if setDefaultConfigs later lists that count.
     */
    @UiThread
    private fun updatePromotions(promotions: PromotionConfig?) {
        Logger.infoRaw(TAG, "updatePromotions -> $promotions")
        promotions?.let { promotion ->
            promotion.info?.items?.forEach {
                choiceMap[it.count] = choiceMap[it.count] ?: PaymentChoiceItem()
                choiceMap[it.count]?.let { item ->
                    item.extraCoin = it.totalExtra
                    item.singleTime = it.hasSingleExtra()
                    item.promotionTips = it.singleExtra?.get(0)?.sendExt ?: ""
                }
            }
        }
        // Setting this runs balanceObserver through choices while choices is observed, which
        // re-runs selection with the new bonuses.
        promotionInfo.value = promotions
    }

    @UiThread
    fun onPromotionsLoaded(promotions: PromotionConfig?) {
        updatePromotions(promotions)
    }

    /**
     * Automatic picking runs only while the user has not chosen, nothing is pending, and either
     * cached index is still -1. It prefers the first tier whose coins plus bonus cover the need,
     * then the first tier with a bonus, then the current selection, then a default position.
     * Example: a need of 250 with tiers 60, 300 and 980 picks index 1.
     */
    @UiThread
    private fun ensureSelected(list: List<PaymentChoiceItem>) {
        if (list.isEmpty()) return
        val need = _needCoins.value ?:0
        var selected = list.indexOfFirst { it.select }
        Logger.debugRaw(TAG, "ensureSelected begin $need $selected $selectedIndexA $selectedIndexB")
        if (promoted == false && pendingItem == null && (selectedIndexA == -1 || selectedIndexB == -1)) {
            list.forEachIndexed { index, value ->
                if (selectedIndexA == -1 && value.extraCoin > 0) {
                    selectedIndexA = index
                }
                if (need > 0 && selectedIndexB == -1 && (value.coinNumber + value.extraCoin) >= need) {
                    selectedIndexB = index
                }
            }
            val checkIndex = when {
                selectedIndexB != -1 -> selectedIndexB
                selectedIndexA != -1 -> selectedIndexA
                else -> -1
            }.takeUnless { it == -1 } ?: selected
            // The default is index 1 for TYPE_BUY_MULTI and 4 otherwise, clamped to the last
            // index; with three tiers and another source, 4 becomes 2.
            val minIndex = if(fromSource == TYPE_BUY_MULTI) 1 else 4
            selected = checkIndex.takeUnless { it == -1 } ?: min(minIndex, list.size - 1)
        }
        // Leaves exactly one item selected, or none when selected is -1.
        list.forEachIndexed { i, item -> item.select = i == selected }

        Logger.debugRaw(TAG, "ensureSelected end $need $selected $selectedIndexA $selectedIndexB")
    }

    @UiThread
    fun setBuyCoins(coins: Int) {
        buyCoins.value = coins
    }

    /**
     * Rebuilds choiceList in config order, reusing map items so that bonuses already applied are
     * kept.
     */
    @UiThread
    private fun setDefaultConfigs(configs: IntArray) {
        Logger.infoRaw(TAG, "setDefaultConfigs -> $configs")
        // Configs must come in coin and price pairs.
        require(configs.size % 2 != 1)
        choiceList.clear()
        for (configIndex in configs.indices step 2) {
            val coin = configs[configIndex]
            val price = configs[configIndex + 1]
            choiceMap[coin] = choiceMap[coin] ?: PaymentChoiceItem()
            choiceMap[coin]?.let {
                it.coinNumber = coin
                it.price = price
                choiceList.add(it)
            }
        }
        // Applies the repository's current promotion config right away, without waiting for
        // fetchPromotions.
        updatePromotions(repository.getCurrentInfo())
        choices.postValue(choiceList)
    }

    /**
     * Refreshes promotions through the repository; any error text is only logged, and the config,
     * possibly null, is still applied.
     */
    fun fetchPromotions(activity: Activity, showError: Boolean = false) {
        repository.refreshInfo(activity, showError, object: ActivityActionHandler.DialogCallback {
            override fun onChange(s: String?, config: PromotionConfig?) {
                s?.run { Logger.errorRaw(TAG, "Error on fetch Promotion: $this") }
                onPromotionsLoaded(config)
            }
        })
    }

    /**
     * Marks a user choice, which stops automatic picking, and clears any custom amount so that the
     * tier is what gets bought.
     */
    @UiThread
    fun selectItem(item: PaymentChoiceItem) {
        promoted = true
        choiceList.forEach {
            it.select = (it === item)
        }
        choices.postValue(choiceList)
        buyCoins.value = 0
    }

    /**
     * coins is the balance before paying, and success is detected by the balance rising above it.
     * Amounts in reports are buyCount divided by 10.
     */
    fun purchase(
        activity: Activity, request: RechargeRequest,
        coins: Int, callback: ((PayError?, String?) -> Unit)? = null
    ) {
        BuyMoneyReport.reportBuyButtonClick(request.buyCount / 10)
        PayManager.getInstance().showAction(activity , request, object : SuccessCallback {
            override fun onFailure(i: Int, s: String?) {
                Logger.error(TAG, "onError %d, %s", i, s)
                BuyMoneyReport.reportPurchaseFailure(fromSource, request.buyCount/10, "$i-$s")

                // Posted to the main looper so that the caller receives the result on the main
                // thread.
                Handler(Looper.getMainLooper()).post {
                    callback?.invoke(PayError(i, s ?:""), null)
                }

                fetchPromotions(activity)

            }

            override fun onSuccess() {
                Logger.errorRaw(TAG, "recharge success")
                fetchPromotions(activity)

                // Polls the balance up to three more times after the first request, with delays of
                // 500, 1000 and 2000 ms; the counters are captured by the callback and shared
                // across retries.
                var tryCount = 3
                var delayInms: Long = 500
                val callbackFunc =
                    object : NetworkCallback.ResponseCallback<BillAccountRepository.BalanceResult> {
                        override fun onResult(
                            error: RANetworkError?,
                            balanceResult: BillAccountRepository.BalanceResult?
                        ) {
                            if (error == null && balanceResult!!.balanceLove > coins) {
                                BuyMoneyReport.reportPurchaseSuccess(fromSource,
                                    request.buyCount/10)
                                // The event is chosen by the coin increase; e.g. a balance of 100
                                // before and 400 after gives a difference of 300.
                                val eventName = when (balanceResult.balanceLove - coins) {
                                    60 -> "suc_buy_money_allpages_6"
                                    300 -> "suc_buy_money_allpages_30"
                                    980 -> "suc_buy_money_allpages_98"
                                    1980 -> "suc_buy_money_allpages_198"
                                    2980 -> "suc_buy_money_allpages_298"
                                    6980 -> "suc_buy_money_allpages_698"
                                    else -> "suc_buy_money_allpages_other"
                                }
                                GDTAction.logAction(eventName)
                                GDTAction.logAction("suc_buy_money_allpages")
                                val param = JSONObject()
                                // The reported value is the increase divided by 10, which is 30 in
                                // the example above.
                                param.put("value", (balanceResult.balanceLove - coins) / 10)
                                GDTAction.logAction("PURCHASE", param)
                                Logger.infoRaw(
                                    TAG,
                                    "recharge Balance change from $coins -> ${balanceResult.balanceLove}"
                                )
                                Handler(Looper.getMainLooper()).post {
                                    callback?.invoke(null, "ok new coin: ${balanceResult.balanceLove}")
                                }
                            } else if (tryCount > 0){
                                // Passes this same callback object again, so the next result
                                // decrements the same counters.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        getRepository().requestBalance(this)
                                    }, delayInms
                                )
                                Logger.infoRaw(
                                    TAG,
                                    "recharge Balance not change :$coins -> ${balanceResult?.balanceLove}" +
                                            ", will retry in ${delayInms} ms"
                                )
                               tryCount--
                               delayInms *=2
                            } else {
                                Logger.errorRaw(
                                    TAG,
                                    "recharge Balance not change :$coins -> ${balanceResult?.balanceLove}" +
                                            ", failed"
                                )
                                // Once the retries run out, the purchase is reported as failed
                                // with code 10007 even though the payment step reported success.
                                BuyMoneyReport.reportPurchaseFailure(fromSource,
                                    request.buyCount/10, "BalanceTimeout余额更新超时")
                                Handler(Looper.getMainLooper()).post {
                                    callback?.invoke(PayError(10007, "余额未更新"), null)
                                }
                            }
                        }

                    }

                getRepository().requestBalance(callbackFunc)
            }
        })
    }


    /**
     * Returns false without paying when no request can be built; a missing balance is treated as 0
     * for the balance-rise check.
     */
    fun buy(activity: Activity, callback: ((PayError?, String?) -> Unit)? = null): Boolean {
        val req = createPurchaseRequest()?.also {
            val c = _liveCoins.value
            purchase(activity, it, c ?: 0, callback)
        }
        return req != null
    }

}
