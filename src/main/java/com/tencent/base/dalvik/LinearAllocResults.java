/*
 * Maps resize outcomes to numeric codes and messages: zero and the negative codes come from the
 * Java-side checks in LinearAllocCrack, the positive codes from the native resize call, and
 * UNKNOWN covers everything else.
 */
package com.tencent.base.dalvik;

public final class LinearAllocResults {

    public enum ResultCode {

        // code = -999
        FAIL_NO_NATIVE_LIB(-999, "cannot load the native library"),
        // code = 0
        SUCCESS(0, "success"),
        // code = -1
        SUCCESS_NO_NEED(-1, "LinearAlloc size isn't less than yours"),
        // code = -2
        FAIL_READING_SELF_MMAP(-2, "fail to read self mmap"),
        // code = -3
        FAIL_FIND_HEAP_OR_LINEAR_ALLOC(-3, "cannot find heap or LinearAlloc"),

        // these are JNI returned values
        // code = 1
        FAIL_NO_LIBDVM(1, "cannot find libdvm.so"),
        // code = 2
        FAIL_NO_GDVM(2, "cannot find gDvm"),
        // code = 3
        FAIL_NO_LIBCUTILS(3, "cannot find libcutils.so"),
        // code = 4
        FAIL_NO_ASHMEM_CREATE(4, "cannot find ASHMEM_CREATE func"),
        // code = 5
        FAIL_INVALID_PARAM(5, "invalid param"),
        // code = 6
        FAIL_NO_LINEARALLOC_IN_HEAP(6, "cannot find LinearAlloc in Heap"),
        // code = 7
        FAIL_CANNOT_REMAP(7, "cannot remap the old buffer"),
        // code = 8
        FAIL_CANNOT_ASHMEM_CREATE(8, "cannot create new ashmem region"),
        /**
         * Shares code 8 with FAIL_CANNOT_ASHMEM_CREATE, and because fromError scans in declaration
         * order, fromError(8) yields FAIL_CANNOT_ASHMEM_CREATE.
         */
        FAIL_CANNOT_MMAP(8, "cannot create new mmap"),

        /**
         * Integer.MIN_VALUE keeps this from matching any listed code; LinearAllocCrack also
         * returns it directly when the marker file already exists.
         */
        UNKNOWN(Integer.MIN_VALUE, "unknown result");

        int errorCode;
        String message;

        ResultCode(int code, String msg) {
            this.errorCode = code;
            this.message = msg;
        }

        public int getError() {
            return this.errorCode;
        }

        public String getMessage() {
            return this.message;
        }

        /**
         * Linear scan over values() returning the first constant whose code equals error; e.g.
         * fromError(42) finds none and returns UNKNOWN.
         */
        public static ResultCode fromError(int error) {
            for (ResultCode result : values()) {
                if (result.getError() == error) {
                    return result;
                }
            }

            return ResultCode.UNKNOWN;
        }
    } // end of public enum ResultCode
}
