/*
 * Declares a single record request that returns a WzListResult or throws ApiException.
 */
package app.core;

public interface RequestApi {
	 
    public WzListResult requestRecord(String gId, String sId, String userId) throws ApiException;

}
