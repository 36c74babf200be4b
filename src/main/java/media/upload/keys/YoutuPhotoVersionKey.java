/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface YoutuPhotoVersionKey {
    String youtuPhotoVersion = "youtu_photo_version";
}
