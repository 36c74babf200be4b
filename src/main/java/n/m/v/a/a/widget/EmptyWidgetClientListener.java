/*
 * Gives every WidgetClientListener callback an empty body, so a subclass overrides only the events
 * it needs, as the factory does for destroy.
 */
package n.m.v.a.a.widget;

import android.view.Surface;

class EmptyWidgetClientListener implements WidgetClientListener {
    EmptyWidgetClientListener() {
    }

    @Override
    public void onWidgetActive(BaseWidgetClient client) {
    }

    @Override
    public void onWidgetSurfaceCreated(BaseWidgetClient client, Surface surface) {
    }

    @Override
    public void onWidgetVisibilityChanged(BaseWidgetClient client, Boolean visible) {
    }

    @Override
    public void onWidgetDeactive(BaseWidgetClient client) {
    }

    @Override
    public void onWidgetSurfaceDestroyed(BaseWidgetClient client, Surface surface) {
    }

    @Override
    public void onWidgetDestroy(BaseWidgetClient client) {
    }
}
