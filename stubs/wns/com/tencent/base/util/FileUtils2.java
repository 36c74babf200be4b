// Stand-in for the WNS base library's file helpers (com.tencent.base.util.FileUtils2; Tencent's,
// served by no registry): deletes a file or a folder with its contents, and zips one file.
package com.tencent.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class FileUtils2 {

    private FileUtils2() {
    }

    /** Deletes the file, or the folder and all it holds; returns whether it is gone. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Writes src into the zip file dest as its one entry; returns whether it worked. */
    public static boolean zip(File src, File dest) {
        try (InputStream in = new FileInputStream(src);
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(dest))) {
            out.putNextEntry(new ZipEntry(src.getName()));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.closeEntry();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
