/*
 * Interface whose implementers receive resume, pause and destroy callbacks.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

public interface PageLifecycle {
    void onResume();

    void onPause();

    void onDestroy();
}
