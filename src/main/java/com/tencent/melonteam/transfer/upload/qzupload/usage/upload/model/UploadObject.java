/*
 * Holds a file path to upload together with a checksum of its contents. The checksum is recomputed
 * from the file whenever the path is set and is carried unchanged through parceling.
 */
package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.upload.utils.FileUtils;

import java.io.File;

public class UploadObject implements Parcelable {

    private String path;
    private String checksum;

    public UploadObject(String path)
    {
        setPath(path);
    }

    public void setPath(String path) {
        this.path = path;
        // Reads the file to hash it, so setting a path does file I/O on the calling thread. A null
        // or empty path gives a null checksum.
        this.checksum = computeChecksum(path);
    }

    public String getPath() {
        return path;
    }

    public String getChecksum() {
        return checksum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(checksum);
    }

    private String computeChecksum(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            return FileUtils.getMd5ByFile_REAL(new File(filePath));
        }
        return null;
    }

    /**
     * Restores path and checksum in the order writeToParcel writes them, without touching the
     * file.
     */
    public UploadObject(Parcel in) {
        path = in.readString();
        checksum = in.readString();
    }

    public static final Parcelable.Creator<UploadObject> CREATOR = new Parcelable.Creator<UploadObject>() {
        @Override
        public UploadObject createFromParcel(Parcel in) {
            return new UploadObject(in);
        }

        @Override
        public UploadObject[] newArray(int size) {
            return new UploadObject[size];
        }
    };
}
