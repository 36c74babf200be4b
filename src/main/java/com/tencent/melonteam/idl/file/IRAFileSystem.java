/*
 * Declares a file system service: init, uninit, open or delete a file, extra parameters.
 */
package com.tencent.melonteam.idl.file;

public interface IRAFileSystem {
    void init();

    boolean deleteFile(String arg1);

    IRAFile openFile(String arg1);

    void uninit();

    void setExtraParam(String arg1, String arg2);
}
