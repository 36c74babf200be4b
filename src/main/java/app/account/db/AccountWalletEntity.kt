package app.account.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 账户余额的key-value
 */
@Entity(tableName = "AccountWalletEntity")
data class AccountWalletEntity(
    @PrimaryKey
    var balanceType: Int = WalletBalanceType.BalanceReserved.type, //余额类型
    @ColumnInfo
    var balance: Int = 0, //余额金额
)
