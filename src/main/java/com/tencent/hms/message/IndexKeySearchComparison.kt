/*
 * Search comparison: negative when a message's index sorts before key, zero on equality.
 */
package com.tencent.hms.message

private class IndexKeySearchComparison(private val key: Comparable<*>) : (HMSMessage) -> Int {
  override fun invoke(message: HMSMessage): Int = compareValues(message.index, key)
}
