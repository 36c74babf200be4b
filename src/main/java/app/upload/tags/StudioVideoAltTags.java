/*
 * Declares one constant, uploadTag, holding the same string as StudioVideoTags.uploadTag.
 */
package app.upload.tags;

public interface StudioVideoAltTags {
    String uploadTag = "studio_video";
}
