/*
 * Declares one constant, uploadTag, which is implicitly public, static and final.
 */
package app.upload.tags;

public interface VideoXcxTags {
    String uploadTag = "video_xcx";
}
