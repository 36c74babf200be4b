/*
 * Holds either a successful payload (code 0, no error) or a failure code with an optional
 * throwable and null data; callers check code before reading data.
 */
package com.tencent.rapidapp.business.interested;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RspResult<T> {
    public final T data;
    public final int code;
    public final Throwable error;

    public RspResult(@NonNull T data) {
        this.data = data;
        this.code = 0;
        this.error = null;
    }

    public RspResult(int code, @Nullable Throwable throwable) {
        this.data = null;
        this.code = code;
        this.error = throwable;
    }
}
