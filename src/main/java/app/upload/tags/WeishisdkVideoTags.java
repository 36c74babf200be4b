/*
 * Declares one constant, uploadTag, as an implicitly public static final interface field.
 */
package app.upload.tags;

public interface WeishisdkVideoTags {
    String uploadTag = "weishisdk_video";
}
