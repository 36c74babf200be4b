/*
 * Reads, inserts, updates and deletes rows of UserInSessionDB matched by sid and uid through the
 * shared SqlDriver. Each read method returns a Query whose execute runs its SELECT and whose
 * mapper turns cursor columns by position into the caller's type. Each Query registers itself in
 * one of the two listener lists held here. After each write runs, the write calls notifyQueries on
 * those lists so that observing queries run again.
 */
package com.tencent.hms.internal.repository.core

import com.tencent.hms.internal.repository.model.UserInSessionDB
import com.tencent.hms.internal.repository.model.UserInSessionDBQueries

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserInSessionDBQueriesImpl(
  private val database: HMSDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserInSessionDBQueries {
  /**
   * Listeners of every live QueryBySidUid, handed to the Query constructor. Copy-on-write lets
   * listeners be added or removed while a notification is going through the list.
   */
  internal val queryBySidUid: MutableList<Query<*>> = copyOnWriteList()

  internal val queryUserInSessionByUids: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 7 and rely on SELECT * returning them in this order. The !!
   * on uid, sid and join_timestamp throws if any of those columns is NULL.
   */
  public override fun <T : Any> queryBySidUid(
    sid: kotlin.String,
    uid: kotlin.String,
    mapper: (
      uid: kotlin.String,
      sid: kotlin.String,
      remarks: kotlin.String?,
      busi_session_buff: kotlin.ByteArray?,
      join_timestamp: kotlin.Long,
      update_timestamp: kotlin.Long?,
      ban_expire_time: kotlin.Long?,
      can_open_chat: kotlin.Long?
    ) -> T
  ): Query<T> = QueryBySidUid(sid, uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getBytes(3),
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  /**
   * The lambda parameters end in an underscore so they don't shadow the method's own uid and sid.
   */
  public override fun queryBySidUid(sid: kotlin.String, uid: kotlin.String):
      Query<UserInSessionDB> = queryBySidUid(sid, uid) { uid_, sid_, remarks, busi_session_buff,
      join_timestamp, update_timestamp, ban_expire_time, can_open_chat ->
    UserInSessionDB.Impl(
      uid_,
      sid_,
      remarks,
      busi_session_buff,
      join_timestamp,
      update_timestamp,
      ban_expire_time,
      can_open_chat
    )
  }

  /**
   * Maps columns the same way as queryBySidUid, but for several uids in one session.
   */
  public override fun <T : Any> queryUserInSessionByUids(
    sid: kotlin.String,
    uid: kotlin.collections.Collection<kotlin.String>,
    mapper: (
      uid: kotlin.String,
      sid: kotlin.String,
      remarks: kotlin.String?,
      busi_session_buff: kotlin.ByteArray?,
      join_timestamp: kotlin.Long,
      update_timestamp: kotlin.Long?,
      ban_expire_time: kotlin.Long?,
      can_open_chat: kotlin.Long?
    ) -> T
  ): Query<T> = QueryUserInSessionByUids(sid, uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getBytes(3),
      cursor.getLong(4)!!,
      cursor.getLong(5),
      cursor.getLong(6),
      cursor.getLong(7)
    )
  }

  public override fun queryUserInSessionByUids(sid: kotlin.String,
      uid: kotlin.collections.Collection<kotlin.String>): Query<UserInSessionDB> =
      queryUserInSessionByUids(sid, uid) { uid_, sid_, remarks, busi_session_buff, join_timestamp,
      update_timestamp, ban_expire_time, can_open_chat ->
    UserInSessionDB.Impl(
      uid_,
      sid_,
      remarks,
      busi_session_buff,
      join_timestamp,
      update_timestamp,
      ban_expire_time,
      can_open_chat
    )
  }

  public override fun insertUserInSession(
    uid: kotlin.String,
    sid: kotlin.String,
    remarks: kotlin.String?,
    busi_session_buff: kotlin.ByteArray?,
    join_timestamp: kotlin.Long,
    update_timestamp: kotlin.Long?,
    ban_expire_time: kotlin.Long?
  ) {
    // 127 identifies the statement to the driver. INSERT OR IGNORE skips a row that breaks a table
    // constraint instead of failing. can_open_chat is not bound, so a new row never receives a
    // value for it from here.
    driver.execute(127, """
        |INSERT OR IGNORE INTO UserInSessionDB (uid,sid,remarks,busi_session_buff,join_timestamp,update_timestamp,ban_expire_time)
        |VALUES (?1,?2,?3,?4,?5,?6,?7)
        """.trimMargin(), 7) {
      bindString(1, uid)
      bindString(2, sid)
      bindString(3, remarks)
      bindBytes(4, busi_session_buff)
      bindLong(5, join_timestamp)
      bindLong(6, update_timestamp)
      bindLong(7, ban_expire_time)
    }
    // Runs even when the insert was ignored, so observers re-query whether or not a row changed.
    notifyQueries(database.temporaryTriggersQueries.queryUserInSessionLog +
        database.userInSessionDBQueries.queryBySidUid +
        database.userInSessionDBQueries.queryUserInSessionByUids)
  }

  public override fun updateUserInSessionByUid(
    remarks: kotlin.String?,
    busi_session_buff: kotlin.ByteArray?,
    update_timestamp: kotlin.Long?,
    ban_expire_time: kotlin.Long?,
    sid: kotlin.String,
    uid: kotlin.String
  ) {
    // Nullable arguments overwrite their columns with NULL rather than keeping the old value.
    // join_timestamp and can_open_chat are never changed here.
    driver.execute(128, """
        |UPDATE UserInSessionDB
        |SET remarks = ?1,busi_session_buff=?2,update_timestamp=?3,ban_expire_time=?4
        |WHERE sid=?5 AND uid = ?6
        """.trimMargin(), 6) {
      bindString(1, remarks)
      bindBytes(2, busi_session_buff)
      bindLong(3, update_timestamp)
      bindLong(4, ban_expire_time)
      bindString(5, sid)
      bindString(6, uid)
    }
    notifyQueries(database.temporaryTriggersQueries.queryUserInSessionLog +
        database.userInSessionDBQueries.queryBySidUid +
        database.userInSessionDBQueries.queryUserInSessionByUids)
  }

  public override fun deleteUserInSessionBySid(sid: kotlin.String, uid: kotlin.String) {
    driver.execute(129, """
        |DELETE FROM UserInSessionDB
        |WHERE sid=?1 AND uid = ?2
        """.trimMargin(), 2) {
      bindString(1, sid)
      bindString(2, uid)
    }
    // Unlike insert and update, this notifies only the two read lists and not
    // queryUserInSessionLog.
    notifyQueries(database.userInSessionDBQueries.queryBySidUid +
        database.userInSessionDBQueries.queryUserInSessionByUids)
  }

  private inner class QueryBySidUid<out T : Any>(
    @JvmField
    public val sid: kotlin.String,
    @JvmField
    public val uid: kotlin.String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryBySidUid, mapper) {
    /**
     * The SQL text is fixed, so the constant identifier 125 can stand for this statement on every
     * run.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(125, """
    |SELECT *
    |FROM UserInSessionDB
    |WHERE sid=?1 AND uid = ?2
    """.trimMargin(), 2) {
      bindString(1, sid)
      bindString(2, uid)
    }
  }

  private inner class QueryUserInSessionByUids<out T : Any>(
    @JvmField
    public val sid: kotlin.String,
    @JvmField
    public val uid: kotlin.collections.Collection<kotlin.String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queryUserInSessionByUids, mapper) {
    public override fun execute(): SqlCursor {
      // uid placeholders follow ?1, which is taken by sid
      val uidIndexes = createArguments(count = uid.size, offset = 2)
      // The identifier is null because the SQL text changes with uid.size. For three uids, the
      // bound count is 3 + 1 = 4, with sid at ?1 and the uids at ?2 to ?4.
      return driver.executeQuery(null, """
      |SELECT *
      |FROM UserInSessionDB
      |WHERE sid=?1 AND uid IN $uidIndexes
      """.trimMargin(), uid.size + 1) {
        bindString(1, sid)
        // index + 2 matches offset 2 above, so the first uid binds to ?2.
        uid.forEachIndexed { index, uid_ ->
          bindString(index + 2, uid_)
        }
      }
    }
  }
}
