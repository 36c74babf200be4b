package com.tencent.melonteam.framework.appbase;

/**
 * A page that ContainerActivity hosts and that asks for its own container colour (the chat pages:
 * BaseAIOFragment). ContainerActivity paints its root view with it after the page is attached.
 */
public interface ChatFragmentListener {

    int getFragmentContainerColor();
}
