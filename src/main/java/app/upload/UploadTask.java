/*
 * An upload job that its owner can start and stop by call.
 */
package app.upload;

public interface UploadTask {

    public void start();

    public void stop();
}
