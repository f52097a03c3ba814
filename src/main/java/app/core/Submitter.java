/*
 * Submits seven string arguments as one API request and returns an ApiResponse, or throws
 * ApiException.
 */
package app.core;

public interface Submitter {
    ApiResponse submit(String str, String str2, String str3, String str4, String str5, String str6, String str7) throws ApiException;
}
