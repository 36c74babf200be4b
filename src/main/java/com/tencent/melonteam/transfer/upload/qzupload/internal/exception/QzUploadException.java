/*
 * Unchecked exception for this upload module, offering the four usual constructors that forward a
 * message, a cause, or both to RuntimeException.
 */
package com.tencent.melonteam.transfer.upload.qzupload.internal.exception;

public class QzUploadException extends RuntimeException {

	private static final long serialVersionUID = 2945737496904114992L;
	
	public QzUploadException() {
		super();
	}

	public QzUploadException(String message) {
		super(message);
	}

	public QzUploadException(Throwable cause) {
		super(cause);
	}

	public QzUploadException(String message, Throwable cause) {
		super(message, cause);
	}

}
