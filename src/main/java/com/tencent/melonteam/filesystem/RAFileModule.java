/*
 * Module entry point that owns one FileSystemFactory; the requested type is not used and
 * SYS_TYPE_LOCAL is always passed, so every call yields a new LocalFileSystem.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileModule;
import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;

public class RAFileModule implements IRAFileModule {
    private FileSystemFactory fileSystemFactory;

    public RAFileModule() {
        fileSystemFactory = new FileSystemFactory();
    }

    @Override
    public IRAFileSystem getFileSystem(RASysType type) {
        return fileSystemFactory != null ? fileSystemFactory.createFileSystem(RASysType.SYS_TYPE_LOCAL) : null;
    }
}
