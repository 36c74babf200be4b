/*
 * Declares what a host group needs from a title bar: a type, a view built by inflate from an
 * activity, intent and click callback, its height, lifecycle forwarding and a link to the owning
 * group. The remaining methods restyle the bar, set its title, back icon, menu and buttons, and
 * hand back its title and back-icon views.
 */
package com.tencent.hybrid.fragment.extension.titlebar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.hybrid.fragment.HybridDelegateGroup;

/**
 * 标题栏接口
 */
public interface TitleBar {

    /**
     * 标题栏类型
     */
    int getType();

    /**
     * 创建标题栏的视图
     */
    void inflate(Activity activity, Intent data, View.OnClickListener callback);

    /**
     * Returns the view built by inflate; before that call it may be null.
     */
    View getView();



    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void onDestroy();

    /**
     * 设置绑定的Fragment
     */
    void setFragment(HybridDelegateGroup fragment);

    /**
     * 标题栏高度
     */
    int getHeight();

    /**
     * 背景
     */
    void hideBackground();

    /**
     * Implementations may ignore these setters. DefaultTitleBar ignores all of them, and its
     * getTitleView and getBackIconView return null, so callers must check for null.
     */
    void setTitleFromIntent(Intent intent, String defaultTitle);

    void setTitleText(String title);

    void setTitleColors(int normalColor, int pressColor, int grayColor);

    void setTitleMode(int mode);
    void setTitleStyle(int style);

    void setBackIcon(int iconRes);
    void setBackIconStyle(int backIconStyle);
    void setIconSize(int size);
    void setMenuText(String menuText, int color);
    void setShadow(boolean hasShadow);

    void setMenu(String menuList, String iconUrl, String btnName, Boolean iconCurrentPageFrom, int iconType, int callbackid, View.OnClickListener listener);
    void setLeftButton(String leftBtnName, View.OnClickListener listener);

    /**
     * The third string is named right_gray here but unableUrl in DefaultTitleBar; only position
     * matters when overriding.
     */
    void setRightButtons(String btnName, String right_url, String right_gray,
                                Boolean iconCurrentPageFrom, int iconType, int callbackid, View.OnClickListener listener);

    void setRightText(String btnName, String menuList, Boolean iconCurrentPageFrom);

    /**
     * DefaultTitleBar names these ints imageUrl, pressUrl, unableUrl and normalUrl; Java matches
     * overrides by type, so callers go by position.
     */
    void setRightButton(int width, int height, int margin, int offset, View view);

    /**
     * btnStyle and color are boxed, so unlike the int arguments they can be null.
     */
    void setTitleBarStyle(boolean sameBg, int bgColor, int tmColor, int rnColor, boolean hidden, String textColor, String textGray, Integer btnStyle, Integer color);
    void setVisibilityMode(int visible);
    boolean isCustom();
    void reset();

    TextView getTitleView();
    ImageView getBackIconView();
}
