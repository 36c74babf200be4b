/*
 * Declares an empty deprecated class with no members or behavior.
 */
package friend.request.ui;

@Deprecated
public class LegacyFriendRequestStub {
}
