/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface YoutuTagModelKey {
    String youtuTagModel = "youtu_tag_model";
}
