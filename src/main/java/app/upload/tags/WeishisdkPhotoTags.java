/*
 * Declares one string constant, uploadTag; interface fields are implicitly public static final.
 */
package app.upload.tags;

public interface WeishisdkPhotoTags {
    String uploadTag = "weishisdk_photo";
}
