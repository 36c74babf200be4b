/*
 * Writes event payloads to the log store and uploads finished hourly log files. logToFile passes
 * an event's payload text to the LogStore singleton. The two upload methods list .log files in a
 * directory and keep those whose hour index, as LogStore reads it from the file name, falls in a
 * window computed with TimeUtil. They then pass the files' absolute paths to EventReporter.
 * Uploading needs Wi-Fi unless ProfileEntity's Wi-Fi-only setting is off, and the sent files are
 * deleted only when the reporter's callback reports success.
 */
package event.dispatch;

import app.stats.event.model.Event;
import app.stats.event.storage.LogStore;
import app.report.upload.EventReporter;
import app.report.upload.Reporter;
import app.util.FileUtil;
import app.log.Logger;
import app.stats.event.util.NetUtil;
import app.stats.event.util.TimeUtil;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Event 日志和上报管理类
 */
public class EventController {

    public static final String TAG = "EventController";

    /**
     * 写入文件
     */
    public static boolean logToFile(Event event) {
        boolean result = false;
        // A null event or a null payload is rejected before anything is logged or written, so the
        // store is never touched and false is returned.
        if (event == null || event.getPayload() == null) {
            Logger.debug(TAG, "event is empty");
            return false;
        }
        Logger.debug(TAG, "to log file:" + event.getPayload().toString());
        // The result is the store's own write outcome: true when LogStore accepted the payload's
        // string form, false otherwise.
        if (event == null || !LogStore.getInstance().write(event.getPayload().toString()))
            return result;
        else
            return true;
    }

    /**
     * 目前总是允许上报
     */
    public static boolean isUploadable(Event event) {
        return true;
    }

    /**
     * 上报日志目录
     *
     * @param path 日志目录
     * @return 是否发起了上报
     */
    public static boolean uploadLogDir(String path) {
        boolean ret = false;
        boolean isWifi = NetUtil.isWifi(SafeModeEvents.getContext());
        // 非wifi且配置为仅wifi上报时不上报
        if (isWifi || !ProfileEntity.isWifiOnly()) {
            // Upload must also be enabled in ProfileEntity; otherwise the method returns false
            // even on Wi-Fi.
            if (ProfileEntity.isUploadEnabled()) {
                File dir = new File(path);

                // A missing path or a plain file gives false rather than an error.
                if (dir.exists() && dir.isDirectory()) {
                    File[] files = dir.listFiles(new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            String filename = file.getName();
                            int index = LogStore.getInstance().getHourIndex(filename);
                            // A file qualifies only if it ends in .log, is non-empty, has a
                            // positive hour index, and that index is not after the one TimeUtil
                            // gives for the configured delay back from now. For example, if
                            // getHourIndex(-2) returned 500, indexes 1 to 500 pass and 501 is held
                            // back. A zero or negative index always excludes the file.
                            return filename.endsWith(".log") && file.length() > 0
                                    && index > 0
                                    && index <= TimeUtil.getHourIndex(-ProfileEntity.getUploadDelayHours());
                        }
                    });

                    // listFiles returns null on an I/O error, which is treated like an empty
                    // listing.
                    if (null != files && files.length > 0) {
                        final String[] paths;
                        paths = new String[files.length];
                        for (int i = 0; i < files.length; i++) {
                            paths[i] = files[i].getAbsolutePath();
                        }

                        // paths is final so the callback deletes exactly the files that were sent,
                        // not whatever the directory holds later.
                        EventReporter.getInstance().reportFiles(paths, new Reporter.Callback() {
                            @Override
                            public void onSuccess() {
                                for (String path : paths) {
                                    new File(path).delete();
                                }
                            }

                            @Override
                            public void onFailure(long uploadTime, int resultCode, String resultMsg, String uploadIp) {
                                // On failure the files stay in place, so a later call that matches
                                // the same window sends them again.
                                Logger.error(TAG, "upload fail: uploadtime：" + uploadTime + "，error_code：" + resultCode + "，error_msg：" + resultMsg);
                            }
                        });

                        // true means reportFiles was called, not that the upload succeeded; the
                        // outcome only arrives through the callback.
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * 上报过去指定天数的日志，以及当前小时日志的副本
     *
     * @param days  指定天数，非正数或超过配置上限时取配置上限
     * @param force 是否忽略仅wifi上报的配置直接上报
     * @return 是否发起了上报
     */
    public static boolean uploadLogs(int days, boolean force) {
        boolean ret = false;

        // Clamps the range: with a configured maximum of 7, days of 0, -1 or 10 become 7, while 3
        // stays 3.
        if (days <= 0 || days > ProfileEntity.getMaxUploadDays()) {
            days = ProfileEntity.getMaxUploadDays();
        }

        boolean isWifi = NetUtil.isWifi(SafeModeEvents.getContext());

        // force skips only the network condition; the upload-enabled setting that uploadLogDir
        // checks is not consulted here.
        if (force || isWifi || !ProfileEntity.isWifiOnly()) {
            Logger.debug(TAG, "指定上报");
            // The directory always comes from SafeModeEvents, not from a caller-supplied path.
            File dir = new File(SafeModeEvents.getLogDir());
            if (dir.exists() && dir.isDirectory()) {
                // 单位为天，查出指定天数内、当前小时之前的日志
                final int spacing = days;
                File[] things = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        String filename = file.getName();
                        int index = LogStore.getInstance().getHourIndex(filename);
                        // Takes non-empty .log files whose hour index is before the current hour
                        // and no earlier than days*24 hours back. With days 3 the lower bound is
                        // getHourIndex(-72), inclusive. The current hour is excluded here and
                        // handled by the copy below.
                        return filename.endsWith(".log") && file.length() > 0
                                && index > 0
                                && index < TimeUtil.getHourIndex(0)
                                && index >= TimeUtil.getHourIndex(-spacing * 24);
                    }
                });

                File[] nowThings = dir.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        String filename = file.getName();
                        int index = LogStore.getInstance().getHourIndex(filename);
                        return filename.endsWith(".log") && file.length() > 0
                                && index == TimeUtil.getHourIndex(0);
                    }
                });

                File splitFile = null;
                // Only the first current-hour file is copied, and the copy, not the original, is
                // uploaded, so the original stays. The name is the text before the first dot plus
                // -apart.log, e.g. abc.log becomes abc-apart.log.
                if (nowThings != null && nowThings.length > 0) {
                    File old = nowThings[0];
                    splitFile = FileUtil.copyFile(old, old.getParent(), old.getName().split("\\.")[0] + "-apart.log");
                }

                ArrayList<File> lastFiles = new ArrayList<File>();
                // A null from copyFile, or no current-hour file, simply leaves the copy out of the
                // list.
                if (splitFile != null) {
                    Logger.debug("__testlog__","now:" + splitFile.getName());
                    // The copy goes first, ahead of the older hourly files.
                    lastFiles.add(splitFile);
                }

                if (null != things && things.length > 0) {
                    lastFiles.addAll(Arrays.asList(things));
                }

                // Nothing is reported when both the copy and the older files are absent.
                if (lastFiles.size() > 0) {
                    final String[] paths;
                    paths = new String[lastFiles.size()];
                    for (int i = 0; i < lastFiles.size(); i++) {
                        paths[i] = lastFiles.get(i).getAbsolutePath();

                        Logger.debug("__testlog__",paths[i]);
                    }

                    EventReporter.getInstance().reportFiles(paths, new Reporter.Callback() {
                        @Override
                        public void onSuccess() {
                            // On success every sent path is deleted, including the -apart copy.
                            for (String path : paths) {
                                new File(path).delete();
                            }
                        }

                        @Override
                        public void onFailure(long uploadTime, int resultCode, String resultMsg, String uploadIp) {
                            Logger.error(TAG, "upload fail: uploadtime：" + uploadTime + "，error_code：" + resultCode + "，error_msg：" + resultMsg);
                            Logger.error("__testlog__", "upload fail: uploadtime：" + uploadTime + "，error_code：" + resultCode + "，error_msg：" + resultMsg);
                        }
                    });

                    ret = true;
                }
            }
        }
        return ret;
    }

}
