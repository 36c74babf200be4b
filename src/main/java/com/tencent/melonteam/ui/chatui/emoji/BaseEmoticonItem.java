/*
 * Base class holding a text description that subclasses such as AppEmoticonItem share.
 */
package com.tencent.melonteam.ui.chatui.emoji;

public class BaseEmoticonItem {

    public String description;
}
