package com.tencent.hms

/**
 * Represent something who can be disposed.
 */
interface HMSDisposable {

    /**
     * Dispose this instance.
     *
     * Usually after dispose an instance, its functionality become unavailable.
     */
    fun dispose()
}
