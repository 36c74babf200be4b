package com.tencent.melonteam.framework.userframework;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Sort keys for nicknames in the friend list: Chinese characters are spelled out in pinyin
 * (Android's ICU transliterator, from Android 10; before that the name is its own key), so names
 * sort by their sound next to Latin ones; a null name gives "".
 */
public class NameSortHelper {

    private static final NameSortHelper INSTANCE = new NameSortHelper();

    private final Transliterator toLatin = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? Transliterator.getInstance("Han-Latin; Latin-ASCII") : null;

    public static NameSortHelper getInstance() {
        return INSTANCE;
    }

    public String toSortKey(String name) {
        if (name == null) {
            return "";
        }
        return toLatin == null ? name : toLatin.transliterate(name);
    }
}
