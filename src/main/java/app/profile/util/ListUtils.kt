/*
 * Moves one element to a new index in a mutable list. The elements between the old and new
 * positions shift by one slot, and all others keep their order.
 */
package app.profile.util

object ListUtils {

    /**
     * For example, [a,b,c,d] with from=1 and to=3 becomes [a,c,d,b]. A null list throws
     * IllegalStateException, an out-of-range index fails on list access, and from == to changes
     * nothing.
     */
    fun <T> move(list: MutableList<T>?, from: Int, to: Int) {
        if (null == list) {
            throw IllegalStateException("The list can not be empty...")
        }
        val oldItem = list[from]
        if (from < to) {
            for (i in from until to) {
                list[i] = list[i + 1]
            }
            list[to] = oldItem
        }
        if (from > to) {
            for (i in from downTo to + 1) {
                list[i] = list[i - 1]
            }
            list[to] = oldItem
        }
    }


}
