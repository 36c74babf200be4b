/*
 * Lets the profile-editing step tell its host that it finished or was cancelled, or that the
 * keyboard should be hidden.
 */
package com.tencent.melonteam.ui.loginui;

public interface ModifyInfoStepListener {
    /**
     * 编辑基本资料完成
     */
    void onStepFinish();

    /**
     * 取消编辑基本资料
     */
    void onStepCancel();

    void hideSoftInput(int flags);
}
