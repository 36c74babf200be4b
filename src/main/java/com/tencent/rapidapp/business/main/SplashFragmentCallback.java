package com.tencent.rapidapp.business.main;

/**
 * The splash host: a step fragment tells it that it was cancelled or finished, and whether it
 * already opened the next page itself.
 */
public interface SplashFragmentCallback {
    void onFragmentCancel();

    void onFragmentFinish(boolean hadJump);
}
