// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): the X5 core's extra web view calls; none is called here.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
}
