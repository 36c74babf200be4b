/*
 * Fires analytics events for the coin-purchase flow through DataReportHelper, each a named event
 * with string parameters. Every method is marked @JvmStatic on the companion so Java callers can
 * invoke them without an instance.
 */
package n.m.o.g.buymoney

import app.account.AccountContext
import com.tencent.melonteam.modulehelper.DataReportHelper

class BuyMoneyReport {
    companion object EventReporter {
        /**
         * 上报钱包按钮点击事件
         */
        @JvmStatic
        fun reportWalletClick(){
            // Takes no parameters; only the event name is reported.
            DataReportHelper.createReport("click#homepage#wallet").report()
        }

        /**
         * 上报输入框点击的事件
         */
        @JvmStatic
        fun reportInputClick(moneyId: Int = 0){
            // moneyId defaults to 0 and is sent as its decimal string, so 12 becomes "12".
            DataReportHelper.createReport("click#buy_money#input")
                .addParam("money_id", moneyId.toString())
                .report()
        }

        /**
         * 上报更换套餐点击的事件
         */
        @JvmStatic
        fun reportChangeClick(moneyId: Int = 0){
            DataReportHelper.createReport("click#buy_money#change")
                .addParam("money_id", moneyId.toString())
                .report()
        }

        /**
         * 上报购买金币曝光事件
         */
        @JvmStatic
        fun reportExposure(moneyId: Int = 0){
            // Uses the same money_id parameter as the input and change clicks, but under an
            // exposure event.
            DataReportHelper.createReport("expose#buy_money#allpages")
                .addParam("money_id", moneyId.toString())
                .report()
        }

        /**
         * 上报购买按钮点击事件
         */
        @JvmStatic
        fun reportBuyButtonClick(moneyNum: Int = 0){
            // Unlike the events above, this one sends an amount as money_num instead of an id.
            DataReportHelper.createReport("click#buy_money#buy_button")
                .addParam("money_num", moneyNum.toString())
                .report()
        }

        /**
         * 上报购买金币成功
         */
        @JvmStatic
        fun reportPurchaseSuccess(aidIn: Int = 0, moneyNum: Int = 0){
            // The success event is the only one that also attaches the current uid from
            // AccountContext.
            DataReportHelper.createReport("suc#buy_money#allpages")
                .addParam("aid_in", aidIn.toString())
                .addParam("money_num", moneyNum.toString())
                .addParam("uid", AccountContext.getUid())
                .report()
        }

        /**
         * 上报购买金币失败
         */
        @JvmStatic
        fun reportPurchaseFailure(aidIn: Int = 0, moneyNum: Int = 0, error: String = ""){
            // fail_code carries the error text exactly as given; with the default it is an empty
            // string.
            DataReportHelper.createReport("fail#buy_money#allpages")
                .addParam("aid_in", aidIn.toString())
                .addParam("money_num", moneyNum.toString())
                .addParam("fail_code", error)
                .report()
        }
    }
}
