/*
 * Declares one constant, uploadTag, holding the same string as StudioVideoAltTags.uploadTag.
 */
package app.upload.tags;

public interface StudioVideoTags {
    String uploadTag = "studio_video";
}
