/*
 * Orders messages by sequence, largest first, by swapping the arguments; a non-HMSMessage or a
 * null sequence throws.
 */
package com.tencent.hms.message

import java.util.Comparator

private class SequenceDescendingComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues(
        (o2 as HMSMessage).index.sequence!!, (o1 as HMSMessage).index.sequence!!)
  }
}
