/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface YoutuTagArrayKey {
    String youtuTagArray = "youtu_tag_array";
}
