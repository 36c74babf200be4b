// Stand-in for the X5 web view SDK (Tencent TBS; no registry serves it): answers a page's request for more storage.
package com.tencent.smtt.export.external.interfaces;

public interface QuotaUpdater {
    void updateQuota(long newQuota);
}
