/*
 * Contract for a request returning an ItemList for an id, version and display content.
 */
package app.core;

public interface TravelSearchApi {
	ItemList request(
			String serviceBase,
			String id,
			String version,
			String displayContent) throws ApiException;
}
