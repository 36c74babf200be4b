/*
 * Declares one constant, uploadTag; interface fields are public, static and final by default.
 */
package app.upload.tags;

public interface ShakaVideoTags {
    String uploadTag = "shaka_video";
}
