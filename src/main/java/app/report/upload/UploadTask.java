package app.report.upload;

/**
 * Runnable upload whose checkResponse decides from the response body whether the upload succeeded.
 */
public abstract class UploadTask implements Runnable{

	/**
	 * @return true if succeeded, false if failed
	 */
	public abstract boolean checkResponse(String s);
}
