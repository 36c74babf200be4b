/*
 * Random-access stream over an existing file, opened in "rw" mode. Reads and writes advance one
 * shared file pointer, which seek and position expose, and close releases the handle. I/O errors
 * are printed and reported as -1 from read, write and seek, and as 0 from size and position. The
 * constructor is private and is reached by reflection from RAFile.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RAFileStream implements IRAFileStream {
    private RandomAccessFile file;

    /**
     * A missing file throws FileNotFoundException, so no new file is created here.
     */
    private RAFileStream(String filePath) throws FileNotFoundException {
        File file = FileUtils.toFile(filePath);
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("file not find");
        }
        this.file = new RandomAccessFile(file, "rw");
    }

    @Override
    public long write(byte[] buffer, long size) {
        if (buffer == null || size <= 0 || buffer.length == 0) {
            return 0;
        }
        // The count is capped at the buffer length; size 100 with a 40-byte buffer writes 40 and
        // returns 40.
        int len = (int) size;
        if (buffer.length < size) {
            len = buffer.length;
        }
        try {
            if (file != null) {
                file.write(buffer, 0, len);
            } else {
                return -1;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return len;
    }


    @Override
    public long read(byte[] buffer, long size) {
        if (buffer == null || size <= 0) {
            return 0;
        }
        try {
            if (file != null) {
                // An empty file returns 0, while reading past the end of a non-empty file returns
                // RandomAccessFile's -1.
                if (file.length() == 0) {
                    return 0;
                }
                int len = (int) size;
                if (buffer.length < size) {
                    len = buffer.length;
                }
                // May return fewer bytes than requested.
                return file.read(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void close() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public long size() {
        try {
            return file.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long seek(long position) {
        try {
            if (file != null) {
                long size = file.length();
                // Clamps into range: seek(-5) goes to 0, and seek(500) on a 200-byte file goes to
                // 200; the new pointer is returned.
                if (position < 0) {
                    position = 0;
                } else if (position > size) {
                    position = size;
                }
                file.seek(position);
                return file.getFilePointer();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public long position() {
        try {
            if (file != null) {
                return file.getFilePointer();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
