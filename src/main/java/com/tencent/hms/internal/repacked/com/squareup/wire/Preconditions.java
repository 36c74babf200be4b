package com.tencent.hms.internal.repacked.com.squareup.wire;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
final class Preconditions {

    private Preconditions() {
    }

    static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

}
