/*
 * File helpers for deleting a tree, gzipping one file, zipping one or several files into an
 * archive, and copying a file. The compression methods share one pattern: open the destination,
 * stream each source through a buffer, then close the outer and inner streams through IoUtil.close
 * in finally blocks. They print any exception and return false, or null for copyFile, rather than
 * throwing. deleteRecursively is the only method here that neither catches nor reports failure.
 */
package app.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtil {
    private static final String TAG = "b";
    private static String storageRoot;

    /**
     * Depth-first: children are removed before their directory, because File.delete only removes
     * an empty directory. Delete results are ignored, so a partial failure leaves files behind
     * silently.
     */
    public static void deleteRecursively(File path) {
        if (!path.exists()) {
            return;
        }

        if (path.isFile()) {
            path.delete();
        } else {
            // listFiles returns null on an I/O error or missing access; the directory delete is
            // still attempted.
            File[] files = path.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
            path.delete();
        }
    }

    /**
     * Writes a single gzip stream with no archive entry, so the result holds the file's bytes
     * only, not its name. Returns true only if the source exists and was fully copied.
     */
    public static boolean gzipFile(String srcFileName, String dstFilePath) {
        boolean zipSuccess = false;

        try {
            // The destination is created or truncated before the source is checked, so a missing
            // source leaves an empty file behind and returns false.
            FileOutputStream fileOutputStream = new FileOutputStream(new File(dstFilePath));

            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(new BufferedOutputStream(fileOutputStream));

            try {
                File srcFile = new File(srcFileName);
                if (srcFile.exists()) {
                    FileInputStream srcFileInputStream = new FileInputStream(srcFile);
                    try {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = srcFileInputStream.read(buf, 0, buf.length)) != -1) {
                            gzipOutputStream.write(buf, 0, len);
                        }
                    } finally {
                        srcFileInputStream.close();
                        // Flushing only pushes buffered data onward; the gzip trailer is written
                        // when IoUtil.close closes the gzip stream below.
                        gzipOutputStream.flush();
                    }
                    zipSuccess = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The gzip stream is closed before the raw file stream it wraps, so its trailer
                // reaches the file first.
                IoUtil.close(gzipOutputStream);
                IoUtil.close(fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zipSuccess;
    }

    private static String getStorageRoot() {
        if (!TextUtils.isEmpty(storageRoot)) {
            return storageRoot;
        }

        try {
            File storageDir = Environment.getExternalStorageDirectory();
            if (storageDir != null && storageDir.getAbsolutePath().contains("emulated")) {
                File emulated = new File("/storage/emulated/legacy");
                if (emulated.exists()) {
                    storageDir = emulated;
                }

                storageRoot = storageDir.getAbsolutePath();
            }
        } catch (Exception ignored) {
            storageRoot = "";
        }

        return storageRoot;
    }

    /**
     * Adds each existing source as an entry named by its file name alone, so two sources with the
     * same name in different folders produce a duplicate entry, and the IOException that raises
     * turns into a false result.
     */
    public static boolean zipFiles(List<String> srcFiles, String dstFilePath) {
        boolean zipSuccess = false;

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(dstFilePath));

            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));

            try {
                // Missing sources are skipped; success is reported even when none exist, giving an
                // archive with no entries.
                for (String srcFilePath : srcFiles) {
                    File srcFile = new File(srcFilePath);
                    if (srcFile.exists()) {
                        zipOutputStream.putNextEntry(new ZipEntry(srcFile.getName()));
                        // Level 9 is maximum compression and applies to the data written after
                        // this call.
                        zipOutputStream.setLevel(9);
                        FileInputStream fileInputStream = new FileInputStream(srcFile);
                        try {
                            byte[] buffer = new byte[1024 * 20];
                            int len;
                            while ((len = fileInputStream.read(buffer, 0, buffer.length)) != -1) {
                                zipOutputStream.write(buffer, 0, len);
                            }
                        } finally {
                            fileInputStream.close();
                            zipOutputStream.flush();
                            // closeEntry in the finally block ends the current entry even when
                            // reading the source fails, before the exception propagates to the
                            // outer catch.
                            zipOutputStream.closeEntry();
                        }
                    }
                }

                zipSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.close(zipOutputStream);
                IoUtil.close(fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zipSuccess;

    }

    /**
     * Single-file version of zipFiles. It returns true when the source is missing, and in that
     * case writes an archive with no entries.
     */
    public static boolean zipFile(String srcFileName, String dstFilePath) {
        boolean zipSuccess = false;

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(dstFilePath));

            ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));

            try {
                File srcFile = new File(srcFileName);
                if (srcFile.exists()) {
                    zipOutputStream.putNextEntry(new ZipEntry(srcFile.getName()));
                    zipOutputStream.setLevel(9);
                    FileInputStream fileInputStream = new FileInputStream(srcFile);
                    try {
                        byte[] buffer = new byte[1024 * 20];
                        int len;
                        while ((len = fileInputStream.read(buffer, 0, buffer.length)) != -1) {
                            zipOutputStream.write(buffer, 0, len);
                        }
                    } finally {
                        fileInputStream.close();
                        zipOutputStream.flush();
                        zipOutputStream.closeEntry();
                    }
                }

                zipSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.close(zipOutputStream);
                IoUtil.close(fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zipSuccess;
    }

    /**
     * 复制单个文件
     *
     * @param oldFile     原文件
     * @param newFilePath 复制后所在目录
     * @param newFileName 复制后名字，为空时沿用原文件名
     * @return 复制后的文件，原文件不是文件或复制失败时返回 null
     */
    public static File copyFile(File oldFile, String newFilePath, String newFileName) {
        // Also rejects a missing path or a directory, since isFile is false for both.
        if (!oldFile.isFile()) {
            return null;
        }
        String fileName = TextUtils.isEmpty(newFileName) ? oldFile.getName() : newFileName;
        File newFile = new File(newFilePath, fileName);
        // Creates any missing parent folders of the target. A mkdirs failure only shows later, as
        // a FileNotFoundException that makes the method return null.
        if (newFile.getParent() != null && !newFile.getParentFile().exists()) {
            newFile.getParentFile().mkdirs();
        }
        FileInputStream inStream = null;
        FileOutputStream fs = null;
        try {
            inStream = new FileInputStream(oldFile);
            fs = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int length;
            // A read of zero bytes ends the loop as well as end of stream; an existing target is
            // overwritten.
            while ((length = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, length);
            }
            fs.flush();
            fs.close();
            inStream.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Streams already closed on the success path are closed again here, which also covers
            // the failure paths.
            if (fs != null) {
                IoUtil.close(fs);
            }
            if (inStream != null) {
                IoUtil.close(inStream);
            }
        }
        return newFile;
    }
}
