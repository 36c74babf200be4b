/*
 * Creates file systems by type; every RASysType value, listed or not, yields a new LocalFileSystem
 * with its own current path.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;

public class FileSystemFactory {
    public IRAFileSystem createFileSystem(RASysType sysType) {
        IRAFileSystem newSysType;
        switch (sysType) {
            case SYS_TYPE_LOCAL:
                newSysType = new LocalFileSystem();
                break;
            default:
                newSysType = new LocalFileSystem();
                break;
        }
        return newSysType;
    }
}
