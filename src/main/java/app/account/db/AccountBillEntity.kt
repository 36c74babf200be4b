/*
 * Room table of bills keyed by bill number, each row holding a title, a creation time, a type code
 * and a total coin cost stored as a string.
 */
package app.account.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AccountBillEntity")
data class AccountBillEntity(
    @PrimaryKey
    var billno: String = "",//账单号
    @ColumnInfo
    var title: String = "",//账单标题
    @ColumnInfo
    var createTime: Long = 0, //时间
    @ColumnInfo
    var type: Int = 0,//账单类型
    @ColumnInfo
    var cost: String = "", // 总金币数
)
