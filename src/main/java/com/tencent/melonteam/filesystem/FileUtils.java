/*
 * Static java.io.File helpers for creating, reading, writing, copying, moving, measuring and
 * deleting files and directories; they report failure as false, -1 or null and print caught
 * exceptions. Path-string variants go through toFile, and its null for a blank path falls into
 * each File method's null branch. Copy and move share transferFile and the recursive
 * transferDirectory, and both write through writeStream. Deletion splits in deletePath between the
 * recursive deleteDirectory and deleteFileIfPresent.
 */
package com.tencent.melonteam.filesystem;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private static final String TAG = "RAFileManager";

    private FileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Creates an empty file and replaces an existing regular file, so on success the file exists
     * with length zero. It returns false for null, an existing directory, an old file that cannot
     * be deleted, a parent that cannot be made, or a failing createNewFile.
     */
    public static boolean createFile(@Nullable File file) {
        if (file == null) {
            return false;
        }

        if (file.exists() && file.isDirectory()) {
            return false;
        }

        if (file.exists() && file.isFile()) {
            if (!file.delete()) {
                return false;
            }
        }

        // getParentFile is null for a bare relative name such as "a.txt", and ensureDirectory
        // returns false for null, so such a name is not created here; ensureFile behaves the same
        // way.
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }

        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 返回以{@code path}为路径的文件对象
     *
     * @param path     文件所在的路径
     * @return 以{@code path}为路径的文件对象
     */
    public static File toFile(String path) {
        return isBlank(path) ? null : new File(path);
    }

    /**
     * Unlike createFile, this keeps existing content: an existing regular file returns true at
     * once, anything else already there returns false, and otherwise the parents and an empty file
     * are created.
     */
    public static boolean ensureFile(@Nullable File file) {
        if (file == null) {
            return false;
        }

        if (file.exists()) {
            return file.isFile();
        }

        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }

        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断{@code path}是否是目录，如果不是返回false
     *
     * @param path 文件路径
     * @return {@code path}是否是目录，如果不是返回false
     */
    public static boolean isDirectoryPath(String path) {
        return isDirectory(toFile(path));
    }

    /**
     * 判断{@code path}是否是存在，如果不是返回false
     *
     * @param path 文件路径
     * @return {@code path}是否是存在，如果不是返回false
     */
    public static boolean existsPath(String path) {
        return exists(toFile(path));
    }

    // Another name that callers use for existsPath.
    public static boolean fileExists(String path) {
        return existsPath(path);
    }

    /**
     * Deletes rootFolder and everything under it depth first and stops with false at the first
     * failure, which can leave the tree partly removed. A missing folder counts as success, while
     * null or a regular file gives false.
     */
    private static boolean deleteDirectory(File rootFolder) {
        if (rootFolder == null) {
            return false;
        }

        if (!rootFolder.exists()) {
            return true;
        }

        if (!rootFolder.isDirectory()) {
            return false;
        }

        File[] childs = rootFolder.listFiles();

        // listFiles returns null when the directory cannot be listed; that case and an empty
        // listing both go straight to deleting the folder itself.
        if (childs == null || childs.length == 0) {
            return rootFolder.delete();
        }

        boolean succ = true;

        for (File iCld : childs) {
            if (iCld.isFile()) {
                succ &= iCld.delete();
                if (!succ) {
                    return false;
                }
            } else if (iCld.isDirectory()) {
                succ = deleteDirectory(iCld);
                if (!succ) {
                    return false;
                }
            }
        }

        succ = rootFolder.delete();

        return succ;
    }

    /**
     * True when nothing exists at file, or when it was a regular file that got deleted; an
     * existing directory gives false, since && binds tighter than ||.
     */
    private static boolean deleteFileIfPresent(File file) {
        if (file == null) {
            return false;
        }

        return !file.exists() || file.isFile() && file.delete();
    }

    /**
     * 得到目录{@code path}的大小，若{@code path}不是目录或者不存在，返回-1
     *
     * @param path   文件路径
     * @return 目录的大小
     */
    public static long getFolderSize(File path) {
        // Adds File.length of each non-directory entry and recurses into subdirectories; e.g.
        // files of 10 and 20 bytes plus a subfolder holding a 5-byte file give 35, and an
        // unlistable folder adds 0.
        if (!isDirectory(path)) {
            return -1;
        }

        long size = 0;
        File[] files = path.listFiles();

        if (files == null) {
            return size;
        }

        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }

        return size;
    }

    /**
     * 返回文件或目录{@code path}的最后修改时间
     *
     * @param path     文件路径
     * @return 最后修改时间，不存在时返回-1
     */
    public static long getLastModified(File path) {
        return path != null && path.exists() ? path.lastModified() : -1;
    }

    /**
     * 返回{@code file}的文件名。如果{@code file}是目录，则返回的是目录名
     *
     * @param file 文件
     * @return    文件名
     */
    public static String getFileNameOf(File file) {
        // Uses the text after the last separator of the absolute path, so new File("dir/a.txt")
        // gives "a.txt"; null gives an empty string.
        return file == null ? "" : getFileName(file.getAbsolutePath());
    }

    /**
     * 判断{@code file}是否是目录
     *
     * @param file   文件
     * @return {@link true} 如果是，{@link false} 否则
     */
    public static boolean isDirectory(File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    /**
     * 判断{@code file}是否是文件
     *
     * @param file   文件
     * @return {@link true} 如果是，{@link false} 否则
     */
    public static boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }

    /**
     * 判断{@code file}是否存在
     *
     * @param file   文件
     * @return {@link true} 如果是，{@link false} 否则
     */
    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /**
     * Reads the whole file into memory and returns it, or returns null for null, missing or
     * directory input and on any IOException.
     */
    @Nullable
    public static byte[] readBytes(@Nullable File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }

        ByteArrayOutputStream byteStream = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len;
            while (-1 != (len = in.read(buffer, 0, bufSize))) {
                byteStream.write(buffer, 0, len);
            }
            return byteStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                byteStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 确保目录{@code dir}存在
     *
     * @param dir 保证存在的目录
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean ensureDirectory(@Nullable File dir) {
        if (dir == null) {
            return false;
        }

        // An existing directory counts as ensured, an existing file of that name gives false, and
        // mkdirs also creates any missing parents.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * Directories go to the recursive delete, and everything else, including a path that does not
     * exist, goes to deleteFileIfPresent, so a missing path returns true.
     */
    public static boolean deletePath(File path) {
        if (path == null) {
            return false;
        }

        if (path.isDirectory()) {
            return deleteDirectory(path);
        } else {
            return deleteFileIfPresent(path);
        }
    }

    /**
     * <P>
     *     清空目录{@code dir}下的所有子目录和文件
     * </p>
     * <P>
     *     注意：此方法会删除{@code dir}下的所有文件以及子目录
     * </p>
     *
     * @param dir 要清除的目录
     * @return {@code true}: 清空成功<br>{@code false}: 清空失败
     */
    public static boolean clearDirectory(File dir) {
        return clearDirectoryFiltered(dir, child -> true);
    }

    /**
     * Copies the tree file by file, deleting each source file after its copy and src at the end;
     * dst is cleared first, and nested paths give false.
     */
    public static boolean moveDirectory(File src, File dst) {
        return transferDirectory(src, dst, true);
    }

    /**
     * Copies by streaming, not by renaming, replaces any existing dst, and for a move deletes src
     * afterwards. A null argument, the same path, a src that is not an existing regular file, or a
     * dst that cannot be removed or given a parent gives false.
     */
    private static boolean transferFile(File src, File dst, boolean move) {
        boolean succ = false;

        if (src == null || dst == null) {
            return false;
        }

        // Comparing absolute forms catches "a.txt" against its own absolute path; otherwise the
        // next steps would delete dst, which is src, before reading it.
        if (src.getAbsoluteFile().equals(dst.getAbsoluteFile())) {
            return false;
        }

        if (!src.exists() || !src.isFile()) {
            return false;
        }

        // remove existed dst file
        if (dst.exists() && !dst.delete()) {
            return false;
        }

        if (!ensureDirectory(dst.getParentFile())) {
            return false;
        }

        try {
            // writeStream closes the FileInputStream it receives, whether or not the copy
            // succeeds.
            succ = writeStream(dst, new FileInputStream(src));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        if (succ && move && !deleteFileIfPresent(src)) {
            succ = false;
        }

        return succ;
    }

    public static boolean moveFile(File src, File dst) {
        return transferFile(src, dst, true);
    }

    public static boolean copyFile(File src, File dst) {
        return transferFile(src, dst, false);
    }

    /**
     * Splits on File.separator only: "/data/a/b.jpg" gives "b.jpg", "b.jpg" stays as is, and
     * "/data/a/" gives an empty string.
     */
    public static String getFileName(String filePath) {
        String fileName;

        if (isBlank(filePath)) {
            fileName = "";
        } else {
            int index = filePath.lastIndexOf(File.separator);
            fileName = index == -1 ? filePath : filePath.substring(index + 1);
        }

        return fileName;
    }

    /**
     * Recreates src's tree under dst, transferring file children with transferFile and directory
     * children recursively, and a move then deletes src. It stops with false at the first failure,
     * which can leave a partial copy.
     */
    private static boolean transferDirectory(File src, File dst, boolean move) {
        if (src == null || dst == null) {
            return false;
        }

        // The trailing separator keeps "/a/bc" from matching "/a/b"; with src "/a/b" and dst
        // "/a/b/c", "/a/b/c/" contains "/a/b/" and the call is refused.
        String srcPathPrefix = src.getPath() + File.separator;
        String dstPathPrefix = dst.getPath() + File.separator;

        // Refuses when src's path plus a separator occurs in dst's path, which covers dst lying
        // inside src, where copying would recurse into its own output, and when dst contains src.
        if (dstPathPrefix.contains(srcPathPrefix) || srcPathPrefix.startsWith(dstPathPrefix)) {
            // cannot move parent to child
            return false;
        }

        if (!src.exists() || !src.isDirectory()) {
            return false;
        }

        // if dst dir not empty, clear it to prepare the paste action.
        if (dst.exists() && !clearDirectory(dst)) {
            return false;
        }

        if (!ensureDirectory(dst)) {
            return false;
        }

        boolean succ = false;
        File[] childs = src.listFiles();
        // An unlistable src fails the whole transfer, unlike deleteDirectory, which in that case
        // just tries to delete the folder.
        if (childs == null) {
            return false;
        }

        for (File iCld : childs) {
            File newFile = new File(dstPathPrefix + iCld.getName());
            if (iCld.isFile()) {
                succ = transferFile(iCld, newFile, move);
                if (!succ) {
                    return false;
                }
            } else if (iCld.isDirectory()) {
                succ = transferDirectory(iCld, newFile, move);
                if (!succ) {
                    return false;
                }
            }
        }

        // A copy succeeds here, an empty src included; a move also needs src to be deleted.
        return !move || deleteDirectory(src);
    }

    /**
     * 判断字符串是否为null或只含空白字符
     *
     * @param str 目标字符串
     * @return {@code true}: 空<br>{@code false}: 不为空
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }

        for (int i = 0, len = str.length(); i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean deletePath(String path) {
        return deletePath(toFile(path));
    }

    /**
     * Deletes the direct children of dir that filter accepts, including accepted subdirectories
     * with all their content, and keeps dir and rejected children. A missing dir or one with no
     * listable children counts as success, null or a non-directory gives false, and the first
     * failed delete returns false.
     */
    public static boolean clearDirectoryFiltered(File dir, FileFilter filter) {
        if (dir == null) {
            return false;
        }

        if (!dir.exists()) {
            return true;
        }

        if (!dir.isDirectory()) {
            return false;
        }

        File[] childs = dir.listFiles();
        if (childs == null || childs.length == 0) {
            return true;
        }

        boolean succ = true;
        for (File childFile : childs) {
            if (filter.accept(childFile)) {
                if (childFile.isFile()) {
                    succ = childFile.delete();
                    if (!succ) {
                        return false;
                    }
                } else if (childFile.isDirectory()) {
                    succ = deleteDirectory(childFile);
                    if (!succ) {
                        return false;
                    }
                }
            }
        }

        return succ;
    }

    /**
     * Copies in to dstFile in 8192-byte chunks, truncating old content, and closes in in the
     * finally block. It returns false only on an IOException while opening, reading or writing,
     * since errors on close are printed and ignored.
     */
    private static boolean writeStream(File dstFile, InputStream in) {
        OutputStream outputStream = null;

        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(dstFile));
            byte[] buffer = new byte[8192];

            for (int len = in.read(buffer, 0, buffer.length); len != -1; len = in.read(buffer, 0, buffer.length)) {
                outputStream.write(buffer, 0, len);
            }
            // Flushing inside the try makes a failure to write the buffered tail count as a failed
            // copy; the later close only prints its errors.
            outputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Overwrites an existing file with buffer and truncates old content. It does not create a
     * missing file, and it returns false for an empty path, a missing file, a directory, or any
     * Throwable while writing.
     */
    public static boolean writeBytes(@Nullable byte[] buffer, @Nullable String path) {
        if (buffer == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists() || file.isDirectory()) {
            return false;
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(path);
            stream.write(buffer);
            stream.flush();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
