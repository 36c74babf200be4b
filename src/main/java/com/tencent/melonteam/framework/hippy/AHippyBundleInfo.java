/*
 * Describes a JS bundle by its path, its name and whether it lives in assets, and turns that
 * description into the matching Hippy bundle loader. It is Parcelable so it can travel in intents
 * or bundles. writeToParcel and the Parcel constructor read and write the same five fields in the
 * same order.
 */
package com.tencent.melonteam.framework.hippy;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.tencent.mtt.hippy.bridge.bundleloader.HippyAssetBundleLoader;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader;

public class AHippyBundleInfo implements Parcelable {

    /**
     * 选择 JS 文件路径, 可以是 Assets 内的相对路径, 也可以是文件的绝对路径
     */
    String path;

    /**
     * 模块的名称, 通常与 path 保持一致
     */
    String name;

    /**
     * 是否从 Assets 中读取
     */
    boolean isAssets;

    /**
     * 传给 Bundle 加载器的开关, 构造时默认为 true
     */
    boolean isDebugMode;

    /**
     * 模块名称, 用来唯一标识一个模块的名称
     */
    String bundleName;

    public AHippyBundleInfo(String name, String path, boolean isAssets) {
        this.name = name;
        this.path = path;
        this.isAssets = isAssets;
        // Debug mode is on for every object built through this constructor; only the Parcel
        // constructor can carry false.
        this.isDebugMode = true;
        // bundleName copies name, so when callers pass the same string for name and path, as
        // AHippyActivity does, all three fields match.
        this.bundleName = this.name;
    }

    /**
     * 返回一个 HippyBundleLoader, 该对象可以传递给 HippyEngine 来加载这个 Bundle
     * @param context Application Context
     */
    public static HippyBundleLoader createBundleLoader(@NonNull Application context, @NonNull AHippyBundleInfo source) {
        // Assets bundles are read relative to the application's assets, and all other bundles are
        // read as files from path.
        if (source.isAssets) {
            return new HippyAssetBundleLoader(context, source.path, source.isDebugMode, source.bundleName);
        } else {
            return new HippyFileBundleLoader(source.path, source.isDebugMode, source.bundleName);
        }
    }

    // ---------- Parcelable 导出的实现 -----------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field, with each boolean written
        // as a single byte.
        dest.writeString(name);
        dest.writeString(path);
        dest.writeByte((byte) (isAssets ? 1 : 0));
        dest.writeByte((byte) (isDebugMode ? 1 : 0));
        dest.writeString(bundleName);
    }

    protected AHippyBundleInfo(Parcel in) {
        name = in.readString();
        path = in.readString();
        isAssets = in.readByte() != 0;
        isDebugMode = in.readByte() != 0;
        bundleName = in.readString();
    }

    public static final Creator<AHippyBundleInfo> CREATOR = new Creator<AHippyBundleInfo>() {
        @Override
        public AHippyBundleInfo createFromParcel(Parcel in) {
            return new AHippyBundleInfo(in);
        }

        @Override
        public AHippyBundleInfo[] newArray(int size) {
            return new AHippyBundleInfo[size];
        }
    };
}
