// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): creates the app's side of embedded widgets.
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

import java.util.Map;

public interface IEmbeddedWidgetClientFactory {
    IEmbeddedWidgetClient createWidgetClient(String tagName, Map<String, String> attributes, IEmbeddedWidget widget);
}
