/*
 * Events BaseWidgetClient sends to each registered listener: activation, deactivation, surface
 * creation and destruction, visibility change and final destroy, each passing the client itself.
 */
package n.m.v.a.a.widget;

import android.view.Surface;

interface WidgetClientListener {
    void onWidgetActive(BaseWidgetClient client);

    void onWidgetSurfaceCreated(BaseWidgetClient client, Surface surface);

    void onWidgetVisibilityChanged(BaseWidgetClient client, Boolean visible);

    void onWidgetDeactive(BaseWidgetClient client);

    void onWidgetSurfaceDestroyed(BaseWidgetClient client, Surface surface);

    void onWidgetDestroy(BaseWidgetClient client);
}
