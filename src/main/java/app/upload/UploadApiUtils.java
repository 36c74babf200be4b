/*
 * Has no members, and the private constructor prevents any instances.
 */
package app.upload;

public final class UploadApiUtils {
  private UploadApiUtils() {}
}
