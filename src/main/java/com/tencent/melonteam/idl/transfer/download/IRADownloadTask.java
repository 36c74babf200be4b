package com.tencent.melonteam.idl.transfer.download;

import com.tencent.melonteam.idl.transfer.common.IRATask;

public interface IRADownloadTask extends IRATask {

    /**
     * 设置最大下载速度
     * @param speed 最大下载速度
     */
    boolean setMaxSpeed(int speed);

    /**
     * 补充http的头信息
     * @param key key值
     * @param val val值
     */
    boolean addHeader(String key, String val);

    /**
     * 任务失败时的重试次数
     * @param num 重试次数
     */
    boolean setRetryTimes(int num);

    /**
     * 任务失败时的错误码
     * @return 错误码
     */
    int getErrorCode();

    /**
     * 任务已经下载的大小
     * @return 已经下载的大小
     */
    int getDownloadedSize();

    /**
     * 任务总共的大小
     */
    int getTotalSize();

    /**
     * 下载的实际保持路径
     * @return 下载的实际保持路径
     */
    String getSavePath();

    /**
     * 下载的服务地址
     * @return 下载的服务地址
     */
    String getUrl();

    /**
     * 任务超时时长
     * @param sec 任务超时的秒数
     */
    boolean setTimeout(int sec);
}
