package app.upload;

/**
 * Tasks are created first and started or stopped later by objectId.
 */
public interface UploadTask2 {

    public void start();

    public void stop();
}
