/*
 * Declares one string constant, uploadTag, implicitly public static final as interface fields are.
 */
package app.upload.tags;

public interface UpsTags {

  String uploadTag = "ups";
}
