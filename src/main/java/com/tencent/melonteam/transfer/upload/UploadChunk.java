/*
 * Mutable record of one upload chunk: its offset, length and chunk size, each set through a plain
 * setter.
 */
package com.tencent.melonteam.transfer.upload;

public class UploadChunk {
    public int offset;
    public int length;
    public int chunkSize;
    public void setChunkSize(int size) {
        chunkSize = size;
    }
    public void setLength(int len) {
        length = len;
    }
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
