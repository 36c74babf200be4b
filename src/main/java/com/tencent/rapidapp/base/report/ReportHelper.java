/*
 * Builds and sends analytics reports through DataReportHelper, with one static method per event.
 * Each method creates a report keyed action#media#allmodules and puts the current login account
 * under uid. Depending on the event it adds the page as from_page, plus an err_code or a time
 * value, and it returns the boolean from report(). The methods keep no state between calls and
 * need no instance.
 */
package com.tencent.rapidapp.base.report;

import com.tencent.melonteam.modulehelper.DataReportHelper;

/**
 * 数据上报方法
 */
public class ReportHelper {
    public static long lastPlayTime;
    public static long lastOpenTime;
    public static long lastEventTime;

    public static boolean reportEnabled = false;

    /**
     * The uid is read from getLoginAccount() at call time, so the report carries whichever account
     * is current when it is sent. pageName is passed unchanged as from_page.
     */
    public static boolean reportDownloadAudio(String pageName) {
        return DataReportHelper.createReport("download#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .report();
    }

    /**
     * Same fields as reportDownloadAudio; only the media segment of the key differs.
     */
    public static boolean reportDownloadPic(String pageName) {
        return DataReportHelper.createReport("download#pic#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .report();
    }

    public static boolean reportDownloadVideo(String pageName) {
        return DataReportHelper.createReport("download#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .report();
    }

    /**
     * Play events take the parameter under the name fromPage but write it to the same from_page
     * field as downloads. Play events exist only for audio and video.
     */
    public static boolean reportPlayAudio(String fromPage) {
        return DataReportHelper.createReport("play#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .report();
    }

    public static boolean reportPlayVideo(String fromPage) {
        return DataReportHelper.createReport("play#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .report();
    }

    /**
     * Upload events cover audio, picture and video, each with its own key, such as
     * upload#pic#allmodules.
     */
    public static boolean reportUploadAudio(String fromPage) {
        return DataReportHelper.createReport("upload#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .report();
    }

    public static boolean reportUploadPic(String fromPage) {
        return DataReportHelper.createReport("upload#pic#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .report();
    }

    public static boolean reportUploadVideo(String fromPage) {
        return DataReportHelper.createReport("upload#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .report();
    }



    ///////////////////////////////////////////////////////////////////////////
    // 失败
    ///////////////////////////////////////////////////////////////////////////
    public static boolean reportDownloadFailAudio(String fromPage, int errorCode) {
        // Failure reports add err_code as the decimal string of errorCode. For example, -12710
        // becomes "-12710" and 0 becomes "0", so the sign is kept.
        return DataReportHelper.createReport("download_fail#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportDownloadFailPic(String fromPage, int errorCode) {
        return DataReportHelper.createReport("download_fail#pic#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportDownloadFailVideo(String fromPage, int errorCode) {
        return DataReportHelper.createReport("download_fail#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    /**
     * As with the success events, play failures exist only for audio and video.
     */
    public static boolean reportPlayFailAudio(String fromPage, int errorCode) {
        return DataReportHelper.createReport("play_fail#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportPlayFailVideo(String fromPage, int errorCode) {
        return DataReportHelper.createReport("play_fail#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportUploadFailAudio(String fromPage, int errorCode) {
        // The upload_fail key prefix mirrors upload, with the same three media kinds.
        return DataReportHelper.createReport("upload_fail#audio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportUploadFailPic(String fromPage, int errorCode) {
        return DataReportHelper.createReport("upload_fail#pic#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    public static boolean reportUploadFailVideo(String fromPage, int errorCode) {
        return DataReportHelper.createReport("upload_fail#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", fromPage)
                .put("err_code", String.valueOf(errorCode))
                .report();
    }

    /**
     * The only report with no from_page: it carries just uid and time. timeMs is sent as a decimal
     * string, for example 1234 becomes "1234".
     */
    public static boolean reportAppStartTime(long timeMs) {
        return DataReportHelper.createReport("start_time#app#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("time", String.valueOf(timeMs))
                .report();
    }

    /**
     * One key serves every page, and the pages are told apart only by from_page.
     */
    public static boolean reportAioOpenTime(String pageName, long timeMs) {
        return DataReportHelper.createReport("open_time#aio#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .put("time", String.valueOf(timeMs))
                .report();
    }

    public static boolean reportVideoOpenTime(String pageName, long timeMs) {
        return DataReportHelper.createReport("open_time#video#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .put("time", String.valueOf(timeMs))
                .report();
    }

    /**
     * Download time is reported only for pictures, under the download_time#pic#allmodules key.
     */
    public static boolean reportPicDownloadTime(String pageName, long timeMs) {
        return DataReportHelper.createReport("download_time#pic#allmodules")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", pageName)
                .put("time", String.valueOf(timeMs))
                .report();
    }
}
