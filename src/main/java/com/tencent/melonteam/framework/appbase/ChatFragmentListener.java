package com.tencent.melonteam.framework.appbase;

/**
 * A fragment that gives ContainerActivity the colour to paint behind it.
 */
public interface ChatFragmentListener {

    int getFragmentContainerColor();
}
