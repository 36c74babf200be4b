package com.tencent.melonteam.idl.transfer.common;

/**
 * 所有任务(下载，上传)的基类， 只定义一些及公共的操作.
 */

public interface IRATask {

    public static final int INVALID_ID = -999;

    /**
     * 获取优先级
     * @return 任务的当前的RATASKPRIORITY值
     */
    RATASKPRIORITY getPriority();

    /**
     * 设置优先级
     */
    void setPriority(RATASKPRIORITY priority);

    /**
     * 获取执行进度
     */
    int getProgress();

    /**
     * 取消任务
     * @return 成功返回true，失败返回false
     */
    boolean cancel();

    /**
     * 任务是否已经执行结束了
     */
    boolean isFinished();

    /**
     * 获取任务状态
     * @return 任务当前的执行状态，功能另见RATASKSTATE定义.
     */
    RATASKSTATE getState();

    /**
     * 获取任务标签
     * @return 返回任务的标签值
     */
    String getTag();

    /**
     * 获取任务的id
     * @return 任务的id
     */
    int getTaskId();

    /**
     * 暂停任务
     * @return 成功返回true，失败返回false
     */
    boolean pause();

    /**
     * 设置任务标签
     * @param tag 任务标签
     */
    void setTag(String tag);

    /**
     * 启动任务
     * @return 成功返回true，失败返回false
     */
    boolean start();

}
