// Stand-in for the MTA statistics SDK's reader of the install source written into an APK: no APK here
// carries one, so it finds none.
package com.tencent.stat.source;

import java.io.File;
import java.util.Map;

public class SourceFileReader {
    public static SourceInfo readInfo(File apk) {
        return null;
    }

    public static Map<String, String> readMap(File apk) {
        return null;
    }
}
