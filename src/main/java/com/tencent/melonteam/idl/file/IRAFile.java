/*
 * Declares a file handle abstraction: existence and type checks, create, rename, delete and mkdir,
 * whole-file byte reads and writes, directory listing, name and path parts, stream opening, and
 * space and size queries.
 */
package com.tencent.melonteam.idl.file;

import java.util.ArrayList;

public interface IRAFile {
    boolean exists();

    boolean renameTo(String arg1);

    boolean writeBytes(byte[] arg1);

    boolean isDirectory();

    boolean mkdir(String arg1);

    boolean canWrite();

    boolean create();

    long lastModified();

    boolean delete();

    byte[] readBytes();

    ArrayList<IRAFile> listFiles();

    String getName();

    String getParent();

    String getPath();

    IRAFileStream openStream();

    long getFreeSpace();

    long getTotalSpace();

    long size();
}
