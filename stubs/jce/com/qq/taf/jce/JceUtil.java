// Stand-in for Tencent's JCE (com.qq.taf.jce.JceUtil), which no registry serves: the field
// comparisons that the app's structs' equals() use.
package com.qq.taf.jce;

import java.util.Objects;

public final class JceUtil {
    private JceUtil() {
    }

    public static boolean equals(boolean a, boolean b) {
        return a == b;
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static boolean equals(double a, double b) {
        return a == b;
    }

    /** Arrays compare by content. */
    public static boolean equals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }
}
