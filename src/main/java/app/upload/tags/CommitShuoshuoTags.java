/*
 * Declares one constant, uploadTag, which is implicitly public, static and final as an interface
 * field.
 */
package app.upload.tags;

public interface CommitShuoshuoTags {
    String uploadTag = "commit_shuoshuo";
}
