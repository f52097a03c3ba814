package app.core;

public interface RemoteCall2 {
	ItemList request(
			String serviceBase,
			String id,
			String version,
			String displayContent) throws ApiException;
}
