/*
 * Declares one constant, uploadTag, holding the same string as StudioPhotoTags.uploadTag.
 */
package app.upload.tags;

public interface StudioPhotoAltTags {
    String uploadTag = "studio_photo";
}
