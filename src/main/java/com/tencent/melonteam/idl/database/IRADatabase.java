package com.tencent.melonteam.idl.database;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Transaction calls follow the SQLiteDatabase pattern: beginTransaction, then
 * setTransactionSuccessful, then endTransaction. The listener reports whether the transaction
 * committed or rolled back. Selection and where arguments fill the "?" placeholders in order.
 * limit is passed as a string.
 */
public interface IRADatabase {
    /**
     * 关闭数据库
     */
    void close();

    /**
     * 开始事务
     *
     * @param listener 事务指令监听器
     */
    void beginTransaction(ISQLiteTransactionListener listener);

    /**
     * Ends a transaction on this database connection.
     */
    void endTransaction();
    /**
     * Marks the current transaction as successful.
     */
    void setTransactionSuccessful();

    /**
     * Lets callers check whether a transaction is open before starting or ending one.
     */
    boolean inTransaction();

    /**
     * 查询方法
     *
     * @param table   表名
     * @param columns 结果列
     * @param selection 等价于“WHERE”后的条件，使用“?”标记arg，参考“selectionArgs”
     * @param selectionArgs 参与“selection”SQL查询语句中的参数，参数会按照给定的位置填写到“selection”语句中
     * @param groupBy       等价于“GROUP BY”
     * @param having        等价于“HAVING”
     * @param orderBy       等价于“ORDER BY”
     * @param limit         等价于“LIMIT”。
     */
    ArrayList<HashMap<String, Variant>> queryDetailed(String table,
            boolean distinct, ArrayList<String> columns, String selection,
            ArrayList<String> selectionArgs, String groupBy, String having,
            String orderBy, String limit);

    /**
     * 同queryDetailed，返回值是一个字符串数组
     */
    ArrayList<String> queryDistinct(String table, boolean distinct, ArrayList<String> columns, String selection,
            ArrayList<String> selectionArgs, String groupBy, String having, String orderBy, String limit);

    /**
     * 执行SQL查询语句，带参数。
     */
    ArrayList<HashMap<String, Variant>> query(String sql, ArrayList<String> selectionArgs);

    /**
     * 更新指定的表
     *
     * @param table  表名
     * @param values 要更新的数据
     * @param where  等价于where子语句。使用“?”来标记参数（同SQL），参考“whereArgs”
     * @param whereArgs 参与where语句的参数，这些参数会按照给定的位置替换where中的？。
     */
    int update(String table, HashMap<String, Variant> values, String where, ArrayList<String> whereArgs,
            ConflictAlgorithm algorithm);

    /**
     * 删除指定表中的数据
     */
    int delete(String table, String where, ArrayList<String> whereArgs);

    /**
     * 插入一条数据到指定表中。
     */
    long insert(String table, HashMap<String, Variant> values, ConflictAlgorithm algorithm);

    /**
     * 直接执行SQL语句，带参数。
     */
    int executeSql(String sql, ArrayList<Variant> binds);

    /**
     * 查询指定列的值。
     *
     * @param table 表名
     */
    ArrayList<String> queryColumnValues(String table, ArrayList<String> columns);

    /**
     * @return 获取数据库版本
     */
    int getVersion();

    /**
     * 设置数据库版本
     *
     * @param version 数据库版本
     */
    void setVersion(int version);

    /**判断数据库是否打开
     */
    boolean isOpen();

    /**
     * The file path of this database, the same kind of value passed to openDatabase.
     */
    String getPath();
}
