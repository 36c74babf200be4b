package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

/**
 * Visibility and navigation controls for a single Flutter page.
 */
public interface FlutterPageController {
    /**
     * show the flutter page
     */
    void show();

    /**
     * hide the flutter page
     */
    void hide();

    /**
     * check if page is shown
     * @return is active
     */
    boolean isActive();

    /**
     * jump to a route page
     * @param route target route
     */
    void openRoute(String route);
}
