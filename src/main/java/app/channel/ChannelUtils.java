/*
 * Holder class that cannot be instantiated; its private constructor is its only member.
 */
package app.channel;

public final class ChannelUtils {

  private ChannelUtils() {

  }

}
