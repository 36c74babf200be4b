/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface UploadTimeKey {
    String uploadTimeKey = "KEY_UPLOAD_TIME";
}
