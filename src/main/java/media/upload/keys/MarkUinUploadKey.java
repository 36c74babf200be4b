/*
 * Exposes one string constant, used as a key, through an interface.
 */
package media.upload.keys;

public interface MarkUinUploadKey {
    String markUinUpload = "mark_uin_upload";
}
