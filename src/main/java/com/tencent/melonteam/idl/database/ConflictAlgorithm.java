package com.tencent.melonteam.idl.database;

/**
 * 指定插入数据时，如果遇到冲突应使用的冲突解决算法（目前仅用于{@link IRADatabase#insert} 和 {@link IRADatabase#update}），
 * 等价于SQLite的冲突处理常量
 */
public enum ConflictAlgorithm {
    /**
     * 当出现冲突时，中断正在执行的命令，并回退并使用本次命令所改动的数据，但之前命令的产生的影响无需处理。
     */
    ABORT,
    /**
     * 当出现冲突时，中断正在执行的命令，但保留并使用所有出现冲突时的数据修改，冲突后不再执行未完成的命令。
     */
    FAIL,
    /**
     * 当出现冲突时，忽略掉本次命令的行，继续执行之后的命令
     */
    IGNORE,
    /**
     * 当出现新操作与已有数据冲突时，删除原有数据。目前仅当出现UNIQUE约束冲突时才会触发。
     */
    REPLACE,
    /**
     * 当出现数据冲突时，取消事务（==commit = false）.
     */
    ROLLBACK
}
