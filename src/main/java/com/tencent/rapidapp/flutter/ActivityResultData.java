/*
 * Holds the request code, result code and data Intent of one activity result.
 */
package com.tencent.rapidapp.flutter;

import android.content.Intent;

public class ActivityResultData {
    public Intent data;
    public int requestCode;
    public int resultCode;
}
