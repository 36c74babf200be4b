// Stand-in for the OskPlayer video SDK's report item (com.tencent.oskplayer.report, Tencent; no registry serves
// it): a report that PlayerReport.getItem answers; the app only names the type.
package com.tencent.oskplayer.report;

public class ReportItem {
}
