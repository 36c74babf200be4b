package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

public class LocalImageInfo implements Parcelable {

    /**
     * Absolute path when built from a file; setPath stores whatever it is given.
     */
    protected String path; // 文件路径
    protected String name;
    protected long size;
    protected long lastModified;
    protected CharSequence description; // 描述信息
    protected long flags;
    /**
     * Stays null until getExtras or setExtras is called.
     */
    protected HashMap<String, Object> extras;

    public LocalImageInfo()
    {
    }

    /**
     * Only CREATOR calls this. The parcel must have been written by writeToParcel, because fields
     * are read by position.
     */
    protected LocalImageInfo(Parcel in) {
        readFromParcel(in);
    }

    public static class LocalImageException extends Exception {
        public LocalImageException(String message) {
            super(message);
        }
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getName() {
        return name;
    }

    public CharSequence getDescription() {
        return description;
    }

    public String getDescriptionString() {
        return description == null ? null : description.toString();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(CharSequence description) {
        this.description = description;
    }

    public HashMap<String, Object> getExtras() {
        // Creates the map on first use so callers can put entries without a null check. The
        // returned map is the live field, not a copy.
        if (extras == null) {
            extras = new HashMap<>();
        }
        return extras;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public LocalImageInfo(String filePath) throws LocalImageException {
        String fixPath = filePath;

        if (!TextUtils.isEmpty(filePath) && filePath.startsWith("file:///")) {
            // Fix file path.
            fixPath = filePath.replaceFirst("file://", "");
        }

        File file = new File(fixPath);
        // A missing file or a directory is rejected, so every instance built here refers to an
        // existing non-directory file.
        if (!file.exists()|| file.isDirectory()) {
            throw new LocalImageException("image file not exist!");
        }

        path = file.getAbsolutePath();
        name = file.getName();
        size = file.length();
        lastModified = file.lastModified();
    }

    /**
     * Returns null instead of throwing when the path is null, empty, missing or a directory.
     */
    public static LocalImageInfo fromPath(String path) {
        try {
            if (path == null || path.length() == 0) {
                return null;
            }
            return new LocalImageInfo(path);
        } catch (LocalImageException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof LocalImageInfo)) {
            return false;
        }
        LocalImageInfo info = (LocalImageInfo)object;
        return isSameImage(info);
    }

    @Override
    public int hashCode() {
        // Joins name, size and time into one string and hashes it. For example, name a.jpg, size
        // 100 and time 5 give a.jpg1005.
        return (name + size + lastModified).hashCode();
    }

    private boolean isSameImage(LocalImageInfo info) {
        // Two infos match only when path, size and modification time all agree. Description, flags
        // and extras are ignored.
        if (path.equals(info.path) && size == info.size && lastModified == info.lastModified) {
            return true;
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(lastModified);
        // The CharSequence is flattened to a String, so any styling is lost and readFromParcel
        // gets back a plain String.
        dest.writeString(description == null ? null : description.toString());
        dest.writeLong(this.flags);
        dest.writeMap(extras);

    }

    /**
     * Reads in exactly the order writeToParcel writes. Changing one without the other misaligns
     * every later field.
     */
    protected void readFromParcel(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        lastModified = in.readLong();
        description = in.readString();
        flags = in.readLong();
        extras = in.readHashMap(LocalImageInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocalImageInfo> CREATOR = new Parcelable.Creator<LocalImageInfo>() {
        @Override
        public LocalImageInfo createFromParcel(Parcel in) {
            return new LocalImageInfo(in);
        }

        @Override
        public LocalImageInfo[] newArray(int size) {
            return new LocalImageInfo[size];
        }
    };

    public void setFlags(long flags) {
        this.flags = flags;
    }

    public long getFlags() {
        return this.flags;
    }
}
