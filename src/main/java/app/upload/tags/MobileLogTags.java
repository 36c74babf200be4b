/*
 * Declares one string constant, uploadTag, as an implicitly static final interface field.
 */
package app.upload.tags;

public interface MobileLogTags {
  String uploadTag = "mobilelog";
}
