/*
 * Base model for every row of the profile list. Each subclass returns one TYPE_ constant from
 * getViewType, and every item also carries a mode value and an isHidden answer.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

/**
 * 个人主页列表项的 model 基类
 */
public abstract class ProfileItem {

    /**
     * View type codes run consecutively from 20 to 32, and each must stay distinct so that every
     * item kind maps to exactly one view.
     */
    public static final int TYPE_HEADER = 20;

    public static final int TYPE_AVATAR = 21;

    public static final int TYPE_ABOUT_ME = 22;

    public static final int TYPE_GENDER = 23;

    public static final int TYPE_TAG = 24;

    public static final int TYPE_NAME = 25;

    public static final int TYPE_LOCATION = 26;

    public static final int TYPE_IMAGE_LIST = 27;

    public static final int TYPE_SIGNATURE = 28;

    public static final int TYPE_QUESTION = 29;

    public static final int TYPE_NULL = 30;

    public static final int TYPE_EXTRA_INFO = 31;

    public static final int TYPE_DIVIDER = 32;


    /**
     * Starts at 0; in this class it is only read back through getMode and written through setMode.
     */
    private int mode = 0;

    public boolean isHidden() {
        return false;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public abstract int getViewType();
}
