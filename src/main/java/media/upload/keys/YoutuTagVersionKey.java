/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface YoutuTagVersionKey {
    String youtuTagVersion = "youtu_tag_version";
}
