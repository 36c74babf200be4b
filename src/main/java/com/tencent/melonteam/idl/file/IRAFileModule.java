package com.tencent.melonteam.idl.file;

/**
 * The file module: the file system of a kind (RAFileModule implements it).
 */
public interface IRAFileModule {
    IRAFileSystem getFileSystem(RASysType type);
}
