/*
 * Declares the Room queries for red point rows, each identified by an account uin and a type.
 * Writes either replace whole rows or adjust or delete one row. Reads return LiveData lists that
 * the implementation recomputes when the table changes.
 */
package com.tencent.rapidapp.base.redpoint.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tencent.rapidapp.base.redpoint.RedPointEntity;

import java.util.List;

@Dao
public abstract class RedPointDao {
    /**
     * 插入数据，有就更新，没就添加
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<RedPointEntity> entityList);


    /**
     * 将某类红点的计数清0
     */
    @Query("UPDATE RedPointEntity SET count = 0 WHERE type = :type AND uin = :uin")
    public abstract void resetCount(String uin, String type);

    /**
     * 将某类红点的计数减几
     */
    @Query("UPDATE RedPointEntity SET count = (count - :count) WHERE type = :type AND uin = :uin")
    public abstract void decreaseCount(String uin, String type, int count);

    /**
     * 删除红点字段
     */
    @Query("DELETE FROM RedPointEntity WHERE uin = :uin AND type = :type")
    public abstract void delete(String uin, String type);

    /**
     * 查询 某账号下 某个类型的红点字段
     */
    @Query("SELECT * FROM RedPointEntity WHERE type = :type AND uin = :uin")
    public abstract LiveData<List<RedPointEntity>> selectByType(String uin, String type);

    /**
     * 查询 某账号下 某个分组的红点字段
     */
    @Query("SELECT * FROM RedPointEntity WHERE `group` = :group AND uin = :uin")
    public abstract LiveData<List<RedPointEntity>> selectByGroup(String uin, String group);

    /**
     * 查询 某账号下 全部字段
     */
    @Query("SELECT * FROM RedPointEntity WHERE uin = :uin")
    public abstract LiveData<List<RedPointEntity>> selectByUin(String uin);
}
