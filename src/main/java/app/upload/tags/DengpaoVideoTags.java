/*
 * Declares one constant, uploadTag; interface fields are implicitly public static final.
 */
package app.upload.tags;

public interface DengpaoVideoTags {
    String uploadTag = "dengpao_video";
}
