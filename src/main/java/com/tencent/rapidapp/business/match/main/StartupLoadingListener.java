/*
 * Callbacks sent when each of the two startup loading animation steps finishes.
 */
package com.tencent.rapidapp.business.match.main;

public interface StartupLoadingListener {
    /**
     * 启动动画第一步播放完毕
     */
    void onStartupLoadingAnimationEnd_step1();
    void onStartupLoadingAnimationEnd_step2();
}
