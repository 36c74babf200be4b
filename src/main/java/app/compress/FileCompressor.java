/*
 * Writes files and directory trees into ZIP archives, and single files into GZIP files. zipPath
 * and zipFiles each open one ZipOutputStream on the target and pass every source to addToZip.
 * addToZip recurses into directories and builds entry names by joining the parent directory names
 * with slashes. The ZIP methods catch and print IOExceptions themselves and close the stream in
 * finally so the archive's central directory gets written. gzipFile streams a single file and lets
 * its IOException reach the caller.
 */
package app.compress;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileCompressor {

    // 压缩文件或目录到ZIP文件
    public static void zipPath(String sourcePath, String zipFilePath) {
        ZipOutputStream zipOut = null;
        try {
            File zipFile = new File(zipFilePath);
            File sourceFile = new File(sourcePath);
            // Opening the FileOutputStream creates or truncates the target before the source is
            // examined, so a missing source still leaves an archive file behind.
            zipOut = new ZipOutputStream(new FileOutputStream(zipFile));

            if (sourceFile.isFile()) {
                // A lone file goes in under just its name, with no directory prefix.
                addToZip(zipOut, sourceFile, "");
            } else {
                File[] files = sourceFile.listFiles();
                // listFiles returns null when the path does not exist or is not a readable
                // directory; this becomes an IOException that the catch below prints.
                if (files == null) {
                    throw new IOException("Cannot list " + sourcePath);
                }
                for (int i = 0; i < files.length; i++) {
                    // The source directory's own name is not added, so its children sit at the
                    // archive root: a folder "docs" holding "a.txt" and "img/b.png" yields the
                    // entries "a.txt" and "img/b.png".
                    addToZip(zipOut, files[i], "");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipOut != null) {
                try {
                    // Closing finishes the archive by writing the central directory, which a
                    // reader needs to list the entries.
                    zipOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 压缩多个文件到ZIP文件
    public static void zipFiles(List<String> filePaths, String zipFilePath) {
        ZipOutputStream zipOut = null;
        try {
            File zipFile = new File(zipFilePath);
            zipOut = new ZipOutputStream(new FileOutputStream(zipFile));

            for (int i=0;i<filePaths.size();i++) {
                // Every path is added at the archive root, so two files with the same name give a
                // duplicate entry; putNextEntry throws a ZipException for the second one, and
                // addToZip prints it.
                addToZip(zipOut,new File(filePaths.get(i)),"");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipOut != null) {
                try {
                    zipOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 递归添加文件到ZIP压缩包
    private static void addToZip(ZipOutputStream zipOut, File file, String parentPath) {
        FileInputStream fis = null;
        try {
            byte[] buffer = new byte[1024 * 4];
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // Each level appends its own name and a slash: "img" under the root passes
                    // "img/", so its file "b.png" becomes "img/b.png". An empty directory produces
                    // no entry.
                    addToZip(zipOut, files[i], parentPath + file.getName() + "/");
                }
            } else {
                fis = new FileInputStream(file);
                ZipEntry zipEntry = new ZipEntry(parentPath + file.getName());
                // putNextEntry must come before the data writes, and closeEntry after them, for
                // the bytes to land in this entry.
                zipOut.putNextEntry(zipEntry);
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    zipOut.write(buffer, 0, length);
                }
                zipOut.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the ZIP methods, this propagates any read or write failure to the caller.
     */
    public static void gzipFile(File file, File gzipFile) throws IOException {
        GZIPOutputStream gzipOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            gzipOutputStream = new GZIPOutputStream(new FileOutputStream(gzipFile));
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                gzipOutputStream.write(buffer, 0, bytesRead);
            }
            gzipOutputStream.close();
        } finally {
            // The GZIP stream is closed in the try first, which writes its trailer and reports a
            // failure to the caller. closeQuietly then releases whatever is still open.
            closeQuietly(gzipOutputStream);
            closeQuietly(fileInputStream);
        }
    }

    /**
     * Errors while closing are printed instead of thrown, so cleanup in a finally block cannot
     * replace an exception that is already propagating.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
