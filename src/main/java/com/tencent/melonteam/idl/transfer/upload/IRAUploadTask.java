package com.tencent.melonteam.idl.transfer.upload;

import com.tencent.melonteam.idl.transfer.common.IRATask;

public interface IRAUploadTask extends IRATask {

    /**
     * 设置最大速度
     * @param speed 最大速度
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
     * 任务已经上传的大小
     * @return 已经上传的大小
     */
    int getUploadedSize();

    /**
     * 任务总共的大小
     */
    int getTotalSize();

    /**
     * 上传文件的路径
     * @return 上传文件的路径
     */
    String getFilePath();

    /**
     * 上传文件的对应的服务地址
     * @return 上传文件的对应的服务地址
     */
    String getServerUrl();

    /**
     * 任务超时时长
     * @param sec 任务超时的秒数
     */
    boolean setTimeout(int sec);

}
