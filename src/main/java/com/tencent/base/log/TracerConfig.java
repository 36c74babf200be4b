/*
 * Holds the settings for file logging and the on-disk layout baseDir/yyyy-MM-dd/<n><suffix>, where
 * n is a number. currentLogFile picks today's directory, creating it when needed, and returns its
 * highest-numbered file, moving on to the next number once that file passes maxBytesPerFile. It
 * also deletes the lowest-numbered files that exceed maxFilesPerDay. cleanExpired removes whole
 * day directories older than retentionMs.
 */
package com.tencent.base.log;

import com.tencent.base.Global;
import com.tencent.base.util.DateFormats;
import com.tencent.base.util.FileUtils2;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

/**
 * log 落地配置
 */
public class TracerConfig {
    public static final int UNLIMITED_COUNT = Integer.MAX_VALUE;
    public static final long UNLIMITED_AGE = Long.MAX_VALUE;
    public static final int DEFAULT_MAX_FILES = 10;
    public static final int DEFAULT_MIN_FILES = 0;
    public static final int DEFAULT_BUFFER_SIZE = 4096;
    public static final String LOG_SUFFIX = ".log";

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DEFAULT_PREFIX = "Tracer.File";
    public static final long DEFAULT_FLUSH_MS = 10 * 1000;// 10s

    /**
     * eg. <br>
     * yyyy-MM-dd <br>
     * ┃ <br>
     * ┣━━ 1.log <br>
     * ┣━━ 2. <br>
     * ┣━━ 3. <br>
     * ┣━━ 4. <br>
     * ┣━━ 5. <br>
     * ┣━━ 6. <br>
     * ┣━━ 7. <br>
     * ┣━━ 8. <br>
     * ┣━━ 9. <br>
     * ┣━━ 10. <br>
     * ┣━━ 11. <br>
     * ┣━━ 12. <br>
     * ┗━━ ...<br>
     */
    private File baseDir;

    private String namePrefix = DEFAULT_PREFIX;
    private int maxBytesPerFile = Integer.MAX_VALUE;
    private int maxFilesPerDay = Integer.MAX_VALUE;
    private int bufferSize = 4 * 1024;// 4k

    private long flushIntervalMs = 10 * 1000;// 10s
    private int rollCount = 10;
    private String suffix = ".log";
    private long retentionMs = Long.MAX_VALUE;

    /**
     * constructor with default settings
     * 
     * @param baseDir
     */
    public TracerConfig(File baseDir) {
        // Note that the per-day file limit defaults to Integer.MAX_VALUE here; DEFAULT_MAX_FILES
        // is passed as the roll count instead.
        this(baseDir, Integer.MAX_VALUE, Integer.MAX_VALUE, DEFAULT_BUFFER_SIZE, DEFAULT_PREFIX, DEFAULT_FLUSH_MS,
                DEFAULT_MAX_FILES, LOG_SUFFIX, UNLIMITED_AGE);
    }

    public TracerConfig(File baseDir, int maxFilesPerDay, int maxBytesPerFile, int bufferSize, String prefix,
                        long flushIntervalMs, int rollCount, String suffix, long retentionMs) {

        setBaseDir(baseDir);
        setMaxFilesPerDay(maxFilesPerDay);
        setMaxBytesPerFile(maxBytesPerFile);
        setBufferSize(bufferSize);
        setPrefix(prefix);
        setFlushIntervalMs(flushIntervalMs);
        setRollCount(rollCount);
        setSuffix(suffix);
        setRetentionMs(retentionMs);

    }

    /**
     * Returns the file that writing should continue into, and may delete older files. Example:
     * files 1.log, 2.log and 3.log with a limit of 2, where 3.log is over the byte limit. toDelete
     * is 3 - 2 = 1 and then 2, so 1.log and 2.log are deleted and 4.log is returned, leaving two
     * files.
     */
    private File rotateFile(File dir) {
        File[] files = listLogFiles(dir);
        if (files == null || files.length == 0) {
            // In an empty or unlistable directory, numbering starts at 1.
            return new File(dir, 1 + getSuffix());
        }

        sortFiles(files);

        File last = files[files.length - 1];

        // This is negative or zero while the count is within the limit, so the delete loop does
        // nothing.
        int toDelete = files.length - getMaxFilesPerDay(); // +1之后意味着最多存在maxFilesPerDay个文件

        // The current file is returned until it passes the limit; the next index is then one past
        // the last file's index.
        if ((int) last.length() > getMaxBytesPerFile()) {
            last = new File(dir, (parseIndex(last) + 1) + (getSuffix()));
            toDelete++;
        }

        for (int i = 0; i < toDelete; i++) {
            files[i].delete();
        }

        return last;
    }

    private File fileForTime(long time) {
        return rotateFile(dirForTime(time));
    }

    public static long parseDate(File dir) {
        try {
            return DateFormats.getFormat(DATE_PATTERN).parse(dir.getName()).getTime();
        } catch (Exception e) {
        }
        // -1 marks a name that does not parse as a date; DIR_FILTER uses it to ignore unrelated
        // directories.
        return -1;
    }

    /**
     * Unlike hasLogForTime, this creates the day directory if it is missing.
     */
    public File dirForTime(long time) {
        File dir = dirForDate(time);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public File currentLogFile() {
        return fileForTime(System.currentTimeMillis());
    }

    /**
     * @param bufferSize
     *            the bufferSize to set
     */
    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * @return the maxBytesPerFile
     */
    public int getMaxBytesPerFile() {
        return maxBytesPerFile;
    }

    /**
     * @return the bufferSize
     */
    public int getBufferSize() {
        return bufferSize;
    }

    /**
     * @return the namePrefix
     */
    public String getPrefix() {
        return namePrefix;
    }

    public int getRollCount() {
        return rollCount;
    }

    public File getBaseDir() {
        return baseDir;
    }

    public boolean hasLogForTime(long time) {
        File dir = dirForDate(time);
        return dir.exists();
    }

    public void setFlushIntervalMs(long flushIntervalMs) {
        this.flushIntervalMs = flushIntervalMs;
    }

    /**
     * Reads the digits before the first dot, so "12.log" gives 12. A name without a dot or with a
     * non-numeric start gives -1.
     */
    public static int parseIndex(File f) {
        try {
            String name = f.getName();
            return Integer.parseInt(name.substring(0, name.indexOf('.')));
        } catch (Exception e) {
        }
        return -1;
    }

    private File dirForDate(long time) {
        String fileName = DateFormats.getFormat(DATE_PATTERN).format(time);
        return new File(getBaseDir(), fileName);
    }

    public long getLogSize(File logPath) {
        // Rotation runs first, so files beyond the per-day limit may be deleted before the size is
        // measured.
        rotateFile(logPath);
        File[] files = listLogFiles(logPath);
        return files == null ? 0 : totalSize(files);
    }

    public void setBaseDir(File logDir) {
        this.baseDir = logDir;
    }

    /**
     * List log files in a log path
     */
    public File[] listLogFiles(File logPath) {
        return logPath.listFiles(logFileFilter);
    }

    /**
     * Accepts only names that end with the suffix and begin with a numeric index, so other files
     * in a day directory are ignored.
     */
    private FileFilter logFileFilter = new FileFilter() {

        @Override
        public boolean accept(File pathname) {
            if (!pathname.getName().endsWith(getSuffix())) {
                return false;
            }
            int logIndex = parseIndex(pathname);
            return logIndex != -1;
        }
    };
    /**
     * Accepts directories whose names parse to a positive time in the yyyy-MM-dd pattern.
     */
    private static FileFilter DIR_FILTER = new FileFilter() {

        @Override
        public boolean accept(File file) {
            if (!file.isDirectory()) {
                return false;
            }
            return parseDate(file) > 0;
        }
    };
    /**
     * Orders files by numeric index, not by name, so 9.log comes before 10.log.
     */
    private Comparator<? super File> fileOrder = new Comparator<File>() {
        @Override
        public int compare(File lhs, File rhs) {
            return parseIndex(lhs) - parseIndex(rhs);
        }
    };

    public String getSuffix() {
        return suffix;
    }

    public int getMaxFilesPerDay() {
        // Debuggable builds report no limit, so rotateFile then never deletes files.
        if (Global.isDebuggable()) {
            return TracerConfig.UNLIMITED_COUNT;
        }
        return maxFilesPerDay;
    }

    public void cleanExpired() {
        if (getBaseDir() == null) {
            return;
        }

        File[] files = getBaseDir().listFiles(DIR_FILTER);
        if (files == null) {
            return;
        }
        for (File logDir : files) {
            long dirTime = parseDate(logDir);
            // Example: with retentionMs set to seven days, directories dated more than 604800000
            // ms ago are deleted. With the default UNLIMITED_AGE the difference never exceeds the
            // limit, so nothing is removed.
            if (System.currentTimeMillis() - dirTime > getRetentionMs()) {
                FileUtils2.delete(logDir);
            }
        }
    }


    public File[] sortFiles(File[] files) {
        // Sorts the given array in place and returns that same array.
        Arrays.sort(files, fileOrder);
        return files;
    }


    /**
     * @param namePrefix
     *            the namePrefix to set
     */
    public void setPrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    /**
     * @return the retentionMs
     */
    public long getRetentionMs() {
        return retentionMs;
    }

    public void setMaxBytesPerFile(int maxBytesPerFile) {
        this.maxBytesPerFile = maxBytesPerFile;
    }

    public long totalSize(File[] files) {
        long sum = 0;
        for (File file : files) {
            // Missing entries and directories add nothing to the total.
            if (!file.exists()) {
                continue;
            }
            if (file.isFile()) {
                sum += file.length();

            }
        }
        return sum;
    }

    public long getFlushIntervalMs() {
        return flushIntervalMs;
    }

    public void setRollCount(int rollCount) {
        this.rollCount = rollCount;
    }


    public void setRetentionMs(long retentionMs) {
        this.retentionMs = retentionMs;
    }

    public void setMaxFilesPerDay(int maxFilesPerDay) {
        this.maxFilesPerDay = maxFilesPerDay;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
