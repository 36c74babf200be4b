package com.tencent.melonteam.idl.file;

/** An open file's byte stream, as RAFile.openStream gives it (RAFileStream). */
public interface IRAFileStream {
    long write(byte[] buffer, long size);

    long read(byte[] buffer, long size);

    void close();

    long size();

    long seek(long position);

    long position();
}
