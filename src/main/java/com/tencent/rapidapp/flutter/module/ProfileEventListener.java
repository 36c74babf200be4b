package com.tencent.rapidapp.flutter.module;

/**
 * The profile's changes that the Flutter profile pages listen to: a company certificate's data, a
 * school certificate's error, and the picture page to show.
 */
public interface ProfileEventListener {
    void onData(String company, String url, int reviewStatus);

    void onError(String schoolName, String url, int reviewStatus);

    void onCode(int index);
}
