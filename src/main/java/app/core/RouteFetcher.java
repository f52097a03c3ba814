package app.core;

public interface RouteFetcher {
	ArticleInfo fetchRoute(String token) throws ApiException;
}
