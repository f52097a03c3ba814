/*
 * Checked exception reported through OnResponseListener.onErrorResponse; each constructor forwards
 * message and cause to Exception.
 */
package kr.co.cynenia.fpms.sdk.network;

public class FPMSError extends Exception {
	public FPMSError() {
	}
	public FPMSError(String message) {
		super(message);
	}
	public FPMSError(String message, Throwable cause) {
		super(message, cause);
	}
	public FPMSError(Throwable cause) {
		super(cause);
	}
}
