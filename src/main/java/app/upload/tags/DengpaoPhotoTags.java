/*
 * Declares one string constant, uploadTag, which implementing or importing code can read.
 */
package app.upload.tags;

public interface DengpaoPhotoTags {
    String uploadTag = "dengpao_photo";
}
