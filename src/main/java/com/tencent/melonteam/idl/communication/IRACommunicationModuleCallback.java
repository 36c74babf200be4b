package com.tencent.melonteam.idl.communication;

/**
 * Result callback for asynchronous module calls; a failure carries only an integer code.
 */
public interface IRACommunicationModuleCallback {
    /**
     * 模块接口异步操作成功回调
     */
    void onSuccess();

    /**
     * 模块接口异步操作失败回调
     * @param error 错误码
     */
    void onFail(int error);
}
