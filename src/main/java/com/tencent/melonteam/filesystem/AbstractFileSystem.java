/*
 * Base file system that resolves paths against a per-instance current path, starting at "/", and
 * hands out RAFile objects. openFile joins the current path with the argument, then normalizes the
 * result. deleteFile normalizes and deletes a single File. init deletes the current path's tree
 * unless it is the root, and uninit resets it to "/".
 */
package com.tencent.melonteam.filesystem;

import android.text.TextUtils;

import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileSystem;

import java.io.File;

public abstract class AbstractFileSystem implements IRAFileSystem {
    private String currentPath = "/";

    @Override
    public boolean deleteFile(String filePath) {
        String path = normalizePath(filePath);
        File f = new File(path);
        return f.delete();

    }

    @Override
    public void uninit() {
        currentPath = "/";
    }

    // Collapses repeated slashes and drops a trailing slash.
    public String normalizePath(String filePath) {
        // Compacts in place in the char array; for example "a//b/" becomes "a/b". The original
        // string is returned when nothing was removed.
        int len = filePath.length(), out = 0;
        char[] val = filePath.toCharArray();
        char last = 0;
        for (int i = 0; i < len; i++) {
            char c = val[i];
            if (c != '/' || last != '/') {
                val[out++] = c;
            }
            last = c;
        }
        // The out > 1 check keeps a lone "/" as "/" instead of emptying it.
        if (last == '/' && out > 1) {
            out--;
        }
        return (out != len) ? new String(val, 0, out) : filePath;
    }

    @Override
    public void setExtraParam(String key, String value) {

    }

    @Override
    public IRAFile openFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            // A null or empty path throws instead of opening the current directory.
            throw new NullPointerException();
        }
        // With currentPath "/" and argument "x.txt", the joined "//x.txt" normalizes to "/x.txt".
        filePath = normalizePath(currentPath + File.separator + filePath);
        return new RAFile(filePath);
    }

    @Override
    public void init() {
        if (!"/".equals(currentPath)) {
            FileUtils.deletePath(currentPath);
        }
    }
}
