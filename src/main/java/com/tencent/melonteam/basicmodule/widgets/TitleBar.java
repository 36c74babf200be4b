package com.tencent.melonteam.basicmodule.widgets;

import android.view.View;

/**
 * 标题栏对象。用户动态控制标题栏。
 */
public interface TitleBar {
    /**
     * 获取标题栏实际显示为的 View，用于整合到布局中
     *
     * @return 实际的view对象
     */
    View getView();

    /**
     * 获取高度
     *
     * @return 高度，像素单位
     */
    int getHeightPx();

    /**
     * 设置标题文本
     *
     * @param text 标题内容
     */
    void setTitleText(String text);

    /**
     * 设置返回按钮可见性
     *
     * @param visible true 时，可见，false 时不可见
     */
    void setBackBtnVisibility(boolean visible);

    /**
     * 设置点击返回按钮的回调方法
     *
     * @param listener 返回按钮监听器
     */
    void setBackListener(View.OnClickListener listener);
}
