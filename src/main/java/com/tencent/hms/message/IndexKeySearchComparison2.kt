package com.tencent.hms.message

/**
 * Same comparison as IndexKeySearchComparison: negative before key, zero when the index equals key.
 */
private class IndexKeySearchComparison2(private val key: Comparable<*>) : (HMSMessage) -> Int {
  override fun invoke(message: HMSMessage): Int = compareValues(message.index, key)
}
