/*
 * One-method contract that fetches an ItemListResponse for a begin date, end date and extra
 * parameter.
 */
package app.core;

public interface Requester {
	
	ItemListResponse request2(String begindate, String enddate, String param) throws ApiException;

}
