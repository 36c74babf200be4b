/*
 * Declares one string constant, uploadTag; interface fields are implicitly public, static and
 * final.
 */
package app.upload.tags;

public interface C2cVideoTags {
    String uploadTag = "c2cvideo";
}
