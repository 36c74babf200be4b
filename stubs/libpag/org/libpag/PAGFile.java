// Stand-in for libpag (Tencent PAG animation player; no registry serves it): an animation file, held by its path.
// Its content is not read: the stand-in draws nothing.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile("assets://" + fileName);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public String path() {
        return path;
    }

    public PAGText getTextData(int index) {
        return new PAGText();
    }
}
