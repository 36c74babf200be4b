/*
 * Declares one string constant, uploadTag, which is implicitly public, static and final.
 */
package app.upload.tags;

public interface WeiyunTags {
    String uploadTag = "weiyun";
}
