package com.tencent.melonteam.idl.communication;

/**
 * Facade of the communication module. Its own comments require init to run before any other use of
 * the SDK. Network and login control come from getNetworkLogic and getLoginLogic, and other
 * modules from getModule by class. getStatus returns a plain int whose values are not defined
 * here.
 */
public interface IRACommunicationModule {

    /**
     * 是否开启通信模块
     *
     * @param enabled 是否开启
     */
    void setEnabled(boolean enabled);

    /**
     * 开启模块服务
     */
    void startService();

    /**
     * 停止模块服务
     */
    void stopService();

    /**
     * 注册回调
     *
     * @param callback IRACommunicationModuleCallback
     */
    void setCallback(IRACommunicationModuleCallback callback);

    /**
     * 获取模块的状态
     */
    int getStatus();

    /**
     * 获取模块
     *
     * @param moduleClazz,Class<T>
     * @return 对应的模块
     */
    <T> T getModule(Class<T> moduleClazz);

    /**
     * 获取模块通信配置信息
     *
     * @return RACommunicationConfig
     */
    RACommunicationConfig getConfig();

    /**
     * 设置模块通信配置信息
     */
    void setConfig(RACommunicationConfig config);

    /**
     * 设置前后台状态
     */
    void setForeground(boolean isForeground);

    /**
     * SDK初始化，该接口在使用SDK之前调用
     */
    void init(final String context, boolean debug,
                     boolean isReportCrash, int retention, String devicetoken,
                     IRACommunicationDevideTokenDelegate delegate);

    /**
     * 添加观察者接口
     * 监控功能模块中的状态变化
     */
    void addObserver(IRACommunicationObserver observer);

    /**
     * 移除指定的观察者
     */
    void removeObserver(IRACommunicationObserver observer);

    /**
     * 获取网络状态控制接口
     *
     * @return IRANEtworkLogic
     */
    IRANetworkLogic getNetworkLogic();

    // Another name that callers use for getNetworkLogic.
    default IRANetworkLogic getPackageSender() { return getNetworkLogic(); }


    /**
     * 获取登录对象
     *
     * @return IRALoginLogic
     */
    IRALoginLogic getLoginLogic();
}
