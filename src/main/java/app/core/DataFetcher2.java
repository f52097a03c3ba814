package app.core;

public interface DataFetcher2 {
	ApiResponse fetchData(String category, String paramUrl) throws ApiException;
}
