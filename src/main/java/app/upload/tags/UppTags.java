/*
 * Declares one constant, uploadTag; as an interface field it is public, static and final.
 */
package app.upload.tags;

public interface UppTags {
    String uploadTag = "upp";
}
