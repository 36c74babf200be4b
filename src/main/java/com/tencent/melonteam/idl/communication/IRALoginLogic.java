/*
 * Contract for the login flow: callers register login, logout and state listeners, start or cancel
 * a login, and read the current state, account and login type. login takes its own listener
 * alongside those registered with addLoginListener, and checkAccount answers a yes-or-no question
 * about one uid.
 */
package com.tencent.melonteam.idl.communication;

public interface IRALoginLogic {

    /**
     * 添加登录监听器
     */
    public void addLoginListener(IRALoginListener listener);

    public void addLogoutListener(IRALogoutListener listener);


    /**
     * 添加状态监听器
     */
    public void addStateObserver(IRALoginStateObserver observer);

    /**
     * 发起登录
     *
     * @param config 登录配置
     * @param after  回调
     */
    public void login(RALoginConfig config, IRALoginListener after);

    /**
     * 登录检查
     *
     * @param uid 账号
     */
    public boolean checkAccount(String uid);

    /**
     * 取消登录
     */
    public void cancelLogin();

    /**
     * 移除监听器
     */
    public void removeLoginListener(IRALoginListener listener);

    public void removeStateObserver(IRALoginStateObserver observer);

    /**
     * 获取当前登录状态
     */
    public RALoginState getLoginState();

    /**
     * 获取当前登录用户登录账号
     */
    public RAAccountInfo getAccountInfo();

    public String getAccountId();

    /**
     * 获取当前登录类型
     */
    public RALoginType getLoginType();

}
