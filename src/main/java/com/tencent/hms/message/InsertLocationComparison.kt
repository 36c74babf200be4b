/*
 * Compares a message's index with a target index; negative means the message sorts earlier.
 */
package com.tencent.hms.message

private class InsertLocationComparison(private val item: HMSMessageIndex) :
    (HMSMessage) -> Int {
  override fun invoke(message: HMSMessage): Int = message.index.compareTo(item)
}
