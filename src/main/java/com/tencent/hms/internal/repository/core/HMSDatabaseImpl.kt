/*
 * Builds the SQLDelight database behind HMSDatabase. Two extension members on KClass<HMSDatabase>
 * let callers create an instance over a SqlDriver and reach its schema without naming the internal
 * class. The implementation extends TransacterImpl and hands itself and the same driver to every
 * query group, so all groups share one driver and its transaction state. The nested Schema object
 * builds the version 2 tables, triggers and indices on a fresh database, and upgrades databases at
 * version 1 or below by adding the reminds columns. The triggers keep message hole flags, session
 * deletion flags and the latest message time in step with writes to messageDB.
 */
package com.tencent.hms.internal.repository.core

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.tencent.hms.internal.repository.HMSDatabase
import kotlin.reflect.KClass

/**
 * Lets callers write HMSDatabase::class.newInstance(driver); each call builds a new implementation
 * over the given driver.
 */
public fun KClass<HMSDatabase>.newInstance(driver: SqlDriver): HMSDatabase = HMSDatabaseImpl(driver)

/**
 * Returns the single Schema object, which reports the version and performs create and migrate
 * against a driver.
 */
public val KClass<HMSDatabase>.schema: SqlDriver.Schema
  get() = HMSDatabaseImpl.Schema

/**
 * Every query group gets this object as its transacter and the same driver, so a transaction
 * opened through one group covers statements issued through the others.
 */
internal class HMSDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), HMSDatabase {
  /**
   * All query groups are built eagerly, once per database instance, in declaration order.
   */
  override val messageDBQueries: MessageDBQueriesImpl = MessageDBQueriesImpl(this, driver)

  override val persistTriggersQueries: PersistTriggersQueriesImpl = PersistTriggersQueriesImpl(this,
      driver)

  override val reportLogQueries: ReportLogQueriesImpl = ReportLogQueriesImpl(this, driver)

  override val sessionDBQueries: SessionDBQueriesImpl = SessionDBQueriesImpl(this, driver)

  override val temporaryTriggersQueries: TemporaryTriggersQueriesImpl =
      TemporaryTriggersQueriesImpl(this, driver)

  override val userDBQueries: UserDBQueriesImpl = UserDBQueriesImpl(this, driver)

  override val userInSessionDBQueries: UserInSessionDBQueriesImpl =
      UserInSessionDBQueriesImpl(this, driver)

  /**
   * create writes the full version 2 layout directly, so migrate only matters for databases
   * created at an older version.
   */
  public object Schema : SqlDriver.Schema {
    // A fresh database at version 2 already has server_reminds and local_reminds from create;
    // raising this value needs a matching branch in migrate.
    override val version: Int
      get() = 2

    // Each statement uses IF NOT EXISTS, so running create against an existing database keeps the
    // existing objects as they are and adds no new columns to them. Statements pass a null
    // identifier and zero bound parameters.
    override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS userDB (
          |    uid TEXT PRIMARY KEY,   -- 用户id
          |    name TEXT,      -- 用户名
          |    avatar_url TEXT,      -- 头像
          |    remarks TEXT,   -- 用户别名(备注)
          |    busi_buff BLOB,         -- 用户资料的结构化存储，方便扩展，业务自己定义结构
          |    update_timestamp INTEGER -- 更新时间戳
          |)
          """.trimMargin(), 0)
      // temp_store=memory makes SQLite keep temporary tables and indices in memory for the
      // connection that runs it.
      driver.execute(null, "PRAGMA temp_store=memory", 0)
      driver.execute(null, "PRAGMA recursibe_trigger='ON'", 0)
      // help_sequence is the AUTOINCREMENT integer key. UNIQUE(client_key) makes a second row with
      // the same client_key fail with a constraint error unless the inserting statement names a
      // conflict action. has_hole starts at 1 and is cleared only by the hole triggers below.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS messageDB (
          |    sid TEXT NOT NULL, -- 对应的sessionId
          |    timestamp INTEGER NOT NULL, -- 落地时间戳 --> 精确到毫秒，用来做时间显示
          |    sender TEXT NOT NULL,
          |
          |    -- 消息状态
          |    type INTEGER, -- 透传业务type nonnull, 控制消息为null
          |    status INTEGER NOT NULL DEFAULT 0 , -- 消息状态，几级假消息，server消息 |0->success|1->sending|2->send failed|3->local(业务侧自行插入的假消息，不会发送到server)|
          |    is_control INTEGER NOT NULL DEFAULT 0, -- 是否控制消息，用于全文搜索排除
          |    is_read INTEGER NOT NULL DEFAULT 0, -- 是否已读，这个字段可以废弃了，使用session中的read max sequence判定
          |    is_deleted INTEGER NOT NULL DEFAULT 0, -- 是否已删除, 纯客户端字段
          |    is_revoked INTEGER NOT NULL DEFAULT 0, -- 是否撤回
          |    has_hole INTEGER NOT NULL DEFAULT 1, -- 消息和后面的消息之间是否有空洞,trigger 负责代码层不可见
          |
          |    -- 消息内容
          |    text TEXT NOT NULL, -- 消息摘要(文本消息的消息文字，或其他消息的描述)
          |    push_text TEXT, -- 该字段只用于本地假消息, server消息不需要存储该字段
          |    data BLOB,    -- protobuf MessageElement 结构序列化存储
          |    reminds BLOB, -- protobuf Message::Reminds 序列化存储
          |
          |    -- 一些number
          |    sequence INTEGER, -- 服务端返回，用于所有消息计数
          |    count_sequence INTEGER NOT NULL DEFAULT 0, -- 服务端返回，用于过滤控制消息未读计数
          |    client_key TEXT NOT NULL, -- 客户端生成，用于全局去重
          |    local_sequence INTEGER NOT NULL, -- 客户端生成，用于本地假消息排序
          |    help_sequence INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, -- 客户端db生成，用于辅助计算本地假消息的排序 (local_seq + help_seq 联合排序)
          |    revoke_number INTEGER NOT NULL DEFAULT 0, -- 服务端返回，用于撤回消息的计数
          |
          |    extension BLOB, --提供业务端使用的扩展字段，格式解析通过协议来控制，不上传服务端
          |    update_timestamp INTEGER, -- 消息更新时间戳
          |
          |    UNIQUE(client_key) -- 唯一性约束
          |)
          """.trimMargin(), 0)
      // Rows are keyed by sid. latest_message_timestamp starts at 0, so the first inserted message
      // for the session raises it through update_session_last_msg_time.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS sessionDB (
          |    -- 以下字段来自 SessionBasicInfo, 比较 sessionBasicInfoUpdateTimestmap 更新
          |    sid TEXT NOT NULL PRIMARY KEY,  -- 服务端返回，session id
          |    type INTEGER NOT NULL, -- c2c or group or chatroom
          |    name TEXT, --session名,c2c就是对方昵称或者备注,group就是后台规则生成
          |    avatar_url TEXT,      -- 头像
          |    business_buffer BLOB, -- 业务端透传session数据
          |    to_uid TEXT, --C2C session时 对方uid，只在单聊有效
          |    owner_uid TEXT, --群聊或者聊天室时，owner的id，单聊无效
          |    create_timestamp INTEGER NOT NULL, -- 创建时间
          |    is_destroy INTEGER DEFAULT 0, -- 该群是否已经被解散
          |    member_number INTEGER NOT NULL, -- 会话人数
          |    session_basic_info_update_timestamp INTEGER NOT NULL, -- 最后更新时间, 更新时保证递增，
          |
          |    -- 以下字段来自 UserInSessionSequence, 比较大小更新
          |    max_sequence INTEGER NOT NULL DEFAULT 0, -- 服务端返回，当前session最大seq number
          |    read_max_sequence INTEGER NOT NULL, -- 服务端返回，最大已读-多终端同步
          |    visible_sequence INTEGER NOT NULL DEFAULT 1, -- 删除群时的最大消息seq，防止拉到历史消息
          |
          |    -- 以下字段来自 UserRelatedSessionInfo, 比较 userRelatedSessionInfoUpdateTimestamp 更新
          |    friend_type INTEGER, -- C2C session时的好友关系
          |    message_alert_type INTEGER NOT NULL DEFAULT 0, -- 消息提醒类型（普通 or 免打扰）
          |    user_related_session_info_update_timestamp INTEGER NOT NULL, -- UserRelatedSessionInfo::updateTimestamp
          |
          |    -- 客户端使用的字段
          |    is_deleted INTEGER NOT NULL DEFAULT 0, -- 是否已删除, 纯客户端字段
          |    local_read_sequence INTEGER NOT NULL DEFAULT 0, -- 本地最大已读sequence,message 也有，做一个冗余，方便trigger
          |    disable_storage INTEGER NOT NULL DEFAULT 0, -- 是否禁用本地消息存储
          |    draft BLOB, --草稿箱，格式通过pb协议规定
          |    extension_busi_buff BLOB, --给业务使用的扩展字段,格式PB规定，只做DB存储，不传服务端
          |    latest_message_timestamp INTEGER NOT NULL DEFAULT 0, --  时间来自于最新一条消息的timestamp
          |
          |    server_reminds BLOB, -- 从服务器Session来的Reminds，包含未读@我的seqs
          |    local_reminds BLOB  -- 从Message里过滤出来的未读@我的seqs，包装层Reminds方便序列化
          |)
          """.trimMargin(), 0)
      // The composite key (uid, sid) allows one row per user per session.
      // auto_delete_profile_in_session removes these rows when their session is deleted.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS UserInSessionDB (
          |    uid TEXT NOT NULL,       -- 用户id
          |    sid TEXT NOT NULL,       -- 用户所在的会话id
          |    remarks TEXT,   -- 群名片
          |    busi_session_buff BLOB, -- 群用户资料的结构化存储，方便扩展，业务自己定义结构
          |    join_timestamp INTEGER NOT NULL, -- 加入session的时间戳
          |    update_timestamp INTEGER,   --字段更新时间戳
          |    ban_expire_time INTEGER, --新增字段
          |    role INTEGER, --角色，废弃，不落地，每次都要从server获取
          |    PRIMARY KEY(uid, sid)       -- 组合键
          |)
          """.trimMargin(), 0)
      // report_id is assigned by AUTOINCREMENT, so ids of deleted rows are not reused.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS reportLog (
          |       report_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |       app_id TEXT,
          |       uid TEXT,
          |       ip TEXT,
          |       device_info TEXT,
          |       sdk_version TEXT,
          |       send_status INTEGER, -- 0:ready , 1 :sending, 2:send fail
          |       event_id TEXT,
          |       event_info TEXT,
          |       timestamp INTEGER,
          |       time_cost INTEGER,
          |       error_code TEXT,
          |       error_message TEXT,
          |       ext1 TEXT,
          |       ext2 TEXT,
          |       ext3 TEXT
          |)
          """.trimMargin(), 0)
      // Example: inserting sequence 5 into session s clears has_hole on sequence 4 if it is set,
      // and clears the new row's own flag if sequence 6 already exists. A row with a null sequence
      // matches neither update because comparisons with NULL are never true.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS message_hole_insert_trigger
          |AFTER INSERT ON messageDB
          |BEGIN
          |-- complete hole for previous message
          |UPDATE messageDB SET has_hole=0 WHERE sid=new.sid AND sequence=new.sequence-1 AND has_hole=1;
          |-- complete hole for this message
          |UPDATE messageDB SET has_hole=0 WHERE sid=new.sid AND sequence=new.sequence AND new.has_hole=1
          |    AND EXISTS (SELECT sequence FROM messageDB WHERE sid=new.sid AND sequence=new.sequence+1);
          |END
          """.trimMargin(), 0)
      // Runs the same hole logic when a row's sequence changes, for example when a local message
      // is later given a sequence.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS message_hole_update_trigger
          |AFTER UPDATE OF sequence ON messageDB
          |BEGIN
          |-- complete hole for previous message
          |UPDATE messageDB SET has_hole=0 WHERE sid=new.sid AND sequence=new.sequence-1 AND has_hole=1;
          |-- complete hole for this message
          |UPDATE messageDB SET has_hole=0 WHERE sid=new.sid AND sequence=new.sequence AND new.has_hole=1
          |    AND EXISTS (SELECT sequence FROM messageDB WHERE sid=new.sid AND sequence=new.sequence+1);
          |END
          """.trimMargin(), 0)
      // Deleting a session row also deletes every membership row with the same sid.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS auto_delete_profile_in_session
          |AFTER DELETE ON sessionDB
          |BEGIN
          |DELETE FROM UserInSessionDB WHERE sid=old.sid;
          |END
          """.trimMargin(), 0)
      // Brings back a deleted session when a newer message arrives. With max_sequence 10,
      // inserting sequence 11 sets is_deleted to 0, while sequence 10 leaves it deleted.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS update_session_delete_trigger
          |AFTER INSERT ON messageDB
          |BEGIN
          |UPDATE sessionDB SET is_deleted = 0 WHERE sid = new.sid  AND is_deleted = 1 AND max_sequence < new.sequence;
          |END
          """.trimMargin(), 0)
      // Uses the same rule as the insert trigger, but fires on an update to any column of
      // messageDB.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS update_session_delete_status_trigger
          |AFTER UPDATE ON messageDB
          |BEGIN
          |UPDATE sessionDB SET is_deleted = 0 WHERE sid = new.sid  AND is_deleted = 1 AND max_sequence < new.sequence;
          |END
          """.trimMargin(), 0)
      // Only moves the value forward. With latest_message_timestamp 1000, a new message at 900
      // leaves it at 1000.
      driver.execute(null, """
          |CREATE TRIGGER IF NOT EXISTS update_session_last_msg_time
          |AFTER INSERT ON messageDB
          |BEGIN
          |UPDATE sessionDB SET latest_message_timestamp = new.timestamp
          |WHERE sid = new.sid AND latest_message_timestamp < new.timestamp;
          |END
          """.trimMargin(), 0)
      // Matches lookups and ordering within a session by local_sequence and then help_sequence.
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS local_sequence_index ON messageDB (sid,local_sequence,help_sequence)",
          0)
      driver.execute(null, "CREATE INDEX IF NOT EXISTS client_key_index ON messageDB (client_key)",
          0)
      driver.execute(null, "CREATE INDEX IF NOT EXISTS session_sid_index ON sessionDB (sid)", 0)
      // Supports queries that filter or order sessions by session_basic_info_update_timestamp.
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS session_st_index ON sessionDB (session_basic_info_update_timestamp)",
          0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ): Unit {
      // For example, 1 to 2 runs both ALTER statements and 2 to 3 skips them. SQLite table names
      // are case-insensitive, so SessionDB names the sessionDB table, and existing rows get NULL
      // in the new columns.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "ALTER TABLE SessionDB ADD COLUMN server_reminds BLOB;", 0)
        driver.execute(null, "ALTER TABLE SessionDB ADD COLUMN local_reminds BLOB;", 0)
      }
    }
  }
}
