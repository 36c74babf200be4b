/*
 * Upload payload for an image. It adds a description and a key/value extras map to the path and
 * checksum kept by UploadObject. fromLocalImageInfo and fromLocalImageInfoList convert
 * LocalImageInfo entries into these objects. The parcel format appends description and extras
 * after the parent's fields.
 */
package com.tencent.melonteam.transfer.upload.qzupload.usage.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadImageObject extends UploadObject {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_FILE = 2;

    /**
     * Stays TYPE_IMAGE: nothing in this class changes it, and it is not written to the parcel.
     */
    private int type = TYPE_IMAGE;
    private String description; // 描述信息
    private HashMap<String, Object> extras; // 上传信息

    /**
     * The parent computes the checksum. Extras start as an empty map, so putExtra needs no null
     * check.
     */
    public UploadImageObject(String path)
    {
        super(path);
        this.extras = new HashMap<>();
    }

    public void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeMap(extras);
    }

    public static UploadImageObject fromLocalImageInfo(LocalImageInfo info) {
        if (info == null) {
            return null;
        }

        UploadImageObject image = new UploadImageObject(info.getPath());
        HashMap<String, Object> extras = info.getExtras();
        if (extras != null) {
            // The new object shares the info's map instead of copying it, so later putExtra calls
            // also change the LocalImageInfo's extras.
            image.extras = extras;
        }

        image.description = info.getDescriptionString();

        return image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads parent fields first, then description and extras, mirroring writeToParcel. The
     * checksum is read back from the parcel, not recomputed.
     */
    public UploadImageObject(Parcel in) {
        super(in);
        this.description = in.readString();
        this.extras = in.readHashMap(UploadImageObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<UploadImageObject> CREATOR = new Parcelable.Creator<UploadImageObject>() {
        @Override
        public UploadImageObject createFromParcel(Parcel in) {
            return new UploadImageObject(in);
        }

        @Override
        public UploadImageObject[] newArray(int size) {
            return new UploadImageObject[size];
        }
    };

    /**
     * Null input gives null. Null entries are dropped, so the result can be shorter than the
     * input.
     */
    public static ArrayList<UploadImageObject> fromLocalImageInfoList(List<LocalImageInfo> imageInfos) {
        if (imageInfos == null) {
            return null;
        }

        ArrayList<UploadImageObject> objects = new ArrayList<>(imageInfos.size());
        for (LocalImageInfo info : imageInfos) {
            UploadImageObject object = fromLocalImageInfo(info);
            if (object != null) {
                objects.add(object);
            }
        }

        return objects;
    }
}
