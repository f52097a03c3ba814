package kr.co.cynenia.fpms.sdk.network;

import org.json.JSONObject;

/**
 * Listener interface for Msg Response.
 */
public interface OnResponseListener
{ 

	/**
	 * Called when a response is received.
	 * 
	 * @param response The response.
	 */
	public void onResponse(JSONObject response);


	/**
	 * Called when an error has occurred.
	 * 
	 * @param error The error cause of exception.
	 */
	public void onErrorResponse(FPMSError error);
}
