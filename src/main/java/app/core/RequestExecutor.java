/*
 * Single-method source of an ItemListResult for a category and a URL, failing with ApiException.
 */
package app.core;

public interface RequestExecutor {
	ItemListResult requestData(String category, String paramUrl) throws ApiException;
}
