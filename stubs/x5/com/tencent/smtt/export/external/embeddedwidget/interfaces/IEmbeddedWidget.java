// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): a native widget embedded in a page.
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

public interface IEmbeddedWidget {
}
