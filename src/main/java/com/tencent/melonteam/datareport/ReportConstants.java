/*
 * Shared names and formats for data reporting; KEY_FORMAT joins domain, module and action with
 * underscores into one event key.
 */
package com.tencent.melonteam.datareport;

public interface ReportConstants {
    /**
     * IRADataReport Module Name
     */
    String MODULE_NAME = "IRADataReportModule";

    /**
     * 常用预置 Domain
     */
    String BIZ_DOMAIN = "app_biz";
    String QUALITY_DOMAIN = "app_quality";

    String EMPTY_VALUE_A = "";
    String EMPTY_VALUE_B = "";

    String KEY_FORMAT = "%s_%s_%s";
}
