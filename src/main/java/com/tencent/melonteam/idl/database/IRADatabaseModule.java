/*
 * Entry point for databases by path: opens one with a config and callback, and closes or deletes
 * one or checks that it exists.
 */
package com.tencent.melonteam.idl.database;

public interface IRADatabaseModule {
    /**
     * 打开一个数据库，
     *
     * @param path 数据库的路径
     */
    IRADatabase openDatabase(String path, OpenDBConfig config, IDBCallback callback);

    void setExtraParam(String paramName, String path);

    void deleteDatabase(String dbPath);
    
    boolean existsDatabase(String dbPath);

    void closeDatabase(IRADatabase raDatabase);
}
