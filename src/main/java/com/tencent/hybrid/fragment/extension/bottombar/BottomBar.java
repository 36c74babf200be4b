package com.tencent.hybrid.fragment.extension.bottombar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.hybrid.fragment.HybridDelegateGroup;

/**
 * 底部栏接口
 */
public interface BottomBar {

    /**
     * 底部栏类型
     * @return 底部栏类型
     */
    int getType();

    /**
     * 绑定Fragment,
     * @param fragment  父Fragment
     */
    void setFragment(HybridDelegateGroup fragment);


    /**
     * 底部栏高度
     */
    int getHeight();

    /**
     * 显示隐藏切换
     */
    void setVisible(boolean show);

    /**
     * 创建底部栏的视图
     */
    void inflate(Activity activity, Intent data);

    /**
     * Returns the view built by inflate; before that call an implementation may have nothing to
     * return.
     */
    View getView();


    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onDestroy();
}
