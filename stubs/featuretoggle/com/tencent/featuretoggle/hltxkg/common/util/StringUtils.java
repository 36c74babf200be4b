// Stand-in for the feature toggle SDK's string helper.
package com.tencent.featuretoggle.hltxkg.common.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
