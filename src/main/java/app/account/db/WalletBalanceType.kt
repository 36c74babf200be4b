/*
 * Integer codes that serve as the primary key of wallet balance rows.
 */
package app.account.db

enum class WalletBalanceType(val type: Int) {
    BalanceReserved(0),
    BalanceLoveCoin(1),
    BalanceMidasProfit(2),
    BalanceFreeSmallHeartbeat(3),//免费小心跳券数量
    BalanceReceiveFreeSmallHeartbeat(4),//收到的小心跳券数量
}
