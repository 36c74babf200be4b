/*
 * Integer origin codes. The value 4 matches from=4 in ChatUtils's offline chat links.
 */
package app.meet.args

object ArgsConstants{
    const val FROM_CHAT_OFFLINE = 4
    const val FROM_DEFAULT = 1
}
