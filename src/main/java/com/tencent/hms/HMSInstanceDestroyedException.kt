/*
 * Code -1 destroyed-instance exception; skips the stack trace when a cause exists.
 */
package com.tencent.hms

internal class HMSInstanceDestroyedException(cause: Throwable? = null): HMSException(-1, "this hms instance is destroyed", cause, true)
