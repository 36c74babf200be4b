/*
 * Declares one constant, uploadTag, holding the same string as StudioPhotoAltTags.uploadTag.
 */
package app.upload.tags;

public interface StudioPhotoTags {
    String uploadTag = "studio_photo";
}
